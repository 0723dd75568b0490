/*
 * Carries two date strings for a search. They are fixed at construction, because the class has
 * only getters.
 */
package com.hb.bean.search.rp;

import java.io.Serializable;

/**
 * The date range of the purchase-sale-stock report (SFCPanel).
 */
public class SFCSearchBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String date1;
	private String date2;

	public SFCSearchBean(String date1, String date2) {
		this.date1 = date1;
		this.date2 = date2;
	}

	public String getDate1() {
		return date1;
	}

	public String getDate2() {
		return date2;
	}
}
