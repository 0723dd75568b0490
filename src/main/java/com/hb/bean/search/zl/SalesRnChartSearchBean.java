/*
 * Carries a summing mode and two date strings. All are fixed at construction, because the class
 * has only getters.
 */
package com.hb.bean.search.zl;

import java.io.Serializable;

/**
 * The filters of the sales-return screens (SalesRnPanel, SalesRnChartPanel): the return dates
 * (yyyy-MM-dd, empty = open) and, for the chart, how the returns are summed (0 = by area, 1 = by
 * fault mode).
 */
public class SalesRnChartSearchBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive int, so unlike the two date strings it can never be null.
	 */
	private int type;
	private String dateb;
	private String datee;

	public SalesRnChartSearchBean(int type, String dateb, String datee) {
		this.type = type;
		this.dateb = dateb;
		this.datee = datee;
	}

	public int getType() {
		return type;
	}

	public String getDateb() {
		return dateb;
	}

	public String getDatee() {
		return datee;
	}
}
