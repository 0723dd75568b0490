/*
 * Holds a plan row for one item: plan and completed quantities with their dates, an enable date,
 * the corporation and material type, a bill code, a separate real plan date and quantity, and a
 * handflag text flag. No constructor is declared, so every field except handflag starts null.
 */
package com.hb.entity;

import java.io.Serializable;

public class MrpPlan implements Serializable{
	private String pk_Plan;
	private String cinvbasid;
	private String invcode;
	private Double plannum;
	private Double compnum;
	private String plandate;
	private String enabledate;
	private String pk_Corp;
	private String matertype;
	private String vbillcode;
	private String realplandate;
	private Double realplannum;
	/**
	 * Defaults to the text "N", so a new plan reads "N" until setHandflag stores another value;
	 * the setter accepts any String, including null.
	 */
	private String handflag="N";
	private String invname;

	public String getPk_Plan() {
		return pk_Plan;
	}

	/**
	 * The parameter pkPlan differs from the field name, so the unqualified assignment reaches the
	 * field.
	 */
	public void setPk_Plan(String pkPlan) {
		pk_Plan = pkPlan;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public Double getPlannum() {
		return plannum;
	}

	public void setPlannum(Double plannum) {
		this.plannum = plannum;
	}

	public Double getCompnum() {
		return compnum;
	}

	public void setCompnum(Double compnum) {
		this.compnum = compnum;
	}

	public String getPlandate() {
		return plandate;
	}

	public void setPlandate(String plandate) {
		this.plandate = plandate;
	}

	public String getEnabledate() {
		return enabledate;
	}

	public void setEnabledate(String enabledate) {
		this.enabledate = enabledate;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getPk_Corp() {
		return pk_Corp;
	}

	public void setPk_Corp(String pkCorp) {
		pk_Corp = pkCorp;
	}

	public String getMatertype() {
		return matertype;
	}

	public void setMatertype(String matertype) {
		this.matertype = matertype;
	}

	public String getCinvbasid() {
		return cinvbasid;
	}

	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
	}

	public String getVbillcode() {
		return vbillcode;
	}

	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}

	public String getRealplandate() {
		return realplandate;
	}

	public void setRealplandate(String realplandate) {
		this.realplandate = realplandate;
	}

	/**
	 * Held apart from plannum, and neither setter changes the other, so callers keep the planned
	 * and real figures in step themselves.
	 */
	public Double getRealplannum() {
		return realplannum;
	}

	public void setRealplannum(Double realplannum) {
		this.realplannum = realplannum;
	}

	public String getHandflag() {
		return handflag;
	}

	public void setHandflag(String handflag) {
		this.handflag = handflag;
	}

}
