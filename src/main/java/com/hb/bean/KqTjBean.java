/*
 * Holds one user's per-period counts as boxed Integers. They are filled by the eleven-argument
 * constructor, or left null by the no-argument constructor and then set field by field.
 */
package com.hb.bean;

import java.io.Serializable;

public class KqTjBean implements Serializable {
	public KqTjBean(){}
	/**
	 * Parameters are assigned strictly by position, and eight of them are Integer. Swapping two
	 * counts therefore compiles and stores them in the wrong fields.
	 */
	public KqTjBean(String userid,String code,String name,Integer num,
			Integer cdnum,Integer ztnum,Integer wsbnum,Integer wxbnum,
			Integer jsbnum,Integer jxbnum,Integer totalnum){
		this.userid=userid;
		this.code=code;
		this.name=name;
		this.num=num;
		this.cdnum=cdnum;
		this.ztnum=ztnum;
		this.wsbnum=wsbnum;
		this.wxbnum=wxbnum;
		this.jsbnum=jsbnum;
		this.jxbnum=jxbnum;
		this.totalnum=totalnum;
	}
	private String userid;
	private String code;
	private String name;
	/**
	 * num is kept separately from the named counts below and is never derived from them.
	 */
	private Integer num;
	private Integer cdnum;
	private Integer ztnum;
	private Integer wsbnum;		//未上班
	private Integer wxbnum;		//未下班
	private Integer jsbnum;		//缺上班
	private Integer jxbnum;		//缺下班
	/**
	 * totalnum is stored as given. Nothing here sums the other counts into it, so it can disagree
	 * with them.
	 */
	private Integer totalnum;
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
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public Integer getCdnum() {
		return cdnum;
	}
	public void setCdnum(Integer cdnum) {
		this.cdnum = cdnum;
	}
	public Integer getZtnum() {
		return ztnum;
	}
	public void setZtnum(Integer ztnum) {
		this.ztnum = ztnum;
	}
	public Integer getWsbnum() {
		return wsbnum;
	}
	public void setWsbnum(Integer wsbnum) {
		this.wsbnum = wsbnum;
	}
	public Integer getWxbnum() {
		return wxbnum;
	}
	public void setWxbnum(Integer wxbnum) {
		this.wxbnum = wxbnum;
	}
	public Integer getJsbnum() {
		return jsbnum;
	}
	public void setJsbnum(Integer jsbnum) {
		this.jsbnum = jsbnum;
	}
	public Integer getJxbnum() {
		return jxbnum;
	}
	public void setJxbnum(Integer jxbnum) {
		this.jxbnum = jxbnum;
	}
	public Integer getTotalnum() {
		return totalnum;
	}
	public void setTotalnum(Integer totalnum) {
		this.totalnum = totalnum;
	}
}
