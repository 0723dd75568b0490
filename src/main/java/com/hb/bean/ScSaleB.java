/*
 * Carries one sales order line together with the stock, shipping and outbound details shown beside
 * it, as a serializable bean with String and Double fields set and read through plain accessors.
 * The one computed member, getDateLv, turns the gap between sysdate and dbilldate into a level of
 * 0, 1 or 2 through Format.getSubDay, so both dates must be set before it is called. Numeric
 * fields are Double wrappers and stay null until set.
 */
package com.hb.bean;

import com.hb.applet.utils.Format;

import java.io.Serializable;

public class ScSaleB implements Serializable,Cloneable{
	/**
	 * Fixed serialization version id, so serialized forms stay readable across compatible field
	 * changes as long as this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String vreceiptcode;//订单号
	private String dbilldate;//订货日期
	private String cinventorycode;//存货编码
	private String cinventory;//存货名称
	private String cinventoryspec;//规格型号
	private String cinventorytype;//批次
	/**
	 * The quantity and amount fields are Double wrappers, so unset ones are null and unboxing them
	 * into double throws NullPointerException.
	 */
	private Double nnumber;//数量
	private Double ntaxprice;//无税单价
	private Double nsummny;//无税金额
	private String custname;//客户名称
	private String psnname;//业务员名称
	private Double noutnum;//出库数量
	private Double ntotalreceivenumber;//在途数量
	private String vemo;//状态备注
	
	private String storeName;//仓库名称
	/**
	 * kvah and kvahs are independent stored counts; no method here derives one from another or
	 * from nonhandnum.
	 */
	private Double kvah;//可销售数量
	private Double kvahs;//可配置数量
	private Double   zl;//总量
	private Double nonhandnum;//现存量
	private Double nzztime;//周转次数
	/**
	 * Read by getDateLv as its reference date; kept as text in whatever form Format.getSubDay
	 * accepts.
	 */
	private String sysdate;//当前系统时间
	
	/**
	 * The receive, delivery and outbound bill codes and dates are plain strings with no format
	 * check; only dbilldate and sysdate feed any computation in this class.
	 */
	private String receiveBillcode;//收获计划单号
	private String receiveBilldate;//收获时间
	private String vreceiveaddress;//收货地址
	private String delivBillcode;//发货单号
	private String delivBilldate;//发货时间
	private String ncDelivBillcode;//NC运输单号
	private Double delivNum;
	private String vroutename;//线路名称
	
