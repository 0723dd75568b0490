/*
 * Holds one operation log record as plain string fields, serializable as a whole. The
 * seven-argument constructor fills every field except logid, which stays null until setLogid is
 * called, and each getter returns the stored value unchanged.
 */
package com.hb.entity;

import java.io.Serializable;

public class YySysLogging implements Serializable {
	private String logid; //uuid
	private String modulename; //模块名称
	private String functionname; //功能名称
	private String operate; //操作
	private String customer; //客户名称
	private String username;//用户
	private String insertdate;//插入时间
	private String memo;//描述
	/**
	 * No-argument constructor leaves every field null, so a record built this way needs each value
	 * set through its setter before it carries any data.
	 */
	public YySysLogging() {
		super();
	}
	/**
	 * logid is not a parameter, so it is still null after this constructor; insertdate is kept as
	 * whatever string the caller passes, with no parsing or format check.
	 */
	public YySysLogging(String modulename, String functionname, String operate,
			String customer, String username, String insertdate, String memo) {
		super();
		this.modulename = modulename;
		this.functionname = functionname;
		this.operate = operate;
		this.customer = customer;
		this.username = username;
		this.insertdate = insertdate;
		this.memo = memo;
	}
	public String getLogid() {
		return logid;
	}
	public void setLogid(String logid) {
		this.logid = logid;
	}
	public String getModulename() {
		return modulename;
	}
	public void setModulename(String modulename) {
		this.modulename = modulename;
	}
	public String getFunctionname() {
		return functionname;
	}
	public void setFunctionname(String functionname) {
		this.functionname = functionname;
	}
	public String getOperate() {
		return operate;
	}
	public void setOperate(String operate) {
		this.operate = operate;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getInsertdate() {
		return insertdate;
	}
	public void setInsertdate(String insertdate) {
		this.insertdate = insertdate;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	

}
