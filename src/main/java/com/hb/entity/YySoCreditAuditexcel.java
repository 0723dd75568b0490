/*
 * Holds one credit-limit row keyed by department, salesperson and customer, with the limit amount
 * and a status code whose label comes from getSatusValue. Every other member only stores and
 * returns a field.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * The pk_ fields keep underscores in their accessor names, so JavaBeans introspection sees
 * properties named pk_deptdoc and pk_psndoc, unlike the camel-case pkCubasdoc.
 */
public class YySoCreditAuditexcel implements Serializable{
	/**信用审核表主键*/
	private String pkCreditauditexcel;
	/**部门主键*/
	private String pk_deptdoc;
	/**部门编码*/
	private String deptcode;
	/**业务员主键*/
	private String pk_psndoc;
	/**业务员编码*/
	private String psncode;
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
	 * This getter sits apart from its setter further down; both use the same pkCubasdoc field.
	 */
	public String getPkCubasdoc() {
		return pkCubasdoc;
	}

	public String getPkCreditauditexcel() {
		return pkCreditauditexcel;
	}
	public void setPkCreditauditexcel(String pkCreditauditexcel) {
		this.pkCreditauditexcel = pkCreditauditexcel;
	}
	public String getPk_deptdoc() {
		return pk_deptdoc;
	}
	public void setPk_deptdoc(String pk_deptdoc) {
		this.pk_deptdoc = pk_deptdoc;
	}
	public String getDeptcode() {
		return deptcode;
	}
	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}
	public String getPk_psndoc() {
		return pk_psndoc;
	}
	public void setPk_psndoc(String pk_psndoc) {
		this.pk_psndoc = pk_psndoc;
	}
	public String getPsncode() {
		return psncode;
	}
	public void setPsncode(String psncode) {
		this.psncode = psncode;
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
	/**
	 * The limit is a nullable Double, so an unset limit reads as null rather than 0.
	 */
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
	 * status starts at 0, so an untouched row reads 未检测. Each code from 0 to 4 has a label; for
	 * example, 4 gives 重复编码. Other codes return null, and a null status throws
	 * NullPointerException when the switch unboxes it.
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
