/*
 * Holds either one inventory movement or one summarized inventory row for a turnover report, along
 * with the customer and date range used to select them. The seven-argument constructor fills a
 * movement: item, transaction type, quantity and bill date. The twelve-argument one fills a
 * summarized row: item, conversion rate, price, and the opening, purchase, return, total, sale and
 * balance quantities. Fields set by neither constructor stay null until their setters run.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 周转率分析报表
 *
 */
public class SaleTransBean implements Serializable {
	//存货id，code name, spc , 换算率, 当前单价
	//期初数量, 购入(入库调整)(退货),销售 (出库调整)，结存
	String invbasid;
	/**
	 * The fields have no access modifier, so classes in com.hb.bean can reach them directly and
	 * bypass the setters.
	 */
	String invcode;
	String invname;
	String invspec;
	Double kvah;	//换算率
	Double price;
	Double initnum;
	Double saleinnum;
	Double salereturnnum;
	/**
	 * The total and balance are stored as given; this class does not add or subtract the other
	 * quantities to produce them.
	 */
	Double saleinallnum;	//合计
	Double saleoutnum;
	Double salebalancenum;	//结存
	
	/**
	 * customerid, billdateb and billdatee are not in either argument constructor, so they can be
	 * set only through their setters.
	 */
	String customerid;
	//开始日期，结算日期，需要计算购入，销售，期初，结存
	String billdateb;
	String billdatee;
	//收发代码, 数量
	String transtype;
	Double transnum;
	String dbilldate;
	
	public SaleTransBean() {
	}
	
	/**
	 * Leaves kvah, price and every summary quantity null, so code that reads a movement row must
	 * not unbox those fields.
	 */
	public SaleTransBean(String invbasid, String invcode, String invname, String invspec, String transtype,
			Double transnum, String dbilldate) {
		super();
		this.invbasid = invbasid;
		this.invcode = invcode;
		this.invname = invname;
		this.invspec = invspec;
		this.transtype = transtype;
		this.transnum = transnum;
		this.dbilldate = dbilldate;
	}

	/**
	 * Leaves transtype, transnum and dbilldate null, so a summarized row has no transaction type,
	 * quantity or bill date unless they are set afterwards.
	 */
	public SaleTransBean(String invbasid, String invcode, String invname, String invspec, Double kvah, Double price,
			Double initnum, Double saleinnum, Double salereturnnum, Double saleinallnum, Double saleoutnum,
			Double salebalancenum) {
		super();
		this.invbasid = invbasid;
		this.invcode = invcode;
		this.invname = invname;
		this.invspec = invspec;
		this.kvah = kvah;
		this.price = price;
		this.initnum = initnum;
		this.saleinnum = saleinnum;
		this.salereturnnum = salereturnnum;
		this.saleinallnum = saleinallnum;
		this.saleoutnum = saleoutnum;
		this.salebalancenum = salebalancenum;
	}
	public String getInvbasid() {
		return invbasid;
	}
	public void setInvbasid(String invbasid) {
		this.invbasid = invbasid;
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
	public Double getKvah() {
		return kvah;
	}
	public void setKvah(Double kvah) {
		this.kvah = kvah;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getInitnum() {
		return initnum;
	}
	public void setInitnum(Double initnum) {
		this.initnum = initnum;
	}
	public Double getSaleinnum() {
		return saleinnum;
	}
	public void setSaleinnum(Double saleinnum) {
		this.saleinnum = saleinnum;
	}
	public Double getSalereturnnum() {
		return salereturnnum;
	}
	public void setSalereturnnum(Double salereturnnum) {
		this.salereturnnum = salereturnnum;
	}
	public Double getSaleinallnum() {
		return saleinallnum;
	}
	public void setSaleinallnum(Double saleinallnum) {
		this.saleinallnum = saleinallnum;
	}
	public Double getSaleoutnum() {
		return saleoutnum;
	}
	public void setSaleoutnum(Double saleoutnum) {
		this.saleoutnum = saleoutnum;
	}
	public Double getSalebalancenum() {
		return salebalancenum;
	}
	public void setSalebalancenum(Double salebalancenum) {
		this.salebalancenum = salebalancenum;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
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
	public String getTranstype() {
		return transtype;
	}
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}
	public Double getTransnum() {
		return transnum;
	}
	public void setTransnum(Double transnum) {
		this.transnum = transnum;
	}
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}
	
	
	
	
}
