/*
 * Holds one detail row of process quality analysis as a plain mutable bean. Counts and rates are
 * boxed Double and the texts are String, with no validation, defaults or derived values, so every
 * field is null under the no-argument constructor. The full constructor and the setters store
 * exactly what they receive. Nothing here ties badppm or wasteppm to output, notqualifiednum or
 * scrapnum: each getter returns whatever was last stored.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 工序质量分析实体  _b表
 */
public class YyZlQualityB implements Serializable {

	private String id;//'id',
	/**
	 * Kept as a plain String and never checked here against any parent record, so a row can hold a
	 * key that matches nothing.
	 */
	private String qualityid;//'外键',
	/**
	 * The numeric fields are boxed and may be null, so callers that unbox them for arithmetic must
	 * check first or get a NullPointerException.
	 */
	private Double output;//'产量',
	private Double notqualifiednum;//'不良数量',
	private Double badppm;//'不良PPM',
	private Double scrapnum;//'报废数量(每天)',
	private Double target;//'目标',
	private Double wasteppm;//'报废率',
	private String bfreason;//'报废原因',
	private String zlreason;//'质量问题描述',
	private String bhgreason;//'不合格原因',
	private String invname;//'处理方案',
	private String invcode;//'供应商',
	private String invspec;//'问题类型',
	private String invtype;//'零件名称',
	private String pk_invbasdoc;//'零件编码',
	private String cassistunit;//'零件类型'


	public YyZlQualityB() {
	}

	/**
	 * Arguments follow field declaration order. With six Double and eleven String parameters side
	 * by side, swapping two of the same type still compiles and silently stores values in the
	 * wrong fields.
	 */
	public YyZlQualityB(String id, String qualityid, Double output, Double notqualifiednum, 
			Double badppm, Double scrapnum, Double target, Double wasteppm, String bfreason, 
			String zlreason, String bhgreason, String invname, String invcode, String invspec, 
			String invtype, String pk_invbasdoc, String cassistunit) {
		this.id = id;
		this.qualityid = qualityid;
		this.output = output;
		this.notqualifiednum = notqualifiednum;
		this.badppm = badppm;
		this.scrapnum = scrapnum;
		this.target = target;
		this.wasteppm = wasteppm;
		this.bfreason = bfreason;
		this.zlreason = zlreason;
		this.bhgreason = bhgreason;
		this.invname = invname;
		this.invcode = invcode;
		this.invspec = invspec;
		this.invtype = invtype;
		this.pk_invbasdoc = pk_invbasdoc;
		this.cassistunit = cassistunit;
	}
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQualityid() {
		return qualityid;
	}

	public void setQualityid(String qualityid) {
		this.qualityid = qualityid;
	}

	public Double getOutput() {
		return output;
	}

	public void setOutput(Double output) {
		this.output = output;
	}

	public Double getNotqualifiednum() {
		return notqualifiednum;
	}

	public void setNotqualifiednum(Double notqualifiednum) {
		this.notqualifiednum = notqualifiednum;
	}

	public Double getBadppm() {
		return badppm;
	}

	/**
	 * Stores the value unrounded, unlike YyZlQualitys.setBadppm, which passes it through
	 * Tools.changeDecimal1 first.
	 */
	public void setBadppm(Double badppm) {
		this.badppm = badppm;
	}

	public Double getScrapnum() {
		return scrapnum;
	}

	public void setScrapnum(Double scrapnum) {
		this.scrapnum = scrapnum;
	}

	public Double getTarget() {
		return target;
	}

	public void setTarget(Double target) {
		this.target = target;
	}

	public Double getWasteppm() {
		return wasteppm;
	}

	public void setWasteppm(Double wasteppm) {
		this.wasteppm = wasteppm;
	}

	public String getBfreason() {
		return bfreason;
	}

	public void setBfreason(String bfreason) {
		this.bfreason = bfreason;
	}

	public String getZlreason() {
		return zlreason;
	}

	public void setZlreason(String zlreason) {
		this.zlreason = zlreason;
	}

	public String getBhgreason() {
		return bhgreason;
	}

	public void setBhgreason(String bhgreason) {
		this.bhgreason = bhgreason;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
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

	public String getPk_invbasdoc() {
		return pk_invbasdoc;
	}

	public void setPk_invbasdoc(String pk_invbasdoc) {
		this.pk_invbasdoc = pk_invbasdoc;
	}

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
	}
	
}
