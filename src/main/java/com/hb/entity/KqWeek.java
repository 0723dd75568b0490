/*
 * Holds one week row as a numeric key, a row number and a name, filled either through the setters
 * or all at once through the three-argument constructor.
 */
package com.hb.entity;

import java.io.Serializable;

public class KqWeek implements Serializable{
	private Integer pkWeek;// "pk_week" NUMBER(4,0),
	/**
	 * Boxed Integer, so null stands for a row number that was never set.
	 */
	private Integer rowno;// "rowno" NUMBER(4,0),
	private String weekname;// "weekname" CHAR(40 CHAR),

	public KqWeek() {
		super();
	}

	public KqWeek(Integer pkWeek, Integer rowno, String weekname) {
		super();
		this.pkWeek = pkWeek;
		this.rowno = rowno;
		this.weekname = weekname;
	}

	public Integer getPkWeek() {
		return pkWeek;
	}

	public void setPkWeek(Integer pkWeek) {
		this.pkWeek = pkWeek;
	}

	public Integer getRowno() {
		return rowno;
	}

	public void setRowno(Integer rowno) {
		this.rowno = rowno;
	}

	public String getWeekname() {
		return weekname;
	}

	public void setWeekname(String weekname) {
		this.weekname = weekname;
	}

}
