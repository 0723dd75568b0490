/*
 * A serializable customer record with an identifier, code, name, mnecode and short name. It can
 * also hold a default salesperson's id and name and pk_corp. The five-argument constructor leaves
 * those last three fields null; the eight-argument one fills all of them.
 */
package com.hb.bean;

import java.io.Serializable;

public class Customer implements Serializable{
	
	private String pk_cubasdoc;
	private String custcode;
	private String custname;
	private String mnecode;
	private String custshortname;
	private String salemanid;//默认业务员ID
	private String salemanname;//默认业务员
	private String pk_corp;//公司类型

	/**
	 * Leaves every field null, for callers that fill the record through setters.
	 */
	public Customer(){
		
	}
	/**
	 * Use this when no salesperson or pk_corp is known. getSalemanid, getSalemanname and
	 * getPk_corp then return null until they are set.
	 */
	public Customer(String pk_cubasdoc, String custcode, String custname,String mnecode, String custshortname){
		this.pk_cubasdoc=pk_cubasdoc;
		this.custcode=custcode;
		this.custname=custname;
		this.mnecode= mnecode;
		this.custshortname=custshortname;
	}
	
	/**
	 * The first five arguments match the shorter constructor. The three added ones follow in
	 * declaration order.
	 */
	public Customer(String pk_cubasdoc, String custcode, String custname,String mnecode, String custshortname,
			String salemanid,String salemanname,String pk_corp){
		this.pk_cubasdoc=pk_cubasdoc;
		this.custcode=custcode;
		this.custname=custname;
		this.mnecode= mnecode;
		this.custshortname=custshortname;
		this.salemanid=salemanid;
		this.salemanname=salemanname;
		this.pk_corp=pk_corp;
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
	public String getMnecode() {
		return mnecode;
	}
	public void setMnecode(String mnecode) {
		this.mnecode = mnecode;
	}
	public String getCustshortname() {
		return custshortname;
	}
	public void setCustshortname(String custshortname) {
		this.custshortname = custshortname;
	}
	/**
	 * Returns null for objects built with the five-argument constructor unless set later.
	 */
	public String getSalemanid() {
		return salemanid;
	}

	public void setSalemanid(String salemanid) {
		this.salemanid = salemanid;
	}

	public String getSalemanname() {
		return salemanname;
	}

	public void setSalemanname(String salemanname) {
		this.salemanname = salemanname;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	
	
}
