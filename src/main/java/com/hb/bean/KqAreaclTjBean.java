/*
 * One row of a per-person, per-area count: user id, code, name, area and the count num.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 按人员、地区的上下班登记统计
 */
public class KqAreaclTjBean implements Serializable {
	private String userid;
	private String code;
	private String name;
	private String areacl;
	private Integer num;

	/**
	 * Leaves every field null. With no setters, only the five-argument constructor gives the row
	 * its values.
	 */
	public KqAreaclTjBean() {
	}

	public KqAreaclTjBean(String userid, String code, String name, String areacl, Integer num) {
		this.userid = userid;
		this.code = code;
		this.name = name;
		this.areacl = areacl;
		this.num = num;
	}

	public String getUserid() {
		return userid;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getAreacl() {
		return areacl;
	}

	public Integer getNum() {
		return num;
	}
}
