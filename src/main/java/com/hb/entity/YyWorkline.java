/*
 * Holds one production line record and its link to a work team, with enable and delete flags that
 * default to 0. Besides getters and setters, clone builds an independent copy by passing every
 * field to the full constructor.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 生产产线基础档案
 * 
 */
public class YyWorkline implements Serializable {

	// 主键
	private String worklineid;
	// 产线编码
	private String lcode;
	// 产线名称
	private String lname;
	// 所属生产部(班组)
	private String workteamid;
	// 创建人
	private String Creatorname;
	// 创建时间
	private String createtime;
	// 创建人主键
	private String pkCreator;
	// 是否启用(0:未启用，1：启用)
	private Short isused=0;
	// 是否删除(0:未删除,1:已删除)
	private Short dr=0;
	
	
	/**
	 * Keeps isused and dr at their initial 0; all other fields stay null.
	 */
	public YyWorkline(){
	}
	
	/**
	 * 深克隆对象
	 */
	@Override
	public YyWorkline clone() {
		// Every field is a String or Short, both immutable, so passing them to the constructor
		// yields a copy that shares no mutable state. Building the copy this way instead of
		// through super.clone() means Cloneable is not needed and CloneNotSupportedException
		// cannot arise. A new field must be added to this call too, or copies will drop it.
		YyWorkline p = new YyWorkline(worklineid, lcode, lname, workteamid, Creatorname, createtime, pkCreator, isused, dr);
		return p;
	}

	public YyWorkline(String worklineid){
		this.worklineid=worklineid;
	}

	/**
	 * Replaces the 0 defaults with the given isused and dr, so passing null leaves those flags
	 * null.
	 */
	public YyWorkline(String worklineid, String lcode, String lname,
			String workteamid, String Creatorname, String createtime,
			String pkCreator, Short isused, Short dr) {
		super();
		this.worklineid = worklineid;
		this.lcode = lcode;
		this.lname = lname;
		this.workteamid = workteamid;
		this.Creatorname = Creatorname;
		this.createtime = createtime;
		this.pkCreator = pkCreator;
		this.isused = isused;
		this.dr = dr;
	}
	
	public String getWorklineid() {
		return worklineid;
	}

	public void setWorklineid(String worklineid) {
		this.worklineid = worklineid;
	}

	public String getLcode() {
		return lcode;
	}

	public void setLcode(String lcode) {
		this.lcode = lcode;
	}

	public String getLname() {
		return lname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public String getWorkteamid() {
		return workteamid;
	}

	public void setWorkteamid(String workteamid) {
		this.workteamid = workteamid;
	}

	public String getCreatorname() {
		return Creatorname;
	}

	public void setCreatorname(String creatorname) {
		Creatorname = creatorname;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getPkCreator() {
		return pkCreator;
	}

	public void setPkCreator(String pkCreator) {
		this.pkCreator = pkCreator;
	}

	public Short getIsused() {
		return isused;
	}

	public void setIsused(Short isused) {
		this.isused = isused;
	}

	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}

}
