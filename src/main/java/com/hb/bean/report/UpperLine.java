/*
 * Holds one report row as thirteen fields that are all filled by the single constructor and can
 * then be read or replaced one at a time through plain getters and setters. It carries no logic of
 * its own. It is Serializable with a fixed serialVersionUID, so rows can be written out and read
 * back by any class whose field layout is compatible.
 */
package com.hb.bean.report;

import java.io.Serializable;

public class UpperLine implements Serializable {
	/**
	 * A fixed id keeps serialized rows readable after edits that leave the field layout
	 * compatible; without it the JVM would derive an id from the class shape, and small changes
	 * would break reading older data.
	 */
	private static final long serialVersionUID = 1L;  
	
	private String storcode;
	private String storname;
	/**
	 * Dates and times such as dbilldate and taudittime are held as String, so nothing here parses
	 * or checks their format, and callers must supply text already in the form they want shown.
	 */
	private String dbilldate;
	private String invcode;
	private String invname;
	/**
	 * Both quantities are boxed Double and may be null when the source has no value, so readers
	 * must check for null before unboxing or doing arithmetic.
	 */
	private Double nassistnum;
	private Double nshouldassistnum;
	private String vbillcode;
	private String sono;
	private String vnote;
	private String personname;
	private String taudittime;
	private String custname;

	/**
	 * Arguments are assigned in declaration order with no checks, so swapping two adjacent String
	 * parameters compiles silently; with no no-argument constructor, every row must be built with
	 * all thirteen values.
	 */
	public UpperLine(String storcode, String storname, String dbilldate,
			String invcode, String invname, Double nassistnum,
			Double nshouldassistnum, String vbillcode, String sono,
			String vnote, String personname, String taudittime, String custname) {
		super();
		this.storcode = storcode;
		this.storname = storname;
		this.dbilldate = dbilldate;
		this.invcode = invcode;
		this.invname = invname;
		this.nassistnum = nassistnum;
		this.nshouldassistnum = nshouldassistnum;
		this.vbillcode = vbillcode;
		this.sono = sono;
		this.vnote = vnote;
		this.personname = personname;
		this.taudittime = taudittime;
		this.custname = custname;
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
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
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
	public Double getNshouldassistnum() {
		return nshouldassistnum;
	}
	public void setNshouldassistnum(Double nshouldassistnum) {
		this.nshouldassistnum = nshouldassistnum;
	}
	public String getVbillcode() {
		return vbillcode;
	}
	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}
	public String getSono() {
		return sono;
	}
	public void setSono(String sono) {
		this.sono = sono;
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
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	
}
