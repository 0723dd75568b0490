/*
 * Holds one company's key and name, and the name is also its display text.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 公司（体系）
 */
public class BdCorpBean implements Serializable {
	private String pk_corp;// 公司主键
	private String unitname;// 公司名称

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getUnitname() {
		return unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	/**
	 * An unset name shows as an empty string rather than the text "null".
	 */
	@Override
	public String toString() {
		return unitname == null ? "" : unitname;
	}
}
