/*
 * One row of a sales outbound note. cgeneralhid ties it to its head and cinvbasid ties it to the
 * item, with the item's code, name, spec, type and unit beside that id. Every accessor is a plain
 * get/set pair with no checking.
 */
package com.hb.entity;

import java.io.Serializable;

//NC销售出库单子表
public class NcSaleOutBBean implements Serializable {
	private String cgeneralbid;
	private String cgeneralhid;//出库单主表id
	private String cinvbasid;//存货基本id
	private String invcode;//存货编码
	private String invname;//存货名称
	private String invspec;//存货规格
	private String invtype;//存货类型
	private String cassistunit;//存货计量单位
	/**
	 * A boxed Double, so an unset quantity is null, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Double noutnum;//NC出库数量

	public String getCgeneralbid() {
		return cgeneralbid;
	}

	public void setCgeneralbid(String cgeneralbid) {
		this.cgeneralbid = cgeneralbid;
	}

	public String getCgeneralhid() {
		return cgeneralhid;
	}

	public void setCgeneralhid(String cgeneralhid) {
		this.cgeneralhid = cgeneralhid;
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

	public Double getNoutnum() {
		return noutnum;
	}

	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}
}
