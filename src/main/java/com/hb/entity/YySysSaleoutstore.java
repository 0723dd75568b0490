/*
 * Serializable sales outbound header that doubles as a query form. Besides the stored columns it
 * carries kehuname and the billdateb/billdatee pair as search inputs, the logged-in user, the
 * detail lines in saleoutb, and resolved display names beside each key. It only holds values:
 * every field can be null, and no consistency between a key and its name is enforced.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

//销售出库主表
public class YySysSaleoutstore implements Serializable {
	/**
	 * Spelled stroeoutid; YySysSaleoutstoreB uses the same spelling for its link back, so renaming
	 * one breaks matching by name.
	 */
	private String stroeoutid;
	private String vbillcode;//单据编码
	private String dbilldate;//单据日期
	private String ccustomerid;//客户主键
	private String cemployeeid;//业务员主键
	private String coperatorid;//制单人主键
	private String tmaketime;//制单时间
	private String dauditdate;//审核日期
	/**
	 * Boolean wrappers have three states, so if (getDr()) on a null throws NullPointerException.
	 * Compare with Boolean.TRUE.equals when the value may be unset.
	 */
	private Boolean dr;//删除标志
	private Boolean fbillflag;//单据状态
	private String billsource;//单据来源
	private String billsourceid;//单据来源id
	/**
	 * A separate field from customername; the two are never synchronised here.
	 */
	private String kehuname;//客户
	/**
	 * Text bounds with no format check; whether they are inclusive is up to the code that reads
	 * them.
	 */
	private String billdateb;//单据时间开始
	private String billdatee;//单据时间结束
	private YySysUser loginuser;
	/**
	 * Raw List: the compiler fixes no element type. A wrong element shows up only as a
	 * ClassCastException where a reader casts it, for example to YySysSaleoutstoreB.
	 */
	private List saleoutb;
	private String customername;//客户名称
	private String customercode;//客户编码
	private String cemployeename;//业务员名称
	private String cemployeecode;//业务员编码
	private String coperatorname;//制单人名称
	private String cauditorname;//审核人名称

	public String getStroeoutid() {
		return stroeoutid;
	}

	public void setStroeoutid(String stroeoutid) {
		this.stroeoutid = stroeoutid;
	}

	public String getVbillcode() {
		return vbillcode;
	}

	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCcustomerid() {
		return ccustomerid;
	}

	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
	}

	public String getCemployeeid() {
		return cemployeeid;
	}

	public void setCemployeeid(String cemployeeid) {
		this.cemployeeid = cemployeeid;
	}

	public String getCoperatorid() {
		return coperatorid;
	}

	public void setCoperatorid(String coperatorid) {
		this.coperatorid = coperatorid;
	}

	public String getTmaketime() {
		return tmaketime;
	}

	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}

	public String getDauditdate() {
		return dauditdate;
	}

	public void setDauditdate(String dauditdate) {
		this.dauditdate = dauditdate;
	}

	public Boolean getDr() {
		return dr;
	}

	public void setDr(Boolean dr) {
		this.dr = dr;
	}

	public Boolean getFbillflag() {
		return fbillflag;
	}

	public void setFbillflag(Boolean fbillflag) {
		this.fbillflag = fbillflag;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getBillsourceid() {
		return billsourceid;
	}

	public void setBillsourceid(String billsourceid) {
		this.billsourceid = billsourceid;
	}

	public String getKehuname() {
		return kehuname;
	}

	public void setKehuname(String kehuname) {
		this.kehuname = kehuname;
	}

	public String getBilldateb() {
		return billdateb;
	}

	public void setBilldateb(String billdateb) {
		this.billdateb = billdateb;
	}

	public String getBilldatee() {
		return billdatee;
	}

	public void setBilldatee(String billdatee) {
		this.billdatee = billdatee;
	}

	public YySysUser getLoginuser() {
		return loginuser;
	}

	public void setLoginuser(YySysUser loginuser) {
		this.loginuser = loginuser;
	}

	/**
	 * Returns the held list itself, so changes made through it change this header's lines.
	 */
	public List getSaleoutb() {
		return saleoutb;
	}

	/**
	 * Stores the reference passed in and accepts null; a later change the caller makes to that
	 * list is visible here.
	 */
	public void setSaleoutb(List saleoutb) {
		this.saleoutb = saleoutb;
	}

	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public String getCustomercode() {
		return customercode;
	}

	public void setCustomercode(String customercode) {
		this.customercode = customercode;
	}

	public String getCemployeename() {
		return cemployeename;
	}

	public void setCemployeename(String cemployeename) {
		this.cemployeename = cemployeename;
	}

	public String getCemployeecode() {
		return cemployeecode;
	}

	public void setCemployeecode(String cemployeecode) {
		this.cemployeecode = cemployeecode;
	}

	public String getCoperatorname() {
		return coperatorname;
	}

	public void setCoperatorname(String coperatorname) {
		this.coperatorname = coperatorname;
	}

	public String getCauditorname() {
		return cauditorname;
	}

	public void setCauditorname(String cauditorname) {
		this.cauditorname = cauditorname;
	}
}
