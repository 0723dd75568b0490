/*
 * A sales order head: its key, number and bill date, the customer, salesman, warehouse and creator
 * names, the make time, and a status. The status text comes from statusValue, a helper that
 * SoSaleorderB and SoAllotorderB also use.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 销售订单表头
 */
public class SoSaleorder implements Serializable {

	// Fields

	private String pk_saleorder;
	private String vreceiptcode;
	private String dbilldate;
	private String custname;
	private String psnname;
	private String storname;
	private String creatorname;
	private String dmaketime;
	/**
	 * Starts at 0, so a new head reads as 自由.
	 */
	private Integer fstatus = 0;

	// Property accessors

	public String getPk_saleorder() {
		return this.pk_saleorder;
	}

	public void setPk_saleorder(String pkSaleorder) {
		this.pk_saleorder = pkSaleorder;
	}

	public String getVreceiptcode() {
		return this.vreceiptcode;
	}

	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}

	public String getDbilldate() {
		return this.dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getStorname() {
		return storname;
	}

	public void setStorname(String storname) {
		this.storname = storname;
	}

	public String getCreatorname() {
		return creatorname;
	}

	public void setCreatorname(String creatorname) {
		this.creatorname = creatorname;
	}

	public String getDmaketime() {
		return dmaketime;
	}

	public void setDmaketime(String dmaketime) {
		this.dmaketime = dmaketime;
	}

	public Integer getFstatus() {
		return this.fstatus;
	}

	public void setFstatus(Integer fstatus) {
		this.fstatus = fstatus;
	}

	/**
	 * 获取订单状态
	 */
	public String getFstatusValue() {
		// Unboxes fstatus, so a head whose status was set to null throws NullPointerException
		// here.
		return statusValue(this.fstatus);
	}

	/**
	 * 订单或行的状态名：0 自由、1 审核、2 关闭，其它为空串
	 */
	static String statusValue(int fstatus) {
		// The default branch leaves this starting empty string in place.
		String status = "";
		switch (fstatus) {
		case 0:
			status = "自由";
			break;
		case 1:
			status = "审核";
			break;
		case 2:
			status = "关闭";
			break;
		default:
			break;
		}
		return status;
	}
}
