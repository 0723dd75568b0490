/*
 * Holds one customer credit-limit row with a status code. It can be filled field by field or all
 * at once through the six-argument constructor, and getSatusValue turns the code into a label.
 */
package com.hb.entity;

import java.io.Serializable;

public class YySoCreditexcel implements Serializable{
	/**客户信用主键*/
	private String pkCreditexcel;
	/**客户基本档案主键*/
	private String pkCubasdoc;
	/**客户管理档案主键*/
	private String pkCumandoc;
	/**客户编码*/
	private String custcode;
	/**客户名称*/
	private String custname;
	/**信用额度*/
	private Double nlimitmny;
	/**检测状态:0-未检测;1-无效编码;2-未同步NC;3-同步NC;4-重复编码*/
	private Integer status=0;

	/**
	 * Required once another constructor exists, because Java then drops the implicit no-argument
	 * one that reflective creation relies on.
	 */
	public YySoCreditexcel(){}
	
	/**
	 * Leaves pkCreditexcel null and replaces the default status of 0 with the argument. Passing a
	 * null status makes getSatusValue throw on unboxing; for example, status 2 gives 未同步NC.
	 */
	public YySoCreditexcel(String pkCubasdoc,String pkCumandoc,String custcode,String custname,Double nlimitmny,Integer status){
		this.pkCubasdoc=pkCubasdoc;
		this.pkCumandoc=pkCumandoc;
		this.custcode=custcode;
		this.custname=custname;
		this.nlimitmny=nlimitmny;
		this.status=status;
	}
	public String getPkCreditexcel() {
		return pkCreditexcel;
	}
	public void setPkCreditexcel(String pkCreditexcel) {
		this.pkCreditexcel = pkCreditexcel;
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
	public Double getNlimitmny() {
		return nlimitmny;
	}
	public void setNlimitmny(Double nlimitmny) {
		this.nlimitmny = nlimitmny;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * Codes 0-4 map to labels and any other code returns null; for example, 1 gives 无效编码.
	 */
	public String getSatusValue() {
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
