/*
 * Holds one row of an available pre-order (receivable) document: salesperson, customer, date,
 * document code, note, inventory item and three quantities. Every member only stores or returns a
 * value, so nothing here is checked or computed.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * NC可用预定单(应收单)
 * 
 */
public class SaleNCPreOrderBean implements Serializable {
	// 业务员名称,,客户名称,,日期,,单据编码,,摘要,,存货编码,,存货名称,,可用量,,销售出库数量,,单据可销量
	private String psnname;
	private String custname;
	private String dbilldate;
	private String vreceiptcode;
	private String vnote;
	private String invcode;
	private String invname;
	/**
	 * nnum, nsalenum and synum are stored independently; synum is not recomputed when the other
	 * two change, so whoever fills the bean must keep the three consistent.
	 */
	private Double nnum;
	private Double nsalenum;
	private Double synum;

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getVreceiptcode() {
		return vreceiptcode;
	}

	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}

	public String getVnote() {
		return vnote;
	}

	public void setVnote(String vnote) {
		this.vnote = vnote;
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

	public Double getNnum() {
		return nnum;
	}

	public void setNnum(Double nnum) {
		this.nnum = nnum;
	}

	public Double getNsalenum() {
		return nsalenum;
	}

	public void setNsalenum(Double nsalenum) {
		this.nsalenum = nsalenum;
	}

	public Double getSynum() {
		return synum;
	}

	public void setSynum(Double synum) {
		this.synum = synum;
	}

}
