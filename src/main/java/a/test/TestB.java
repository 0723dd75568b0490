/*
 * Both constructors run TestA's constructor first, so each prints "A" before its own body.
 */
package a.test;

public class TestB extends TestA{
	/**
	 * The argument is ignored; output is "A" then "B".
	 */
	protected TestB(Object x){
		
		System.out.println("B");
	}

	/**
	 * Prints only "A".
	 */
	public TestB(){
	}
}
