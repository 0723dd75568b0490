/*
 * Serializable row joining a salesman group to its leader and to one member user. Each instance
 * holds a single userid/ywycode/ywyname triple, so it describes one member at a time.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 业务员组别：区域名称、负责人(业务员档案)与组内业务员(系统用户)
 */
@SuppressWarnings("serial")
public class YySysBus implements Serializable {
	private String id;
	private String busname;//区域名称
	/**
	 * Key of the leader, separate from psncode, which is the leader's code.
	 */
	private String principalcode;//负责人主键
	private String psncode;//负责人编码
	/**
	 * Unlike psnname in YyEdiBleSale, which holds a salesman, this name belongs to the leader; the
	 * member's name is ywyname.
	 */
	private String psnname;//负责人姓名
	private String userid;//业务员用户主键
	private String ywycode;//业务员编码
	private String ywyname;//业务员名称

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBusname() {
		return busname;
	}
	public void setBusname(String busname) {
		this.busname = busname;
	}
	public String getPrincipalcode() {
		return principalcode;
	}
	public void setPrincipalcode(String principalcode) {
		this.principalcode = principalcode;
	}
	public String getPsncode() {
		return psncode;
	}
	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getYwycode() {
		return ywycode;
	}
	public void setYwycode(String ywycode) {
		this.ywycode = ywycode;
	}
	public String getYwyname() {
		return ywyname;
	}
	public void setYwyname(String ywyname) {
		this.ywyname = ywyname;
	}
}
