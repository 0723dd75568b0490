/*
 * Carries one row of report figures as a plain Serializable bean. It holds six text keys (px,
 * name, code, fgs, sf, khcs) and three numeric groups, kvah, nnum and xs, each with a base value
 * plus a qb and a qbsum Double. Every qb and qbsum value also has a String twin ending in s. No
 * method computes anything: each getter returns its field and each setter replaces it, so a number
 * and its String twin agree only if the caller sets both.
 */
package com.hb.bean.rp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a member changes it and stops older serialized rows from being read.
 */
public class JYBean  implements Serializable
{
	/**
	 * px is held as text rather than as a number, so it is stored exactly as supplied.
	 */
	private String px;
	private String name;
	private String code ;
	private String fgs;
	private String sf;
	private String khcs;
	/**
	 * Numeric fields are boxed Double and stay null until set, so reading code must handle null
	 * before arithmetic.
	 */
	private Double kvah;
	private Double kvahqb;
	private Double kvahqbsum;
	private Double nnum;
	private Double nnumqb;
	private Double nnumqbsum;
	private Double xs;
	private Double xsqb;
	private Double xsqbsum;
	
	
	/**
	 * Each of these six Strings pairs with the Double of the same name without the trailing s;
	 * nothing in the class converts between the two, so they can drift apart.
	 */
	private String kvahqbs;
	private String kvahqbsums;
	private String nnumqbs;
	private String nnumqbsums;
	private String xsqbs;
	private String xsqbsums;
	
	
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPx() {
		return px;
	}
	public void setPx(String px) {
		this.px = px;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getFgs() {
		return fgs;
	}
	public void setFgs(String fgs) {
		this.fgs = fgs;
	}
	public String getSf() {
		return sf;
	}
	public void setSf(String sf) {
		this.sf = sf;
	}
	public String getKhcs() {
		return khcs;
	}
	public void setKhcs(String khcs) {
		this.khcs = khcs;
	}
	public Double getKvah() {
		return kvah;
	}
	public void setKvah(Double kvah) {
		this.kvah = kvah;
	}
	public Double getKvahqb() {
		return kvahqb;
	}
	public void setKvahqb(Double kvahqb) {
		this.kvahqb = kvahqb;
	}
	public Double getKvahqbsum() {
		return kvahqbsum;
	}
	public void setKvahqbsum(Double kvahqbsum) {
		this.kvahqbsum = kvahqbsum;
	}
	public Double getNnum() {
		return nnum;
	}
	public void setNnum(Double nnum) {
		this.nnum = nnum;
	}
	public Double getNnumqb() {
		return nnumqb;
	}
	public void setNnumqb(Double nnumqb) {
		this.nnumqb = nnumqb;
	}
	public Double getNnumqbsum() {
		return nnumqbsum;
	}
	public void setNnumqbsum(Double nnumqbsum) {
		this.nnumqbsum = nnumqbsum;
	}
	public Double getXs() {
		return xs;
	}
	public void setXs(Double xs) {
		this.xs = xs;
	}
	public Double getXsqb() {
		return xsqb;
	}
	public void setXsqb(Double xsqb) {
		this.xsqb = xsqb;
	}
	public Double getXsqbsum() {
		return xsqbsum;
	}
	public void setXsqbsum(Double xsqbsum) {
		this.xsqbsum = xsqbsum;
	}
	public String getKvahqbs() {
		return kvahqbs;
	}
	public void setKvahqbs(String kvahqbs) {
		this.kvahqbs = kvahqbs;
	}
	public String getKvahqbsums() {
		return kvahqbsums;
	}
	public void setKvahqbsums(String kvahqbsums) {
		this.kvahqbsums = kvahqbsums;
	}
	public String getNnumqbs() {
		return nnumqbs;
	}
	public void setNnumqbs(String nnumqbs) {
		this.nnumqbs = nnumqbs;
	}
	public String getNnumqbsums() {
		return nnumqbsums;
	}
	public void setNnumqbsums(String nnumqbsums) {
		this.nnumqbsums = nnumqbsums;
	}
	public String getXsqbs() {
		return xsqbs;
	}
	public void setXsqbs(String xsqbs) {
		this.xsqbs = xsqbs;
	}
	public String getXsqbsums() {
		return xsqbsums;
	}
	public void setXsqbsums(String xsqbsums) {
		this.xsqbsums = xsqbsums;
	}
	
	
	
	
}
