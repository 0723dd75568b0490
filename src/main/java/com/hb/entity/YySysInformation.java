/*
 * Holds one announcement: title, content, target type and target, pin flag, color, remark, publish
 * time, an optional linked user group and user, and a delete flag that starts at 0. The accessors
 * for id through dr share the instance lock; those for the linked group, the linked user and the
 * time do not.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * Information entity.
 */

public class YySysInformation implements Serializable {

	// Fields

	private String id;//主键
	private String informationtitle;//公告标题
	private String informationcontent;//公告内容
	private String informationrange;//公告对象类型:a用户,b用户组,c角色
	private String informationobject;//公告范围(对象)
	private String informationtop;//置顶
	private String informationcolor;//颜色
	private String informationremark;//备注
	/**
	 * The publish time is kept as text; no format is parsed or checked here.
	 */
	private String informationtime;//发布时间
	/**
	 * Serializing an instance throws NotSerializableException unless the objects held here and in
	 * yysysuser are serializable themselves.
	 */
	private YySysUsergroup yysysusergroup;//用户组
	private YySysUser yysysuser;//用户
	private Short dr=0;//删除标志
	

	// Property accessors

	public synchronized String getId() {
		// Synchronized on this instance, so a read here sees a value written earlier through a
		// synchronized setter on another thread.
		return this.id;
	}

	public synchronized void setId(String id) {
		this.id = id;
	}

	public synchronized String getInformationtitle() {
		return this.informationtitle;
	}

	public synchronized void setInformationtitle(String informationtitle) {
		this.informationtitle = informationtitle;
	}

	public synchronized String getInformationcontent() {
		return this.informationcontent;
	}

	public synchronized void setInformationcontent(String informationcontent) {
		this.informationcontent = informationcontent;
	}

	public synchronized String getInformationrange() {
		return this.informationrange;
	}

	public synchronized void setInformationrange(String informationrange) {
		this.informationrange = informationrange;
	}

	public synchronized String getInformationobject() {
		return this.informationobject;
	}

	public synchronized void setInformationobject(String informationobject) {
		this.informationobject = informationobject;
	}

	public synchronized String getInformationtop() {
		return this.informationtop;
	}

	public synchronized void setInformationtop(String informationtop) {
		this.informationtop = informationtop;
	}

	public synchronized String getInformationcolor() {
		return this.informationcolor;
	}

	public synchronized void setInformationcolor(String informationcolor) {
		this.informationcolor = informationcolor;
	}

	public synchronized String getInformationremark() {
		return this.informationremark;
	}

	public synchronized void setInformationremark(String informationremark) {
		this.informationremark = informationremark;
	}

	public synchronized Short getDr() {
		return this.dr;
	}

	public synchronized void setDr(Short dr) {
		this.dr = dr;
	}

	/**
	 * This accessor and those for yysysuser and informationtime take no lock, so they give none of
	 * the cross-thread ordering that the synchronized accessors give.
	 */
	public YySysUsergroup getYysysusergroup() {
		return yysysusergroup;
	}

	public void setYysysusergroup(YySysUsergroup yysysusergroup) {
		this.yysysusergroup = yysysusergroup;
	}

	public YySysUser getYysysuser() {
		return yysysuser;
	}

	public void setYysysuser(YySysUser yysysuser) {
		this.yysysuser = yysysuser;
	}

	public String getInformationtime() {
		return informationtime;
	}

	public void setInformationtime(String informationtime) {
		this.informationtime = informationtime;
	}
}
