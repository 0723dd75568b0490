/*
 * Links a weekday number to a work-time configuration key within a group, under its own string
 * key.
 */
package com.hb.entity;

import java.io.Serializable;

public class KqWeekworkday implements Serializable{
	/**
	 * Kept as a String to match the fixed-width character column noted below.
	 */
	private String pkWeekworkday;
//	     "pk_weekworkday" CHAR(20 CHAR) not null,
	private Integer weekday;
//	     "weekday" INTEGER,//周一 值1  周日 值7
	private String pkDayworktimecfg;
//	     "pk_dayworktimecfg" CHAR(20 CHAR) not null,//主表主键（排班主工时档）
	private String pkGroup;
//	     "pk_group" CHAR(20 CHAR) not null,
	
	public KqWeekworkday() {
		super();
	}
	
	/**
	 * Leaves pkWeekworkday null, since no constructor sets it, so the key has to be assigned
	 * through setPkWeekworkday before any code that needs it.
	 */
	public KqWeekworkday(Integer weekday, String pkDayworktimecfg, String pkGroup) {
		super();
		this.weekday = weekday;
		this.pkDayworktimecfg = pkDayworktimecfg;
		this.pkGroup = pkGroup;
	}

	public String getPkWeekworkday() {
		return pkWeekworkday;
	}
	public void setPkWeekworkday(String pkWeekworkday) {
		this.pkWeekworkday = pkWeekworkday;
	}
	public Integer getWeekday() {
		return weekday;
	}
	
	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	}
	public String getPkDayworktimecfg() {
		return pkDayworktimecfg;
	}
	public void setPkDayworktimecfg(String pkDayworktimecfg) {
		this.pkDayworktimecfg = pkDayworktimecfg;
	}
	public String getPkGroup() {
		return pkGroup;
	}
	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}

	
}
