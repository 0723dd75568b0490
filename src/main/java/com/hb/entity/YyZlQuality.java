/*
 * Holds the header of one quality record: date, batch number, operator, and production team, line
 * and workshop fields, plus a delete flag defaulting to 0 and an untyped list of child rows.
 * Scalar fields are set through constructors or setters; the child list is reachable only through
 * getQualityb and setQualityb.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

/**
 *品质对象
 * 
 */
public class YyZlQuality  implements Serializable {

	/**主键*/
	private String qualityid;
	/**日期*/
	private String coperatordate;
	/**批号*/
	private String markdate;
	private String username;
	/**操作人*/
	private String coperatorcode;
	/**生产班组*/
	private String productionteam;
	/**生产产线*/
	private String productionlines;
	/**供应车间*/
	private String workshop;
	/**删除标识*/
	private Short dr=0;
	//子表
	List qualityb;

	/**
	 * Leaves dr at 0 and every other field null, the child list included.
	 */
	public YyZlQuality() {
	}

	public YyZlQuality(String qualityid) {
	    this.qualityid = qualityid;
	  }

	/**
	 * Returns the stored list itself, so changes made through the result show up in this object;
	 * it is null until setQualityb is called, since no constructor sets it.
	 */
	public List getQualityb() {
		return qualityb;
	}

	/**
	 * Stores the given reference without copying, so the caller and this object share one list.
	 */
	public void setQualityb(List qualityb) {
		this.qualityb = qualityb;
	}

	/**
	 * Does not take the child list, and a null dr argument replaces the 0 default.
	 */
	public YyZlQuality(String qualityid, String coperatordate, String markdate,
			String username, String coperatorcode, String productionteam,
			String productionlines, String workshop, Short dr) {
		super();
		this.qualityid = qualityid;
		this.coperatordate = coperatordate;
		this.markdate = markdate;
		this.username = username;
		this.coperatorcode = coperatorcode;
		this.productionteam = productionteam;
		this.productionlines = productionlines;
		this.workshop = workshop;
		this.dr = dr;
	}

	public String getQualityid() {
		return qualityid;
	}

	public void setQualityid(String qualityid) {
		this.qualityid = qualityid;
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

	public String getCoperatorcode() {
		return coperatorcode;
	}

	public void setCoperatorcode(String coperatorcode) {
		this.coperatorcode = coperatorcode;
	}

	public String getProductionteam() {
		return productionteam;
	}

	public void setProductionteam(String productionteam) {
		this.productionteam = productionteam;
	}

	public String getProductionlines() {
		return productionlines;
	}

	public void setProductionlines(String productionlines) {
		this.productionlines = productionlines;
	}

	public String getWorkshop() {
		return workshop;
	}

	public void setWorkshop(String workshop) {
		this.workshop = workshop;
	}

	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}

	}
