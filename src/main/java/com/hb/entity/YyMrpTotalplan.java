/*
 * Holds one row of the purchase total plan: plan batch, plan and demand material ids, material
 * type, four quantity figures, date strings, company, order type, and the year and month recorded
 * when the plan was made, plus material code, name, spec, model and an earliest date. It is a
 * plain serializable bean with a getter and setter for each field and no other logic. The four
 * quantity getters do not return the stored Double directly. Each passes it through
 * Tools.changeDecimal with the pattern "00.0000", while the setters store the value untouched, so
 * a value read back can differ from the one set.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * 
* Description: YyMrpTotalplan(采购总计划)
 */
public class YyMrpTotalplan implements Serializable {
	/**
	 * Fixed at 1 so serialized instances stay compatible across recompiles; changing it makes
	 * previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String pkId;// 主键
	private String planid;// 计划批次
	private String planinvid;//表体物料档案
    private String demandinvid;//需求物料档案
    private String matertype;//物料类型
    private Double pregrossnum;//预估毛需求需求量
    private Double prenetnum;//预估净需求量
    private Double realgrossnum;//企划下达量
    private Double realnetnum;//净需求量
    /**
     * Start and end dates are kept as strings, so this class checks no format and does not compare
     * the two; ordering and range checks are left to callers.
     */
    private String startdate;//计划开始日期
    private String enddate;//计划结束日期
    private String pkCorp;//NC公司
    private String mainneeddate;//需求日期
    private String ordertype;//订单类型
    /**
     * Year and month are boxed Integers, so null means not set, and no range such as 1 to 12 is
     * enforced on month.
     */
    private Integer year;//转计划时年份
    private Integer month;//转计划时月份
	
    private String invcode; //物料编码
    private String invname; //物料名称
    private String invspec; //规格
    private String invtype; //物料型号
    private String minneeddate;//最小时间
	
	public String getPkId() {
		return pkId;
	}
	public void setPkId(String pkId) {
		this.pkId = pkId;
	}
	public String getPlanid() {
		return planid;
	}
	public void setPlanid(String planid) {
		this.planid = planid;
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
	 * Returns the result of Tools.changeDecimal rather than the raw field, as all four quantity
	 * getters do. Anything that reads through getters, such as a serializer or a property copy,
	 * sees the converted value and not the one passed to the setter.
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
	public String getMinneeddate() {
		return minneeddate;
	}
	public void setMinneeddate(String minneeddate) {
		this.minneeddate = minneeddate;
	}
	
       
}
