/*
 * Holds one sales return bill as a serializable bean: the bill's keys, dates, type, source link,
 * return reason and memo, its audit fields, and display names and codes for the customer,
 * salesman, maker, modifier and auditor. A caller fills it either through the all-arguments
 * constructor or through the no-argument constructor and the setters, then reads it through the
 * getters. No method checks, converts or derives any value. Dates and times are plain strings, so
 * their format is whatever the caller stores.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyViewStoreReturn implements Serializable {

	/**
	 * Key of the return bill, taken as the full constructor's first argument.
	 */
	private String salereturnid;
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

	/**
	 * 客户 M:1
	 */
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
	 * 制单时间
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
	 * 审核人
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
	 * 来源单据id
	 */
	private String billsourceid;
	/***
	 * 退货原因
	 */
	private String returnreason;

	/** 备注 */
	private String memo;

	/**
	 * Customer name kept apart from customername below; no constructor sets it, so it is null
	 * until setKehuname is called.
	 */
	private String kehuname;

	/**
	 * These display fields have package access, so classes in com.hb.entity can read or write them
	 * directly as well as through the accessors; the full constructor fills all seven.
	 */
	String customername;
	String customercode;
	String cemployeename;
	String cemployeecode;
	String coperatorname;
	String modifyname;
	String cauditorname;

	/**
	 * Leaves every field null, including dr and fbillflag, which have no initial value in this
	 * class.
	 */
	public YyViewStoreReturn() {
	}

	/**
	 * Arguments are bound to fields purely by position, and nearly all of them are String, so
	 * swapping two neighbours still compiles and stores values in the wrong fields; dr and
	 * fbillflag are the only Boolean parameters, and kehuname has no parameter at all.
	 */
	public YyViewStoreReturn(String salereturnid, String vbillcode,
			String dbilldate, String cbilltypecode, String ccustomerid,
			String cemployeeid, String coperatorid, String tmaketime,
			String clastmodiid, String tlastmoditime, String cauditorid,
			String dauditdate, Boolean dr, Boolean fbillflag,
			String billsource, String billsourceid, String returnreason,
			String memo, String customername, String customercode,
			String cemployeename, String cemployeecode, String coperatorname,
			String modifyname, String cauditorname) {
		super();
		this.salereturnid = salereturnid;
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
		this.returnreason = returnreason;
		this.memo = memo;
		this.customername = customername;
		this.customercode = customercode;
		this.cemployeename = cemployeename;
		this.cemployeecode = cemployeecode;
		this.coperatorname = coperatorname;
		this.modifyname = modifyname;
		this.cauditorname = cauditorname;
	}

	public String getSalereturnid() {
		return salereturnid;
	}

	public void setSalereturnid(String salereturnid) {
		this.salereturnid = salereturnid;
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
	 * Returns the wrapper as stored, which is null when never set; unboxing that null into a
	 * boolean throws NullPointerException.
	 */
	public Boolean getDr() {
		return dr;
	}

	public void setDr(Boolean dr) {
		this.dr = dr;
	}

	/**
	 * Same null rule as getDr: an unset audit flag comes back as null rather than false.
	 */
	public Boolean getFbillflag() {
		return fbillflag;
	}

	public void setFbillflag(Boolean fbillflag) {
		this.fbillflag = fbillflag;
	}

	/**
	 * Returns whatever the constructor or setter stored; nothing here looks the name up from
	 * ccustomerid.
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

	public String getReturnreason() {
		return returnreason;
	}

	public void setReturnreason(String returnreason) {
		this.returnreason = returnreason;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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
