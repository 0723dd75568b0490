/*
 * Holds one row of an internal transfer between warehouses: who handled it, its dates, the out and
 * in warehouses, the inventory item with its quantities, and the linked receive, delivery and
 * warehouse-return documents. Apart from getDateLv, every member only stores or returns a value.
 * getDateLv reads sysdate and dbilldate, so both must be set before it is called, and it maps the
 * value Format.getSubDay returns for them to a level of 0, 1 or 2.
 */
package com.hb.bean;

import com.hb.applet.utils.Format;

import java.io.Serializable;

/**
 * 公司内部调拨bean
 * 
 */
public class SaleDiaoboBean implements Serializable {
	// 调出经办人名称
	private String psnname;
	// 单据日期
	private String dbilldate;
	//调拨单编号
	private String vcode;
	// 备注（调入仓库）
	private String vnote;
	// 仓库名称（可代表调出仓库）
	private String outstorname;
	// 收发仓库
	private String instorname;
	// 存货编号,, 存货名称,,单位重量,,数量
	private String invcode;
	private String invname;
	/**
	 * The quantity fields use Double, so an unset value is null rather than 0; callers that unbox
	 * them in arithmetic must check for null first.
	 */
	private Double nnum;
	private Double noutnum;
	private Double nonhandnum;
	/**
	 * unitweights is kept beside the quantities, but nothing in this class multiplies them; any
	 * weight total has to be computed by the caller.
	 */
	private Double unitweights;
	// 签订日期,,制单时间,,当前时间,,制单-当前时间,
	private String dbizdate;
	private String tmaketime;
	private String sysdate;
	/**
	 * nzztime is stored as given; nothing in this class derives it from tmaketime and sysdate.
	 */
	private Double nzztime;
	// 调拨数量,,调拨凭单号,,调拨凭单日期,,发货单单号,
	// ,发货单日期,,调拨凭单ID,,已送货数量,
	// ,配送线路名称,,仓库返回凭单号,,仓库返回凭单日期
	private Double nordersendnum;
	private String receiveBillcode;
	private String receiveBilldate;
	private String delivBillcode;
	private String delivBilldate;
	private String cbill_bid;
	private Double delivNum;
	private String vroutename;
	private String ckVbillcode;
	private String ckDbilldate;

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getVnote() {
		return vnote;
	}

	public void setVnote(String vnote) {
		this.vnote = vnote;
	}

	public String getOutstorname() {
		return outstorname;
	}

	public void setOutstorname(String outstorname) {
		this.outstorname = outstorname;
	}

	public String getInstorname() {
		return instorname;
	}

	public void setInstorname(String instorname) {
		this.instorname = instorname;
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

	public Double getNoutnum() {
		return noutnum;
	}

	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}

	public Double getNonhandnum() {
		return nonhandnum;
	}

	public void setNonhandnum(Double nonhandnum) {
		this.nonhandnum = nonhandnum;
	}

	public Double getUnitweights() {
		return unitweights;
	}

	public void setUnitweights(Double unitweights) {
		this.unitweights = unitweights;
	}

	public String getDbizdate() {
		return dbizdate;
	}

	public void setDbizdate(String dbizdate) {
		this.dbizdate = dbizdate;
	}

	public String getTmaketime() {
		return tmaketime;
	}

	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}

	public String getSysdate() {
		return sysdate;
	}

	public void setSysdate(String sysdate) {
		this.sysdate = sysdate;
	}

	public Double getNzztime() {
		return nzztime;
	}

	public void setNzztime(Double nzztime) {
		this.nzztime = nzztime;
	}

	public Double getNordersendnum() {
		return nordersendnum;
	}

	public void setNordersendnum(Double nordersendnum) {
		this.nordersendnum = nordersendnum;
	}

	public String getReceiveBillcode() {
		return receiveBillcode;
	}

	public void setReceiveBillcode(String receiveBillcode) {
		this.receiveBillcode = receiveBillcode;
	}

	public String getReceiveBilldate() {
		return receiveBilldate;
	}

	public void setReceiveBilldate(String receiveBilldate) {
		this.receiveBilldate = receiveBilldate;
	}

	public String getCbill_bid() {
		return cbill_bid;
	}

	public void setCbill_bid(String cbill_bid) {
		this.cbill_bid = cbill_bid;
	}

	public String getDelivBillcode() {
		return delivBillcode;
	}

	public void setDelivBillcode(String delivBillcode) {
		this.delivBillcode = delivBillcode;
	}

	public String getDelivBilldate() {
		return delivBilldate;
	}

	public void setDelivBilldate(String delivBilldate) {
		this.delivBilldate = delivBilldate;
	}

	public Double getDelivNum() {
		return delivNum;
	}

	public void setDelivNum(Double delivNum) {
		this.delivNum = delivNum;
	}

	public String getVroutename() {
		return vroutename;
	}

	public void setVroutename(String vroutename) {
		this.vroutename = vroutename;
	}

	public String getCkVbillcode() {
		return ckVbillcode;
	}

	public void setCkVbillcode(String ckVbillcode) {
		this.ckVbillcode = ckVbillcode;
	}

	public String getCkDbilldate() {
		return ckDbilldate;
	}

	public void setCkDbilldate(String ckDbilldate) {
		this.ckDbilldate = ckDbilldate;
	}
	
	/**
	 * 标记阶梯
	 */
	public int getDateLv() {
		// Format.getSubDay receives sysdate first and dbilldate second, and the integer it returns
		// is the only input to the level chosen below.
		int sub = Format.getSubDay(this.sysdate, this.dbilldate);
		int lv=0;
		// Thresholds are tested from the smallest up, so a value of 19 or less, negatives
		// included, gives 0, 20 to 29 gives 1, and 30 or more gives 2; for example 25 fails
		// sub<20, passes sub<30 and yields 1.
		if(sub<20) {
			lv = 0;
		} else if(sub<30) {
			lv = 1;
		} else {
			lv = 2;
		}
		
		return lv;
	}
	
	
	
}
