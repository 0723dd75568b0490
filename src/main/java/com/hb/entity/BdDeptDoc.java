/*
 * Holds one department record: its key, company key, code, name and attribute, plus a parent key,
 * a parent name and a creation date. The two constructors fill different subsets. One sets the
 * department key with parent name and creation date, the other sets the company key and attribute,
 * and each leaves the remaining fields null. No equals or hashCode is defined, so instances
 * compare by identity.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 部门
 */
public class BdDeptDoc implements Serializable {
	private String pk_deptdoc;// 部门主键
	private String pk_corp;
	private String deptname;// 部门名称
	private String deptcode;// 部门编码
	private String deptattr;//部门属性
	/** 临时字段数据容器 **/
	private String pk_fathedept;//父级部门
	/**
	 * The parent name is a plain string set apart from pk_fathedept; neither setter updates the
	 * other, so callers keep the two in step themselves.
	 */
	private String parentdeptname;//父级部门名称
	private String createdate;//创建日期
	
	// 无参数构造函数
	public BdDeptDoc() {
		super();
	}

	public BdDeptDoc(String pk_deptdoc, String deptname, String deptcode,
			String parentdeptname, String createdate) {
		super();
		this.pk_deptdoc = pk_deptdoc;
		this.deptname = deptname;
		this.deptcode = deptcode;
		this.parentdeptname = parentdeptname;
		this.createdate = createdate;
	}
	public BdDeptDoc(String pk_corp, String deptname, String deptcode,
			String deptattr) {
		super();
		this.pk_corp = pk_corp;
		this.deptname = deptname;
		this.deptcode = deptcode;
		this.deptattr = deptattr;
	}
	public String getPk_deptdoc() {
		return pk_deptdoc;
	}

	public void setPk_deptdoc(String pk_deptdoc) {
		this.pk_deptdoc = pk_deptdoc;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public String getDeptattr() {
		return deptattr;
	}

	public void setDeptattr(String deptattr) {
		this.deptattr = deptattr;
	}

	public String getParentdeptname() {
		return parentdeptname;
	}

	public void setParentdeptname(String parentdeptname) {
		this.parentdeptname = parentdeptname;
	}

	public String getPk_fathedept() {
		return pk_fathedept;
	}

	public void setPk_fathedept(String pk_fathedept) {
		this.pk_fathedept = pk_fathedept;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	/**
	 * Renders "code name", so deptcode "D01" and deptname "Sales" give "D01 Sales"; a null part
	 * prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(deptcode).append(" ").append(deptname);
		return b.toString();
	}	
	
}
