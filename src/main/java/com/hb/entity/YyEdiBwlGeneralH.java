/*
 * A serializable bean of twenty-four String fields with a matching getter and setter for each, so
 * that one header record can be built in a single call or filled field by field. It has no logic
 * of its own: it only stores and hands back values. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field changes the
 * serialized form.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyEdiBwlGeneralH implements Serializable {
	private  String cgeneralhid;
	private String vbillcode;
	private String cbizid;
	private String psnname;
	private String ccustomerid;
	private String custname;
	private String cdptid;
	private String deptname;
	private String coperatorid;
	private String user_name;
	private String cregister;
	private String cregistername; 
	private String cwarehouseid;
	private String storname;
    /**
     * Dates are stored as raw Strings and never parsed, so their format is whatever the caller
     * supplies.
     */
    private String daccountdate;
    private String dbilldate;
    private String pk_calbody;
    private String bodyname;
    private String pk_corp;
	private String unitname;
	private String pk_cubasdocc;
	private String custname1;
	private String vnote;
	private String status;
	
	/**
	 * Leaves every field null, so the object can be filled afterwards through the setters.
	 */
	public YyEdiBwlGeneralH(){
		
	}
	/**
	 * Sets all twenty-four fields. Every parameter is a String, so two swapped arguments still
	 * compile and silently land in the wrong fields. coperatorid is the ninth parameter even
	 * though it is assigned after dbilldate. The assignments are independent, so their order has
	 * no effect.
	 */
	public YyEdiBwlGeneralH(String cgeneralhid,String vbillcode,String cbizid,String psnname,
			String ccustomerid,String custname,String cdptid,String deptname
			,String coperatorid,String user_name,String cregister,
			String cregistername,String cwarehouseid,String storname,
			String daccountdate,String dbilldate,String pk_calbody,
			String bodyname,String pk_corp,String unitname,String pk_cubasdocc,
			String custname1,String vnote,String status){
		this.cgeneralhid=cgeneralhid;
		this.vbillcode=vbillcode;
		this.cbizid=cbizid;
		this.psnname=psnname;
		this.ccustomerid=ccustomerid;
		this.custname=custname;
		this.cdptid=cdptid;
		this.deptname=deptname;
		this.user_name=user_name;
		this.cregister=cregister;
		this.cregistername=cregistername;
		this.cwarehouseid=cwarehouseid;
		this.storname=storname;
		this.daccountdate=daccountdate;
		this.dbilldate=dbilldate;
		this.coperatorid=coperatorid;
		this.pk_calbody=pk_calbody;
		this.bodyname=bodyname;
		this.pk_corp=pk_corp;
		this.unitname=unitname;
		this.pk_cubasdocc=pk_cubasdocc;
		this.custname1=custname1;
		this.vnote=vnote;
		this.status=status;
	}
	
	/**
	 * Takes the same leading parameters as the full constructor, but vnote and status follow
	 * straight after bodyname. pk_corp, unitname, pk_cubasdocc and custname1 are not assigned and
	 * stay null until their setters are called.
	 */
	public YyEdiBwlGeneralH(String cgeneralhid,String vbillcode,String cbizid,String psnname,
			String ccustomerid,String custname,String cdptid,String deptname
			,String coperatorid,String user_name,String cregister,
			String cregistername,String cwarehouseid,String storname,
			String daccountdate,String dbilldate,String pk_calbody,
			String bodyname,String vnote,String status){
		this.cgeneralhid=cgeneralhid;
		this.vbillcode=vbillcode;
		this.cbizid=cbizid;
		this.psnname=psnname;
		this.ccustomerid=ccustomerid;
		this.custname=custname;
		this.cdptid=cdptid;
		this.deptname=deptname;
		this.user_name=user_name;
		this.cregister=cregister;
		this.cregistername=cregistername;
		this.cwarehouseid=cwarehouseid;
		this.storname=storname;
		this.daccountdate=daccountdate;
		this.dbilldate=dbilldate;
		this.coperatorid=coperatorid;
		this.pk_calbody=pk_calbody;
		this.bodyname=bodyname;
		this.vnote=vnote;
		this.status=status;
	}
	/**
	 * The accessors below do no validation or trimming, so null and empty values pass through
	 * unchanged.
	 */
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
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public String getCcustomerid() {
		return ccustomerid;
	}
	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getCdptid() {
		return cdptid;
	}
	public void setCdptid(String cdptid) {
		this.cdptid = cdptid;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public  String getCoperatorid() {
		return coperatorid;
	}
	public  void setCoperatorid(String coperatorid) {
		this.coperatorid = coperatorid;
	}
	/**
	 * The underscore in the accessor names is kept as-is, so any code that finds properties by
	 * accessor name sees it exactly as written.
	 */
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getCregister() {
		return cregister;
	}
	public void setCregister(String cregister) {
		this.cregister = cregister;
	}
	public String getCregistername() {
		return cregistername;
	}
	public void setCregistername(String cregistername) {
		this.cregistername = cregistername;
	}
	public String getCwarehouseid() {
		return cwarehouseid;
	}
	public void setCwarehouseid(String cwarehouseid) {
		this.cwarehouseid = cwarehouseid;
	}
	public String getStorname() {
		return storname;
	}
	public void setStorname(String storname) {
		this.storname = storname;
	}
	public String getDaccountdate() {
		return daccountdate;
	}
	public void setDaccountdate(String daccountdate) {
		this.daccountdate = daccountdate;
	}
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}
	public String getPk_calbody() {
		return pk_calbody;
	}
	public void setPk_calbody(String pk_calbody) {
		this.pk_calbody = pk_calbody;
	}
	public String getBodyname() {
		return bodyname;
	}
	public void setBodyname(String bodyname) {
		this.bodyname = bodyname;
	}
	/**
	 * Only the full constructor or this setter gives pk_corp a value; an object built with the
	 * shorter constructor returns null here.
	 */
	public String getPk_corp() {
		return pk_corp;
	}
	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getUnitname() {
		return unitname;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	/**
	 * Like pk_corp, these three fields are left null by the shorter constructor.
	 */
	public String getPk_cubasdocc() {
		return pk_cubasdocc;
	}
	public void setPk_cubasdocc(String pk_cubasdocc) {
		this.pk_cubasdocc = pk_cubasdocc;
	}
	public String getCustname1() {
		return custname1;
	}
	public void setCustname1(String custname1) {
		this.custname1 = custname1;
	}
	public String getVnote() {
		return vnote;
	}
	public void setVnote(String vnote) {
		this.vnote = vnote;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
  
}
