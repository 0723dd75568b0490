/*
 * Holds one region record with its code, name and parent-region key, so regions can form a tree
 * through pk_fatherarea. Identity rests on pk_areacl, which both equals and hashCode use. The
 * areacls list is a loose container that callers fill with other Areacl records.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地区类
 * */
public class Areacl implements Serializable {
	private String pk_areacl;//area主键
	private String areaclcode;//地区编码
	private String areaclname;//地区名称
	private String pk_fatherarea;//父地区主键
	
	private Integer dr;

	/** 临时数据容器 **/
	private List<Areacl> areacls;
	
	public Areacl() {
		super();
	}

	public Areacl(String pk_areacl, String areaclcode, String areaclname,
			String pk_fatherarea, Integer dr) {
		super();
		this.pk_areacl = pk_areacl;
		this.areaclcode = areaclcode;
		this.areaclname = areaclname;
		this.pk_fatherarea = pk_fatherarea;
		this.dr = dr;
	}

	public String getPk_areacl() {
		return pk_areacl;
	}

	public void setPk_areacl(String pk_areacl) {
		this.pk_areacl = pk_areacl;
	}

	public String getAreaclcode() {
		return areaclcode;
	}

	public void setAreaclcode(String areaclcode) {
		this.areaclcode = areaclcode;
	}

	public String getAreaclname() {
		return areaclname;
	}

	public void setAreaclname(String areaclname) {
		this.areaclname = areaclname;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public String getPk_fatherarea() {
		return pk_fatherarea;
	}

	public void setPk_fatherarea(String pk_fatherarea) {
		this.pk_fatherarea = pk_fatherarea;
	}
	/**
	 * Two regions are equal when their pk_areacl values match. obj must be an Areacl and this
	 * instance's key must be set, since both the cast and the call run without checks.
	 */
	@Override
	public boolean equals(Object obj) {
		return this.pk_areacl.equals(((Areacl) obj).getPk_areacl());
	}

	/**
	 * A null key falls back to identity hashing, so keyless instances hash by identity while keyed
	 * ones with the same key hash alike.
	 */
	@Override
	public int hashCode() {
		return pk_areacl == null ? super.hashCode() : pk_areacl.hashCode();
	}

	/**
	 * Gives "code name", so code "01" and name "North" give "01 North"; a null part prints as
	 * "null".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(areaclcode).append(" ").append(areaclname);
		return b.toString();
	}

	public List<Areacl> getAreacls() {
		return areacls;
	}
	public void setAreacls(List<Areacl> areacls) {
		this.areacls = areacls;
	}
}
