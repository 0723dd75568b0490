/*
 * Collapses an array of per-key comparison results into one: the first nonzero entry, or 0 if
 * there is none.
 */
package com.hb.applet.comparator;

public class ComparaInt {
	
	/**
	 * 原则上取第一个不等于0的值比较，如果都等于0，则为0
	 */
	public static int comp(int[] val){
		if(val == null || val.length == 0 ){
			return 0;
		}
		for(int i : val){
			if(i != 0){
				return i;
			}
		}
		return 0;
	}

}
