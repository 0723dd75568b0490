/*
 * Static helpers that turn dates and strings into each other, mostly in yyyy-MM-dd, and handle day
 * arithmetic, week day and 旬 lookup, Excel date cells and row-number output. A new
 * SimpleDateFormat is made on each call, since that class is not thread-safe.
 */
package com.hb.applet.utils;

import com.hb.entity.KqWeek;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import jxl.Cell;
import jxl.DateCell;

/**
 * 日期、数字格式化工具
 */
public class Format {
	private static final String DATE10 = "yyyy-MM-dd";
	private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";
	public static final String[] WEEKNAMES = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

	public static Calendar getNowCalendar() {
		return Calendar.getInstance();
	}

	public static String getNowDateTime() {
		return getNowDateTime(DATETIME);
	}

	public static String getNowDateTime(String pattern) {
		return dateToString(new Date(), pattern);
	}

	public static String getNowDateTime10() {
		return getNowDateTime(DATE10);
	}

	public static String dateToString(Date date, String pattern) {
		// A null date gives null rather than an exception.
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** 解析失败返回null */
	public static Date stringToDate(String str, String pattern) {
		if (str == null)
			return null;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		// Strict parsing rejects impossible days and months instead of rolling them over into the
		// next month.
		sdf.setLenient(false);
		try {
			return sdf.parse(str.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/** yyyy-MM-dd 转为 pattern */
	public static String stringToString(String str, String pattern) {
		return dateToString(stringToDate(str, DATE10), pattern);
	}

	public static boolean isValidDate(String str) {
		// The length check rejects one-digit month or day forms and trailing text, which the
		// parser alone would accept.
		return str != null && str.trim().length() == 10 && stringToDate(str, DATE10) != null;
	}

	/** date 加 days 天 */
	public static String getDifferenceDate(String date, int days) {
		Calendar c = Calendar.getInstance();
		// date must be a valid yyyy-MM-dd string; otherwise setTime receives null and throws
		// NullPointerException.
		c.setTime(stringToDate(date, DATE10));
		c.add(Calendar.DATE, days);
		return dateToString(c.getTime(), DATE10);
	}

	/** date 加 seconds 秒 */
	public static String getSecondDifferenceDate(Date date, int seconds) {
		// The 1000L literal makes the product a long; 3,000,000 seconds is 3e9 milliseconds,
		// beyond the int range.
		return dateToString(new Date(date.getTime() + seconds * 1000L), DATETIME);
	}

	/** date1 - date2 的天数，任一日期为空或无效时返回0 */
	public static int getSubDay(String date1, String date2) {
		// Only the first 10 characters are parsed, so full date-time strings also work.
		Date d1 = date1 == null || date1.length() < 10 ? null : stringToDate(date1.substring(0, 10), DATE10);
		Date d2 = date2 == null || date2.length() < 10 ? null : stringToDate(date2.substring(0, 10), DATE10);
		if (d1 == null || d2 == null)
			return 0;
		// Rounding absorbs 23- and 25-hour days at daylight-saving changes; the result is negative
		// when date1 is earlier.
		return (int) Math.round((d1.getTime() - d2.getTime()) / 86400000d);
	}

	public static String getFirstDayOfMonth() {
		Calendar c = getNowCalendar();
		c.set(Calendar.DATE, 1);
		return dateToString(c.getTime(), DATE10);
	}

	public static String getLastDayOfMonth() {
		Calendar c = getNowCalendar();
		// getActualMaximum gives 28 to 31 depending on the current month.
		c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
		return dateToString(c.getTime(), DATE10);
	}

	public static String getLastYear() {
		return String.valueOf(getNowCalendar().get(Calendar.YEAR) - 1);
	}

	/** 星期：周一 1 ... 周日 7 */
	public static KqWeek getDayweek(String date) {
		Calendar c = Calendar.getInstance();
		c.setTime(stringToDate(date, DATE10));
		// Calendar counts Sunday as 1 through Saturday as 7: Sunday gives (1+5)%7+1 = 7, Monday
		// gives (2+5)%7+1 = 1, and Saturday gives 6.
		int day = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
		return new KqWeek(day, day, WEEKNAMES[day - 1]);
	}

	/** 旬：1上旬 2中旬 3下旬，同 KeyValueFactory.Xun */
	public static Integer getXunByDay(int day) {
		// Day 10 gives 1, days 11 to 20 give 2, and 21 or later gives 3.
		return day <= 10 ? 1 : day <= 20 ? 2 : 3;
	}

	/** 日期单元格按 pattern 输出，其它单元格取原文 */
	public static String convertCellToDateStr(Cell cell, String pattern) {
		if (cell instanceof DateCell) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			// jxl returns date cells in GMT, so formatting in GMT shows the same calendar day as
			// the sheet.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			return sdf.format(((DateCell) cell).getDate());
		}
		return cell.getContents();
	}

	/** 行号保留至多两位小数 */
	public static String getChangeRowNoDouble(double rowno) {
		// 10.0 prints as "10" and 3.456 prints as "3.46".
		return new DecimalFormat("0.##").format(rowno);
	}
}
