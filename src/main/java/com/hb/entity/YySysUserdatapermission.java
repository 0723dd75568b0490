/*
 * Records one grant of a data permission, named by pkDatapermission, to one user given by userid
 * and usertype, together with that user's display settings for it. Field lists, column names,
 * widths and colours are all kept as plain strings. Nothing here parses or checks them, so their
 * format belongs to the code that reads and writes these objects.
 */
package com.hb.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class YySysUserdatapermission implements Serializable {
	
	private String pkUserdatapermission; 
	
	private Short usertype; 
	
	private String userid;
	
	private String pkDatapermission; 
	
	private String showfields; 
	
	private String editefields; 
	
	private String columnnames;
	
	
	/**
	 * This is stored apart from widths and read back unchanged. The class keeps no tie between the
	 * two strings, so keeping them consistent is up to callers.
	 */
	private String widthindexs;
	
	private String widths;
	
	/**
	 * Like widthindexs and widths, this and colors are independent strings, with no check that
	 * they line up.
	 */
	private String colorfieldindexs;
	
	private String colors; 
	
	public YySysUserdatapermission(){}
	

	/**
	 * Builds only the link between user and permission; the key and every display setting stay
	 * null until set.
	 */
	public YySysUserdatapermission(Short usertype, String userid,
			String pkDatapermission) {
		super();
		this.usertype = usertype;
		this.userid = userid;
		this.pkDatapermission = pkDatapermission;
	}
	


	/**
	 * Sets all eleven fields by position. Ten of the parameters are Strings, so swapping two of
	 * them still compiles and silently stores the wrong setting.
	 */
	public YySysUserdatapermission(String pkUserdatapermission, Short usertype,
			String userid, String pkDatapermission, String showfields,
			String editefields, String columnnames, String widthindexs,
			String widths, String colorfieldindexs, String colors) {
		super();
		this.pkUserdatapermission = pkUserdatapermission;
		this.usertype = usertype;
		this.userid = userid;
		this.pkDatapermission = pkDatapermission;
		this.showfields = showfields;
		this.editefields = editefields;
		this.columnnames = columnnames;
		this.widthindexs = widthindexs;
		this.widths = widths;
		this.colorfieldindexs = colorfieldindexs;
		this.colors = colors;
	}


	public String getPkUserdatapermission() {
		return pkUserdatapermission;
	}


	public void setPkUserdatapermission(String pkUserdatapermission) {
		this.pkUserdatapermission = pkUserdatapermission;
	}


	public Short getUsertype() {
		return usertype;
	}


	public void setUsertype(Short usertype) {
		this.usertype = usertype;
	}


	public String getUserid() {
		return userid;
	}


	public void setUserid(String userid) {
		this.userid = userid;
	}


	public String getPkDatapermission() {
		return pkDatapermission;
	}


	public void setPkDatapermission(String pkDatapermission) {
		this.pkDatapermission = pkDatapermission;
	}


	public String getShowfields() {
		return showfields;
	}


	public void setShowfields(String showfields) {
		this.showfields = showfields;
	}


	public String getEditefields() {
		return editefields;
	}


	public void setEditefields(String editefields) {
		this.editefields = editefields;
	}


	public String getColumnnames() {
		return columnnames;
	}


	public void setColumnnames(String columnnames) {
		this.columnnames = columnnames;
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
	
	

}
