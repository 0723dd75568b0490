/*
 * Holds one sales detail row: salesperson, optional customer, warehouse code and name, inventory
 * item, conversion rate, price, quantity, amount and business date. Every member only stores or
 * returns a value; nmny is not derived from price and num here.
 */
package com.hb.bean;

import java.io.Serializable;

public class SaleWsBean implements Serializable {
	private String psnname;
	private String custname;

	private String storcode;
	private String storname;
	private String invcode;
	private String invname;
	private Double kvah;
	private Double price;
	private Double num;
	private Double nmny;
	private String dbizdate;
	
	/**
	 * Leaves every field null until its setter is called.
	 */
	public SaleWsBean() { 
		
	}


	/**
	 * This ten-argument form has no customer, so custname stays null and readers of getCustname
	 * must handle null.
	 */
	public SaleWsBean(String psnname, String storcode, String storname, String invcode, String invname, Double kvah,
			Double price, Double num, Double nmny, String dbizdate) {
		super();
		this.psnname = psnname;
		this.storcode = storcode;
		this.storname = storname;
		this.invcode = invcode;
		this.invname = invname;
		this.kvah = kvah;
		this.price = price;
		this.num = num;
		this.nmny = nmny;
		this.dbizdate = dbizdate;
	}





	/**
	 * This eleven-argument form takes custname right after psnname. Because the two constructors
	 * differ in arity, a call cannot resolve to the wrong one, but swapping adjacent String or
	 * Double arguments still compiles, so argument order must be checked by hand.
	 */
	public SaleWsBean(String psnname, String custname, String storcode, String storname, String invcode, String invname,
			Double kvah, Double price, Double num, Double nmny, String dbizdate) {
		super();
		this.psnname = psnname;
		this.custname = custname;
		this.storcode = storcode;
		this.storname = storname;
		this.invcode = invcode;
		this.invname = invname;
		this.kvah = kvah;
		this.price = price;
		this.num = num;
		this.nmny = nmny;
		this.dbizdate = dbizdate;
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

	public Double getNum() {
		return num;
	}

	public void setNum(Double num) {
		this.num = num;
	}

	public Double getNmny() {
		return nmny;
	}

	public void setNmny(Double nmny) {
		this.nmny = nmny;
	}


	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}


	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}


	public String getDbizdate() {
		return dbizdate;
	}


	public void setDbizdate(String dbizdate) {
		this.dbizdate = dbizdate;
	}
	
	
	
}
