/*
 * Holds one MRP detail row with String keys pk_Mrpmxid, wlbmid, pk_Corp and pk_Produce, two Long
 * fields gcbm and crklx, six Double quantities, an Integer lv, and Strings including orderdate,
 * invcode and invname. No constructor is declared, so every field starts null and is filled only
 * through setters.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * @desc MRP明细
 */
public class MrpMx implements Serializable {
	private String pk_Mrpmxid;
	private String wlbmid;
	/**
	 * Long rather than long, so a row read without this value keeps null instead of 0.
	 */
	private Long gcbm;
	private String pk_Corp;
	private Long crklx;
	private String jhrq;
	/**
	 * These Doubles, like mxq below, are boxed and may be null, so sums or differences over them
	 * need a null check before unboxing.
	 */
	private Double qmkc;
	private Double rksl;
	private Double jxq;
	private Double crksl;
	private Double qckc;
	private String crkrq;
	private String pk_Produce;
	private String ts;
	private Long dr;
	private Integer lv;
	private String orderdate;
	private Double mxq;
	private String invcode;
	private String invname;

	public String getWlbmid() {
		return wlbmid;
	}

	public String getPk_Mrpmxid() {
		return pk_Mrpmxid;
	}

	/**
	 * Setters for the underscore fields take a parameter without the underscore, such as
	 * pkMrpmxid, so they assign the field directly without this.
	 */
	public void setPk_Mrpmxid(String pkMrpmxid) {
		pk_Mrpmxid = pkMrpmxid;
	}

	public void setWlbmid(String wlbmid) {
		this.wlbmid = wlbmid;
	}

	public Long getGcbm() {
		return gcbm;
	}

	public void setGcbm(Long gcbm) {
		this.gcbm = gcbm;
	}

	public Long getCrklx() {
		return crklx;
	}

	public void setCrklx(Long crklx) {
		this.crklx = crklx;
	}

	public String getJhrq() {
		return jhrq;
	}

	public void setJhrq(String jhrq) {
		this.jhrq = jhrq;
	}

	public Double getQmkc() {
		return qmkc;
	}

	public void setQmkc(Double qmkc) {
		this.qmkc = qmkc;
	}

	public Double getRksl() {
		return rksl;
	}

	public void setRksl(Double rksl) {
		this.rksl = rksl;
	}

	public Double getJxq() {
		return jxq;
	}

	public void setJxq(Double jxq) {
		this.jxq = jxq;
	}

	public Double getCrksl() {
		return crksl;
	}

	public void setCrksl(Double crksl) {
		this.crksl = crksl;
	}

	public Double getQckc() {
		return qckc;
	}

	public void setQckc(Double qckc) {
		this.qckc = qckc;
	}

	public String getCrkrq() {
		return crkrq;
	}

	public void setCrkrq(String crkrq) {
		this.crkrq = crkrq;
	}

	public String getPk_Produce() {
		return pk_Produce;
	}

	public void setPk_Produce(String pkProduce) {
		pk_Produce = pkProduce;
	}

	public String getTs() {
		return ts;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public Long getDr() {
		return dr;
	}

	public void setDr(Long dr) {
		this.dr = dr;
	}

	public Integer getLv() {
		return lv;
	}

	public void setLv(Integer lv) {
		this.lv = lv;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public String getPk_Corp() {
		return pk_Corp;
	}

	public void setPk_Corp(String pkCorp) {
		pk_Corp = pkCorp;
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

	public Double getMxq() {
		return mxq;
	}

	public void setMxq(Double mxq) {
		this.mxq = mxq;
	}

}
