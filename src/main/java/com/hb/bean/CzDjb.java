/*
 * A serializable record of a salesperson, customer, djbh, djrq, vemo and a numeric czje. The
 * six-argument constructor fills it, or setters fill an instance made by the empty constructor.
 */
package com.hb.bean;

import java.io.Serializable;

public class CzDjb implements Serializable {

	private String psnname;//业务员
	private String custname;//客户
	private String djbh;
	/**
	 * Kept as text; nothing here parses it as a date.
	 */
	private String djrq;
	private String vemo;
	/**
	 * A boxed Double that stays null after the empty constructor, so unboxing it without a check
	 * throws.
	 */
	private Double czje;
	
	public CzDjb(){
		
	}
	
	/**
	 * All six values are stored as given, in field declaration order.
	 */
	public CzDjb(String psnname, String custname,String djbh, String djrq, String vemo, Double czje){
		this.psnname = psnname;
		this.custname = custname;
		this.djbh = djbh;
		this.djrq = djrq;
		this.vemo = vemo;
		this.czje = czje;
		
	}
	public String getDjbh() {
		return djbh;
	}
	public void setDjbh(String djbh) {
		this.djbh = djbh;
	}
	public String getDjrq() {
		return djrq;
	}
	public void setDjrq(String djrq) {
		this.djrq = djrq;
	}
	public Double getCzje() {
		return czje;
	}
	public void setCzje(Double czje) {
		this.czje = czje;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getVemo() {
		return vemo;
	}

	public void setVemo(String vemo) {
		this.vemo = vemo;
	}
}
