/*
 * Prints "A" each time an instance is built, including as part of any subclass.
 */
package a.test;

public class TestA {
	
	public TestA(){
		System.out.println("A");
	}
	
}
