/*
 * Carries the criteria of a sales query: salesperson, customer, a date range, inventory type,
 * warehouse, stock-out state, a warehouse-type flag, a sort flag, an inventory code and a
 * corporation key. Each of the four argument constructors fills a different subset, and anything a
 * constructor skips stays null until a setter runs; pk_corp can be set only through its setter.
 */
package com.hb.bean;

import java.io.Serializable;

public class SaleWsSearchBean implements Serializable {
	private String salemanid;
	private String customerid;
	private String date1;
	private String date2;
	private String invtype;
	private String pk_stordoc;
	/**
	 * outcase, cpstore and dateSort are wrapper types, so null is a third state beside a value;
	 * unboxing one directly, as in if (bean.getCpstore()), throws NullPointerException when it is
	 * unset.
	 */
	private Integer outcase;
	private Boolean cpstore;		//true-选择客车配送的仓库

	private Boolean dateSort;
	private String invcode;
	
	private String pk_corp;
	
	public SaleWsSearchBean() {

	}

	/**
	 * Covers only salesperson, customer, date range and inventory type; pk_stordoc, outcase,
	 * cpstore, dateSort and invcode stay null.
	 */
	public SaleWsSearchBean(String salemanid, String customerid, String date1, String date2, String invtype) {

		super();
		this.salemanid = salemanid;
		this.customerid = customerid;
		this.date1 = date1;
		this.date2 = date2;
		this.invtype = invtype;
	}

	public SaleWsSearchBean(String salemanid, String customerid, String date1, String date2, String invtype,
			Integer outcase) {

		super();
		this.salemanid = salemanid;
		this.customerid = customerid;
		this.date1 = date1;
		this.date2 = date2;
		this.invtype = invtype;
		this.outcase = outcase;
	}

	/**
	 * This is the only constructor that sets cpstore and dateSort; it leaves invcode null.
	 */
	public SaleWsSearchBean(String salemanid, String customerid, String date1, String date2, String invtype,
			String pk_stordoc, Integer outcase, Boolean cpstore, Boolean dateSort) {

		super();
		this.salemanid = salemanid;
		this.customerid = customerid;
		this.date1 = date1;
		this.date2 = date2;
		this.invtype = invtype;
		this.pk_stordoc = pk_stordoc;
		this.outcase = outcase;
		this.cpstore = cpstore;
		this.dateSort = dateSort;
	}
	
	/**
	 * Adds the warehouse and inventory code to the five base criteria but leaves outcase, cpstore
	 * and dateSort null.
	 */
	public SaleWsSearchBean(String salemanid, String customerid, String date1, String date2, String invtype,
			String pk_stordoc, String invcode) {
		super();
		this.salemanid = salemanid;
		this.customerid = customerid;
		this.date1 = date1;
		this.date2 = date2;
		this.invtype = invtype;
		this.pk_stordoc = pk_stordoc;
		this.invcode = invcode;
	}
	public String getDate1() {
		return date1;
	}

	public void setDate1(String date1) {
		this.date1 = date1;
	}

	public String getDate2() {
		return date2;
	}

	public void setDate2(String date2) {
		this.date2 = date2;
	}

	public String getSalemanid() {
		return salemanid;
	}

	public void setSalemanid(String salemanid) {
		this.salemanid = salemanid;
	}

	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getPk_stordoc() {
		return pk_stordoc;
	}

	public void setPk_stordoc(String pk_stordoc) {
		this.pk_stordoc = pk_stordoc;
	}

	public Integer getOutcase() {
		return outcase;
	}

	public void setOutcase(Integer outcase) {
		this.outcase = outcase;
	}

	public Boolean getCpstore() {
		return cpstore;
	}

	public void setCpstore(Boolean cpstore) {
		this.cpstore = cpstore;
	}

	public Boolean getDateSort() {
		return dateSort;
	}

	public void setDateSort(Boolean dateSort) {
		this.dateSort = dateSort;
	}


	public String getInvcode() {
		return invcode;
	}


	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}


	public String getPk_corp() {
		return pk_corp;
	}


	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}


	
}
