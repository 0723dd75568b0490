/*
 * Holds a finished-goods receipt header and, in the same object, extra data that is not part of
 * the stored header. Besides codes, parties, audit keys and times, with dr and fbillflag as
 * Boolean flags, it carries a start and end bill date, the current user in loginuser and a raw
 * list in saleinb. The shorter constructor leaves the key and all display names null; the longer
 * one also sets stroeinid and seven resolved names. Every field not covered by the constructor
 * used is filled only through its setter.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

//成品入库主表
public class YySysSaleinstore implements Serializable {
	/**
	 * Key of the receipt header; only the longer constructor and setStroeinid assign it, and the
	 * line class YySysSaleinstoreB uses the same field name, stroeinid, to refer back to it.
	 */
	private String stroeinid;
	private String vbillcode;//单据编码
	private String dbilldate;//单据日期
	private String cbilltypecode;//单据类型编码
	private String ccustomerid;//客户主键
	private String cemployeeid;//业务员主键
	private String coperatorid;//制单人主键
	private String tmaketime;//制单时间
	private String clastmodiid;//最后修改人
	private String tlastmoditime;//最后修改时间
	private String cauditorid;//审核人
	private String dauditdate;//审核日期
	/**
	 * dr and fbillflag are Boolean objects, so each has three states, true, false and null when
	 * unset; testing one directly in a condition unboxes it and throws NullPointerException on
	 * null.
	 */
	private Boolean dr;//删除标志
	private Boolean fbillflag;//单据状态
	/**
	 * billsource and billsourceid are taken by neither constructor; only their setters fill them.
	 */
	private String billsource;//单据来源
	private String billsourceid;//单据来源id
	
	/**
	 * billdateb and billdatee are set only through their setters, and nothing here checks that the
	 * start comes before the end.
	 */
	String billdateb;//单据时间开始
	String billdatee;//单据时间结束
	/**
	 * As a non-transient field of a Serializable class, loginuser must hold a Serializable object
	 * or null when this header is serialized, otherwise serialization throws
	 * NotSerializableException.
	 */
	YySysUser loginuser;
	/**
	 * Raw List with no element type, so the compiler checks nothing about what it holds and
	 * readers must cast each element.
	 */
	List saleinb;
	
	/**
	 * These seven name and code fields are set only by the longer constructor or their setters and
	 * are not derived from the key fields above.
	 */
	String customername;//客户名称
	String customercode;//客户编码
	String cemployeename;//业务员名称
	String cemployeecode;//业务员编码
	String coperatorname;//制单人名称
	String modifyname;//最后修改人名称
	String cauditorname;//审核人名称
	
	public YySysSaleinstore() {
		super();
	}
	/**
	 * Sets thirteen header fields; stroeinid, billsource, billsourceid, the date range, loginuser,
	 * saleinb and every display name stay null.
	 */
	public YySysSaleinstore(String vbillcode, String dbilldate,
			String cbilltypecode, String ccustomerid, String cemployeeid,
			String coperatorid, String tmaketime, String clastmodiid,
			String tlastmoditime, String cauditorid, String dauditdate,
			Boolean dr, Boolean fbillflag) {
		super();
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
	}
	/**
	 * Takes the key first, then the same thirteen header values in the same order, then the seven
	 * display strings from customername to cauditorname. All arguments apart from dr and fbillflag
	 * are Strings, so two names passed in swapped positions still compile.
	 */
	public YySysSaleinstore(String stroeinid, String vbillcode,
			String dbilldate, String cbilltypecode, String ccustomerid,
			String cemployeeid, String coperatorid, String tmaketime,
			String clastmodiid, String tlastmoditime, String cauditorid,
			String dauditdate, Boolean dr, Boolean fbillflag,
			String customername, String customercode, String cemployeename,
			String cemployeecode, String coperatorname, String modifyname,
			String cauditorname) {
		super();
		this.stroeinid = stroeinid;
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
		this.customername = customername;
		this.customercode = customercode;
		this.cemployeename = cemployeename;
		this.cemployeecode = cemployeecode;
		this.coperatorname = coperatorname;
		this.modifyname = modifyname;
		this.cauditorname = cauditorname;
	}
	public String getStroeinid() {
		return stroeinid;
	}
	public void setStroeinid(String stroeinid) {
		this.stroeinid = stroeinid;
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
	public Boolean getDr() {
		return dr;
	}
	public void setDr(Boolean dr) {
		this.dr = dr;
	}
	public Boolean getFbillflag() {
		return fbillflag;
	}
	public void setFbillflag(Boolean fbillflag) {
		this.fbillflag = fbillflag;
	}
	public String getBilldateb() {
		return billdateb;
	}
	public void setBilldateb(String billdateb) {
		this.billdateb = billdateb;
	}
	public String getBilldatee() {
		return billdatee;
	}
	public void setBilldatee(String billdatee) {
		this.billdatee = billdatee;
	}
	public YySysUser getLoginuser() {
		return loginuser;
	}
	public void setLoginuser(YySysUser loginuser) {
		this.loginuser = loginuser;
	}
	/**
	 * Returns the list reference itself, so changes made through it change this header's contents;
	 * null until setSaleinb runs.
	 */
	public List getSaleinb() {
		return saleinb;
	}
	public void setSaleinb(List saleinb) {
		this.saleinb = saleinb;
	}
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
	
	
}
