/*
 * Holds a monthly plan row for one item code: the planned order quantity and a revised quantity, a
 * need date, year and month, factory, plan id and order type. The gap between the revised and
 * original quantity is computed on each read by getOrdersubnum, not taken from a field.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * @desc 计划来源月产能管理
 */
public class MrpMps implements Serializable {
	private String pk_Mps;
	private String invcode;
	private Double ordernum;
	private String needdate;
	/**
	 * Starts at 0L rather than null, so a row built without setFactory still unboxes cleanly.
	 */
	private Long factory = 0L;
	private String planid;
	private String ordertype;
	private Integer year;
	private Integer month;
	private String invname;
	private Double newordernum; 
	private Double ordersubnum;//差额
	private Double yssubnum;//原因


	public String getPk_Mps() {
		return pk_Mps;
	}

	public void setPk_Mps(String pk_Mps) {
		this.pk_Mps = pk_Mps;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public Double getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(Double ordernum) {
		this.ordernum = ordernum;
	}

	public String getNeeddate() {
		return needdate;
	}

	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}

	public Long getFactory() {
		return factory;
	}

	public void setFactory(Long factory) {
		this.factory = factory;
	}

	public String getPlanid() {
		return planid;
	}

	public void setPlanid(String planid) {
		this.planid = planid;
	}

	public String getOrdertype() {
		return ordertype;
	}

	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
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

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public Double getNewordernum() {
		return newordernum;
	}

	public void setNewordernum(Double newordernum) {
		this.newordernum = newordernum;
	}

	/**
	 * Passes newordernum and ordernum through Tools.nvlDouble with 0.0 as the fallback and
	 * subtracts the second from the first, so 120.0 revised against 100.0 planned gives 20.0, and
	 * a lower revision gives a negative number.
	 */
	public Double getOrdersubnum() {
		return Tools.nvlDouble(newordernum, 0.0)-Tools.nvlDouble(ordernum, 0.0);
	}
	 
	 
}
