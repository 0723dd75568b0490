/*
 * A serializable value holder of four String fields, one String reference, and two Short values
 * that start at 0. It can be built empty, from an id alone, or from all eight values. A public
 * clone copies it through the eight-argument constructor.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyFaultreason implements Serializable{
	private String fid;
	private String fname;
	private String fcode;
	private String Creatorname;
	private String createtime;
	private String pkCreator;
	/**
	 * These field initializers make isused and dr 0 for the no-arg and id-only constructors. The
	 * eight-argument constructor overwrites both, even with null.
	 */
	private Short isused = 0;
	private Short dr = 0;
	
	public YyFaultreason(){}
	
	@Override
	public YyFaultreason clone(){
		YyFaultreason p = new YyFaultreason(this.fid,this.fname,this.fcode,this.Creatorname,this.createtime,this.pkCreator,this.isused,this.dr);
		return p;
	}

	public YyFaultreason(String fid){
		this.fid = fid;
	}
	
	public String getFid() {
		return fid;
	}
	public YyFaultreason(String fid,String fname,String fcode,String creatorname,String createtime,String pkCreator,Short isused,Short dr){
		this.fid = fid;
		this.fname = fname;
		this.fcode = fcode;
		this.Creatorname = creatorname;
		this.createtime = createtime;
		this.pkCreator = pkCreator;
		this.isused = isused;
		this.dr = dr;
		
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getFname() {
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getFcode() {
		return fcode;
	}
	public void setFcode(String fcode) {
		this.fcode = fcode;
	}
	public String getCreatorname() {
		return Creatorname;
	}
	/**
	 * The field name is capitalised and the parameter is not, so the plain assignment reaches the
	 * field without this.
	 */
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
