/*
 * Evaluates a number or a "="-prefixed expression of integers and + - * / operators strictly left
 * to right, ignoring precedence. It returns null on invalid input or any exception.
 */
package com.hb.applet.utils;

public class Compute {
	
	/**
	 * 实现表达式的简单计算（+ - * / 按从左到右顺序）<br>
	 * 
	 * @param obj 以 = 开头的表达式或数字
	 */
	public static Double simple(Object obj) {
		try {
			if (obj == null)
				return null;
			String val = obj.toString();
			if (!val.startsWith("=")) {
				Double d = Tools.parserDoubleNull(val);
				return d;
			}
			val = val.substring(1);
			String str = val;
			str = str.replace("0", "");
			str = str.replace("1", "");
			str = str.replace("2", "");
			str = str.replace("3", "");
			str = str.replace("4", "");
			str = str.replace("5", "");
			str = str.replace("6", "");
			str = str.replace("7", "");
			str = str.replace("8", "");
			str = str.replace("9", "");

			String s = str;

			str = str.replace("+", "");
			str = str.replace("-", "");
			str = str.replace("*", "");
			str = str.replace("/", "");
			// Any character left after removing digits and the four operators, such as "." or a
			// space, rejects the expression.
			if (!str.equals("")) {
				return null;
			}

			val = val.replace("+", ",");
			val = val.replace("-", ",");
			val = val.replace("*", ",");
			val = val.replace("/", ",");
			String[] vs = val.split(",");

			// s now holds only the operators in order, so operator i-1 joins operands i-1 and i.
			// For "=2*2-2*4/5": 2*2=4, 4-2=2, 2*4=8, 8/5=1.6.
			char[] ce = s.toCharArray();

			Double d = Tools.parserDouble(vs[0]);
			for (int i = 1; i < vs.length; i++) {
				switch (ce[i - 1]) {
				case '*':
					d = d * Tools.parserDouble(vs[i]);
					break;
				case '/':
					d = d / Tools.parserDouble(vs[i]);
					break;
				case '+':
					d = d + Tools.parserDouble(vs[i]);
					break;
				case '-':
					d = d - Tools.parserDouble(vs[i]);
					break;
				}
			}
			return d;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static void main(String[] s){
		System.out.println(simple("=1+2-3*4/5"));
		System.out.println(simple("=2*2-2*4/5"));
		System.out.println(simple("8"));
		
	}
}
