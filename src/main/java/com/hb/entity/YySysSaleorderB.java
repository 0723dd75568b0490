/*
 * Serializable detail line of a sales order: inventory identity, quantities and money in Double
 * wrappers, and an approval flag, with no logic of its own.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 销售订单明细：存货、数量、单价、金额和审核信息。
 */
public class YySysSaleorderB implements Serializable {

	/**
	 * Points back to the sale header; YyEdiBleSale uses the same field name for its key.
	 */
	private String csaleid;//销售单id
	private String cinvbasdocid;//存货基本id
	private String invcode;//存货编码
	private String invname;//存货名称
	private String invspec;//存货规格
	private String invtype;//存货型号
	private String cassistunit;//计量单位
	/**
	 * The Double wrappers may be null, and unboxing one in arithmetic throws NullPointerException.
	 */
	private Double nnumber;//订单数量
	private Double nprice;//单价
	/**
	 * Kept as its own value, not computed: setting nnumber 10 and nprice 2.5 leaves nsummny
	 * unchanged until setNsummny(25.0) is called.
	 */
	private Double nsummny;//金额
	/**
	 * An independent field; nothing here keeps it equal to or below nnumber.
	 */
	private Double approvalnum;//审核数量
	/**
	 * Held as a string, so code must test it with equals("1") rather than a numeric comparison; it
	 * is null when unset.
	 */
	private String apprstate;//审核状态，"1"为已审核

	public String getCsaleid() {
		return csaleid;
	}

	public void setCsaleid(String csaleid) {
		this.csaleid = csaleid;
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

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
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

	public String getApprstate() {
		return apprstate;
	}

	public void setApprstate(String apprstate) {
		this.apprstate = apprstate;
	}

}
