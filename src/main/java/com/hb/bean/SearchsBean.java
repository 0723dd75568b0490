/*
 * Two string filters, a code and a name, kept through plain get/set pairs.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 基础档案查询条件：编号、名称（空串表示不限）
 */
public class SearchsBean implements Serializable {

	private String cCode;
	private String cName;

	public String getcCode() {
		return cCode;
	}

	public void setcCode(String cCode) {
		this.cCode = cCode;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}
}
