/*
 * Describes a product by key, item code, type, capacity, plate type and plate numbers, and links
 * it to a YyTjInvcl object. The validity label is computed from the key rather than read from a
 * stored value.
 */
package com.hb.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class YyTjProduct implements Serializable{
	
	private String pkProduct;
	
	private String invcode;
	
	private String invtype;
	
	/**
	 * Boxed Integer, so capacity is null until set.
	 */
	private Integer capacity;
	
	private String platetype;
	
	private String platenums;
	
	private YyTjInvcl invcl;
	
	private String valid;

	public String getPkProduct() {
		return pkProduct;
	}

	public void setPkProduct(String pkProduct) {
		this.pkProduct = pkProduct;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public String getPlatetype() {
		return platetype;
	}

	public void setPlatetype(String platetype) {
		this.platetype = platetype;
	}

	public String getPlatenums() {
		return platenums;
	}

	public void setPlatenums(String platenums) {
		this.platenums = platenums;
	}

	public YyTjInvcl getInvcl() {
		return invcl;
	}

	public void setInvcl(YyTjInvcl invcl) {
		this.invcl = invcl;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	/**
	 * Returns "无效" when pkProduct is null and "有效" for any other key, whatever was passed to
	 * setValid.
	 */
	public String getValid() {
		return pkProduct == null ? "无效" : "有效";
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

}
