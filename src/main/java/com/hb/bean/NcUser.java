/*
 * One user's key, code, name and company key. All are plain strings with get/set pairs and no
 * checks, so any value, null included, is stored as given.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * NC系统用户
 */
public class NcUser implements Serializable {
	private String cuserid;// 用户主键
	private String user_code;// 用户编码
	private String user_name;// 用户名称
	private String pk_corp;// 所属公司

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public String getUser_code() {
		return user_code;
	}

	public void setUser_code(String user_code) {
		this.user_code = user_code;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
}
