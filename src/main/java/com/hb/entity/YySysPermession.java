/*
 * Represents one permission entry that can also carry a nested list of further YySysPermession
 * objects in permessions, next to its own code and parent code. Identity for equals and hashCode
 * rests on the id field alone, and toString prints the code and name for display.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

public class YySysPermession implements Serializable {
    private String id;
    private String permessionname;//权限名称
	private String permessioncode;//权限编码
	private String parentcode;//权限所属父编码
	private String memo;
	private String createdate;
	private Short permessionlevel;	//权限等级
	/**
	 * check is a primitive boolean, so it starts as false, neither constructor sets it, and only
	 * setCheck changes it.
	 */
	private boolean check;	//是否选中
public YySysPermession() {
		super();
	}
/**
 * id, check and the nested permessions list are not parameters, so they keep their defaults of
 * null, false and null after this constructor.
 */
public YySysPermession(String permessionname, String permessioncode,
		String parentcode, String memo, String createdate,
		Short permessionlevel) {
	super();
	this.permessionname = permessionname;
	this.permessioncode = permessioncode;
	this.parentcode = parentcode;
	this.memo = memo;
	this.createdate = createdate;
	this.permessionlevel = permessionlevel;
}
public String getId() {
	return id;
}
public void setId(String id) {
	this.id = id;
}
public String getPermessionname() {
	return permessionname;
}
public void setPermessionname(String permessionname) {
	this.permessionname = permessionname;
}
public String getPermessioncode() {
	return permessioncode;
}
public void setPermessioncode(String permessioncode) {
	this.permessioncode = permessioncode;
}
public String getParentcode() {
	return parentcode;
}
public void setParentcode(String parentcode) {
	this.parentcode = parentcode;
}
public String getMemo() {
	return memo;
}
public void setMemo(String memo) {
	this.memo = memo;
}
public String getCreatedate() {
	return createdate;
}
public void setCreatedate(String createdate) {
	this.createdate = createdate;
}
public Short getPermessionlevel() {
	return permessionlevel;
}
public void setPermessionlevel(Short permessionlevel) {
	this.permessionlevel = permessionlevel;
}
public boolean getCheck() {
	return check;
}
public void setCheck(boolean check) {
	this.check = check;
}
/**
 * Equality is decided by id alone: obj is cast to YySysPermession and its id compared with this
 * one's, so this object's id has to be set and obj has to be a YySysPermession before calling.
 */
public boolean equals(Object obj)
{
	return id.equals(((YySysPermession) obj).id);
}
@Override
public int hashCode() {
	// With an id, the hash is id's hash, matching equals; with a null id it falls back to the
	// identity hash inherited from Object.
	return id == null ? super.hashCode() : id.hashCode();
}
@Override
public String toString() {
	// Code and name are joined by two spaces, so code 0101 with name Sales prints as "0101
	// Sales"; a null part prints as the text null.
	return permessioncode+"  "+permessionname;
}
/**
 * Nested child permissions; null until setPermessions is called, since no constructor fills it.
 */
private List<YySysPermession> permessions;

public List<YySysPermession> getPermessions() {
	return permessions;
}
public void setPermessions(List<YySysPermession> permessions) {
	this.permessions = permessions;
}
}
