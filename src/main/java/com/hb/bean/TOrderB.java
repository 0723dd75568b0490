/*
 * One purchase order line. corderid links it to its order, and it holds the item's base id and
 * descriptive fields. It also holds Double quantities and amounts for ordered, arrived and stored
 * stock, and for price, tax and totals. Every accessor is a plain get/set pair, so no amount is
 * computed or checked here.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 采购订单明细行。
 */
public class TOrderB implements Serializable {

	/**
	 * The fields have package access, so other classes in com.hb.bean can read and write them
	 * without going through the accessors.
	 */
	String corderid;//订单ID
	String cbaseid;//存货基本ID
	String invname;
	String invspec;
	String invtype;
	String cassistunit;
	/**
	 * The numbers are boxed Doubles. An unset value is null, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	Double nordernum;//订货数量
	Double norgtaxprice;//含税单价
	Double noriginalcurprice;//无税单价
	Double nmoney;//金额
	Double ntaxmny;//税额
	Double ntaxpricemny;//价税合计
	Double naccumarrvnum;//累计到货数量
	Double naccumstorenum;//累计入库数量

	public String getCorderid() {
		return corderid;
	}

	public void setCorderid(String corderid) {
		this.corderid = corderid;
	}

	public String getCbaseid() {
		return cbaseid;
	}

	public void setCbaseid(String cbaseid) {
		this.cbaseid = cbaseid;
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

	public Double getNordernum() {
		return nordernum;
	}

	public void setNordernum(Double nordernum) {
		this.nordernum = nordernum;
	}

	public Double getNorgtaxprice() {
		return norgtaxprice;
	}

	public void setNorgtaxprice(Double norgtaxprice) {
		this.norgtaxprice = norgtaxprice;
	}

	public Double getNoriginalcurprice() {
		return noriginalcurprice;
	}

	public void setNoriginalcurprice(Double noriginalcurprice) {
		this.noriginalcurprice = noriginalcurprice;
	}

	public Double getNmoney() {
		return nmoney;
	}

	public void setNmoney(Double nmoney) {
		this.nmoney = nmoney;
	}

	public Double getNtaxmny() {
		return ntaxmny;
	}

	public void setNtaxmny(Double ntaxmny) {
		this.ntaxmny = ntaxmny;
	}

	public Double getNtaxpricemny() {
		return ntaxpricemny;
	}

	public void setNtaxpricemny(Double ntaxpricemny) {
		this.ntaxpricemny = ntaxpricemny;
	}

	public Double getNaccumarrvnum() {
		return naccumarrvnum;
	}

	public void setNaccumarrvnum(Double naccumarrvnum) {
		this.naccumarrvnum = naccumarrvnum;
	}

	public Double getNaccumstorenum() {
		return naccumstorenum;
	}

	public void setNaccumstorenum(Double naccumstorenum) {
		this.naccumstorenum = naccumstorenum;
	}

}
