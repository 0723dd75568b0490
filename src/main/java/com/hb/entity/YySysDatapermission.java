/*
 * Describes a named display setup for a model class and object: header names, field names, and
 * index lists with their colors, editable flags and widths, all held as raw strings. Several
 * constructors fill different subsets of these fields. toString renders the code plus the name,
 * and equals keeps Object identity. Nothing here parses the index or color strings, so their
 * format is fixed by the code that writes and reads them.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape.
 */
public class YySysDatapermission implements Serializable {

	private String pkDatapermission;//主键
	private String datapermissioncode;//编码
	private String datapermissionname;//名称
	private String modelclass;//模块
	private String objectname;//对象名称
	private String columnnames;//表头显示名称
	private String fieldnames;//字段名称
	private String colorfieldindexs;//颜色字段下标
	private String colors;//颜色16进制
	private String editefieldindexs;//可编辑字段下标     0,1,2,
	private String note;//备注
	private String ts;//时间戳
	/**
	 * Boxed Short, null until set through the full constructor or setDr.
	 */
	private Short dr;//删除标志
	
	private String widthindexs;//列宽字段下标
	private String widths;//列宽
	
	
	public YySysDatapermission() {
		super();
	}

	/**
	 * Sets only the code; every other field stays null, so toString returns null until a name is
	 * set as well.
	 */
	public YySysDatapermission(String datapermissioncode) {
		super();
		this.datapermissioncode = datapermissioncode;
	}

	/**
	 * Fills only modelclass and objectname; every other field stays null.
	 */
	public YySysDatapermission(String modelclass, String objectname) {
		super();
		this.modelclass = modelclass;
		this.objectname = objectname;
	}

	/**
	 * All seven parameters are Strings, so arguments passed in the wrong order still compile and
	 * land in the wrong fields.
	 */
	public YySysDatapermission(String columnnames, String fieldnames,
			String colorfieldindexs, String colors, String editefieldindexs,
			String widthindexs, String widths) {
		super();
		this.columnnames = columnnames;
		this.fieldnames = fieldnames;
		this.colorfieldindexs = colorfieldindexs;
		this.colors = colors;
		this.editefieldindexs = editefieldindexs;
		this.widthindexs = widthindexs;
		this.widths = widths;
	}

	/**
	 * Sets every field, with parameters in declaration order. Thirteen of the fifteen parameters
	 * are Strings, so swapped arguments are not caught by the compiler.
	 */
	public YySysDatapermission(String pkDatapermission,
			String datapermissioncode, String datapermissionname,
			String modelclass, String objectname, String columnnames,
			String fieldnames, String colorfieldindexs, String colors,
			String editefieldindexs, String note, String ts, Short dr,
			String widthindexs, String widths) {
		super();
		this.pkDatapermission = pkDatapermission;
		this.datapermissioncode = datapermissioncode;
		this.datapermissionname = datapermissionname;
		this.modelclass = modelclass;
		this.objectname = objectname;
		this.columnnames = columnnames;
		this.fieldnames = fieldnames;
		this.colorfieldindexs = colorfieldindexs;
		this.colors = colors;
		this.editefieldindexs = editefieldindexs;
		this.note = note;
		this.ts = ts;
		this.dr = dr;
		this.widthindexs = widthindexs;
		this.widths = widths;
	}

	public String getPkDatapermission() {
		return pkDatapermission;
	}
	
	public void setPkDatapermission(String pkDatapermission) {
		this.pkDatapermission = pkDatapermission;
	}
	
	public String getDatapermissioncode() {
		return datapermissioncode;
	}
	
	public void setDatapermissioncode(String datapermissioncode) {
		this.datapermissioncode = datapermissioncode;
	}
	
	public String getDatapermissionname() {
		return datapermissionname;
	}
	
	public void setDatapermissionname(String datapermissionname) {
		this.datapermissionname = datapermissionname;
	}
	
	public String getModelclass() {
		return modelclass;
	}
	
	public void setModelclass(String modelclass) {
		this.modelclass = modelclass;
	}
	
	public String getObjectname() {
		return objectname;
	}
	
	public void setObjectname(String objectname) {
		this.objectname = objectname;
	}
	
	public String getColumnnames() {
		return columnnames;
	}
	
	public void setColumnnames(String columnnames) {
		this.columnnames = columnnames;
	}
	
	public String getFieldnames() {
		return fieldnames;
	}
	
	public void setFieldnames(String fieldnames) {
		this.fieldnames = fieldnames;
	}
	
	public String getColorfieldindexs() {
		return colorfieldindexs;
	}
	
	public void setColorfieldindexs(String colorfieldindexs) {
		this.colorfieldindexs = colorfieldindexs;
	}
	
	public String getColors() {
		return colors;
	}
	
	public void setColors(String colors) {
		this.colors = colors;
	}
	
	public String getEditefieldindexs() {
		return editefieldindexs;
	}
	
	public void setEditefieldindexs(String editefieldindexs) {
		this.editefieldindexs = editefieldindexs;
	}
	
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getTs() {
		return ts;
	}
	
	public void setTs(String ts) {
		this.ts = ts;
	}
	
	public Short getDr() {
		return dr;
	}
	
	public void setDr(Short dr) {
		this.dr = dr;
	}

	public String getWidthindexs() {
		return widthindexs;
	}

	public void setWidthindexs(String widthindexs) {
		this.widthindexs = widthindexs;
	}

	public String getWidths() {
		return widths;
	}

	public void setWidths(String widths) {
		this.widths = widths;
	}

	/**
	 * Delegates to Object.equals, so two instances are equal only when they are the same object,
	 * even if their codes match. hashCode is also left to Object, which keeps the two methods
	 * consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Returns code(name) only when both parts are non-null; for example, code A01 and name Sales
	 * give A01(Sales). If either is null it returns null itself, so callers that call methods on
	 * the result must check first.
	 */
	@Override
	public String toString() {
		if(datapermissioncode!=null&&datapermissionname!=null){
			return datapermissioncode+"("+datapermissionname+")";
		}else{
			return null;
		}
	}
}
