/*
 * Serializable detail line of a sales outbound bill: inventory identity and text attributes plus
 * two Double quantities, with no logic.
 */
package com.hb.entity;

import java.io.Serializable;

//销售出库子表
public class YySysSaleoutstoreB implements Serializable {
	private String storeoutbid;
	/**
	 * Same spelling as YySysSaleoutstore.stroeoutid, the field it matches.
	 */
	private String stroeoutid;//出库id
	/**
	 * Named cinvbasid here but cinvbasdocid in YySysSaleorderB, so code copying an order line into
	 * an outbound line must map the two names by hand.
	 */
	private String cinvbasid;//存货基本id
	private String invcode;//存货编码
	private String invname;//存货名称
	private String invspec;//存货规格
	private String invtype;//存货类型
	private String cassistunit;//存货计量单位
	/**
	 * Both quantities are nullable wrappers and independent of each other. Nothing here keeps
	 * ninnum at or below nnumber, and unboxing a null throws NullPointerException.
	 */
	private Double nnumber;//出库数量
	private Double ninnum;//审核数量

	public String getStoreoutbid() {
		return storeoutbid;
	}

	public void setStoreoutbid(String storeoutbid) {
		this.storeoutbid = storeoutbid;
	}

	public String getStroeoutid() {
		return stroeoutid;
	}

	public void setStroeoutid(String stroeoutid) {
		this.stroeoutid = stroeoutid;
	}

	public String getCinvbasid() {
		return cinvbasid;
	}

	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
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

	public Double getNinnum() {
		return ninnum;
	}

	public void setNinnum(Double ninnum) {
		this.ninnum = ninnum;
	}
}
