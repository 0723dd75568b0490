/*
 * Carries one Serializable demand row: year, month, xun, a need date, inventory key, code and
 * name, a quantity and a record code. The integer xun and the KeyValueBean xunBean hold one value
 * two ways, and each setter for one refreshes the other, so whichever of setXun or setXunBean runs
 * last decides both.
 */
package com.hb.entity;

import com.hb.applet.utils.KeyValueFactory;
import com.hb.bean.KeyValueBean;

import java.io.Serializable;

public class MrpXunOweorder  implements Serializable {

     private static final long serialVersionUID = 1L;

    // Fields    

     private String pk_oweorder;
     private Integer year;
     private Integer month;
     private Integer xun;
     private String needdate;   //需求时间
     private String invbasdocid;
     private String invcode;
     private Double num;
     private String recordcode;
     private KeyValueBean xunBean;     //旬 
	 private String invname;
     
     
     public String getPk_oweorder() {
		return pk_oweorder;
	}
	public void setPk_oweorder(String pkOweorder) {
		pk_oweorder = pkOweorder;
	}
	public Integer getYear() {
		return year;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	public Integer getMonth() {
		return month;
	}
	public void setMonth(Integer month) {
		this.month = month;
	}
	public Integer getXun() {
		return xun;
	}
	public void setXun(Integer xun) {
		// Rebuilds xunBean from the new key through KeyValueFactory's Xun table, which keeps the
		// pair consistent; what the lookup yields for an unknown or null key is up to
		// KeyValueFactory.
		this.xun = xun;
		this.xunBean=KeyValueFactory.getObjectBykey(xun, KeyValueFactory.Xun);
	}
	public String getNeeddate() {
		return needdate;
	}
	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}
	public String getInvbasdocid() {
		return invbasdocid;
	}
	public void setInvbasdocid(String invbasdocid) {
		this.invbasdocid = invbasdocid;
	}
	public String getInvcode() {
		return invcode;
	}
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}
	public Double getNum() {
		return num;
	}
	public void setNum(Double num) {
		this.num = num;
	}
	public String getRecordcode() {
		return recordcode;
	}
	public void setRecordcode(String recordcode) {
		this.recordcode = recordcode;
	}
	public KeyValueBean getXunBean() {
		return xunBean;
	}
	public void setXunBean(KeyValueBean xunBean) {
		// A null bean is ignored, so xun and xunBean keep their previous values rather than being
		// cleared; a non-null bean overwrites both, with xun taken from the bean's key.
		if(xunBean!=null){
			this.xunBean=xunBean;
			this.xun=xunBean.getKey();
		}
	}
	public String getInvname() {
		return invname;
	}
	public void setInvname(String invname) {
		this.invname = invname;
	}
	
}
