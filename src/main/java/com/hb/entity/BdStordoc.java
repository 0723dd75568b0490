/*
 * One warehouse's key, code, name and company, as plain strings through get/set pairs. The company
 * is held by its name here, not by a key.
 */
package com.hb.entity;

import java.io.Serializable;

/** 仓库档案 **/
public class BdStordoc implements Serializable {
	private String pk_stordoc;// 仓库主键
	private String storcode;// 仓库编码
	private String storname;// 仓库名称
	private String corpname;// 所属公司

	public String getPk_stordoc() {
		return pk_stordoc;
	}

	public void setPk_stordoc(String pk_stordoc) {
		this.pk_stordoc = pk_stordoc;
	}

	public String getStorcode() {
		return storcode;
	}

	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}

	public String getStorname() {
		return storname;
	}

	public void setStorname(String storname) {
		this.storname = storname;
	}

	public String getCorpname() {
		return corpname;
	}

	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}
}
