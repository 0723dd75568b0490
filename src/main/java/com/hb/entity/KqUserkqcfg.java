/*
 * Holds one user's attendance settings: the user key, the group, and a default phone, IP, MAC
 * address, region and clock device serial. It also holds a YySysUser object for that user. The
 * accessors only read and write fields, and nothing checks that userid matches the attached user.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 考勤档案
 */
public class KqUserkqcfg implements Serializable {
    /** 用户主键 **/
	private String userid;//用户主键
	/** 默认手机 **/
	private String defaultMobile;
	/**
	 * These accessors sit before the remaining field declarations; Java allows this because
	 * declaration order does not affect access from methods.
	 */
	public void setDefaultMobile(String defaultMobile) {
		this.defaultMobile = defaultMobile;
	}

	public String getDefaultMobile() {
		return defaultMobile;
	}
	/** 行政组织 **/
	private String pkGroup;//行政组织
	/** ip **/
	private String defaultip;//ip
	/** 物理地址 **/
	private String defaultmacaddress;//物理地址
	/** 地区 **/
	private String defaultareacl;//地区
	/** 默认硬件(打卡机序列号) **/
	private String defaultHardsn;//打卡机序列号
	/** 本模块内部用户信息对象 **/
	private YySysUser user;
	
	public KqUserkqcfg() {
		super();
	}

	/**
	 * Sets every field except defaultMobile, which stays null until setDefaultMobile is called.
	 */
	public KqUserkqcfg(String userid, String pkGroup, String defaultip,
			String defaultmacaddress, String defaultareacl,
			String defaultHardsn, YySysUser user) {
		super();
		this.userid = userid;
		this.pkGroup = pkGroup;
		this.defaultip = defaultip;
		this.defaultmacaddress = defaultmacaddress;
		this.defaultareacl = defaultareacl;
		this.defaultHardsn = defaultHardsn;
		this.user = user;
	}

	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getPkGroup() {
		return pkGroup;
	}
	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}
	public String getDefaultip() {
		return defaultip;
	}
	public void setDefaultip(String defaultip) {
		this.defaultip = defaultip;
	}
	public String getDefaultmacaddress() {
		return defaultmacaddress;
	}
	public void setDefaultmacaddress(String defaultmacaddress) {
		this.defaultmacaddress = defaultmacaddress;
	}
	public String getDefaultareacl() {
		return defaultareacl;
	}
	public void setDefaultareacl(String defaultareacl) {
		this.defaultareacl = defaultareacl;
	}
	/**
	 * Returns the held reference itself, so changes made through it alter this record's user.
	 */
	public YySysUser getUser() {
		return user;
	}
	public void setUser(YySysUser user) {
		this.user = user;
	}

	public String getDefaultHardsn() {
		return defaultHardsn;
	}

	public void setDefaultHardsn(String defaultHardsn) {
		this.defaultHardsn = defaultHardsn;
	}
	

}
