/*
 * Holds one initial sales quantity record for a stock item, with optional item display fields and
 * price data. Two constructors fill different subsets: one sets the customer and the creation
 * details, the other sets the bill date, the five item display fields and the price and amount.
 * Fields a constructor skips stay null until their setters run.
 */
package com.hb.entity;

import java.io.Serializable;

//销售信息初始化信息
public class YySysSaleInit implements Serializable {
	private String  saleinitid;//uuid
	private String customerid;//客户ID
	private String cinvbasid;//存货ID
	/**
	 * Quantities and amounts are boxed Double, so an unset value is null rather than 0, and
	 * unboxing a null in arithmetic throws NullPointerException.
	 */
	private Double saleinitnum;//初始数量
	private String createdate;//创建日期
	private String createman;//创建人
	private String billdate;//单据日期
	private Double saleprice;//销售价格
	/**
	 * salesum is stored as passed and is never computed here from saleprice and saleinitnum; for
	 * price 2.5 and quantity 4 the caller supplies 10.0 itself.
	 */
	private Double salesum;//销售金额
	
	/**
	 * These five fields have no access modifier, so classes in com.hb.entity can read and write
	 * them directly as well as through the getters.
	 */
	String cinvcode;//存货编码
	String cinvname;//存货名称
	String cinvspec;//存货规格型号
	String cinvtype;//存货分类
	String cunit;//主计量单位
	
	public YySysSaleInit() {
		super();
	}
	/**
	 * Leaves billdate, saleprice, salesum and all five item display fields null.
	 */
	public YySysSaleInit(String saleinitid, String customerid,
			String cinvbasid, Double saleinitnum, String createdate,
			String createman) {
		super();
		this.saleinitid = saleinitid;
		this.customerid = customerid;
		this.cinvbasid = cinvbasid;
		this.saleinitnum = saleinitnum;
		this.createdate = createdate;
		this.createman = createman;
	}
	/**
	 * customerid, createdate and createman are not taken here, so they stay null; saleprice and
	 * salesum come last, after cunit.
	 */
	public YySysSaleInit(String saleinitid, String cinvbasid,
			Double saleinitnum, String billdate, String cinvcode,
			String cinvname, String cinvspec, String cinvtype, String cunit,Double saleprice,Double salesum) {
		super();
		this.saleinitid = saleinitid;
		this.cinvbasid = cinvbasid;
		this.saleinitnum = saleinitnum;
		this.billdate = billdate;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.cinvspec = cinvspec;
		this.cinvtype = cinvtype;
		this.cunit = cunit;
		this.saleprice = saleprice;
		this.salesum = salesum;
	}
	public String getSaleinitid() {
		return saleinitid;
	}
	public void setSaleinitid(String saleinitid) {
		this.saleinitid = saleinitid;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	public String getCinvbasid() {
		return cinvbasid;
	}
	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
	}
	public Double getSaleinitnum() {
		return saleinitnum;
	}
	public void setSaleinitnum(Double saleinitnum) {
		this.saleinitnum = saleinitnum;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getCreateman() {
		return createman;
	}
	public void setCreateman(String createman) {
		this.createman = createman;
	}
	
	
	public String getCinvcode() {
		return cinvcode;
	}
	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}
	public String getCinvname() {
		return cinvname;
	}
	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}
	public String getCinvspec() {
		return cinvspec;
	}
	public void setCinvspec(String cinvspec) {
		this.cinvspec = cinvspec;
	}
	public String getCinvtype() {
		return cinvtype;
	}
	public void setCinvtype(String cinvtype) {
		this.cinvtype = cinvtype;
	}
	public String getCunit() {
		return cunit;
	}
	public void setCunit(String cunit) {
		this.cunit = cunit;
	}
	public String getBilldate() {
		return billdate;
	}
	public void setBilldate(String billdate) {
		this.billdate = billdate;
	}
	public Double getSaleprice() {
		return saleprice;
	}
	public void setSaleprice(Double saleprice) {
		this.saleprice = saleprice;
	}
	public Double getSalesum() {
		return salesum;
	}
	public void setSalesum(Double salesum) {
		this.salesum = salesum;
	}
	
	
}
