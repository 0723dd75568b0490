/*
 * Holds one salesperson-and-customer credit row as a serializable bean of twenty String fields. It
 * is filled either through the all-arguments constructor or through setters, and read back through
 * the matching getters. Amounts and balances are kept as text, so any arithmetic needs parsing
 * first. No field is checked or derived; each getter returns exactly what was last stored.
 */
package com.hb.bean;

import java.io.Serializable;

public class ScSale implements Serializable{	
	
	private String employeeid; //业务员ID
	private String cemployee;//业务员名称
	/**
	 * initmoney sits third here but is the fifth constructor argument, after ccustomer.
	 */
	private String initmoney;
	private String customerid;
	private String ccustomer;//客户名称
	private String ckvah;//客户地区名称
	private String cmoney;//注册资本
	private String cbackmoney;//授信额度
	private String cnum;//应收账款余额
	private String cj;//0为不及格(小于一次性授信)   1为及格(大于等于一次性授信) 2客户等级'AAA                      
	
	private String Czje;//授信
	private String fpnmy;//非票据
	/**
	 * odwfnum through odykpwsh are the last eight constructor arguments, in the same order as
	 * declared here.
	 */
	private String odwfnum;
	private String odwcnum;
	
	private String odwckvah;
	private String odwcnmy;
	private String nlimitmny;
	private String odyckwkp;
	
	private String availablemny;
	private String odykpwsh;
	/**
	 * Leaves every field null, for code that fills the bean through setters.
	 */
	public ScSale(){
		super();
	}
	/**
	 * Argument order is not declaration order: customerid and ccustomer come before initmoney, so
	 * positional callers must follow this signature. For example, the third argument lands in
	 * customerid, not initmoney. Since all twenty parameters are String, a swapped argument still
	 * compiles and only shows up as wrong data.
	 */
	public ScSale(String employeeid, String cemployee,String customerid, String ccustomer,
			String initmoney, String ckvah, String cmoney, String cbackmoney,
			String cnum,String cj, String Czje, String fpnmy, String odwfnum,
			String odwcnum, String odwckvah, String odwcnmy, String nlimitmny,
			String odyckwkp, String availablemny, String odykpwsh) {
		super();
		this.employeeid = employeeid;
		this.cemployee = cemployee;
		this.customerid = customerid;
		this.ccustomer = ccustomer;
		this.initmoney = initmoney;
		this.ckvah = ckvah;
		this.cmoney = cmoney;
		this.cbackmoney = cbackmoney;
		this.cnum = cnum;
		this.cj = cj;
		this.Czje = Czje;
		this.fpnmy = fpnmy;
		this.odwfnum = odwfnum;
		this.odwcnum = odwcnum;
		this.odwckvah = odwckvah;
		this.odwcnmy = odwcnmy;
		this.nlimitmny = nlimitmny;
		this.odyckwkp = odyckwkp;
		this.availablemny = availablemny;
		this.odykpwsh = odykpwsh;
	}
	public String getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	
	public String getCemployee() {
		return cemployee;
	}
	public void setCemployee(String cemployee) {
		this.cemployee = cemployee;
	}
	public String getCcustomer() {
		return ccustomer;
	}
	public void setCcustomer(String ccustomer) {
		this.ccustomer = ccustomer;
	}
	public String getCkvah() {
		return ckvah;
	}
	public void setCkvah(String ckvah) {
		this.ckvah = ckvah;
	}
	public String getCmoney() {
		return cmoney;
	}
	public void setCmoney(String cmoney) {
		this.cmoney = cmoney;
	}
	public String getCbackmoney() {
		return cbackmoney;
	}
	public void setCbackmoney(String cbackmoney) {
		this.cbackmoney = cbackmoney;
	}
	public String getCnum() {
		return cnum;
	}
	public void setCnum(String cnum) {
		this.cnum = cnum;
	}
	public String getCj() {
		return cj;
	}
	public void setCj(String cj) {
		this.cj = cj;
	}
	public String getInitmoney() {
		return initmoney;
	}
	public void setInitmoney(String initmoney) {
		this.initmoney = initmoney;
	}
	/**
	 * The field is spelled Czje with a capital C, while JavaBeans decapitalizes the accessor names
	 * to give a property named czje.
	 */
	public String getCzje() {
		return Czje;
	}
	/**
	 * The parameter is lower-case czje, so the bare assignment reaches the field Czje without
	 * this.
	 */
	public void setCzje(String czje) {
		Czje = czje;
	}
	public String getFpnmy() {
		return fpnmy;
	}
	public void setFpnmy(String fpnmy) {
		this.fpnmy = fpnmy;
	}
	public String getOdwfnum() {
		return odwfnum;
	}
	public void setOdwfnum(String odwfnum) {
		this.odwfnum = odwfnum;
	}
	public String getOdwcnum() {
		return odwcnum;
	}
	public void setOdwcnum(String odwcnum) {
		this.odwcnum = odwcnum;
	}
	public String getOdwckvah() {
		return odwckvah;
	}
	public void setOdwckvah(String odwckvah) {
		this.odwckvah = odwckvah;
	}
	public String getOdwcnmy() {
		return odwcnmy;
	}
	public void setOdwcnmy(String odwcnmy) {
		this.odwcnmy = odwcnmy;
	}
	public String getNlimitmny() {
		return nlimitmny;
	}
	public void setNlimitmny(String nlimitmny) {
		this.nlimitmny = nlimitmny;
	}
	public String getOdyckwkp() {
		return odyckwkp;
	}
	public void setOdyckwkp(String odyckwkp) {
		this.odyckwkp = odyckwkp;
	}
	public String getAvailablemny() {
		return availablemny;
	}
	public void setAvailablemny(String availablemny) {
		this.availablemny = availablemny;
	}
	public String getOdykpwsh() {
		return odykpwsh;
	}
	public void setOdykpwsh(String odykpwsh) {
		this.odykpwsh = odykpwsh;
	}
	
}
