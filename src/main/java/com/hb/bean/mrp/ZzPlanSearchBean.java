package com.hb.bean.mrp;

import java.io.Serializable;

/**
 * @describe：主计划表查询类
 */
public class ZzPlanSearchBean implements Serializable{
	/**
	 * A boxed Integer, so an unset factoryID is null rather than 0. Callers unboxing it must check
	 * for null first.
	 */
	private Integer factoryID;
	private String factorycode;
	private String date1;
	private String date2;
	
	public ZzPlanSearchBean() {
		super();
	}

	/**
	 * @param factoryID
	 * @param factorycode
	 * @param date1
	 * @param date2
	 */
	public ZzPlanSearchBean(Integer factoryID, String factorycode,
			String date1, String date2) {
		super();
		this.factoryID = factoryID;
		this.factorycode = factorycode;
		this.date1 = date1;
		this.date2 = date2;
	}

	/**
	 * @return the factoryID
	 */
	public Integer getFactoryID() {
		return factoryID;
	}

	/**
	 * @param factoryID the factoryID to set
	 */
	public void setFactoryID(Integer factoryID) {
		this.factoryID = factoryID;
	}

	/**
	 * @return the factorycode
	 */
	public String getFactorycode() {
		return factorycode;
	}

	/**
	 * @param factorycode the factorycode to set
	 */
	public void setFactorycode(String factorycode) {
		this.factorycode = factorycode;
	}

	/**
	 * @return the date1
	 */
	public String getDate1() {
		return date1;
	}

	/**
	 * @param date1 the date1 to set
	 */
	public void setDate1(String date1) {
		this.date1 = date1;
	}

	/**
	 * @return the date2
	 */
	public String getDate2() {
		return date2;
	}

	/**
	 * @param date2 the date2 to set
	 */
	public void setDate2(String date2) {
		this.date2 = date2;
	}
	
	
}
