/*
 * Carries the header of a return document together with its detail lines, which are held in an
 * untyped list. The numeric flags dr and isused start at 0 for objects built with no arguments.
 * The full constructor copies whatever is passed, including null.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

/*
 *退货单
 */
@SuppressWarnings("serial")
public class YyThRetures implements Serializable{

	private String returnid;
	private String returncode;
	private String coperatordate;//单据日期
	private String markdate;
	private String username;
	private Short dr = 0;
	private String remark;
	private Short isused = 0;// 是否被使用，默认为0
	private String usernames;
	/**
	 * Raw List, left null by both constructors and set only through setReturesB. Nothing here
	 * fixes the element type, so readers must cast each element.
	 */
	List returesB;

	public YyThRetures() {
	}

	public YyThRetures(String returnid, String returncode,
			String coperatordate, String markdate, String username, Short dr,
			String remark, Short isused, String usernames) {
		super();
		this.returnid = returnid;
		this.returncode = returncode;
		this.coperatordate = coperatordate;
		this.markdate = markdate;
		this.username = username;
		// Overwrites the default 0, so passing null here leaves dr null rather than 0; the same
		// holds for isused.
		this.dr = dr;
		this.remark = remark;
		this.isused = isused;
		this.usernames = usernames;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object.
	 */
	public List getReturesB() {
		return returesB;
	}

	public void setReturesB(List returesB) {
		this.returesB = returesB;
	}

	public String getReturnid() {
		return returnid;
	}

	public void setReturnid(String returnid) {
		this.returnid = returnid;
	}

	public String getReturncode() {
		return returncode;
	}

	public void setReturncode(String returncode) {
		this.returncode = returncode;
	}

	public String getCoperatordate() {
		return coperatordate;
	}

	public void setCoperatordate(String coperatordate) {
		this.coperatordate = coperatordate;
	}

	public String getMarkdate() {
		return markdate;
	}

	public void setMarkdate(String markdate) {
		this.markdate = markdate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Short getIsused() {
		return isused;
	}

	public void setIsused(Short isused) {
		this.isused = isused;
	}

	public String getUsernames() {
		return usernames;
	}

	public void setUsernames(String usernames) {
		this.usernames = usernames;
	}

}
