/*
 * Prints a fraction as a percentage using the default locale's percent format.
 */
package a.test;

import java.text.NumberFormat;

public class Test {
	public static void main(String[] args) {
		java.text.NumberFormat nf = java.text.NumberFormat
		.getPercentInstance();
		// The percent instance shows no fraction digits by default, so without this cap the value
		// would print as 8%.
		nf.setMaximumFractionDigits(2);

		//输出8.13%
		System.out.println(nf.format(.0812501));
	}
}
