/*
 * Holds one stock-out bill as a serializable bean: keys, dates, type, source link and audit
 * fields, plus display names and codes for the customer, salesman, maker, modifier and auditor. It
 * matches the sales return bean except that it has no return reason or memo. It is filled either
 * through the all-arguments constructor or through setters, then read through getters. No method
 * validates or derives a value, and dates and times are plain strings in whatever format the
 * caller supplies.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyViewStoreout implements Serializable {
	/**
	 * Key of the bill; the getter and setter share the stroeoutid spelling, so bean property
	 * lookups see it under that name.
	 */
	private String stroeoutid;
	/**
	 * 单据编号
	 */
	private String vbillcode;
	/**
	 * 开单日期
	 */
	private String dbilldate;
	/**
	 * 单据类型
	 */
	private String cbilltypecode;

	/*** 转出客户(M:1) */
	private String ccustomerid;
	/**
	 * 业务员
	 */
	private String cemployeeid;
	/**
	 * 制单人
	 */
	private String coperatorid;
	/**
	 * 创建时间
	 */
	private String tmaketime;
	/**
	 * 修改人
	 */
	private String clastmodiid;
	/**
	 * 修改时间
	 */
	private String tlastmoditime;
	/**
	 * 操作员审核人
	 */
	private String cauditorid;
	/**
	 * 审核时间
	 */
	private String dauditdate;

	/**
	 * 是否删除
	 */
	private Boolean dr;
	/**
	 * 审核状态
	 */
	private Boolean fbillflag;
	/**
	 * 来源
	 */
	private String billsource;
	/**
	 * 来源单据ID
	 */
	private String billsourceid;

	/**
	 * Customer name held apart from customername; no constructor sets it, so it remains null until
	 * setKehuname is called.
	 */
	private String kehuname;

	/**
	 * Package-access display fields: classes in com.hb.entity may touch them directly as well as
	 * through the accessors; the full constructor fills all seven.
	 */
	String customername;
	String customercode;
	String cemployeename;
	String cemployeecode;
	String coperatorname;
	String modifyname;
	String cauditorname;

	/**
	 * Leaves every field null, including the Boolean flags dr and fbillflag, which have no initial
	 * value here.
	 */
	public YyViewStoreout() {
	}

	/**
	 * Takes 23 arguments bound by position, nearly all String, so a swapped pair still compiles
	 * and lands in the wrong fields; dr and fbillflag are the only Boolean parameters, and
	 * kehuname is not among them.
	 */
	public YyViewStoreout(String stroeoutid, String vbillcode,
			String dbilldate, String cbilltypecode, String ccustomerid,
			String cemployeeid, String coperatorid, String tmaketime,
			String clastmodiid, String tlastmoditime, String cauditorid,
			String dauditdate, Boolean dr, Boolean fbillflag,
			String billsource, String billsourceid, String customername,
			String customercode, String cemployeename, String cemployeecode,
			String coperatorname, String modifyname, String cauditorname) {
		super();
		this.stroeoutid = stroeoutid;
		this.vbillcode = vbillcode;
		this.dbilldate = dbilldate;
		this.cbilltypecode = cbilltypecode;
		this.ccustomerid = ccustomerid;
		this.cemployeeid = cemployeeid;
		this.coperatorid = coperatorid;
		this.tmaketime = tmaketime;
		this.clastmodiid = clastmodiid;
		this.tlastmoditime = tlastmoditime;
		this.cauditorid = cauditorid;
		this.dauditdate = dauditdate;
		this.dr = dr;
		this.fbillflag = fbillflag;
		this.billsource = billsource;
		this.billsourceid = billsourceid;
		this.customername = customername;
		this.customercode = customercode;
		this.cemployeename = cemployeename;
		this.cemployeecode = cemployeecode;
		this.coperatorname = coperatorname;
		this.modifyname = modifyname;
		this.cauditorname = cauditorname;
	}

	public String getStroeoutid() {
		return stroeoutid;
	}

	public void setStroeoutid(String stroeoutid) {
		this.stroeoutid = stroeoutid;
	}

	public String getVbillcode() {
		return vbillcode;
	}

	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCbilltypecode() {
		return cbilltypecode;
	}

	public void setCbilltypecode(String cbilltypecode) {
		this.cbilltypecode = cbilltypecode;
	}

	public String getCcustomerid() {
		return ccustomerid;
	}

	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
	}

	public String getCemployeeid() {
		return cemployeeid;
	}

	public void setCemployeeid(String cemployeeid) {
		this.cemployeeid = cemployeeid;
	}

	public String getCoperatorid() {
		return coperatorid;
	}

	public void setCoperatorid(String coperatorid) {
		this.coperatorid = coperatorid;
	}

	public String getTmaketime() {
		return tmaketime;
	}

	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}

	public String getClastmodiid() {
		return clastmodiid;
	}

	public void setClastmodiid(String clastmodiid) {
		this.clastmodiid = clastmodiid;
	}

	public String getTlastmoditime() {
		return tlastmoditime;
	}

	public void setTlastmoditime(String tlastmoditime) {
		this.tlastmoditime = tlastmoditime;
	}

	public String getCauditorid() {
		return cauditorid;
	}

	public void setCauditorid(String cauditorid) {
		this.cauditorid = cauditorid;
	}

	public String getDauditdate() {
		return dauditdate;
	}

	public void setDauditdate(String dauditdate) {
		this.dauditdate = dauditdate;
	}

	/**
	 * Returns the stored wrapper, which is null when never set; unboxing that null to boolean
	 * throws NullPointerException.
	 */
	public Boolean getDr() {
		return dr;
	}

	public void setDr(Boolean dr) {
		this.dr = dr;
	}

	/**
	 * The same null rule applies to the audit flag.
	 */
	public Boolean getFbillflag() {
		return fbillflag;
	}

	public void setFbillflag(Boolean fbillflag) {
		this.fbillflag = fbillflag;
	}

	/**
	 * Returns the stored display name only; nothing here resolves it from ccustomerid.
	 */
	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public String getCustomercode() {
		return customercode;
	}

	public void setCustomercode(String customercode) {
		this.customercode = customercode;
	}

	public String getCemployeename() {
		return cemployeename;
	}

	public void setCemployeename(String cemployeename) {
		this.cemployeename = cemployeename;
	}

	public String getCemployeecode() {
		return cemployeecode;
	}

	public void setCemployeecode(String cemployeecode) {
		this.cemployeecode = cemployeecode;
	}

	public String getCoperatorname() {
		return coperatorname;
	}

	public void setCoperatorname(String coperatorname) {
		this.coperatorname = coperatorname;
	}

	public String getModifyname() {
		return modifyname;
	}

	public void setModifyname(String modifyname) {
		this.modifyname = modifyname;
	}

	public String getCauditorname() {
		return cauditorname;
	}

	public void setCauditorname(String cauditorname) {
		this.cauditorname = cauditorname;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getBillsourceid() {
		return billsourceid;
	}

	public void setBillsourceid(String billsourceid) {
		this.billsourceid = billsourceid;
	}

	/**
	 * kehuname is reachable only through this getter and the setter below.
	 */
	public String getKehuname() {
		return kehuname;
	}

	public void setKehuname(String kehuname) {
		this.kehuname = kehuname;
	}



}
