/*
 * Holds one staff record: key, code, name, department key, work number, staff category, company
 * key and the initials of the name. The department is held only as the key pk_deptdoc, not as an
 * object, so callers resolve it themselves. Equality and hashing rest on pk_psndoc.
 */
package com.hb.entity;

import java.io.Serializable;

/** 人员 **/
public class BdPsndoc implements Serializable {
	private String pk_psndoc;// 人员主键
	private String psncode;// 人员编码
	private String psnname;// 人员名称
	private String pk_deptdoc;// 所属部门主键
	private String amcode;// 工号
	private String pk_psncl;// 人员类别 
	private String pk_corp;//公司主键
	private String pinyingCode;//拼音编码：姓名首字母

	public BdPsndoc() {
		super();
	}

	/**
	 * Sets every field except pk_psncl, which stays null.
	 */
	public BdPsndoc(String pk_psndoc, String psncode, String psnname,
			String pk_deptdoc, String amcode, String pk_corp,String pinyingCode) {
		super();
		this.pk_psndoc = pk_psndoc;
		this.psncode = psncode;
		this.psnname = psnname;
		this.pk_deptdoc = pk_deptdoc;
		this.amcode = amcode;
		this.pk_corp = pk_corp;
		this.pinyingCode = pinyingCode;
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

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getPk_deptdoc() {
		return pk_deptdoc;
	}

	public void setPk_deptdoc(String pk_deptdoc) {
		this.pk_deptdoc = pk_deptdoc;
	}

	public String getAmcode() {
		return amcode;
	}

	public void setAmcode(String amcode) {
		this.amcode = amcode;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getPinyingCode() {
		return pinyingCode;
	}

	public void setPinyingCode(String pinyingCode) {
		this.pinyingCode = pinyingCode;
	}

	/**
	 * Matches on pk_psndoc alone. obj must be a BdPsndoc and this key must be set, since the cast
	 * and the call are not checked.
	 */
	@Override
	public boolean equals(Object obj) {
		return this.pk_psndoc.equals(((BdPsndoc) obj).getPk_psndoc());
	}

	/**
	 * Keyless records hash by identity; keyed records with equal keys hash alike, as equals needs.
	 */
	@Override
	public int hashCode() {
		return pk_psndoc == null ? super.hashCode() : pk_psndoc.hashCode();
	}

}
