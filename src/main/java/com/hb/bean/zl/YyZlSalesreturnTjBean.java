/*
 * Carries one row of returned-goods figures: a region, a fault type and a product model, with a
 * quantity held as a boxed Double that stays null until set.
 */
package com.hb.bean.zl;

import java.io.Serializable;

/**
 * 退货信息
 * */
public class YyZlSalesreturnTjBean implements Serializable{
	private String areacl;//地区
	private String faultmodel;//故障类型
	private String invtype;//产品型号
	private Double nums;	 //数量
	public String getAreacl() {
		return areacl;
	}
	public void setAreacl(String areacl) {
		this.areacl = areacl;
	}
	public String getFaultmodel() {
		return faultmodel;
	}
	public void setFaultmodel(String faultmodel) {
		this.faultmodel = faultmodel;
	}
	public String getInvtype() {
		return invtype;
	}
	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}
	public Double getNums() {
		return nums;
	}
	public void setNums(Double nums) {
		this.nums = nums;
	}
	
	

}
