/*
 * Carries one exported plan row: factory, date, product codes, customer, PN and terminal codes,
 * division and a quantity. It is filled either by the nine-argument constructor in field order or
 * by the no-arg constructor plus setters, with no checks or conversion of any value.
 */
package com.hb.bean;

import java.io.Serializable;

public class PlanExportBean implements Serializable {
	private String factory;//工厂
	/**
	 * Kept as a String as given; nothing here parses or checks its format.
	 */
	private String jhdate;//日期
	private String ncfprocode;//型号
	private String invtype;//工号
	private String customer;//客户
	private String pntype;//pn码
	private String terminaltype;//终端
	private String divisions;//事业部
	/**
	 * Boxed Double: null when no quantity was supplied, and unboxing a null into a double throws.
	 */
	private Double plnum;//数量
	
	public PlanExportBean(){
		
	}

	/**
	 * Arguments follow the field order. Eight are Strings, so passing customer where invtype
	 * belongs compiles without error.
	 */
	public PlanExportBean(String factory, String jhdate, String ncfprocode, String invtype, String customer, String pntype, String terminaltype, String divisions, Double plnum) {
		super();
		this.factory = factory;
		this.jhdate = jhdate;
		this.ncfprocode = ncfprocode;
		this.invtype = invtype;
		this.customer = customer;
		this.pntype = pntype;
		this.terminaltype = terminaltype;
		this.divisions = divisions;
		this.plnum = plnum;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getJhdate() {
		return jhdate;
	}

	public void setJhdate(String jhdate) {
		this.jhdate = jhdate;
	}

	public String getNcfprocode() {
		return ncfprocode;
	}

	public void setNcfprocode(String ncfprocode) {
		this.ncfprocode = ncfprocode;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getPntype() {
		return pntype;
	}

	public void setPntype(String pntype) {
		this.pntype = pntype;
	}

	public String getTerminaltype() {
		return terminaltype;
	}

	public void setTerminaltype(String terminaltype) {
		this.terminaltype = terminaltype;
	}

	public String getDivisions() {
		return divisions;
	}

	public void setDivisions(String divisions) {
		this.divisions = divisions;
	}

	public Double getPlnum() {
		return plnum;
	}

	public void setPlnum(Double plnum) {
		this.plnum = plnum;
	}

}
