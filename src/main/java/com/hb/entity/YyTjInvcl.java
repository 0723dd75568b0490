/*
 * Serializable inventory class record holding a key, code, name and Integer level, with no check
 * that code and level follow the rule above.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 存货分类。下级分类的编码以上级编码开头，级别比上级大一。
 */
@SuppressWarnings("serial")
public class YyTjInvcl implements Serializable {

	private String pkInvcl;

	private String invclasscode;

	private String invclassname;

	/**
	 * An Integer wrapper, so an unset level is null rather than 0.
	 */
	private Integer invclasslev;

	public String getPkInvcl() {
		return pkInvcl;
	}

	public void setPkInvcl(String pkInvcl) {
		this.pkInvcl = pkInvcl;
	}

	public String getInvclasscode() {
		return invclasscode;
	}

	public void setInvclasscode(String invclasscode) {
		this.invclasscode = invclasscode;
	}

	public String getInvclassname() {
		return invclassname;
	}

	public void setInvclassname(String invclassname) {
		this.invclassname = invclassname;
	}

	public Integer getInvclasslev() {
		return invclasslev;
	}

	public void setInvclasslev(Integer invclasslev) {
		this.invclasslev = invclasslev;
	}

	/**
	 * 分类树和下拉框显示的文字。
	 */
	public String toString() {
		// Returns the name only, so two classes sharing a name show the same label; a null name
		// yields null.
		return invclassname;
	}
}
