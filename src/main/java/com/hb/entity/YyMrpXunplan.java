/*
 * Holds one row of the purchase material plan. It has the same material, quantity, date, company
 * and order-type fields as the total plan, plus a batch number, an over-demand quantity, a
 * smallest-plan code and a unit-of-measure name. It is a serializable bean of paired getters and
 * setters. The four demand quantities are read back through Tools.changeDecimal with pattern
 * "00.0000", but nabnum is returned exactly as stored. Dates are plain strings, and year and month
 * are boxed Integers that stay null until set.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * 
* Description: YyMrpXunplan(采购物料计划)
 */
public class YyMrpXunplan implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pkId;
	private String batchid;//批号
	private String planinvid;//表体物料档案
	private String demandinvid;//需求物料档案
	private String matertype;//物料类型
	private Double pregrossnum;//预估毛需求需求量
	private Double prenetnum;//预估净需求量
	private Double realgrossnum;//企划下达量
	private Double realnetnum;//净需求量
	private String startdate;//计划开始日期
	private String enddate;//计划结束日期
	private String pkCorp;//pkcorp
	private String mainneeddate;//需求日期
	private String ordertype;//订单类型
	private Integer year;//转计划时年份
	private Integer month;//转计划时月份
	/**
	 * Over-demand quantity. Unlike the four quantities above, its getter applies no
	 * Tools.changeDecimal conversion, so it reads back exactly what was set.
	 */
	private Double nabnum;//超需求量
	
	/**
	 * Smallest plan code, stored as given; this class does not check its format or uniqueness.
	 */
	private String recordcode;//最小计划编码
		
	private String invcode; //物料编码
    private String invname; //物料名称
    private String invspec; //规格
    private String invtype; //型号
    /**
     * Unit-of-measure name, which YyMrpTotalplan does not have, so a property copy from a
     * total-plan row leaves it null.
     */
    private String measname;//计量单位
    private String minneeddate;//最小时间
    
	public String getPkId() {
		return pkId;
	}
	public void setPkId(String pkId) {
		this.pkId = pkId;
	}
	public String getBatchid() {
		return batchid;
	}
	public void setBatchid(String batchid) {
		this.batchid = batchid;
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
	
	/**
	 * Passes the stored value through Tools.changeDecimal with "00.0000", while the setter below
	 * keeps the raw Double, so a set followed by a get need not return the same number.
	 */
	public Double getPregrossnum() {
		return Tools.changeDecimal(pregrossnum, "00.0000");
	}
	public void setPregrossnum(Double pregrossnum) {
		this.pregrossnum = pregrossnum;
	}
	public Double getPrenetnum() {
		return Tools.changeDecimal(prenetnum, "00.0000");
	}
	public void setPrenetnum(Double prenetnum) {
		this.prenetnum = prenetnum;
	}
	public Double getRealgrossnum() {
		return Tools.changeDecimal(realgrossnum, "00.0000");
	}
	public void setRealgrossnum(Double realgrossnum) {
		this.realgrossnum = realgrossnum;
	}
	public Double getRealnetnum() {
		return Tools.changeDecimal(realnetnum, "00.0000");
	}
	public void setRealnetnum(Double realnetnum) {
		this.realnetnum = realnetnum;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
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
	public String getOrdertype() {
		return ordertype;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	public Integer getYear() {
		return year;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	public Integer getMonth() {
		return month;
	}
	public void setMonth(Integer month) {
		this.month = month;
	}
	/**
	 * Returns nabnum unconverted, unlike the four quantity getters above, so code that compares it
	 * with them mixes raw and converted values.
	 */
	public Double getNabnum() {
		return nabnum;
	}
	public void setNabnum(Double nabnum) {
		this.nabnum = nabnum;
	}
	public String getRecordcode() {
		return recordcode;
	}
	
	public void setRecordcode(String recordcode) {
		this.recordcode = recordcode;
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
	public String getMinneeddate() {
		return minneeddate;
	}
	public void setMinneeddate(String minneeddate) {
		this.minneeddate = minneeddate;
	}
       
}
