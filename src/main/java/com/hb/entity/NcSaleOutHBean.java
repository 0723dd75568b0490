/*
 * Carries the header values of one bill: header id, bill code, bill date, make time, bill type,
 * customer id, name and code, and a person's id, name and code. It also holds a YySysUser and two
 * date strings. All of these pass through plain accessors unchanged, and with only the implicit
 * no-argument constructor every field starts null.
 */
package com.hb.entity;

import java.io.Serializable;

public class NcSaleOutHBean implements Serializable {
	
	/**
	 * The fields have package access, so other classes in com.hb.entity can read or write them
	 * directly without going through the accessors.
	 */
	String cgeneralhid;
	String vbillcode;
	String dbilldate;
	String tmaketime;
	String cbilltypecode;
	String ccustomerid;
	String custname;
	String custcode;
	String cbizid;
	String psnname;
	String psncode;
    YySysUser loginuser;
    
    /**
     * dateb and datee are kept as raw strings; nothing here checks their format or that one comes
     * before the other.
     */
    String dateb;
    String datee;
    
	public String getCgeneralhid() {
		return cgeneralhid;
	}
	public void setCgeneralhid(String cgeneralhid) {
		this.cgeneralhid = cgeneralhid;
	}
	public String getVbillcode() {
		return vbillcode;
	}
	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}
	public String getCbizid() {
		return cbizid;
	}
	public void setCbizid(String cbizid) {
		this.cbizid = cbizid;
	}
	public String getCcustomerid() {
		return ccustomerid;
	}
	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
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
	public String getTmaketime() {
		return tmaketime;
	}
	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getCustcode() {
		return custcode;
	}
	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public String getPsncode() {
		return psncode;
	}
	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}
	public YySysUser getLoginuser() {
		return loginuser;
	}
	public void setLoginuser(YySysUser loginuser) {
		this.loginuser = loginuser;
	}
	public String getDateb() {
		return dateb;
	}
	public void setDateb(String dateb) {
		this.dateb = dateb;
	}
	public String getDatee() {
		return datee;
	}
	public void setDatee(String datee) {
		this.datee = datee;
	}
}
