/*
 * Holds one order row as plain fields: customer, salesperson, company, inventory, warehouse and
 * order values, mostly as strings, with quantity and price as nullable Doubles. A numeric status
 * code is turned into display text by getSatusValue. Nothing here validates or links the fields;
 * callers set them and read them back.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 渠道合单信息
 *
 */
public class YySaleOrderXy implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable after recompiling as long as the
     * fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

	private String pkId;//主键
	private String pkCubasdoc;//客户基本档案主键
	private String pkCumandoc;//客户管理档案主键
	private String custcode;//客户编码
	private String custname;//客户名称
	private String psncode;//业务员编码
	private String psnname;//业务员名称
	private String pkCorp;//公司主键
	private String corpname;//公司名称
	private String invcode;//存货编码
	/**
	 * Boxed, so it is null until set; callers that unbox it must check first.
	 */
	private Double nnumber;//箱数
	/**
	 * The date is kept as text; no format is parsed or enforced here.
	 */
	private String dorderdate;//日期
	private String ncorderno;//订单号
	
	/**
	 * Starts at 0, so a new object reports the code 0 label until setStatus is called.
	 */
	private Integer status=0;//状态
	private String cbiztype;//业务类型NC编码
	/**
	 * Nullable like nnumber; the setter accepts any value, including negative ones.
	 */
	private Double nprice;//单价
	private String storecode;//仓库NC编码
	private String storename;//仓库名称
	
	private String vnote;//备注
	private String deptname;//部门
	
	public String getPkId() {
		return pkId;
	}
	public void setPkId(String pkId) {
		this.pkId = pkId;
	}
	public String getPkCubasdoc() {
		return pkCubasdoc;
	}
	public void setPkCubasdoc(String pkCubasdoc) {
		this.pkCubasdoc = pkCubasdoc;
	}
	public String getPkCumandoc() {
		return pkCumandoc;
	}
	public void setPkCumandoc(String pkCumandoc) {
		this.pkCumandoc = pkCumandoc;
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
	public String getPsncode() {
		return psncode;
	}
	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public String getPkCorp() {
		return pkCorp;
	}
	public void setPkCorp(String pkCorp) {
		this.pkCorp = pkCorp;
	}
	public String getCorpname() {
		return corpname;
	}
	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}
	public String getInvcode() {
		return invcode;
	}
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}
	public Double getNnumber() {
		return nnumber;
	}
	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}
	public String getDorderdate() {
		return dorderdate;
	}
	public void setDorderdate(String dorderdate) {
		this.dorderdate = dorderdate;
	}
	public String getNcorderno() {
		return ncorderno;
	}
	public void setNcorderno(String ncorderno) {
		this.ncorderno = ncorderno;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getCbiztype() {
		return cbiztype;
	}
	public void setCbiztype(String cbiztype) {
		this.cbiztype = cbiztype;
	}
	public Double getNprice() {
		return nprice;
	}
	public void setNprice(Double nprice) {
		this.nprice = nprice;
	}
	public String getStorecode() {
		return storecode;
	}
	public void setStorecode(String storecode) {
		this.storecode = storecode;
	}
	public String getStorename() {
		return storename;
	}
	public void setStorename(String storename) {
		this.storename = storename;
	}
	public String getVnote() {
		return vnote;
	}
	public void setVnote(String vnote) {
		this.vnote = vnote;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	/**
	 * Maps the status to its label through a switch on the unboxed Integer. For example, 12 gives
	 * 存货编码无效 and 3 gives 同步NC. Codes without a case, such as 1 or 5, return null. A status set to
	 * null makes the unboxing throw NullPointerException.
	 */
	public String getSatusValue() {
		switch(status){
		case 0:return "未检测";
		case 2:return "未同步NC";
		case 3:return "同步NC";
		case 4:return "重复编码";
		case 11:return "客户无效";
		case 12:return "存货编码无效";
		case 13:return "仓库无效";
		default:return null;
		}
	}
}
