/*
 * Models an order header: bill code, dates and times, operator, editor and approver ids, a note,
 * in and out corp and warehouse ids, and a Set of SoAllotorderB lines. It adds extra codes and
 * names for the two stores, the creator and the auditor. Three fields get values at
 * initialisation: dr and fstatus start at 0, and pk_corp takes CommonConfig.getPK_CORP() when each
 * instance is created. getFstatusValue turns the numeric status into a text label.
 */
package com.hb.entity;

import com.hb.util.CommonConfig;

import java.io.Serializable;
import java.util.Set;

public class SoAllotorder implements Serializable {

	// Fields

	private String pk_allotorder;
	private String vreceiptcode;
	private String dbilldate;
	private String coperatorid;
	private String dmakedate;
	private String dmaketime;
	private String editauthor;
	private String dmoditime;
	private String capproveid;
	private String daudittime;
	private String dapprovedate;
	private String vnote;
	/**
	 * Both start at 0 rather than null, so getFstatusValue works on a fresh instance and a new
	 * order reads as status 0.
	 */
	private Integer dr = 0;
	private Integer fstatus = 0;
	/**
	 * Read from CommonConfig once per instance at construction, so a later change there does not
	 * reach existing orders; setPk_corp can still replace it.
	 */
	private String pk_corp = CommonConfig.getPK_CORP();
	private String cincorpid;
	private String cinwhid;
	private String coutcorpid;
	private String coutwhid;
	/**
	 * Holding the lines in a Set means lines that SoAllotorderB's equals and hashCode treat as
	 * equal collapse into one, and iteration order is whatever the Set implementation gives.
	 */
	private Set<SoAllotorderB> orderBs;// 表体
	// 辅助属性
	private String instorcode;
	private String instorname;
	private String outstorcode;
	private String outstorname;
	private String creatorname;
	private String auditorname;

	// Property accessors

	public String getPk_allotorder() {
		return this.pk_allotorder;
	}

	public void setPk_allotorder(String pkAllotorder) {
		this.pk_allotorder = pkAllotorder;
	}

	public String getVreceiptcode() {
		return this.vreceiptcode;
	}

	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}

	public String getDbilldate() {
		return this.dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCoperatorid() {
		return this.coperatorid;
	}

	public void setCoperatorid(String coperatorid) {
		this.coperatorid = coperatorid;
	}

	public String getDmakedate() {
		return this.dmakedate;
	}

	public void setDmakedate(String dmakedate) {
		this.dmakedate = dmakedate;
	}

	public String getEditauthor() {
		return this.editauthor;
	}

	public void setEditauthor(String editauthor) {
		this.editauthor = editauthor;
	}

	public String getDmoditime() {
		return this.dmoditime;
	}

	public void setDmoditime(String dmoditime) {
		this.dmoditime = dmoditime;
	}

	public String getCapproveid() {
		return this.capproveid;
	}

	public void setCapproveid(String capproveid) {
		this.capproveid = capproveid;
	}

	public String getDaudittime() {
		return this.daudittime;
	}

	public void setDaudittime(String daudittime) {
		this.daudittime = daudittime;
	}

	public String getDapprovedate() {
		return this.dapprovedate;
	}

	public void setDapprovedate(String dapprovedate) {
		this.dapprovedate = dapprovedate;
	}

	public String getVnote() {
		return this.vnote;
	}

	public void setVnote(String vnote) {
		this.vnote = vnote;
	}

	public Integer getDr() {
		return this.dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public Integer getFstatus() {
		return this.fstatus;
	}

	/**
	 * Any Integer is accepted here, but only 0, 1 and 2 get labels in getFstatusValue.
	 */
	public void setFstatus(Integer fstatus) {
		this.fstatus = fstatus;
	}

	public String getPk_corp() {
		return this.pk_corp;
	}

	public void setPk_corp(String pkCorp) {
		this.pk_corp = pkCorp;
	}

	public String getCincorpid() {
		return this.cincorpid;
	}

	public void setCincorpid(String cincorpid) {
		this.cincorpid = cincorpid;
	}

	public String getCinwhid() {
		return this.cinwhid;
	}

	public void setCinwhid(String cinwhid) {
		this.cinwhid = cinwhid;
	}

	public String getCoutcorpid() {
		return this.coutcorpid;
	}

	public void setCoutcorpid(String coutcorpid) {
		this.coutcorpid = coutcorpid;
	}

	public String getCoutwhid() {
		return this.coutwhid;
	}

	public void setCoutwhid(String coutwhid) {
		this.coutwhid = coutwhid;
	}

	public String getInstorcode() {
		return instorcode;
	}

	public void setInstorcode(String instorcode) {
		this.instorcode = instorcode;
	}

	public String getInstorname() {
		return instorname;
	}

	public void setInstorname(String instorname) {
		this.instorname = instorname;
	}

	public String getOutstorcode() {
		return outstorcode;
	}

	public void setOutstorcode(String outstorcode) {
		this.outstorcode = outstorcode;
	}

	public String getOutstorname() {
		return outstorname;
	}

	public void setOutstorname(String outstorname) {
		this.outstorname = outstorname;
	}

	public String getCreatorname() {
		return creatorname;
	}

	public void setCreatorname(String creatorname) {
		this.creatorname = creatorname;
	}

	public String getAuditorname() {
		return auditorname;
	}

	public void setAuditorname(String auditorname) {
		this.auditorname = auditorname;
	}

	public String getDmaketime() {
		return dmaketime;
	}

	public void setDmaketime(String dmaketime) {
		this.dmaketime = dmaketime;
	}

	public Set<SoAllotorderB> getOrderBs() {
		return orderBs;
	}

	/**
	 * Stores the caller's set itself, so later changes to that set show up through getOrderBs.
	 */
	public void setOrderBs(Set<SoAllotorderB> orderBs) {
		this.orderBs = orderBs;
	}

	/**
	 * 获取订单状态
	 */
	public String getFstatusValue() {
		// Codes other than 0, 1 and 2 fall through to the default branch and yield this empty
		// string.
		String status = "";
		// Switching on the Integer unboxes it, so a null fstatus, possible after setFstatus(null),
		// throws NullPointerException here. The mapping is 0 to "自由", 1 to "审核", 2 to "关闭", and 5
		// to "".
		switch (this.fstatus) {
		case 0:
			status = "自由";
			break;
		case 1:
			status = "审核";
			break;
		case 2:
			status = "关闭";
			break;
		default:
			break;
		}
		return status;
	}
}
