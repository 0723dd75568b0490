/*
 * Holds four query strings plus usersourceid as a serializable bean; none is validated, so empty
 * and null criteria pass through unchanged.
 */
package com.hb.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {
	/**
	 * Fields have package access, so classes in com.hb.bean can read and write them without the
	 * accessors.
	 */
	String 	vordercode;
	String	corderdateb;
	String 	corderdatee;
	String 	cvenbase;
	String usersourceid;//权限隔离
	
	public String getUsersourceid() {
		return usersourceid;
	}
	public void setUsersourceid(String usersourceid) {
		this.usersourceid = usersourceid;
	}
	public SearchBean(){};
	/**
	 * Sets the four query fields only; usersourceid stays null until setUsersourceid is called.
	 */
	public SearchBean(String vordercode, String corderdateb,
			String corderdatee, String cvenbase) {
		super();
		this.vordercode = vordercode;
		this.corderdateb = corderdateb;
		this.corderdatee = corderdatee;
		this.cvenbase = cvenbase;
	}
	
	
	public String getVordercode() {
		return vordercode;
	}
	public void setVordercode(String vordercode) {
		this.vordercode = vordercode;
	}

	public String getCorderdateb() {
		return corderdateb;
	}
	public void setCorderdateb(String corderdateb) {
		this.corderdateb = corderdateb;
	}
	public String getCorderdatee() {
		return corderdatee;
	}
	public void setCorderdatee(String corderdatee) {
		this.corderdatee = corderdatee;
	}

	public String getCvenbase() {
		return cvenbase;
	}
	public void setCvenbase(String cvenbase) {
		this.cvenbase = cvenbase;
	}
	
	
	
}