	private String ckVbillcode;
	private String ckDbilldate;
	private String crmorder;//CRM订单号
	private String corder_bid;
	private String frownote;
	/**
	 * Explicitly null, which is also the default. The note lists codes 1 to 4, but nothing here
	 * checks the value, so any string is accepted.
	 */
	private String fstatus= null  ;//1先款后货 2：特殊订单 3：预警客户 4：部份发货
	private Double unitweight;//重量
	private String addrname;//地区名称
	private String areaclname;// 业务分类名称
	private String deptname;//部门名称
	private String businame;//业务类型


	
	public String getVreceiptcode() {
		return vreceiptcode;
	}
	public void setVreceiptcode(String vreceiptcode) {
		this.vreceiptcode = vreceiptcode;
	}
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}
	public String getCinventorycode() {
		return cinventorycode;
	}
	public void setCinventorycode(String cinventorycode) {
		this.cinventorycode = cinventorycode;
	}
	public String getCinventory() {
		return cinventory;
	}
	public void setCinventory(String cinventory) {
		this.cinventory = cinventory;
	}
	public String getCinventorytype() {
		return cinventorytype;
	}
	public void setCinventorytype(String cinventorytype) {
		this.cinventorytype = cinventorytype;
	}
	
	
	public Double getNnumber() {
		return nnumber;
	}
	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}
	public Double getNtaxprice() {
		return ntaxprice;
	}
	public void setNtaxprice(Double ntaxprice) {
		this.ntaxprice = ntaxprice;
	}
	public Double getNsummny() {
		return nsummny;
	}
	public void setNsummny(Double nsummny) {
		this.nsummny = nsummny;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public Double getNoutnum() {
		return noutnum;
	}
	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}
	
	public String getVemo() {
		return vemo;
	}
	public void setVemo(String vemo) {
		this.vemo = vemo;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public Double getKvah() {
		return kvah;
	}
	public void setKvah(Double kvah) {
		this.kvah = kvah;
	}
	public Double getZl() {
		return zl;
	}
	public void setZl(Double zl) {
		this.zl = zl;
	}
	public Double getNonhandnum() {
		return nonhandnum;
	}
	public void setNonhandnum(Double nonhandnum) {
		this.nonhandnum = nonhandnum;
	}
	public Double getKvahs() {
		return kvahs;
	}
	public void setKvahs(Double kvahs) {
		this.kvahs = kvahs;
	}
	public Double getNtotalreceivenumber() {
		return ntotalreceivenumber;
	}
	public void setNtotalreceivenumber(Double ntotalreceivenumber) {
		this.ntotalreceivenumber = ntotalreceivenumber;
	}
	
	public Double getNzztime() {
		return nzztime;
	}
	public void setNzztime(Double nzztime) {
		this.nzztime = nzztime;
	}
	public String getSysdate() {
		return sysdate;
	}
	public void setSysdate(String sysdate) {
		this.sysdate = sysdate;
	}
	public String getReceiveBillcode() {
		return receiveBillcode;
	}
	public void setReceiveBillcode(String receiveBillcode) {
		this.receiveBillcode = receiveBillcode;
	}
	public String getReceiveBilldate() {
		return receiveBilldate;
	}
	public void setReceiveBilldate(String receiveBilldate) {
		this.receiveBilldate = receiveBilldate;
	}
	public String getVreceiveaddress() {
		return vreceiveaddress;
	}
	public void setVreceiveaddress(String vreceiveaddress) {
		this.vreceiveaddress = vreceiveaddress;
	}
	public String getDelivBillcode() {
		return delivBillcode;
	}
	public void setDelivBillcode(String delivBillcode) {
		this.delivBillcode = delivBillcode;
	}
	public String getNcDelivBillcode() {
		return ncDelivBillcode;
	}
	public void setNcDelivBillcode(String ncDelivBillcode) {
		this.ncDelivBillcode = ncDelivBillcode;
	}
	public String getDelivBilldate() {
		return delivBilldate;
	}
	public void setDelivBilldate(String delivBilldate) {
		this.delivBilldate = delivBilldate;
	}
	public String getCorder_bid() {
		return corder_bid;
	}
	/**
	 * The parameter is named corderBid, so the assignment needs no this; the property name from
	 * these accessors stays corder_bid.
	 */
	public void setCorder_bid(String corderBid) {
		corder_bid = corderBid;
	}
	public String getFrownote() {
		return frownote;
	}
	public void setFrownote(String frownote) {
		this.frownote = frownote;
	}
	public Double getDelivNum() {
		return delivNum;
	}
	public void setDelivNum(Double delivNum) {
		this.delivNum = delivNum;
	}
	public String getVroutename() {
		return vroutename;
	}
	public void setVroutename(String vroutename) {
		this.vroutename = vroutename;
	}
	public String getCkVbillcode() {
		return ckVbillcode;
	}
	public void setCkVbillcode(String ckVbillcode) {
		this.ckVbillcode = ckVbillcode;
	}
	public String getCkDbilldate() {
		return ckDbilldate;
	}
	public void setCkDbilldate(String ckDbilldate) {
		this.ckDbilldate = ckDbilldate;
	}
	
	/**
	 * Computes an age level from the int Format.getSubDay returns for sysdate and dbilldate: under
	 * 20 gives 0, 20 to 29 gives 1, and 30 or more gives 2. For example, 25 gives 1 and 45 gives
	 * 2. Nothing is cached, so the level follows the current field values on every call. Because
	 * it is named like a getter, JavaBeans introspection reports it as a read-only dateLv
	 * property.
	 */
	public int getDateLv(){
		// sub is whatever the helper returns; how it treats a null or unparsable date is decided
		// there.
		int sub = Format.getSubDay(this.sysdate, dbilldate);
		int lv=0;
		// Checks run upward, so each branch only needs its upper bound; a negative result also
		// lands in level 0.
		if(sub < 20){
			lv=0;
		}else if( sub < 30){
			lv=1;
		}else{
			lv = 2;
		}
		return lv;
	}
	public String getCrmorder() {
		return crmorder;
	}
	public void setCrmorder(String crmorder) {
		this.crmorder = crmorder;
	}
	public String getCinventoryspec() {
		return cinventoryspec;
	}
	public void setCinventoryspec(String cinventoryspec) {
		this.cinventoryspec = cinventoryspec;
	}
	public String getFstatus() {
		return fstatus;
	}
	public void setFstatus(String fstatus) {
		this.fstatus = fstatus;
	}
	
	public Double getUnitweight() {
		return unitweight;
	}
	public void setUnitweight(Double unitweight) {
		this.unitweight = unitweight;
	}
	public String getAddrname() {
		return addrname;
	}
	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}
	public String getAreaclname() {
		return areaclname;
	}
	public void setAreaclname(String areaclname) {
		this.areaclname = areaclname;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public String getBusiname() {
		return businame;
	}
	public void setBusiname(String businame) {
		this.businame = businame;
	}
	
	
}
