/*
 * Holds one inbound stock check line as a serializable bean: bill, store and item codes and names,
 * Double quantities, and who checked or approved it and when. Most members are plain accessors.
 * getType is the exception: it turns a short type code into a text label and writes that label
 * back into the field. personid is outside the constructor and is only filled through its setter.
 */
package com.hb.bean;

import java.io.Serializable;

public class SoInstoreCheck implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cgeneralhid;
	private String cgeneralbid;
	private String vbillcode;
	private String storcode;
	private String storname;
	private String invcode;
	private String invname;
	/**
	 * nassistnum and checknum are Double wrappers and may be null; unboxing a null throws
	 * NullPointerException.
	 */
	private Double nassistnum;
	private Double checknum;
	private String username;
	private String checktime;
	private String type;
	private String dbilldate;
	private String ckbillno;
	private String fhbillno;
	private String outcode;
	private String outname;
	private String vnote;
	private String personname;//经手人名称
	private String taudittime;//审核时间
	/**
	 * Not a constructor argument; stays null unless setPersonid is called.
	 */
	private String personid;
	/**
	 * Fills twenty of the twenty-one fields. There is no no-argument constructor, so every
	 * instance starts from this call with personid left null.
	 */
	public SoInstoreCheck( String cgeneralhid, String cgeneralbid, String vbillcode,
			String storcode, String storname, String invcode, String invname,
			Double nassistnum, Double checknum, String username,
			String checktime, String type, String dbilldate, String ckbillno,
			String fhbillno, String outcode, String outname, String vnote, String personname,String taudittime) {
		super();
		this.cgeneralhid = cgeneralhid;
		this.cgeneralbid = cgeneralbid;
		this.vbillcode = vbillcode;
		this.storcode = storcode;
		this.storname = storname;
		this.invcode = invcode;
		this.invname = invname;
		this.nassistnum = nassistnum;
		this.checknum = checknum;
		this.username = username;
		this.checktime = checktime;
		this.type = type;
		this.dbilldate = dbilldate;
		this.ckbillno = ckbillno;
		this.fhbillno = fhbillno;
		this.outcode = outcode;
		this.outname = outname;
		this.vnote = vnote;
		this.personname = personname;
		this.taudittime =taudittime;
	}
	public String getCgeneralhid() {
		return cgeneralhid;
	}
	public void setCgeneralhid(String cgeneralhid) {
		this.cgeneralhid = cgeneralhid;
	}
	public String getCgeneralbid() {
		return cgeneralbid;
	}
	public void setCgeneralbid(String cgeneralbid) {
		this.cgeneralbid = cgeneralbid;
	}
	public String getVbillcode() {
		return vbillcode;
	}
	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}
	public String getStorcode() {
		return storcode;
	}
	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}
	public String getStorname() {
		return storname;
	}
	public void setStorname(String storname) {
		this.storname = storname;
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
	public Double getNassistnum() {
		return nassistnum;
	}
	public void setNassistnum(Double nassistnum) {
		this.nassistnum = nassistnum;
	}
	public Double getChecknum() {
		return checknum;
	}
	public void setChecknum(Double checknum) {
		this.checknum = checknum;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getChecktime() {
		return checktime;
	}
	public void setChecktime(String checktime) {
		this.checktime = checktime;
	}
	/**
	 * Rewrites the field as it reads it. A value longer than three characters is returned
	 * untouched, while a short code becomes one of two labels: "0" becomes 调拨入库, and "1" or ""
	 * becomes 其他入库. After the first call the stored label is four characters long, so later calls
	 * take the early return.
	 */
	public String getType() {
		boolean isTransfer = false;
		// type must be non-null by now, since length() is called on it before any other check.
		if(type.length() > 3){
			return type;
		}
		if(type.equals("0") || type.equals("调拨入库")){
			isTransfer = true;
		}
		// The field itself is overwritten, so the original code is lost and a later setType is
		// needed to restore it.
		type = isTransfer ? "调拨入库" : "其他入库";
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}
	public String getPersonid() {
		return personid;
	}
	public void setPersonid(String personid) {
		this.personid = personid;
	}
	public String getCkbillno() {
		return ckbillno;
	}
	public void setCkbillno(String ckbillno) {
		this.ckbillno = ckbillno;
	}
	public String getFhbillno() {
		return fhbillno;
	}
	public void setFhbillno(String fhbillno) {
		this.fhbillno = fhbillno;
	}
	public String getOutcode() {
		return outcode;
	}
	public void setOutcode(String outcode) {
		this.outcode = outcode;
	}
	public String getOutname() {
		return outname;
	}
	public void setOutname(String outname) {
		this.outname = outname;
	}
	public String getVnote() {
		return vnote;
	}
	public void setVnote(String vnote) {
		this.vnote = vnote;
	}
	public String getPersonname() {
		return personname;
	}
	public void setPersonname(String personname) {
		this.personname = personname;
	}
	public String getTaudittime() {
		return taudittime;
	}
	public void setTaudittime(String taudittime) {
		this.taudittime = taudittime;
	}
	
	

}
