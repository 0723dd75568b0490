/*
 * Holds an inventory id and code, material type and corporation key with two date strings and four
 * Double quantities. No constructor is declared, so the object is built with the implicit
 * no-argument one and filled through setters.
 */
package com.hb.entity;

import java.io.Serializable;

public class MrpCheck implements Serializable{
	/**
	 * Accessed as getPk_Check and setPk_Check, whose parameter is named pkCheck, so the setter's
	 * assignment needs no this qualifier.
	 */
	private String pk_Check;
	private String cinvbasid;
	private String invcode;
	private String matertype;
	private String pkCorp;
	private String orderdate;
	private String wldate;
	/**
	 * These boxed Doubles start null, so arithmetic on any of the four quantities must handle a
	 * missing value before unboxing.
	 */
	private Double neednum;
	private Double innum;
	private Double qcsl;
	private Double qmsl;
	public String getCinvbasid() {
		return cinvbasid;
	}
	public String getPk_Check() {
		return pk_Check;
	}
	public void setPk_Check(String pkCheck) {
		pk_Check = pkCheck;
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
	public String getMatertype() {
		return matertype;
	}
	public void setMatertype(String matertype) {
		this.matertype = matertype;
	}
	public String getPkCorp() {
		return pkCorp;
	}
	public void setPkCorp(String pkCorp) {
		this.pkCorp = pkCorp;
	}
	public String getOrderdate() {
		return orderdate;
	}
	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}
	public String getWldate() {
		return wldate;
	}
	public void setWldate(String wldate) {
		this.wldate = wldate;
	}
	public Double getNeednum() {
		return neednum;
	}
	public void setNeednum(Double neednum) {
		this.neednum = neednum;
	}
	public Double getInnum() {
		return innum;
	}
	public void setInnum(Double innum) {
		this.innum = innum;
	}
	public Double getQcsl() {
		return qcsl;
	}
	public void setQcsl(Double qcsl) {
		this.qcsl = qcsl;
	}
	public Double getQmsl() {
		return qmsl;
	}
	public void setQmsl(Double qmsl) {
		this.qmsl = qmsl;
	}

	
}
