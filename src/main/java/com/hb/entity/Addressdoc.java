/*
 * One place's code, name and area class key, stored as plain strings through get/set pairs.
 */
package com.hb.entity;

import java.io.Serializable;

/** 地点档案 **/
public class Addressdoc implements Serializable {
	private String code;// 地点编码
	private String name;// 地点名称
	private String pk_areacl;// 所属地区分类主键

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

	public String getPk_areacl() {
		return pk_areacl;
	}

	public void setPk_areacl(String pk_areacl) {
		this.pk_areacl = pk_areacl;
	}
}
