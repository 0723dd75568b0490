/*
 * Holds one work shift: key, code, name, time text, start and end, owning group and row number. It
 * also keeps a KqSxbCfgBean that mirrors the code and name. The full constructor and
 * setTypecode/setTypename push changes into the bean, and setBean pulls them back, so after any of
 * these calls both sides agree. Equality stays identity-based, and clone builds a fresh instance
 * with its own bean.
 */
package com.hb.entity;

import com.hb.bean.KqSxbCfgBean;

import java.io.Serializable;

/**
 * 出勤班次
 */
public class KqDayworktimecfg implements Serializable {
	/** 班次主键 **/
	private String pkDayworktimecfg;
	/** 班次编码 **/
	private String typecode;
	/** 班次名 **/
	private String typename;
	/** 班次时间 **/
	private String ruletime;
	/** 所属事业部 **/
	private String pkGroup;
	/** 班次开始时间 **/
	private String starttime;
	/** 班次结束时间 **/
	private String endtime;
	/** 行号 **/
	private Integer rowno;

	/** 与班次编码、班次名保持同步的bean **/
	private KqSxbCfgBean bean = new KqSxbCfgBean();

	public KqDayworktimecfg() {
		super();
	}

	public KqDayworktimecfg(String pkDayworktimecfg, String typecode,
			String typename, String ruletime, String pkGroup, String starttime,
			String endtime, Integer rowno) {
		super();
		this.pkDayworktimecfg = pkDayworktimecfg;
		this.typecode = typecode;
		this.typename = typename;
		this.ruletime = ruletime;
		this.pkGroup = pkGroup;
		this.starttime = starttime;
		this.endtime = endtime;
		this.rowno = rowno;
		// Seeds the bean created at field initialisation with code and name. The no-argument
		// constructor skips this and leaves the bean as newly constructed until the setters run.
		bean.setTypecode(typecode);
		bean.setTypename(typename);
	}

	/**
	 * Goes through the full constructor, so the copy gets a new bean holding only code and name.
	 * Any other state set on the cloned instance's bean is not carried over.
	 */
	@Override
	public KqDayworktimecfg clone() {
		return new KqDayworktimecfg(pkDayworktimecfg, typecode, typename,
				ruletime, pkGroup, starttime, endtime, rowno);
	}

	public String getPkDayworktimecfg() {
		return pkDayworktimecfg;
	}

	public void setPkDayworktimecfg(String pkDayworktimecfg) {
		this.pkDayworktimecfg = pkDayworktimecfg;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
		bean.setTypecode(typecode);
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
		bean.setTypename(typename);
	}

	public String getRuletime() {
		return ruletime;
	}

	public void setRuletime(String ruletime) {
		this.ruletime = ruletime;
	}

	public String getPkGroup() {
		return pkGroup;
	}

	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public Integer getRowno() {
		return rowno;
	}

	public void setRowno(Integer rowno) {
		this.rowno = rowno;
	}

	public KqSxbCfgBean getBean() {
		return bean;
	}

	/**
	 * Replaces the bean and copies its code and name into this object, so bean must not be null.
	 * Later edits made on that bean do not flow back into typecode or typename.
	 */
	public void setBean(KqSxbCfgBean bean) {
		this.bean = bean;
		this.typecode = bean.getTypecode();
		this.typename = bean.getTypename();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(typename).append("(").append(ruletime).append(")");
		return b.toString();
	}
	/**
	 * Builds the same text as toString: typename "Early" and ruletime "08:00-17:00" give
	 * "Early(08:00-17:00)".
	 */
	public String getNameAndRuletme(){
		StringBuilder b = new StringBuilder();
		b.append(typename).append("(").append(ruletime).append(")");
		return b.toString();
	}
}
