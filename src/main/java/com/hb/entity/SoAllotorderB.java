/*
 * One body row of a transfer order. SoSaleorderB holds its head's key as a string, but each row
 * here holds a reference to its SoAllotorder head. Rows sort by their numeric row number, and
 * SoSaleorder.statusValue turns the row status into text.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 调拨订单表体
 */
public class SoAllotorderB implements Serializable, Comparable<SoAllotorderB> {

	private String pk_allotorder_b;
	/**
	 * The field is not transient, so serializing a row also serializes this head object along with
	 * it.
	 */
	private SoAllotorder orderH;//表头
	private String crowno;//行号
	private String cinvbasdocid;//存货基本id
	private String invcode;
	private String invname;
	private String invspec;
	private String invtype;
	private String measname;//计量单位
	private Double nnumber;//数量
	private Double nprice;//单价
	private Double nsummny;//金额
	private Double approvalnum;//审核数量
	private Double outonhandnum;//调出仓库现存量
	private Double inonhandnum;//调入仓库现存量
	private String capproveid;//审核人
	/**
	 * Starts at 0, which statusValue maps to 自由, so a new row reads as free until its status is
	 * set.
	 */
	private Integer frowstatus = 0;//行状态

	public String getPk_allotorder_b() {
		return pk_allotorder_b;
	}

	public void setPk_allotorder_b(String pk_allotorder_b) {
		this.pk_allotorder_b = pk_allotorder_b;
	}

	public SoAllotorder getOrderH() {
		return orderH;
	}

	public void setOrderH(SoAllotorder orderH) {
		this.orderH = orderH;
	}

	public String getCrowno() {
		return crowno;
	}

	public void setCrowno(String crowno) {
		this.crowno = crowno;
	}

	public String getCinvbasdocid() {
		return cinvbasdocid;
	}

	public void setCinvbasdocid(String cinvbasdocid) {
		this.cinvbasdocid = cinvbasdocid;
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
		return nnumber;
	}

	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}

	public Double getNprice() {
		return nprice;
	}

	public void setNprice(Double nprice) {
		this.nprice = nprice;
	}

	public Double getNsummny() {
		return nsummny;
	}

	public void setNsummny(Double nsummny) {
		this.nsummny = nsummny;
	}

	public Double getApprovalnum() {
		return approvalnum;
	}

	public void setApprovalnum(Double approvalnum) {
		this.approvalnum = approvalnum;
	}

	public Double getOutonhandnum() {
		return outonhandnum;
	}

	public void setOutonhandnum(Double outonhandnum) {
		this.outonhandnum = outonhandnum;
	}

	public Double getInonhandnum() {
		return inonhandnum;
	}

	public void setInonhandnum(Double inonhandnum) {
		this.inonhandnum = inonhandnum;
	}

	public String getCapproveid() {
		return capproveid;
	}

	public void setCapproveid(String capproveid) {
		this.capproveid = capproveid;
	}

	public Integer getFrowstatus() {
		return frowstatus;
	}

	public void setFrowstatus(Integer frowstatus) {
		this.frowstatus = frowstatus;
	}

	/**
	 * 获取行状态
	 */
	public String getFrowstatusValue() {
		// frowstatus is unboxed to an int for statusValue, so a row whose status was set to null
		// throws NullPointerException here.
		return SoSaleorder.statusValue(this.frowstatus);
	}

	/**
	 * 按行号的数值排序，增行拆分出的小数行号（如 23.33）排在整数行号之间。
	 */
	public int compareTo(SoAllotorderB o) {
		// Both row numbers are parsed as doubles, so a null or non-numeric crowno throws. For
		// "10", "23.33" and "100" the order is 10, 23.33, 100, whereas comparing them as strings
		// would put "100" before "23.33".
		return Double.compare(Double.parseDouble(crowno), Double.parseDouble(o.crowno));
	}

}
