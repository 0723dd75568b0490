/*
 * Carries the filter criteria for a sale query: a receipt code, a begin and end bill date, a
 * customer, a status, the logged-in user, a return-state code, a warehouse flag and a corporation
 * key. It computes nothing; values come in through the constructors or setters and go out through
 * the getters.
 */
package com.hb.bean;

import com.hb.entity.YySysUser;

import java.io.Serializable;

public class SaleBean implements Serializable {
	/**
	 * These six fields have no access modifier, so other classes in com.hb.bean can read and write
	 * them without going through the accessors.
	 */
	String vreceiptcode;
	String dbilldateb;
	String dbilldatee;
	String ccustomerid;
	String status;
	YySysUser loginuser;
	// 此处是以显示为准 1未返回4保管5在途6全部返回
	private int ckCase = 0;
	
	//cpstore true-选择客车配送的仓库
	private boolean cpstore=false;
	
	private String pk_corp;
	
	public SaleBean() {
	}
	
	/**
	 * Sets only the date range; every other reference field stays null, ckCase stays 0 and cpstore
	 * stays false.
	 */
	public SaleBean(String dbilldateb, String dbilldatee) {
		super();
		this.dbilldateb = dbilldateb;
		this.dbilldatee = dbilldatee;
	}

	public String getVreceiptcode() {
		return vreceiptcode;
	}

	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}

	public String getDbilldateb() {
		return dbilldateb;
	}

	public void setDbilldateb(String dbilldateb) {
		this.dbilldateb = dbilldateb;
	}

	public String getDbilldatee() {
		return dbilldatee;
	}

	public void setDbilldatee(String dbilldatee) {
		this.dbilldatee = dbilldatee;
	}

	public String getCcustomerid() {
		return ccustomerid;
	}

	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
	}

	public YySysUser getLoginuser() {
		return loginuser;
	}

	public void setLoginuser(YySysUser loginuser) {
		this.loginuser = loginuser;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getCkCase() {
		return ckCase;
	}

	public void setCkCase(int ckCase) {
		this.ckCase = ckCase;
	}

	public boolean getCpstore() {
		return cpstore;
	}

	public void setCpstore(boolean cpstore) {
		this.cpstore = cpstore;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	
	
	
}
