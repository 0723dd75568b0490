/*
 * Serializable record of an imported bill number with audit fields (creator, createtime, modifier,
 * ts) and a dr flag. It only stores values and validates none of them.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 接货器（已导入的单号）
 */
public class YyEdiJjq implements Serializable{
	private String pkEdiJjqId;
	/**
	 * Free text; this class defines no set of allowed status values.
	 */
	private String status;
	private String vbillcode;
	private String creator;
	private String createtime;
	private String modifier;
	private String ts;
	/**
	 * A Short wrapper, unlike the Boolean dr of the sales entities, so code that copies between
	 * them has to convert. It is null when never set.
	 */
	private Short dr;

	public String getPkEdiJjqId() {
		return pkEdiJjqId;
	}
	public void setPkEdiJjqId(String pkEdiJjqId) {
		this.pkEdiJjqId = pkEdiJjqId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getVbillcode() {
		return vbillcode;
	}
	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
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
}
