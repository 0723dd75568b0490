/*
 * Holds a requirement row: an item id and code, a Double quantity, requirement and order dates as
 * strings, a jsflag String, an Integer lv and the corporation key pk_Corp. All fields are set
 * through setters on an object built with the implicit no-argument constructor.
 */
package com.hb.entity;

import java.io.Serializable;

public class MrpRequirement implements Serializable{
	private String pk_Requirement;
	private String cinvbasid;
	private String invcode;
	/**
	 * Boxed, so a requirement with no quantity holds null rather than 0.0.
	 */
	private Double requirementnum;
	private String requirementdate;
	private String orderdate;
	private String jsflag;
	private Integer lv;

	public String getPk_Requirement() {
		return pk_Requirement;
	}

	public void setPk_Requirement(String pkRequirement) {
		pk_Requirement = pkRequirement;
	}

	public String getCinvbasid() {
		return cinvbasid;
	}

	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public Double getRequirementnum() {
		return requirementnum;
	}

	public void setRequirementnum(Double requirementnum) {
		this.requirementnum = requirementnum;
	}

	public String getRequirementdate() {
		return requirementdate;
	}

	public void setRequirementdate(String requirementdate) {
		this.requirementdate = requirementdate;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public String getJsflag() {
		return jsflag;
	}

	public void setJsflag(String jsflag) {
		this.jsflag = jsflag;
	}

	public Integer getLv() {
		return lv;
	}

	public void setLv(Integer lv) {
		this.lv = lv;
	}
	/**
	 * Declared after the methods, which has no effect in Java; it starts null like the other
	 * fields.
	 */
	private String pk_Corp;

	public String getPk_Corp() {
		return pk_Corp;
	}

	public void setPk_Corp(String pkCorp) {
		pk_Corp = pkCorp;
	}

}
