/*
 * Orders map-shaped rows by add-acid date, then shift, then row number, for use with Java's
 * sorting APIs. Each key is compared as a string. The first key that differs decides the order,
 * with the decision taken by ComparaInt.
 */
package com.hb.applet.comparator;

import java.util.Comparator;
import java.util.Map;

public class PlAddAcidCjPlanComparator implements Comparator {
	
	/**
	 * 按加酸日期、班次、行号排序
	 */
	public int compare(Object o1, Object o2) {
		Map<String, Object> map1 = (Map<String, Object>) o1;
		Map<String, Object> map2 = (Map<String, Object>) o2;
		int[] cp = new int[3];
		Object addaciddate1 = map1.get("addaciddate");
		Object divisions1 =  changeDivisions(map1.get("divisions"));
		Object rowno1 = map1.get("rowno");

		Object addaciddate2 = map2.get("addaciddate");
		Object divisions2 = changeDivisions(map2.get("divisions"));
		Object rowno2 = map2.get("rowno");
		
		// A key missing from either map leaves its slot at 0, so that key counts as equal and the
		// next key decides.
		if (addaciddate1 != null && addaciddate2 != null) {
			cp[0] = (addaciddate1.toString()).compareTo(addaciddate2.toString());
		}
		if (divisions1 != null && divisions2 != null) {
			cp[1] = (divisions1.toString()).compareTo(divisions2.toString());
		}
		if (rowno1 != null && rowno2 != null) {
			
			cp[2] = (rowno1.toString()).compareTo(rowno2.toString());
		}
		
		return ComparaInt.comp(cp);
	}
	/**
	 * 转化字符串用于排序比较
	 */
	private String changeDivisions(Object divisions){
		// Shifts are mapped to sortable digits, giving 早 < 中 < 夜. Null and any other value also
		// map to "0", so they sort together with 早.
		if("早".equals(divisions)){
			return "0";
		}else if("中".equals(divisions)){
			return "1";
		}else if("夜".equals(divisions)){
			return "2";
		}
		return "0";
	}
}
