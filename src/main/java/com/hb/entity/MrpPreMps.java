/*
 * Holds a preset plan row: an item code and name, a preset quantity, need date, year, month and
 * factory, and a pk_invbasdoc key whose presence decides the validity text.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * @desc 计划预设管理
 */
public class MrpPreMps implements Serializable {
	private String pk_premps;
	private String invcode;
	private Double prenum;
	private String needdate;
	/**
	 * Defaults to 0L, so a row whose factory was never set still reads as a number.
	 */
	private Long factory = 0L;
	private Integer year;
	private Integer month;
	private String invname;
	private String pk_invbasdoc;
	private String valid;

	public String getPk_premps() {
		return pk_premps;
	}

	public void setPk_premps(String pkPremps) {
		pk_premps = pkPremps;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public Double getPrenum() {
		return prenum;
	}

	public void setPrenum(Double prenum) {
		this.prenum = prenum;
	}

	public String getNeeddate() {
		return needdate;
	}

	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}

	public Long getFactory() {
		return factory;
	}

	public void setFactory(Long factory) {
		this.factory = factory;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getPk_invbasdoc() {
		return pk_invbasdoc;
	}

	public void setPk_invbasdoc(String pkInvbasdoc) {
		pk_invbasdoc = pkInvbasdoc;
	}

	/**
	 * Derives its result from pk_invbasdoc alone: null gives "无效" and any non-null value gives
	 * "有效".
	 */
	public String getValid() {
		return pk_invbasdoc==null?"无效":"有效";
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

}
