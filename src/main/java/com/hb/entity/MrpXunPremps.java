/*
 * Holds one Serializable row of inventory data: code, name and basic-document key, a quantity
 * prenum, need date, factory, year, month, batch key and record code. Apart from plain accessors,
 * the one derived value is the validity label, worked out from pk_invbasdoc each time it is read.
 */
package com.hb.entity;

import com.hb.applet.utils.CommonUtil;

import java.io.Serializable;

public class MrpXunPremps  implements Serializable {

     private static final long serialVersionUID = 1L;

    // Fields    

     private String pk_premps;
     private String invcode;
     private Double prenum;
     private String needdate;
     private Integer factory;
     private Integer year;
     private Integer month;
     private String pk_batch;
     private String recordcode;
     private String invname;
     private String pk_invbasdoc;
     private String valid;


	public String getInvcode() {
		return invcode;
	}


	public String getPk_premps() {
		return pk_premps;
	}


	public void setPk_premps(String pkPremps) {
		pk_premps = pkPremps;
	}


	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}



	public Double getPrenum() {
		return prenum;
	}


	public void setPrenum(Double prenum) {
		this.prenum = prenum;
	}


	public String getNeeddate() {
		return needdate;
	}


	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}


	public Integer getFactory() {
		return factory;
	}


	public void setFactory(Integer factory) {
		this.factory = factory;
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


	public String getPk_batch() {
		return pk_batch;
	}


	public void setPk_batch(String pkBatch) {
		pk_batch = pkBatch;
	}


	public String getRecordcode() {
		return recordcode;
	}


	public void setRecordcode(String recordcode) {
		this.recordcode = recordcode;
	}


	public String getInvname() {
		return invname;
	}


	public void setInvname(String invname) {
		this.invname = invname;
	}


	public String getPk_invbasdoc() {
		return pk_invbasdoc;
	}


	public void setPk_invbasdoc(String pkInvbasdoc) {
		pk_invbasdoc = pkInvbasdoc;
	}


	public String getValid() {
		// The label follows pk_invbasdoc alone on every call. A row whose pk_invbasdoc is null or
		// empty reads as "无效". Once setPk_invbasdoc is given a non-empty key, the same row reads
		// as "有效", and clearing the key again flips it back to "无效".
		if(CommonUtil.isEmptyOrNull(this.getPk_invbasdoc())){
			return "无效";
		}else{
			return "有效";
		}
	}


	public void setValid(String valid) {
		this.valid = valid;
	}
	

}
