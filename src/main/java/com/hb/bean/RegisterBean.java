/*
 * Joins one work registration with its day's time window to drive a registration row. getTimescope
 * formats the window, isRegisterable tests whether nowTime falls inside it, and getOption picks
 * the action label from that test. getStatus and getStatusNmae grade the registered time against
 * the rule time. nowTime must be set before isRegisterable or getOption is called, since both
 * compare against it and neither constructor sets it.
 */
package com.hb.bean;

import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqWorkregister;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * KqWorkregister和KqDayworktimecfg的联合视图
 * @see KqWorkregister
 * @see KqDayworktimecfg
 */
public class RegisterBean implements Serializable {
	private KqWorkregister workregister;
	private KqDayworktimecfg dayworktimecfg;
	private String rowno; // 序号
	private String timescope;// 登记时间段
	private String option;// 操作栏
	private boolean registerable;
	private String nowTime;
	
	private int status;// 登记状态
	private String statusNmae;// 状态名称
	
	/**
	 * Public, and reset to the construction time by both constructors; only getCalendar reads it
	 * here.
	 */
	public Calendar calendar = new GregorianCalendar();
	
	public RegisterBean(){
		calendar.setTime(new Date());
	}
	
	public RegisterBean(String rowno,KqWorkregister workregister,KqDayworktimecfg dayworktimecfg){
		this.rowno=rowno;
		this.workregister=workregister;
		this.dayworktimecfg=dayworktimecfg;
		calendar.setTime(new Date());
	}
	
	public KqWorkregister getWorkregister() {
		return workregister;
	}
	public void setWorkregister(KqWorkregister workregister) {
		this.workregister = workregister;
	}
	public KqDayworktimecfg getDayworktimecfg() {
		return dayworktimecfg;
	}
	public void setDayworktimecfg(KqDayworktimecfg dayworktimecfg) {
		this.dayworktimecfg = dayworktimecfg;
	}
	
	public String getRowno() {
		return rowno;
	}
	public void setRowno(String rowno) {
		this.rowno = rowno;
	}
	public String getTimescope() {
		// Null unless both ends exist; start "08:00" and end "17:30" give "08:00-17:30".
		if(dayworktimecfg==null||dayworktimecfg.getStarttime()==null||dayworktimecfg.getEndtime()==null)return null;
		return new StringBuilder(String.valueOf(dayworktimecfg.getStarttime())).append("-").append(dayworktimecfg.getEndtime()).toString();
	}
	public String getOption() {
		// Inside the window with no primary key yet gives 登记, inside with a key gives 重新登记, and
		// outside gives 不在登记时间内.
		return isRegisterable()?(workregister.getPkWorkregister()==null?"登记":"重新登记"):"不在登记时间内";
	}
	public boolean isRegisterable() {
		if(dayworktimecfg==null||dayworktimecfg.getStarttime()==null||dayworktimecfg.getEndtime()==null)return false;
		// Plain string comparison, inclusive at both ends: with start "08:00" and end "17:30",
		// nowTime "09:15" is inside. This orders times correctly only when all three share one
		// zero-padded format.
		if(nowTime.compareTo(dayworktimecfg.getStarttime())>=0 && nowTime.compareTo(dayworktimecfg.getEndtime())<=0) return true;
		return false;
	}
	
	public int getStatus() {
		// 4 when either object, the registered time or the rule time is missing; getStatusNmae
		// maps 4 to null.
		if(dayworktimecfg==null||workregister==null||(workregister.getRegistedtime()==null)||dayworktimecfg.getRuletime()==null)return 4;
		int gl=workregister.getRegistedtime().compareTo(dayworktimecfg.getRuletime());
		boolean s=workregister.getTypecode().equals("s");
		// Typecode "s" on or before the rule time gives 0 and after it gives 1. Any other typecode
		// before the rule time gives 2, after it gives 0, and exactly on it falls back to the
		// status field. For example, "s" registered later than the rule gives 1, shown as 迟到.
		return (s&&gl<=0)?0:(s&&gl>0)?1:(!s&&gl<0)?2:(!s&&gl>0)?0:status;
	}
	public String getStatusNmae() {
		int s=getStatus();
		switch(s){
		case 0:
			return "正常";
		case 1:
			return "迟到";
		case 2:
			return "早退";
		default:
			return null;
		}
	}

	public String getNowTime() {
		return nowTime;
	}

	public void setNowTime(String nowTime) {
		this.nowTime = nowTime;
	}

	public Calendar getCalendar() {
		return calendar;
	}
}
