/*
 * Holds one price value for a year, with an optional month and sales-policy string, keyed by
 * pkPbprice. The price getter passes the value through Tools.changeDecimal with the "0.00"
 * pattern, while the setter stores the raw value. What is read back can therefore differ from what
 * was set.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

@SuppressWarnings("serial")
public class YyTjPbprice implements Serializable{
	
	private String pkPbprice;
	
	private Double pbprice;
	
	private Integer year;
	
	private Integer month;
	
	private String salespolicy;
	
	public YyTjPbprice(){}
	
	/**
	 * Sets only price and year; key, month and salespolicy stay null.
	 */
	public YyTjPbprice(Double pbprice, Integer year) {
		super();
		this.pbprice = pbprice;
		this.year = year;
	}

	public String getPkPbprice() {
		return pkPbprice;
	}

	public void setPkPbprice(String pkPbprice) {
		this.pkPbprice = pkPbprice;
	}

	public Double getPbprice() {
		return Tools.changeDecimal(pbprice, "0.00");
	}

	public void setPbprice(Double pbprice) {
		this.pbprice = pbprice;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public String getSalespolicy() {
		return salespolicy;
	}

	public void setSalespolicy(String salespolicy) {
		this.salespolicy = salespolicy;
	}

}
