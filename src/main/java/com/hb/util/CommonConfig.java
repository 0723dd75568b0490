/*
 * Supplies fixed corporation key strings, a corp code constant and a static list of year strings,
 * plus a main that prints an MD5 digest of a sample string.
 */
package com.hb.util;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;

import java.util.ArrayList;
import java.util.Calendar;

public class CommonConfig {
	public final static String REPLACEPLATECORP = "1003";
	// 获取系统公司的主键
	public static String getPK_CORP() {
		String corp = "0001L110000000001O6I";
		try {
			if (CommonUtil.isEmptyOrNull(corp))
				corp = "0001L110000000001O6I";
		} catch (Exception e) {
			return corp;
		}
		return corp;
	}
	// 获取公司主键
	public static String getPK_CORPMy() {
		String corpmy = "0001L110000000057YVV";
		try {
			if (CommonUtil.isEmptyOrNull(corpmy))
				corpmy = "0001L110000000057YVV";
		} catch (Exception e) {
			return corpmy;
		}
		return corpmy;
	}

	/**
	 * Eight year strings in ascending order, public and non-final, so any caller can replace the
	 * array.
	 */
	public static String[] YEARS;
	static {
		YEARS = new String[] { "2011", "2012", "2013",
				"2014", "2015", "2016", "2017", "2018" };
		new ArrayList<String>();
		Format.getNowCalendar().get(Calendar.YEAR);
	}

	/**
	 * Prints the digest string that MD5 produces for the sample input, followed by its length.
	 */
	public static void main(String[] args) {
		String s = new String("XS310");
		MD5 md5 = new MD5(s);
		md5.processString();
		String a = md5.getStringDigest();
		System.out.println("s:" + a+",长度：" + a.length());
	}

}
