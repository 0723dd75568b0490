/*
 * Holds one workshop record with code, name, short name, creator and modifier details, and enable
 * and delete flags defaulting to 0. Callers fill it through constructors or setters, and clone
 * produces an independent copy by feeding every field to the eleven-argument constructor.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 生产车间表
 * 
 */

public class YyWorkshop implements Serializable {


	// 主键
	private	String workshopid;
	// 车间编码
	private	String ccode;
	// 车间名称
	private	String cname;
	// 车间简称
	private	String cfnote;
	// 创建人
	private	String Creatorname;
	// 修改人
	private	String Modifiername;
	// 创建时间
	private	String createtime;
	// 创建人主键
	private	String pkCreator;
	// 修改人主键
	private	String pkModifier;
	// 是否启用(0:未启用，1：启用)
	private	Short isused=0;
	// 是否删除(0:未删除,1:已删除)
	private	Short dr=0;
	
	
	/**
	 * Keeps isused and dr at 0 and leaves the other fields null.
	 */
	public YyWorkshop(){
		
	}
	/**
	 * 深克隆对象
	 */
	@Override
	public YyWorkshop clone() {
		// All eleven fields are String or Short, which are immutable, so the copy shares no
		// mutable state. Going through the constructor rather than super.clone() avoids needing
		// Cloneable. Any field added later must be passed here, or the copy loses it.
		YyWorkshop p = new YyWorkshop(workshopid, ccode, cname, cfnote, Creatorname, Modifiername, createtime, pkCreator, pkModifier, isused, dr);
		return p;
	}
	/**
	 * Sets only the key; isused and dr keep their 0 defaults.
	 */
	public YyWorkshop(String workshopid) {
		super();
		this.workshopid = workshopid;
	}
	/**
	 * Replaces the 0 defaults with the given flags, so null arguments leave isused or dr null;
	 * parameters are bound by position.
	 */
	public YyWorkshop(String workshopid, String ccode, String cname,
			String cfnote, String Creatorname, String Modifiername,
			String createtime, String pkCreator, String pkModifier,
			Short isused, Short dr) {
		super();
		this.workshopid = workshopid;
		this.ccode = ccode;
		this.cname = cname;
		this.cfnote = cfnote;
		this.Creatorname = Creatorname;
		this.Modifiername = Modifiername;
		this.createtime = createtime;
		this.pkCreator = pkCreator;
		this.pkModifier = pkModifier;
		this.isused = isused;
		this.dr = dr;
	}
	public String getWorkshopid() {
		return workshopid;
	}
	public void setWorkshopid(String workshopid) {
		this.workshopid = workshopid;
	}
	public String getCcode() {
		return ccode;
	}
	public void setCcode(String ccode) {
		this.ccode = ccode;
	}
	public String getCname() {
		return cname;
	}
	public void setCname(String cname) {
		this.cname = cname;
	}
	public String getCfnote() {
		return cfnote;
	}
	public void setCfnote(String cfnote) {
		this.cfnote = cfnote;
	}
	public String getCreatorname() {
		return Creatorname;
	}
	public void setCreatorname(String creatorname) {
		Creatorname = creatorname;
	}
	public String getModifiername() {
		return Modifiername;
	}
	public void setModifiername(String modifiername) {
		Modifiername = modifiername;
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
	public String getPkModifier() {
		return pkModifier;
	}
	public void setPkModifier(String pkModifier) {
		this.pkModifier = pkModifier;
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
