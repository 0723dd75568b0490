/*
 * Holds one record made of a key, year, month, xun, day, a date value and a type, every one of
 * them a String read and written unchanged.
 */
package com.hb.entity;

import java.io.Serializable;

/*
 * 时间控制
 */
public class PubOperaterecord implements Serializable {
	private String pkOperaterecord;
	/**
	 * Because year through day are strings, comparing them as text puts "10" before "9"; convert
	 * them to numbers before any ordering or range check.
	 */
	private String year;
	private String month;
	private String xun;
	private String day;
	private String datevalue;
	private String type;

	public String getPkOperaterecord() {
		return pkOperaterecord;
	}

	public void setPkOperaterecord(String pkOperaterecord) {
		this.pkOperaterecord = pkOperaterecord;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getXun() {
		return xun;
	}

	public void setXun(String xun) {
		this.xun = xun;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getDatevalue() {
		return datevalue;
	}

	public void setDatevalue(String datevalue) {
		this.datevalue = datevalue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
