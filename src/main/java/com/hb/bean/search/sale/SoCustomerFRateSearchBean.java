/*
 * Carries the report filters. All are fixed at construction, because the class has only getters.
 */
package com.hb.bean.search.sale;

import java.io.Serializable;

/**
 * The filters of the dealers' target ratio report (SoCustomerFRatePanel): salesman and customer
 * (their NC keys), year, and a month range (null = the whole year).
 */
public class SoCustomerFRateSearchBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String salemanid;
	private String customerid;
	/**
	 * year, month1 and month2 are boxed Integers, so each can be null, and unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer year;
	private Integer month1;
	private Integer month2;

	public SoCustomerFRateSearchBean(String salemanid, String customerid, Integer year, Integer month1, Integer month2) {
		this.salemanid = salemanid;
		this.customerid = customerid;
		this.year = year;
		this.month1 = month1;
		this.month2 = month2;
	}

	public String getSalemanid() {
		return salemanid;
	}

	public String getCustomerid() {
		return customerid;
	}

	public Integer getYear() {
		return year;
	}

	public Integer getMonth1() {
		return month1;
	}

	public Integer getMonth2() {
		return month2;
	}
}
