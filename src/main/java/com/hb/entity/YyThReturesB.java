/*
 * Holds one line of a return document: the item's name, codes, type, barcode and spec, plus a
 * team, the quantities num and ppm, the strings gzyy and clyj, a department and a date. No value
 * is checked or defaulted, so every field is null until a constructor or setter fills it.
 * returesid is a plain string, and the class holds no YyThRetures reference, so any link to a
 * header rests on that value alone.
 */
package com.hb.entity;

import java.io.Serializable;

/*
 * 退货单明细
 */
@SuppressWarnings("serial")
public class YyThReturesB implements Serializable {

	private String id;
	private String returesid;
	private String invname;
	private String invcode;
	private String invtype;
	private String invbarcode;
	private String invspec;
	private String team;
	/**
	 * num and ppm are boxed and can be null. Code that does arithmetic on them must check first,
	 * or unboxing throws NullPointerException.
	 */
	private Double num;
	private Double ppm;
	private String gzyy;
	private String clyj;
	private String department;
	private String markdate;

	public YyThReturesB() {
	}

	/**
	 * Takes fourteen positional arguments, twelve of them Strings. The order is id, returesid, the
	 * five item fields, team, num, ppm, gzyy, clyj, department, markdate. A swap between two
	 * String arguments compiles without warning.
	 */
	public YyThReturesB(String id, String returesid, String invname,
			String invcode, String invtype, String invbarcode, String invspec,
			String team, Double num, Double ppm, String gzyy, String clyj,
			String department, String markdate) {
		super();
		this.id = id;
		this.returesid = returesid;
		this.invname = invname;
		this.invcode = invcode;
		this.invtype = invtype;
		this.invbarcode = invbarcode;
		this.invspec = invspec;
		this.team = team;
		this.num = num;
		this.ppm = ppm;
		this.gzyy = gzyy;
		this.clyj = clyj;
		this.department = department;
		this.markdate = markdate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReturesid() {
		return returesid;
	}

	public void setReturesid(String returesid) {
		this.returesid = returesid;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getInvbarcode() {
		return invbarcode;
	}

	public void setInvbarcode(String invbarcode) {
		this.invbarcode = invbarcode;
	}

	public String getInvspec() {
		return invspec;
	}

	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public Double getNum() {
		return num;
	}

	public void setNum(Double num) {
		this.num = num;
	}

	public Double getPpm() {
		return ppm;
	}

	public void setPpm(Double ppm) {
		this.ppm = ppm;
	}

	public String getGzyy() {
		return gzyy;
	}

	public void setGzyy(String gzyy) {
		this.gzyy = gzyy;
	}

	public String getClyj() {
		return clyj;
	}

	public void setClyj(String clyj) {
		this.clyj = clyj;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getMarkdate() {
		return markdate;
	}

	public void setMarkdate(String markdate) {
		this.markdate = markdate;
	}

}
