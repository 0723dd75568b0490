/*
 * Flattens one bill line together with its header into a single Serializable bean. The header
 * fields match those of NcSaleOutHBean, including the YySysUser and the two date strings. The line
 * fields add a line id, an inventory id, code, name, spec and type, an assist unit and the
 * quantity noutnum. The bean can be built empty and filled by setters, or built in one step by the
 * fifteen-argument constructor, which fills most fields but not all.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 销售出库信息
 * */
public class SaleInSourceBean implements Serializable {
	/**
	 * The fields have package access, so code in com.hb.entity can bypass the accessors.
	 */
	String cgeneralhid;
	String vbillcode;
	String cbizid; 
	String ccustomerid; 
	String dbilldate;
	String cbilltypecode;
	String tmaketime;
	String custname;
	String custcode;
    String psnname;
	String psncode; 
    String cgeneralbid;
    String cinvbasid; 
    String invcode; 
    String invname; 
    String invspec; 
    String invtype; 
    String cassistunit;
    /**
     * noutnum is a boxed Double and may be null, so check it before doing arithmetic.
     */
    Double noutnum;
    
    YySysUser loginuser;
    
    String dateb;
    String datee;
    
  /**
   * Leaves every field null, for callers that fill the bean through setters.
   */
  public SaleInSourceBean(){ }
	
  /**
   * Arguments bind by position, and the first fourteen are consecutive Strings, so swapping two of
   * them (custname and psnname, for example) still compiles and stores each value in the other's
   * field. Fields this constructor does not touch stay null: cbilltypecode, tmaketime, custcode,
   * psncode, loginuser, dateb and datee.
   */
  public SaleInSourceBean(String cgeneralhid, String vbillcode, String cbizid, String ccustomerid, String dbilldate,  
			                String custname, String psnname, String cgeneralbid, String cinvbasid, 
			                String invcode, String invname, String invspec, String invtype, String cassistunit, Double noutnum) {
		this.cgeneralhid=cgeneralhid;
		this.vbillcode=vbillcode;
		this.cbizid=cbizid;
		this.ccustomerid=ccustomerid;
		this.dbilldate=dbilldate;
		this.custname=custname;
		this.psnname=psnname;
		this.cgeneralbid=cgeneralbid;
		this.cinvbasid=cinvbasid;
		this.invcode=invcode;
		this.invname=invname;
		this.invspec=invspec;
		this.invtype=invtype;
		this.cassistunit=cassistunit;
		this.noutnum=noutnum;
	}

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
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
    /**
     * Returns the same YySysUser reference that was passed to setLoginuser; the bean keeps no copy
     * of its own.
     */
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
	
	public String getCgeneralbid() {
		return cgeneralbid;
	}
	public void setCgeneralbid(String cgeneralbid) {
		this.cgeneralbid = cgeneralbid;
	}
	public String getInvcode() {
		return invcode;
	}
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}
	public String getInvname() {
		return invname;
	}
	public void setInvname(String invname) {
		this.invname = invname;
	}
	public String getInvspec() {
		return invspec;
	}
	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}
	public String getInvtype() {
		return invtype;
	}
	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}
	public Double getNoutnum() {
		return noutnum;
	}

	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getPsncode() {
		return psncode;
	}

	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}

	public String getCinvbasid() {
		return cinvbasid;
	}

	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
	}

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
	}
}
