/*
 * Holds one summary row that joins a stock-out document with its delivery document, carrier,
 * driver, route, warehouses, customer, address and quantities for the delivery, warehouse-receipt
 * and distribution views. Every member only stores or returns a value, and no quantity is derived
 * inside the class, so whoever produces each row must set every figure.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 送货,仓库收货，配送处理 汇总bean
 * 
 */
public class SaleReceiveSumBean implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized rows readable across recompiles while the field
	 * layout stays compatible; change it only when an incompatible change to the fields is
	 * intended.
	 */
	private static final long serialVersionUID = 1L;
	private String dbillcode; // 出库单号
	private String dbilldate; // 出库日期

	private String delivBillcode; // 发货单号

	private String trancustname; // 物流公司
	private String vdrivername; // 驾驶员
	private String sendname; // 配送人员
	private String vroutename; // 配送路线
	private String outstorname; // 发货仓库
	private String instorname; // 收货仓库
	private String custname; // 客户名称
	private String psnname; // 业务员
	private String deptname; // 客户分类
	private String areaclname; // 区域
	private String addrname; // 收货地址-地点
	private String vreceiveaddress; // 收货地址-详细地址
	/**
	 * The quantity fields use Double, so any of them can be null when a row lacks that figure;
	 * unboxing one in arithmetic without a check throws NullPointerException.
	 */
	private Double nnum; // 出库数量
	private Double unitweights; // 单位重量
	private Double delivNum; // 配送数量
	/**
	 * The formula in the field comment is not enforced, because setNoutnum and setDelivNum leave
	 * this field untouched. For example, with noutnum 10 and delivNum 4 the caller should set 6,
	 * and if delivNum later becomes 7 the caller must reset it to 3.
	 */
	private Double daiyunshuNum; // 待运输数量=送货数量-配送数量
	private Double noutnum; // 送货数量
	private Double nonoutnum; // 未送货数量
	/**
	 * tmaketime is a String, so any date format or ordering comes from whoever fills it, not from
	 * this class.
	 */
	private String tmaketime; // 单据日期
	private String dis_status_name; // 运输方式

	public String getDbillcode() {
		return dbillcode;
	}

	public void setDbillcode(String dbillcode) {
		this.dbillcode = dbillcode;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getDelivBillcode() {
		return delivBillcode;
	}

	public void setDelivBillcode(String delivBillcode) {
		this.delivBillcode = delivBillcode;
	}

	public String getTrancustname() {
		return trancustname;
	}

	public void setTrancustname(String trancustname) {
		this.trancustname = trancustname;
	}

	public String getVdrivername() {
		return vdrivername;
	}

	public void setVdrivername(String vdrivername) {
		this.vdrivername = vdrivername;
	}

	public String getSendname() {
		return sendname;
	}

	public void setSendname(String sendname) {
		this.sendname = sendname;
	}

	public String getVroutename() {
		return vroutename;
	}

	public void setVroutename(String vroutename) {
		this.vroutename = vroutename;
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

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getAreaclname() {
		return areaclname;
	}

	public void setAreaclname(String areaclname) {
		this.areaclname = areaclname;
	}

	public String getAddrname() {
		return addrname;
	}

	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}

	public String getVreceiveaddress() {
		return vreceiveaddress;
	}

	public void setVreceiveaddress(String vreceiveaddress) {
		this.vreceiveaddress = vreceiveaddress;
	}

	public Double getNnum() {
		return nnum;
	}

	public void setNnum(Double nnum) {
		this.nnum = nnum;
	}

	public Double getUnitweights() {
		return unitweights;
	}

	public void setUnitweights(Double unitweights) {
		this.unitweights = unitweights;
	}

	public Double getDelivNum() {
		return delivNum;
	}

	public void setDelivNum(Double delivNum) {
		this.delivNum = delivNum;
	}

	public Double getDaiyunshuNum() {
		return daiyunshuNum;
	}

	public void setDaiyunshuNum(Double daiyunshuNum) {
		this.daiyunshuNum = daiyunshuNum;
	}

	public Double getNoutnum() {
		return noutnum;
	}

	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}

	public Double getNonoutnum() {
		return nonoutnum;
	}

	public void setNonoutnum(Double nonoutnum) {
		this.nonoutnum = nonoutnum;
	}

	public String getTmaketime() {
		return tmaketime;
	}

	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}

	public String getDis_status_name() {
		return dis_status_name;
	}

	public void setDis_status_name(String dis_status_name) {
		this.dis_status_name = dis_status_name;
	}

}
