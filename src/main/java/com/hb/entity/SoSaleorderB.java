/*
 * A sales order body row. pk_saleorder links it to its SoSaleorder head by key. It carries the row
 * number, the item's code, name, spec, type and unit, and the number, price, amount, approved
 * quantity and row status.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 销售订单表体
 */
public class SoSaleorderB implements Serializable {

	// Fields

	private String pk_saleorder_b;
	/**
	 * A plain key string, not the head object that SoAllotorderB keeps, so reaching the head needs
	 * a lookup by this value.
	 */
	private String pk_saleorder;
	/**
	 * This class is not Comparable, unlike SoAllotorderB, so rows have no built-in order by row
	 * number.
	 */
	private String crowno;
	private String invcode;
	private String invname;
	private String invspec;
	private String invtype;
	private String measname;
	private Double nnumber;
	private Double nprice;
	private Double nsummny;
	private Double approvalnum;
	/**
	 * Starts at 0, which statusValue maps to 自由.
	 */
	private Integer frowstatus = 0;

	// Property accessors

	public String getPk_saleorder_b() {
		return this.pk_saleorder_b;
	}

	public void setPk_saleorder_b(String pkSaleorderB) {
		this.pk_saleorder_b = pkSaleorderB;
	}

	public String getPk_saleorder() {
		return this.pk_saleorder;
	}

	public void setPk_saleorder(String pkSaleorder) {
		this.pk_saleorder = pkSaleorder;
	}

	public String getCrowno() {
		return this.crowno;
	}

	public void setCrowno(String crowno) {
		this.crowno = crowno;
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

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getMeasname() {
		return measname;
	}

	public void setMeasname(String measname) {
		this.measname = measname;
	}

	public Double getNnumber() {
		return this.nnumber;
	}

	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}

	public Double getNprice() {
		return this.nprice;
	}

	public void setNprice(Double nprice) {
		this.nprice = nprice;
	}

	public Double getNsummny() {
		return this.nsummny;
	}

	public void setNsummny(Double nsummny) {
		this.nsummny = nsummny;
	}

	public Double getApprovalnum() {
		return this.approvalnum;
	}

	public void setApprovalnum(Double approvalnum) {
		this.approvalnum = approvalnum;
	}

	public Integer getFrowstatus() {
		return this.frowstatus;
	}

	public void setFrowstatus(Integer frowstatus) {
		this.frowstatus = frowstatus;
	}

	/**
	 * 获取行状态
	 */
	public String getFrowstatusValue() {
		// Relies on SoSaleorder.statusValue being package-private in this same package. A null
		// frowstatus throws NullPointerException on unboxing.
		return SoSaleorder.statusValue(this.frowstatus);
	}
}
