/*
 * Carries search criteria: two date strings, a user id and, optionally, a group and an area value.
 * Each constructor sets one more field than the previous one.
 */
package com.hb.bean;

import java.io.Serializable;

public class KqSearchBean implements Serializable {
	public KqSearchBean(){}
	public KqSearchBean(String date1,String date2,String userid){
		this.date1=date1;
		this.date2=date2;
		this.userid=userid;
	}
	public KqSearchBean(String date1,String date2,String userid,String pkGroup){
		this.date1=date1;
		this.date2=date2;
		this.userid=userid;
		this.pkGroup=pkGroup;
	}
	public KqSearchBean(String date1,String date2,String userid,String pkGroup,String areacl){
		this.date1=date1;
		this.date2=date2;
		this.userid=userid;
		this.pkGroup=pkGroup;
		this.areacl=areacl;
	}
	private String date1;
	private String date2;
	private String userid;
	private String pkGroup;
	private String areacl;
	/**
	 * No constructor sets this flag, so it stays false even when areacl is passed to the
	 * five-argument constructor. Callers must call setHasAreacl themselves.
	 */
	private boolean hasAreacl=false;
	public String getDate1() {
		return date1;
	}
	public void setDate1(String date1) {
		this.date1 = date1;
	}
	public String getDate2() {
		return date2;
	}
	public void setDate2(String date2) {
		this.date2 = date2;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getPkGroup() {
		return pkGroup;
	}
	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}
	public String getAreacl() {
		return areacl;
	}
	public void setAreacl(String areacl) {
		this.areacl = areacl;
	}
	public boolean getHasAreacl() {
		return hasAreacl;
	}
	public void setHasAreacl(boolean hasAreacl) {
		this.hasAreacl = hasAreacl;
	}
		
}
