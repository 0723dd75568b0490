/*
 * Bundles one export block's table content with its header fields and its two signers. Every field
 * starts null and is filled through the setters.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 一张排产计划导出块：工厂、地区、日期、版本、表格内容和制定、审核人。
 */
public class TableExportBean implements Serializable {

	/**
	 * The setter keeps the object it is given rather than a copy, so later changes to that
	 * TableDataModelBean show up here.
	 */
	private TableDataModelBean tableDataModelBean;//表格内容
	private String factory;//工厂
	private String areacl;//地区
	private String date;//日期 yyyy-MM-dd
	private String version;//版本
	private String creatorName;//制定人
	private String auditorName;//审核人

	public TableDataModelBean getTableDataModelBean() {
		return tableDataModelBean;
	}

	public void setTableDataModelBean(TableDataModelBean tableDataModelBean) {
		this.tableDataModelBean = tableDataModelBean;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getAreacl() {
		return areacl;
	}

	public void setAreacl(String areacl) {
		this.areacl = areacl;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public String getAuditorName() {
		return auditorName;
	}

	public void setAuditorName(String auditorName) {
		this.auditorName = auditorName;
	}

}
