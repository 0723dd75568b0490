/*
 * Holds one row of a sales approval view: the order header and employee, the customer, one order
 * line with its item and quantities, and the store. It also carries query inputs, namely the
 * logged-in YySysUser and a begin and end date, so one type holds both result data and filter
 * values. Fields have package access, so other classes in com.hb.entity can read and write them
 * without the accessors.
 */
package com.hb.entity;

import java.io.Serializable;

/*
 *【销售审批视图】
 */
@SuppressWarnings("serial")
public class YyViewSaleApprBean implements Serializable {
	
	String csaleid;//主键
	
	String vreceiptcode;//单据号 
	
	String cemployeeid;//业务员主键
	
	String ccustomerid;//【结算】单位主键
	
	String dbilldate;//开单日期
	
	String custname;//客户名称
	
	String custcode;//客户编码
	
	String psnname;//业务员名称
	
	String psncode;//业务员编码
	
	String corder_bid;//订单明细主键
	
	String cinvbasdocid;//商品主键
	
	String invcode;//商品编码
	
	String invname;//商品名称
	
	String invspec;//规格
	
	String invtype;//型号
	
	String cassistunit;//辅计量单位
	
	Double nnumber;//数量
	
	Double approvalnum;//审批数量
	
	Double nonhandnum;//在途数量
	
	String storname;//库房
	
	YySysUser loginuser;//当前登陆账号
	
	String vbillcode;//订单号
	
	String dateb;//时间段筛选，开始时间
	
	String datee;//时间段筛选，结束时间
	
	/**
	 * Approval state as free text. Nothing here limits its values, and neither constructor sets
	 * it.
	 */
	String apprstate;

	public YyViewSaleApprBean(){}

	/**
	 * Takes twenty-two positional values: nineteen Strings, two Doubles and the user. nonhandnum,
	 * storname and apprstate are not parameters and stay null. Swapping two String arguments
	 * compiles without warning.
	 */
	public YyViewSaleApprBean(String csaleid, String vreceiptcode,
			String cemployeeid, String ccustomerid, String dbilldate,
			String custname, String custcode, String psnname, String psncode,
			String corder_bid, String cinvbasdocid, String invcode,
			String invname, String invspec, String invtype, String cassistunit,
			Double nnumber, Double approvalnum, YySysUser loginuser,
			String vbillcode, String dateb, String datee) {
		super();
		this.csaleid = csaleid;
		this.vreceiptcode = vreceiptcode;
		this.cemployeeid = cemployeeid;
		this.ccustomerid = ccustomerid;
		this.dbilldate = dbilldate;
		this.custname = custname;
		this.custcode = custcode;
		this.psnname = psnname;
		this.psncode = psncode;
		this.corder_bid = corder_bid;
		this.cinvbasdocid = cinvbasdocid;
		this.invcode = invcode;
		this.invname = invname;
		this.invspec = invspec;
		this.invtype = invtype;
		this.cassistunit = cassistunit;
		this.nnumber = nnumber;
		this.approvalnum = approvalnum;
		this.loginuser = loginuser;
		this.vbillcode = vbillcode;
		this.dateb = dateb;
		this.datee = datee;
	}

	public String getVbillcode() {
		return vbillcode;
	}

	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}

	public String getCsaleid() {
		return csaleid;
	}

	public void setCsaleid(String csaleid) {
		this.csaleid = csaleid;
	}

	public String getVreceiptcode() {
		return vreceiptcode;
	}

	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}

	public String getCemployeeid() {
		return cemployeeid;
	}

	public void setCemployeeid(String cemployeeid) {
		this.cemployeeid = cemployeeid;
	}

	public String getCcustomerid() {
		return ccustomerid;
	}

	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getPsncode() {
		return psncode;
	}

	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}

	public String getCorder_bid() {
		return corder_bid;
	}

	public void setCorder_bid(String corder_bid) {
		this.corder_bid = corder_bid;
	}

	public String getCinvbasdocid() {
		return cinvbasdocid;
	}

	public void setCinvbasdocid(String cinvbasdocid) {
		this.cinvbasdocid = cinvbasdocid;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getInvspec() {
		return invspec;
	}

	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
	}

	/**
	 * Boxed Double, null when not set, and unboxing a null quantity throws NullPointerException.
	 * The same holds for approvalnum and nonhandnum.
	 */
	public Double getNnumber() {
		return nnumber;
	}

	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}

	public Double getApprovalnum() {
		return approvalnum;
	}

	public void setApprovalnum(Double approvalnum) {
		this.approvalnum = approvalnum;
	}

	/**
	 * Returns the stored user reference itself, so changes made through it reach the same
	 * YySysUser that other code holds.
	 */
	public YySysUser getLoginuser() {
		return loginuser;
	}

	public void setLoginuser(YySysUser loginuser) {
		this.loginuser = loginuser;
	}

	/**
	 * Both date bounds are kept as plain strings. Nothing checks their format or that the begin
	 * date comes before the end date.
	 */
	public String getDateb() {
		return dateb;
	}

	public void setDateb(String dateb) {
		this.dateb = dateb;
	}

	public String getDatee() {
		return datee;
	}

	public void setDatee(String datee) {
		this.datee = datee;
	}

	public Double getNonhandnum() {
		return nonhandnum;
	}

	public void setNonhandnum(Double nonhandnum) {
		this.nonhandnum = nonhandnum;
	}

	public String getApprstate() {
		return apprstate;
	}

	public void setApprstate(String apprstate) {
		this.apprstate = apprstate;
	}

	public String getStorname() {
		return storname;
	}

	public void setStorname(String storname) {
		this.storname = storname;
	}
	
}
