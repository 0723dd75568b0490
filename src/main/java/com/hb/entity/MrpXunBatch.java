/*
 * Holds a batch header for a year, month and xun period, with a list of MrpXunPremps rows and a
 * separate delList. The numeric xun and its KeyValueBean form xunBean are kept in step by their
 * setters. setXun looks the bean up through KeyValueFactory, and setXunBean copies the bean's key
 * back into xun.
 */
package com.hb.entity;

import com.hb.applet.utils.KeyValueFactory;
import com.hb.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 旬产能批次主表
 */
public class MrpXunBatch implements Serializable {
	/*Column Name     Id Sequence Type           Description                         
	 * -------------- -- -------- -------------- ----------------------------------- 
	 *  PK_BATCH       1
	 *  BATCHCODE               批次号                              
	 *  BATCHNAME              批次名称                             
	 *  YEAR                   年（如2015）                        
	 *  MONTH                  月（如1）                           
	 *  XUN                    旬（1上旬、2中旬、3下旬）
	 */

	private static final long serialVersionUID = 1L;
	private String pk_batch;
	private String batchcode;
	private String batchname; 
	private Integer year;
	private Integer month;
	private Integer xun;

	private KeyValueBean xunBean;
	private List<MrpXunPremps> list;
	/**
	 * Starts as an empty ArrayList so callers can add to it at once, while list stays null until
	 * setList is called.
	 */
	private List<MrpXunPremps> delList=new ArrayList<MrpXunPremps>();

	public String getBatchcode() {
		return batchcode;
	}
	
	public String getPk_batch() { 
		return pk_batch;
	}

	public void setPk_batch(String pk_batch) {
		this.pk_batch = pk_batch;
	}

	public void setBatchcode(String batchcode) {
		this.batchcode = batchcode;
	}

	public String getBatchname() {
		return batchname;
	}

	public void setBatchname(String batchname) {
		this.batchname = batchname;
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
		this.xun = xun;
		// Replaces xunBean with whatever KeyValueFactory returns for this key in the Xun group, so
		// a later getXunBean matches the new number.
		this.xunBean=KeyValueFactory.getObjectBykey(xun, KeyValueFactory.Xun);
	}

	public KeyValueBean getXunBean() {
		return xunBean;
	}

	public void setXunBean(KeyValueBean xunBean) {
		// A null bean is ignored and leaves both xun and xunBean as they were, so passing null
		// here never clears the period.
		if(xunBean!=null){
			this.xunBean = xunBean;
			this.xun=xunBean.getKey();
		}
	}

	public List<MrpXunPremps> getList() {
		return list;
	}

	public void setList(List<MrpXunPremps> list) {
		this.list = list;
	}

	public List<MrpXunPremps> getDelList() {
		return delList;
	}

	public void setDelList(List<MrpXunPremps> delList) {
		this.delList = delList;
	}

}
