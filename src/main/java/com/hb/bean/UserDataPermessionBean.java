/*
 * Pairs one user entity with one data-permission entity. The only constructor takes both values,
 * and the setters replace either reference afterwards. The bean stores and returns the objects it
 * is given without checking them.
 */
package com.hb.bean;

import com.hb.entity.YySysDatapermission;
import com.hb.entity.YySysUser;

import java.io.Serializable;

/**
 * @Description:用户对应的数据权限
 */
public class UserDataPermessionBean implements Serializable {

	private YySysUser user;
	private YySysDatapermission datapermission;

	public UserDataPermessionBean(YySysUser user,
			YySysDatapermission datapermission) {
		super();
		this.user = user;
		this.datapermission = datapermission;
	}

	/**
	 * 用户属性
	 * 
	 * @return
	 */
	public YySysUser getUser() {
		return user;
	}

	public void setUser(YySysUser user) {
		this.user = user;
	}

	/**
	 * 数据权限属性
	 * 
	 * @return
	 */
	public YySysDatapermission getDatapermission() {
		return datapermission;
	}

	public void setDatapermission(YySysDatapermission datapermission) {
		this.datapermission = datapermission;
	}

}
