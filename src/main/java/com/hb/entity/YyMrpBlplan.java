/*
 * A serializable planning row of ids, quantities, dates and two groups of item description fields.
 * Most accessors store and return values as they are. A few getters compute their result on each
 * call instead: a shift label from the divisions code, available stock from on-hand minus
 * accumulated quantity, and three parts of the comma-separated pInvspec. The p_invtype,
 * p_pnTerminal, p_customer and kcnum fields are not read by these getters.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

public class YyMrpBlplan implements Serializable{
	private static final long serialVersionUID = 1L;
	/*
	 * 批号 
	 */
	private String pkId;
	/*	
	 * 物料信息
	 */
	private String planinvid;
	/*
	 * 物料信息
	 */
	private String demandinvid;
	/*
	 * 物料类型
	 */
	private String matertype;
	/*
	 * 需求数量
	 */
	private Double plannum;
	/*
	 * 实际需求量（包括损耗率）
	 */
	private Double realnum;
	/*
	 * 需求日期
	 */
	private String needdate;
	/*
	 * 公司信息
	 */
	private String pkCorp;
	/*
	 * 主料需求时间
	 */
	private String mainneeddate;
	/*
	 * 需求工序
	 */
	private String gx;
	/*
	 * 来源标识
	 */
	private String sourceid;
	/*
	 * 在手数量
	 */
	private Double onhandnum;
	/*
	 * 累计需求
	 */
	private Double ljnum;
	/*
	 * 可用库存
	 */
	private Double kcnum;
	/*
	 * 无液配料电池编码
	 */
	private String noliquidbatterycode;
	/*
	 * 湿料电池编码
	 */
	private String wetjosebatterycode;
	/*
	 * 主料需求数量
	 */
	private Double mainneednum;
	/*
	 * 辅料进销存余额
	 */
	private Double fynum;
	/*
	 * 需求电池月份
	 */
	private String plandate;
	/*
	 * 班次
	 */
	private String divisions;
	/*
	 * 工厂
	 */
	private String factory;
	/*
	 * 产线
	 */
	private String madeline;

	/*
	 * 需求物料对应的外键
	 * 直接配置表
	 */
	private String pInvcode;
	/**
	 * These sit alongside pInvcode and are plain stored values. pInvtype here is separate from the
	 * getP_invtype result, which comes from pInvspec.
	 */
	private String pInvname;
	private String pInvspec;
	private String pInvtype;
	/**
	 * The getters for these three names ignore the fields and derive their values from pInvspec.
	 */
	private String p_invtype;
	private String p_pnTerminal;
	private String p_customer;
	/*
	 * 需求物料对应的外键
	 * 直接配置表
	 */
	private String invcode;
	/**
	 * A second description group that sits alongside invcode, with its own unit name.
	 */
	private String invname;
	private String invspec;
	private String invtype;
	private String measname;

	public String getPkId() {
		return pkId;
	}

	public void setPkId(String pkId) {
		this.pkId = pkId;
	}

	public String getPlaninvid() {
		return planinvid;
	}

	public void setPlaninvid(String planinvid) {
		this.planinvid = planinvid;
	}

	public String getDemandinvid() {
		return demandinvid;
	}

	public void setDemandinvid(String demandinvid) {
		this.demandinvid = demandinvid;
	}

	public String getMatertype() {
		return matertype;
	}

	public void setMatertype(String matertype) {
		this.matertype = matertype;
	}

	public Double getPlannum() {
		return plannum;
	}

	public void setPlannum(Double plannum) {
		this.plannum = plannum;
	}

	public Double getRealnum() {
		return realnum;
	}

	public void setRealnum(Double realnum) {
		this.realnum = realnum;
	}

	public String getNeeddate() {
		return needdate;
	}

	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}

	public String getPkCorp() {
		return pkCorp;
	}

	public void setPkCorp(String pkCorp) {
		this.pkCorp = pkCorp;
	}

	public String getMainneeddate() {
		return mainneeddate;
	}

	public void setMainneeddate(String mainneeddate) {
		this.mainneeddate = mainneeddate;
	}

	public String getGx() {
		return gx;
	}

	public void setGx(String gx) {
		this.gx = gx;
	}

	public String getSourceid() {
		return sourceid;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	public Double getOnhandnum() {
		return onhandnum;
	}

	public void setOnhandnum(Double onhandnum) {
		this.onhandnum = onhandnum;
	}

	public String getNoliquidbatterycode() {
		return noliquidbatterycode;
	}

	public void setNoliquidbatterycode(String noliquidbatterycode) {
		this.noliquidbatterycode = noliquidbatterycode;
	}

	public String getWetjosebatterycode() {
		return wetjosebatterycode;
	}

	public void setWetjosebatterycode(String wetjosebatterycode) {
		this.wetjosebatterycode = wetjosebatterycode;
	}

	public Double getMainneednum() {
		return mainneednum;
	}

	public void setMainneednum(Double mainneednum) {
		this.mainneednum = mainneednum;
	}

	public Double getFynum() {
		return fynum;
	}

	public void setFynum(Double fynum) {
		this.fynum = fynum;
	}

	public String getPInvcode() {
		return pInvcode;
	}

	public void setPInvcode(String pInvcode) {
		this.pInvcode = pInvcode;
	}

	public String getPInvname() {
		return pInvname;
	}

	public void setPInvname(String pInvname) {
		this.pInvname = pInvname;
	}

	public String getPInvspec() {
		return pInvspec;
	}

	public void setPInvspec(String pInvspec) {
		this.pInvspec = pInvspec;
	}

	public String getPInvtype() {
		return pInvtype;
	}

	public void setPInvtype(String pInvtype) {
		this.pInvtype = pInvtype;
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

	public String getMeasname() {
		return measname;
	}

	public void setMeasname(String measname) {
		this.measname = measname;
	}

	public String getPlandate() {
		return plandate;
	}

	public void setPlandate(String plandate) {
		this.plandate = plandate;
	}

	/**
	 * Turns the divisions code into a shift label: "0", "1" and "2" give the three labels shown.
	 * Any other value, including null, gives null. The string is compared with equals on the
	 * constant, so a null divisions is safe.
	 */
	public String getDivisionsName() {
		if("0".equals(divisions)){
			return "早";
		}else if("1".equals(divisions)){
			return "中";
		}else if("2".equals(divisions)){
			return "夜";
		}
		return null;
	}

	public String getDivisions() {
		return divisions;
	}

	public void setDivisions(String divisions) {
		this.divisions = divisions;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getMadeline() {
		return madeline;
	}

	public void setMadeline(String madeline) {
		this.madeline = madeline;
	}

	public Double getLjnum() {
		return ljnum;
	}

	public void setLjnum(Double ljnum) {
		this.ljnum = ljnum;
	}

	/**
	 * Computed on every call as onhandnum minus ljnum, each passed through Tools.nvlDouble with
	 * 0.0 as the fallback. For example, 100.0 on hand and 30.0 accumulated gives 70.0. Calling
	 * setOnhandnum or setLjnum therefore changes the result at once.
	 */
	public Double getKcnum() {
		return Tools.nvlDouble(this.onhandnum,0.0) - Tools.nvlDouble(this.ljnum,0.0);
	}

	/**
	 * Returns the text before the first comma of pInvspec, or the whole string when there is no
	 * comma. For example, "A,B,C" gives "A" and ",B" gives an empty string. A null pInvspec gives
	 * null.
	 */
	public String getP_invtype() {
		String invtype = null;
		if(this.pInvspec != null){
			invtype = this.pInvspec.split(",")[0];
		}
		return invtype;
	}

	/**
	 * Returns the second comma-separated part only when the split has more than one element.
	 * String.split drops trailing empty parts, so "A,B,C" gives "B" while "A," gives null.
	 */
	public String getP_pnTerminal() {
		String pnTerminal = null;
		if(this.pInvspec != null){
			if(this.pInvspec.split(",").length > 1){
				pnTerminal = this.pInvspec.split(",")[1];
			}
		}
		return pnTerminal;
	}

	/**
	 * Returns the third part, so "A,B,C" gives "C", while "A,B" and "A,B," both give null because
	 * the split then has at most two elements.
	 */
	public String getP_customer() {
		String customer = null;
		if(this.pInvspec != null){
			if(this.pInvspec.split(",").length > 2){
				customer = this.pInvspec.split(",")[2];
			}
		}
		return customer;
	}
}
