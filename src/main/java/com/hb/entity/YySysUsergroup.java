/*
 * Serializable role record whose identity is its id. equals and hashCode use id when it is set and
 * fall back to object identity otherwise, while toString builds the label shown for the role.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 角色（用户组）。check 表示该角色是否分配给了所查询的用户。
 */
public class YySysUsergroup implements Serializable {
	private String id;
	private String groupcode;//角色编码
	private String groupname;//角色名称
	private String createdate;
	private String memo;
	/**
	 * Not part of equals or hashCode, and false by default.
	 */
	private boolean check;	//是否选中

	public YySysUsergroup() {
		super();
	}

	/**
	 * Leaves id null, so the object compares by identity until setId is called.
	 */
	public YySysUsergroup(String groupcode, String groupname, String createdate, String memo) {
		super();
		this.groupcode = groupcode;
		this.groupname = groupname;
		this.createdate = createdate;
		this.memo = memo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public boolean getCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	@Override
	public boolean equals(Object obj) {
		// Both ids must be non-null. Groups with id "G1" are equal whatever their names, but two
		// new groups with null ids are equal only if they are the same object.
		if (obj instanceof YySysUsergroup && ((YySysUsergroup) obj).getId() != null && getId() != null) {
			return this.id.equals(((YySysUsergroup) obj).getId());
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Follows equals. Changing id after the object sits in a HashSet or as a HashMap key
		// leaves it in the wrong bucket.
		return id == null ? super.hashCode() : id.hashCode();
	}

	/**
	 * 角色树和下拉框显示的文字。
	 */
	public String toString() {
		// Code, two spaces, then name: "01" and "Admin" give "01  Admin", and a null part prints
		// as null.
		return groupcode + "  " + groupname;
	}
}
