/*
 * Holds one stock-limit row that links an inventory item and a warehouse by key and code, with
 * maximum, minimum and safety quantities and a status code. getSatusValue turns the code into a
 * label. Unlike the neighbouring row classes, it first checks for a null status, because this
 * status field has no initial value.
 */
package com.hb.entity;

import java.io.Serializable;

public class YySoIcnumctlexcel implements Serializable{
	/**存货客户仓库安全库存主键*/
	private String pkIcnumctlexcel;
	/**存货管理档案主键*/
	private String cinventoryid;
	/**仓库主键*/
	private String cwarehouseid;
	/**商品编码*/
	private String invcode;
	/**仓库编码*/
	private String storcode;
	/**最高库存*/
	private Double nmaxstocknum;
	/**最低库存*/
	private Double nminstocknum;
	/**安全库存*/
	private Double nsafestocknum;
	/**检测状态:0-未检测;1-无效编码;2-未同步NC;3-同步NC;4-重复编码*/
	private Integer status;
	/**存货类别**/
	private String invtype;
	/**仓库名称*/
	private String storname;
	public String getPkIcnumctlexcel() {
		return pkIcnumctlexcel;
	}
	public void setPkIcnumctlexcel(String pkIcnumctlexcel) {
		this.pkIcnumctlexcel = pkIcnumctlexcel;
	}
	public String getCinventoryid() {
		return cinventoryid;
	}
	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}
	public String getCwarehouseid() {
		return cwarehouseid;
	}
	public void setCwarehouseid(String cwarehouseid) {
		this.cwarehouseid = cwarehouseid;
	}
	public String getInvcode() {
		return invcode;
	}
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}
	public String getStorcode() {
		return storcode;
	}
	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}
	/**
	 * The three quantity fields are separate nullable Doubles, and each setter stores its value
	 * without comparing it to the others.
	 */
	public Double getNmaxstocknum() {
		return nmaxstocknum;
	}
	public void setNmaxstocknum(Double nmaxstocknum) {
		this.nmaxstocknum = nmaxstocknum;
	}
	public Double getNminstocknum() {
		return nminstocknum;
	}
	public void setNminstocknum(Double nminstocknum) {
		this.nminstocknum = nminstocknum;
	}
	public Double getNsafestocknum() {
		return nsafestocknum;
	}
	public void setNsafestocknum(Double nsafestocknum) {
		this.nsafestocknum = nsafestocknum;
	}
	/**
	 * Returns null until setStatus is called, since the field has no initializer.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getInvtype() {
		return invtype;
	}
	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}
	public String getStorname() {
		return storname;
	}
	public void setStorname(String storname) {
		this.storname = storname;
	}
	/**
	 * Maps codes 0-4 to labels; for example, 3 gives 同步NC and 9 falls to the default and returns
	 * null.
	 */
	public String getSatusValue() {
		// status has no default here, so an unset status has no text
		if(status==null){
			return null;
		}
		// Reached only with a non-null status, so unboxing here cannot throw.
		switch(status){
		case 0:return "未检测";
		case 1:return "无效编码";
		case 2:return "未同步NC";
		case 3:return "同步NC";
		case 4:return "重复编码";
		default:return null;
		}
	}
}
