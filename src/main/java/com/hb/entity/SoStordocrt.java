/*
 * Links a warehouse to a person: the warehouse's key, code and name sit beside the person's code
 * and name and a principal code. toString shows the warehouse as its code, then its name.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 仓库与业务员对应
 */
public class SoStordocrt implements Serializable {

	// Fields

	private String pk_stordocrt;
	private String pk_stordoc;
	private String principalcode;
	private String storcode;
	private String storname;
	private String psncode;
	private String psnname;

	// Constructors

	public SoStordocrt() {
	}

	/**
	 * Fills only the warehouse fields. The link key, principal code and person fields stay null.
	 */
	public SoStordocrt(String pk_stordoc, String storcode, String storname) {
		this.pk_stordoc = pk_stordoc;
		this.storcode = storcode;
		this.storname = storname;
	}

	// Property accessors

	public String getPk_stordocrt() {
		return this.pk_stordocrt;
	}

	public void setPk_stordocrt(String pkStordocrt) {
		this.pk_stordocrt = pkStordocrt;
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

	@Override
	public String toString() {
		// Both parts are converted to strings, so a null code or name prints as "null". For
		// example, code "A01" with name "Main" gives "A01 Main".
		return new StringBuilder(String.valueOf(storcode)).append(" ").append(storname).toString();
	}

}
