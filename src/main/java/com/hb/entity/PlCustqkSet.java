/*
 * Holds one customer's row: two keys, the customer code and name, four Double values (zbj, zq,
 * gzzq, tcbl) and the string fktj, each exposed through a plain getter and setter.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 单客户账期信息表
 * */
public class PlCustqkSet implements Serializable {
	private String pk_cupayset;
	private String pk_cubasdoc;
	private String custcode;
	private String custname;
	/**
	 * The numeric fields are boxed Doubles with no default, so each reads as null until set;
	 * callers doing arithmetic must handle null before unboxing.
	 */
	private Double zbj;
	private Double zq;
	private Double gzzq;
	private Double tcbl;
	private String fktj;

	/**
	 * The explicit no-argument constructor sets nothing, leaving every field null.
	 */
	public PlCustqkSet() {
    }
	
	public String getPk_cupayset() {
		return pk_cupayset;
	}

	public void setPk_cupayset(String pk_cupayset) {
		this.pk_cupayset = pk_cupayset;
	}

	public String getPk_cubasdoc() {
		return pk_cubasdoc;
	}

	public void setPk_cubasdoc(String pk_cubasdoc) {
		this.pk_cubasdoc = pk_cubasdoc;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public Double getZbj() {
		return zbj;
	}

	public void setZbj(Double zbj) {
		this.zbj = zbj;
	}

	public Double getZq() {
		return zq;
	}

	public void setZq(Double zq) {
		this.zq = zq;
	}

	public Double getGzzq() {
		return gzzq;
	}

	public void setGzzq(Double gzzq) {
		this.gzzq = gzzq;
	}

	public Double getTcbl() {
		return tcbl;
	}

	public void setTcbl(Double tcbl) {
		this.tcbl = tcbl;
	}

	public String getFktj() {
		return fktj;
	}

	public void setFktj(String fktj) {
		this.fktj = fktj;
	}

}
