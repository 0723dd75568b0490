/*
 * Holds a month-end stock row keyed by pkMonthHand: a bill date, inventory id and code, a
 * quantity, the corporation key, two long fields and a ts string. It is created either empty or
 * with every field except the key.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * @desc 月末吨盘 mrp
 */
public class MrpMonthHand implements Serializable {
	private String pkMonthHand;
	private String dbilldate;
	private String cinventoryid;
	private String invcode;
	/**
	 * Primitive double and long fields, unlike the boxed types in the other MRP classes here,
	 * default to 0 and can never hold null, so an unset value cannot be told apart from a real
	 * zero.
	 */
	private double nonhandnum;
	private long tqq;
	private String pkCorp;
	private long dr;
	private String ts;
 
	public MrpMonthHand() {
		super();
	}

	/**
	 * pkMonthHand is not a parameter, so it stays null until setPkMonthHand is called.
	 */
	public MrpMonthHand(String dbilldate, String cinventoryid, String invcode,
			double nonhandnum, long tqq, String pkCorp, long dr, String ts) {
		super();
		this.dbilldate = dbilldate;
		this.cinventoryid = cinventoryid;
		this.invcode = invcode;
		this.nonhandnum = nonhandnum;
		this.tqq = tqq;
		this.pkCorp = pkCorp;
		this.dr = dr;
		this.ts = ts;
	}

	public String getPkMonthHand() {
		return pkMonthHand;
	}

	public void setPkMonthHand(String pkMonthHand) {
		this.pkMonthHand = pkMonthHand;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCinventoryid() {
		return cinventoryid;
	}

	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public double getNonhandnum() {
		return nonhandnum;
	}

	public void setNonhandnum(double nonhandnum) {
		this.nonhandnum = nonhandnum;
	}

	public long getTqq() {
		return tqq;
	}

	public void setTqq(long tqq) {
		this.tqq = tqq;
	}

	public String getPkCorp() {
		return pkCorp;
	}

	public void setPkCorp(String pkCorp) {
		this.pkCorp = pkCorp;
	}

	public long getDr() {
		return dr;
	}

	public void setDr(long dr) {
		this.dr = dr;
	}

	public String getTs() {
		return ts;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

}
