/*
 * Holds one sales return record as a plain mutable bean. It has only the implicit no-argument
 * constructor, so every field starts null and is filled through its setter. Date and time are kept
 * as two separate Strings with no parsing or format check, and nothing is derived or validated.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyZlSalesreturn implements Serializable {

	/**
	 * This is the only key-like field the class carries. Nothing here checks that it is set before
	 * use.
	 */
	private String pkSalesreturn;//外键
	private String rndate;//日期
	private String rntime;//时间
	private String proareal;//生产线
	private String invcode;//零件名称
	private String invtype;//零件型号
	private String batchid;//批号
	private String custcode;//客诉编码
	private String custname;//客诉问题描述
	private String gongxu;//客诉工序
	private String faultmodel;//故障模式
	/**
	 * Boxed, and null until setNum is called, so unboxing it for totals without a check throws a
	 * NullPointerException.
	 */
	private Double num;//数量

	public String getPkSalesreturn() {
		return pkSalesreturn;
	}

	public void setPkSalesreturn(String pkSalesreturn) {
		this.pkSalesreturn = pkSalesreturn;
	}

	public String getRndate() {
		return rndate;
	}

	public void setRndate(String rndate) {
		this.rndate = rndate;
	}

	public String getRntime() {
		return rntime;
	}

	public void setRntime(String rntime) {
		this.rntime = rntime;
	}

	public String getProareal() {
		return proareal;
	}

	public void setProareal(String proareal) {
		this.proareal = proareal;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getBatchid() {
		return batchid;
	}

	public void setBatchid(String batchid) {
		this.batchid = batchid;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getGongxu() {
		return gongxu;
	}

	public void setGongxu(String gongxu) {
		this.gongxu = gongxu;
	}

	public String getFaultmodel() {
		return faultmodel;
	}

	public void setFaultmodel(String faultmodel) {
		this.faultmodel = faultmodel;
	}

	public Double getNum() {
		return num;
	}

	public void setNum(Double num) {
		this.num = num;
	}
}
