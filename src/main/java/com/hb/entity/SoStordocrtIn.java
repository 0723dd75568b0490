/*
 * Holds a stordoc key, store code and name, principal code, person code and name, a pk_corp and a
 * numeric type kept in step with a KeyValueBean. The setters keep type and typeBean together as in
 * MrpXunOweorder, but the lookup category here is "stordocIn".
 */
package com.hb.entity;

import com.hb.applet.utils.KeyValueFactory;
import com.hb.bean.KeyValueBean;

import java.io.Serializable;

public class SoStordocrtIn implements Serializable {

	// Fields

	private String pk_stordocrt_in;
	private String pk_stordoc;
	private String principalcode;
	/**
	 * Every new instance starts with this fixed pk_corp literal instead of reading CommonConfig as
	 * SoAllotorder does; setPk_corp replaces it.
	 */
	private String pk_corp = "0001L110000000001O6I";
	private String storcode;
	private String storname;
	private String psncode;
	private String psnname;
	private Integer type;
	private KeyValueBean typeBean;	// 来源

	// Constructors

	public SoStordocrtIn() {
	}

	/**
	 * Fills only the store key, code and name; pk_stordocrt_in, principal, person and type stay
	 * null, and pk_corp keeps its default.
	 */
	public SoStordocrtIn(String pk_stordoc, String storcode, String storname) {
		this.pk_stordoc = pk_stordoc;
		this.storcode = storcode;
		this.storname = storname;
	}


	// Property accessors

	public String getPk_stordocrt_in() {
		return this.pk_stordocrt_in;
	}

	public void setPk_stordocrt_in(String pkStordocrtIn) {
		this.pk_stordocrt_in = pkStordocrtIn;
	}

	public String getPk_stordoc() {
		return this.pk_stordoc;
	}

	public void setPk_stordoc(String pkStordoc) {
		this.pk_stordoc = pkStordoc;
	}

	public String getPrincipalcode() {
		return this.principalcode;
	}

	public void setPrincipalcode(String principalcode) {
		this.principalcode = principalcode;
	}

	public String getPk_corp() {
		return this.pk_corp;
	}

	public void setPk_corp(String pkCorp) {
		this.pk_corp = pkCorp;
	}

	public String getStorcode() {
		return storcode;
	}

	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}

	public String getStorname() {
		return storname;
	}

	public void setStorname(String storname) {
		this.storname = storname;
	}

	public String getPsncode() {
		return psncode;
	}

	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
		this.typeBean = KeyValueFactory.getObjectBykey(type, "stordocIn");
	}

	public KeyValueBean getTypeBean() {
		return typeBean;
	}

	public void setTypeBean(KeyValueBean typeBean) {
		// A null bean leaves both fields as they were; otherwise type becomes the bean's key.
		if (typeBean != null) {
			this.typeBean = typeBean;
			this.type = typeBean.getKey();
		}
	}

	@Override
	public String toString() {
		// String.valueOf and append both render null as "null". So storcode "A01" with storname
		// "Main" gives "A01 Main", and an empty bean gives "null null".
		return new StringBuilder(String.valueOf(storcode)).append(" ").append(storname).toString();
	}

}
