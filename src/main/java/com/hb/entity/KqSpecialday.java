/*
 * Holds one special calendar day for a group: the date, its weekday, the shift and a flag that
 * says whether it is a working day. The weekday follows the date through Format.getDayweek.
 * shouldRegisted is read from flag rather than from its own field.
 */
package com.hb.entity;

import com.hb.applet.utils.Format;

import java.io.Serializable;

/**
 * 特殊日
 */
public class KqSpecialday implements Serializable {
	private String pkSpecialday;//特殊日主键
	private String specialdate;//特殊日日期
	private KqWeek week = new KqWeek();//星期
	
	private KqDayworktimecfg dayworktimecfg;//班次
	private String pkGroup;//事业部
	/**
	 * Defaults to "N", so a fresh instance reads as a day off until it is set otherwise.
	 */
	private String flag = "N";//标注，说明该特殊日是上班还是不上班。  Y:上班 N:不上班
	
	private Boolean shouldRegisted;//是否应出勤
	public KqSpecialday() {
		super();
	}
	public String getPkSpecialday() {
		return pkSpecialday;
	}
	public KqSpecialday(String pkSpecialday, String specialdate, String pkGroup,
			String flag, KqDayworktimecfg dayworktimecfg,KqWeek week) {
		super();
		this.pkSpecialday = pkSpecialday;
		this.specialdate = specialdate;
		this.pkGroup = pkGroup;
		this.flag = flag;
		this.dayworktimecfg = dayworktimecfg;
		this.week = week;
		// A null week is derived from the date instead, so the date must be present whenever week
		// is absent.
		if(week==null){
			setWeek(Format.getDayweek(specialdate));
		}
	
	}
	/**
	 * The copy shares its week and dayworktimecfg objects with the instance it was cloned from.
	 * Only a later setSpecialdate or setWeek gives it a week of its own.
	 */
	@Override
	public KqSpecialday clone() {
		return new KqSpecialday(pkSpecialday, specialdate, pkGroup, flag, dayworktimecfg, week);
	}
	public void setPkSpecialday(String pkSpecialday) {
		this.pkSpecialday = pkSpecialday;
	}
	public String getSpecialdate() {
		return specialdate;
	}
	public void setSpecialdate(String specialdate) {
		this.specialdate = specialdate;
		// Replaces the week with a new object, so a clone sharing the old week keeps its own day.
		KqWeek week = Format.getDayweek(specialdate);
		this.week = new KqWeek();
		this.week.setPkWeek(week.getPkWeek());
		this.week.setWeekname(week.getWeekname());
	}

	public KqDayworktimecfg getDayworktimecfg() {
		return dayworktimecfg;
	}
	public void setDayworktimecfg(KqDayworktimecfg dayworktimecfg) {
		this.dayworktimecfg = dayworktimecfg;
	}
	public KqWeek getWeek() {
		return week;
	}

	public void setWeek(KqWeek week) {
		this.week = week;
	}
	public String getPkGroup() {
		return pkGroup;
	}
	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * Ignores the stored field and answers from flag: "Y" gives true, while "N", null or any other
	 * value gives false.
	 */
	public Boolean getShouldRegisted() {
		return "Y".equals(flag);
	}
	public void setShouldRegisted(Boolean shouldRegisted) {
		this.shouldRegisted = shouldRegisted;
		// The argument is unboxed here, so null throws NullPointerException; true stores "Y" and
		// false stores "N".
		if(shouldRegisted){
			this.flag = "Y";
		}else {
			this.flag = "N";
		}
	}
}
