/*
 * Holds one inventory classification with its key, code, level and name and a dr field. Equality
 * and hashing rest on pk_invcl, and toString shows "code name".
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 存货基本分类
 */
public class BdInvcl implements Serializable {
	String pk_invcl;// 主键
	String invclasscode;// 编码
	/**
	 * The level is kept as a String, so sorting by it would be textual, with "10" coming before
	 * "2".
	 */
	String invclasslev;// 级次
	String invclassname;// 基本分类
	Integer dr;

	public BdInvcl() {
		super();
	}

	public BdInvcl(String pk_invcl, String invclasscode, String invclasslev,
			String invclassname, Integer dr) {
		super();
		this.pk_invcl = pk_invcl;
		this.invclasscode = invclasscode;
		this.invclasslev = invclasslev;
		this.invclassname = invclassname;
		this.dr = dr;
	}

	public String getPk_invcl() {
		return pk_invcl;
	}

	public void setPk_invcl(String pk_invcl) {
		this.pk_invcl = pk_invcl;
	}

	public String getInvclasscode() {
		return invclasscode;
	}

	public void setInvclasscode(String invclasscode) {
		this.invclasscode = invclasscode;
	}

	public String getInvclasslev() {
		return invclasslev;
	}

	public void setInvclasslev(String invclasslev) {
		this.invclasslev = invclasslev;
	}

	public String getInvclassname() {
		return invclassname;
	}

	public void setInvclassname(String invclassname) {
		this.invclassname = invclassname;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	/**
	 * Matches on pk_invcl alone. obj must be a BdInvcl and this key must be set, since the cast
	 * and the call are not checked.
	 */
	@Override
	public boolean equals(Object obj) {
		return this.pk_invcl.equals(((BdInvcl) obj).getPk_invcl());
	}

	@Override
	public int hashCode() {
		// Keyless classifications hash by identity; equal keys give equal hashes, matching equals.
		return pk_invcl == null ? super.hashCode() : pk_invcl.hashCode();
	}

	/**
	 * For example, code "0101" and name "Motors" give "0101 Motors".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(invclasscode).append(" ").append(invclassname);
		return b.toString();
	}

}
