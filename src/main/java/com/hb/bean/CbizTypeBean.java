/*
 * A serializable holder for four strings. They are set either through the four-argument
 * constructor or one by one through setters.
 */
package com.hb.bean;

import java.io.Serializable;

public class CbizTypeBean implements Serializable{
	private String pk_busitype;
	private String busicode;
	private String businame;
	private String pk_corp;
	/**
	 * Leaves all four fields null until the setters are called.
	 */
	public CbizTypeBean(){
		
	}
	/**
	 * The arguments map in declaration order. All are Strings, so a misordered call still
	 * compiles.
	 */
	public CbizTypeBean(String pk_busitype,String busicode,String businame,String pk_corp){
		this.pk_busitype = pk_busitype;
		this.busicode = busicode;
		this.businame = businame;
		this.pk_corp = pk_corp;
	}
	public String getPk_busitype() {
		return pk_busitype;
	}
	public void setPk_busitype(String pk_busitype) {
		this.pk_busitype = pk_busitype;
	}
	public String getBusicode() {
		return busicode;
	}
	public void setBusicode(String busicode) {
		this.busicode = busicode;
	}
	public String getBusiname() {
		return businame;
	}
	public void setBusiname(String businame) {
		this.businame = businame;
	}
	public String getPk_corp() {
		return pk_corp;
	}
	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	
	
}
