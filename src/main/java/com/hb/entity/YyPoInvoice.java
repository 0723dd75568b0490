/*
 * Holds a purchase invoice header together with its detail rows of YyPoInvoiceB, plus a second
 * detail list kept apart from the main one. Besides plain accessors, the *Val getters build
 * display text. The supplier, department and employee codes get the suffix 【编码无效】 when the
 * matching resolved id fields are empty or null according to CommonUtil.isEmptyOrNull. The
 * validity flag and sync status are turned into Chinese labels. The resolved ids must be set
 * before those getters are read, or each code shows as invalid.
 */
package com.hb.entity;

import com.hb.applet.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YyPoInvoice implements Serializable {
	private static final long serialVersionUID = 1L;

	private String interid; // 接口唯一主键

	private String dinvoicedate; // 发票日期

	private String vinvoicecode; // 发票号

	private String custcode; // 供应商

	private String deptcode; // 部门

	private String employyeecode; // 人员

	private String cvendorbaseid;

	private String cvendormangid;

	private String cdeptid;

	private String cemployeeid;

	/**
	 * Starts as "N", so a new invoice reads as invalid until the flag is set to "Y". Any other
	 * value, including "y" or null, also reads as invalid in getValidateflagVal.
	 */
	private String validateflag = "N"; // 数据是否有效标志

	private Integer synstatus = 0; // 同步状态 0-未同步，1-同步

	private String createtime; // 创建时间

	/**
	 * Has no initial value, so getList returns null until setList is called, unlike delList, which
	 * starts as an empty ArrayList.
	 */
	private List<YyPoInvoiceB> list;

	private List<YyPoInvoiceB> delList = new ArrayList<YyPoInvoiceB>();

	public String getInterid() {
		return interid;
	}

	public void setInterid(String interid) {
		this.interid = interid;
	}

	public String getDinvoicedate() {
		return dinvoicedate;
	}

	public void setDinvoicedate(String dinvoicedate) {
		this.dinvoicedate = dinvoicedate;
	}

	public String getVinvoicecode() {
		return vinvoicecode;
	}

	public void setVinvoicecode(String vinvoicecode) {
		this.vinvoicecode = vinvoicecode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getEmployyeecodeVal() {
		if (CommonUtil.isEmptyOrNull(this.cemployeeid)) {
			// Concatenation turns a null employyeecode into the text "null", so a null code with
			// an empty cemployeeid gives "null【编码无效】".
			return this.employyeecode + "【编码无效】";
		}
		return this.employyeecode;
	}

	public String getCustcodeVal() {
		// Both supplier ids are required, and one empty id is enough to mark the code. Example:
		// cvendorbaseid "A1" with an empty cvendormangid returns custcode followed by the suffix.
		if (CommonUtil.isEmptyOrNull(this.cvendorbaseid)
				|| CommonUtil.isEmptyOrNull(this.cvendormangid)) {
			return this.custcode + "【编码无效】";
		}
		return this.custcode;
	}

	public String getDeptcodeVal() {
		if (CommonUtil.isEmptyOrNull(this.cdeptid)) {
			return this.deptcode + "【编码无效】";
		}
		return this.deptcode;
	}

	public String getCustcode() {
		return custcode;
	}

	public String getDeptcode() {
		return deptcode;
	}

	public String getEmployyeecode() {
		return employyeecode;
	}

	public void setDeptcode(String deptcode) {
		this.deptcode = deptcode;
	}

	public void setEmployyeecode(String employyeecode) {
		this.employyeecode = employyeecode;
	}

	public String getCvendorbaseid() {
		return cvendorbaseid;
	}

	public void setCvendorbaseid(String cvendorbaseid) {
		this.cvendorbaseid = cvendorbaseid;
	}

	public String getCvendormangid() {
		return cvendormangid;
	}

	public void setCvendormangid(String cvendormangid) {
		this.cvendormangid = cvendormangid;
	}

	public String getCdeptid() {
		return cdeptid;
	}

	public void setCdeptid(String cdeptid) {
		this.cdeptid = cdeptid;
	}

	public String getCemployeeid() {
		return cemployeeid;
	}

	public void setCemployeeid(String cemployeeid) {
		this.cemployeeid = cemployeeid;
	}

	public String getValidateflag() {
		return validateflag;
	}

	public void setValidateflag(String validateflag) {
		this.validateflag = validateflag;
	}

	public Integer getSynstatus() {
		return synstatus;
	}

	public void setSynstatus(Integer synstatus) {
		this.synstatus = synstatus;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public List<YyPoInvoiceB> getList() {
		return list;
	}

	public void setList(List<YyPoInvoiceB> list) {
		this.list = list;
	}

	public List<YyPoInvoiceB> getDelList() {
		return delList;
	}

	public void setDelList(List<YyPoInvoiceB> delList) {
		this.delList = delList;
	}

	public String getValidateflagVal() {
		if ("Y".equals(this.validateflag)) {
			return "有效";
		}
		return "无效";
	}

	public String getSynstatusVal() {
		// Unboxes synstatus: only 1 gives the synced label, and 0 or any other number gives the
		// not-synced label. A null stored through setSynstatus throws NullPointerException here.
		if (this.synstatus == 1) {
			return "已同步";
		}
		return "未同步";
	}
}
