/*
 * One purchasing organisation's key, code and name, stored as plain strings through get/set pairs
 * with no checking.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 采购组织
 */
public class PurorgBean implements Serializable {
	private String pk_purorg;// 采购组织主键
	private String code;// 编码
	private String name;// 名称

	public String getPk_purorg() {
		return pk_purorg;
	}

	public void setPk_purorg(String pk_purorg) {
		this.pk_purorg = pk_purorg;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
