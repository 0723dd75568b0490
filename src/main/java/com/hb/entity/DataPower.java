/*
 * Holds one data-permission entry that links a user to a resource id under a type, plus a vemo
 * note and a choose flag. The flag can be set directly or through setChooseString, which parses
 * text into it. clone gives a shallow copy.
 */
package com.hb.entity;

import java.io.Serializable;

public class DataPower implements Serializable, Cloneable {
	private String pk_datapower;
	private String type;
	private String resource_data_id;
	private String userid;
	private String vemo;
	/** 本类变量 **/
	private Boolean choose;
	private String chooseString;

	public DataPower() {
		super();
	}

	public DataPower(String type, String userid) {
		super();
		this.type = type;
		this.userid = userid;
	}

	/**
	 * Object.clone copies every field. Strings and the Boolean are immutable, so the copy shares
	 * nothing changeable, and since the class is Cloneable the null return is not reached.
	 */
	@Override
	public DataPower clone() {
		try {
			return (DataPower) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getPk_datapower() {
		return pk_datapower;
	}

	public void setPk_datapower(String pk_datapower) {
		this.pk_datapower = pk_datapower;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getResource_data_id() {
		return resource_data_id;
	}

	public void setResource_data_id(String resource_data_id) {
		this.resource_data_id = resource_data_id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getVemo() {
		return vemo;
	}

	public void setVemo(String vemo) {
		this.vemo = vemo;
	}

	public Boolean getChoose() {
		return choose;
	}

	public void setChoose(Boolean choose) {
		this.choose = choose;
	}

	public String getChooseString() {
		return chooseString;
	}

	public void setChooseString(String chooseString) {
		this.chooseString = chooseString;
		// new Boolean(String) yields true only for "true" in any letter case, such as "TRUE". Any
		// other text, such as "yes" or "1", gives false, and null leaves choose as it was.
		if (chooseString != null) {
			this.choose = new Boolean(chooseString);
		}
	}

}
