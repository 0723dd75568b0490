/*
 * Holds one line of a finished-goods receipt, pointing to its header through stroeinid, with the
 * stock item key, two quantities and display strings for the item's code, name, spec, type and
 * unit. The constructor sets every field except the line key storeinbid and refsaleprice, which
 * only their setters assign.
 */
package com.hb.entity;

import java.io.Serializable;

//成品入库子表
public class YySysSaleinstoreB implements Serializable {
   private String storeinbid;
   private String  stroeinid;//入库id
   
   private String cinvbasid;//存货基本id
   /**
    * nnumber and ninnum are separate boxed Doubles; nothing here derives one from the other, and
    * either is null when unset.
    */
   private Double nnumber;//出库数量
   private Double ninnum;//入库数量
   private String invcode;//存货编码
   private String invname;//存货名称
   private String invspec;//存货规格
   private String invtype;//存货类型
   private String cassistunit;//存货计量单位
   /**
    * refsaleprice is a String, unlike the Double quantities, so arithmetic on it needs parsing
    * first, and parsing empty or non-numeric text throws NumberFormatException.
    */
   private String refsaleprice;//参考售价
public YySysSaleinstoreB() {
	super();
}
/**
 * After the header key and item key come nnumber and then ninnum, both Double, so passing them in
 * the wrong order compiles and silently swaps the two quantities.
 */
public YySysSaleinstoreB(String stroeinid, String cinvbasid, Double nnumber,
		Double ninnum, String invcode, String invname, String invspec,
		String invtype, String cassistunit) {
	super();
	this.stroeinid = stroeinid;
	this.cinvbasid = cinvbasid;
	this.nnumber = nnumber;
	this.ninnum = ninnum;
	this.invcode = invcode;
	this.invname = invname;
	this.invspec = invspec;
	this.invtype = invtype;
	this.cassistunit = cassistunit;
}
/**
 * storeinbid is not a constructor parameter, so a line built by either constructor has a null key
 * until this setter runs.
 */
public String getStoreinbid() {
	return storeinbid;
}
public void setStoreinbid(String storeinbid) {
	this.storeinbid = storeinbid;
}
public String getStroeinid() {
	return stroeinid;
}
public void setStroeinid(String stroeinid) {
	this.stroeinid = stroeinid;
}
public String getCinvbasid() {
	return cinvbasid;
}
public void setCinvbasid(String cinvbasid) {
	this.cinvbasid = cinvbasid;
}
public Double getNnumber() {
	return nnumber;
}
public void setNnumber(Double nnumber) {
	this.nnumber = nnumber;
}
public Double getNinnum() {
	return ninnum;
}
public void setNinnum(Double ninnum) {
	this.ninnum = ninnum;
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
public String getCassistunit() {
	return cassistunit;
}
public void setCassistunit(String cassistunit) {
	this.cassistunit = cassistunit;
}
public String getInvcode() {
	return invcode;
}
public void setInvcode(String invcode) {
	this.invcode = invcode;
}
public String getRefsaleprice() {
	return refsaleprice;
}
public void setRefsaleprice(String refsaleprice) {
	this.refsaleprice = refsaleprice;
}
   
}
