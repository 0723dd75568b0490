/*
 * Holds one work team record with its code, name, person in charge, owning workshop id, creator
 * details, and enable and delete flags defaulting to 0. It is filled through constructors or
 * setters, and clone copies it by passing every field to the ten-argument constructor.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 生产部（班组）
 * 
 *
 */
public class YyWorkteams implements Serializable {

	// 主键
	private String workteamid;

	// 班组编码
	private String tcode;
	// 班组名称
	private String tname;
	// 负责人
	private String principal;
	// 所属车间
	private String workshopid;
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
	
	public YyWorkteams() {
	}
	/**
	 * Sets only the key; isused and dr keep 0 and the rest stay null.
	 */
	public YyWorkteams(String workteamid) {
		this.workteamid = workteamid;
	}
	/**
	 * 深克隆对象
	 */
	@Override
	public YyWorkteams clone() {
		// Strings and Shorts are immutable, so the copy shares no mutable state with this one.
		// Using the constructor rather than super.clone() removes the need for Cloneable. A field
		// left out of this call would keep only its default value in the copy.
		YyWorkteams p = new YyWorkteams(workteamid, tcode, tname, principal,
				workshopid, Creatorname, createtime, pkCreator, isused, dr);
		return p;
	}


	/**
	 * Overwrites the 0 defaults with the given flags, so null arguments make isused or dr null.
	 */
	public YyWorkteams(String workteamid, String tcode, String tname,
			String principal, String workshopid, String Creatorname,
			String createtime, String pkCreator, Short isused, Short dr) {
		super();
		this.workteamid = workteamid;
		this.tcode = tcode;
		this.tname = tname;
		this.principal = principal;
		this.workshopid = workshopid;
		this.Creatorname = Creatorname;
		this.createtime = createtime;
		this.pkCreator = pkCreator;
		this.isused = isused;
		this.dr = dr;
	}

	public String getWorkteamid() {
		return workteamid;
	}

	public void setWorkteamid(String workteamid) {
		this.workteamid = workteamid;
	}

	public String getTcode() {
		return tcode;
	}

	public void setTcode(String tcode) {
		this.tcode = tcode;
	}

	public String getTname() {
		return tname;
	}

	public void setTname(String tname) {
		this.tname = tname;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getWorkshopid() {
		return workshopid;
	}

	public void setWorkshopid(String workshopid) {
		this.workshopid = workshopid;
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
