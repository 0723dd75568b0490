/*
 * Carries records read from the NC interface in two shapes. The first is a customer record with
 * its area, delivery address, salesperson, sales department, currency and pk_rdeptvid. The second
 * is an inventory record with its management id, main unit, cost price, spec, model and unit
 * weight. Each shape has its own constructor, and the fields of the other shape stay null, so a
 * reader should use only the group its constructor filled. The no-arg constructor and setters fill
 * the bean field by field instead.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 主要同nc接口读取数据
 */
public class NcInfoBean implements Serializable{
	/**
	 * First argument of the customer constructor; it has no inventory-shape counterpart and stays
	 * null in inventory beans.
	 */
	private String pk_cumandoc;
	private String custcode;// 客户编码
	private String custname;// 客户名称
	private String pk_areacl;// 地区分类
	private String pk_address;// 收货地址编码
	private String addrname;// 收货地址名称
	private String pk_resppsn1;// 业务员编码
	private String psnname;// 业务员名称
	private String pk_respdept1;// 销售部门编码
	private String deptname;// 销售部门名称
	private String pk_currtype1;// 货币编码
	private String currtypename;// 货币名称
	/**
	 * From here to unitweight the fields belong to the inventory shape and are set only by the
	 * six-argument constructor or by setters.
	 */
	private String pk_invmandoc;// 存货管理id
	private String pk_measdoc;// 主计量单位id
	/**
	 * Boxed Double, so a price never supplied stays null rather than 0, and unboxing it into a
	 * double would throw.
	 */
	private Double costprice;// 成本价
	private String invspec;// 规格型号
	private String invtype;// 存货型号
	private Double unitweight;// 单位重量
	
	/**
	 * Belongs to the customer group despite its position: it is the last argument of the
	 * thirteen-argument constructor.
	 */
	private String pk_rdeptvid;//传到ncrdeptid的编码	

	/**
	 * Leaves every field null, for filling through setters.
	 */
	public NcInfoBean() {

	}

	/**
	 * Builds the customer shape, leaving pk_invmandoc through unitweight null. All thirteen
	 * arguments are positional Strings, so swapping two, such as pk_resppsn1 and psnname, compiles
	 * without any error.
	 */
	public NcInfoBean(String pk_cumandoc, String custcode, String custname, String pk_areacl, String pk_address, String addrname, String pk_resppsn1, String psnname, String pk_respdept1,
			String deptname, String pk_currtype1, String currtypename, String pk_rdeptvid) {
		super();
		this.pk_cumandoc = pk_cumandoc;
		this.custcode = custcode;
		this.custname = custname;
		this.pk_areacl = pk_areacl;
		this.pk_address = pk_address;
		this.addrname = addrname;
		this.pk_resppsn1 = pk_resppsn1;
		this.psnname = psnname;
		this.pk_respdept1 = pk_respdept1;
		this.deptname = deptname;
		this.pk_currtype1 = pk_currtype1;
		this.currtypename = currtypename;
		this.pk_rdeptvid = pk_rdeptvid;
	}

	/**
	 * Builds the inventory shape; every customer field and pk_rdeptvid stay null.
	 */
	public NcInfoBean(String pk_invmandoc, String pk_measdoc, Double costprice, String invspec, String invtype, Double unitweight) {
		super();
		this.pk_invmandoc = pk_invmandoc;
		this.pk_measdoc = pk_measdoc;
		this.costprice = costprice;
		this.invspec = invspec;
		this.invtype = invtype;
		this.unitweight = unitweight;
	}

	public String getPk_cumandoc() {
		return pk_cumandoc;
	}

	public void setPk_cumandoc(String pk_cumandoc) {
		this.pk_cumandoc = pk_cumandoc;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getPk_areacl() {
		return pk_areacl;
	}

	public void setPk_areacl(String pk_areacl) {
		this.pk_areacl = pk_areacl;
	}

	public String getPk_address() {
		return pk_address;
	}

	public void setPk_address(String pk_address) {
		this.pk_address = pk_address;
	}

	public String getAddrname() {
		return addrname;
	}

	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}

	public String getPk_resppsn1() {
		return pk_resppsn1;
	}

	public void setPk_resppsn1(String pk_resppsn1) {
		this.pk_resppsn1 = pk_resppsn1;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public String getPk_respdept1() {
		return pk_respdept1;
	}

	public void setPk_respdept1(String pk_respdept1) {
		this.pk_respdept1 = pk_respdept1;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getPk_currtype1() {
		return pk_currtype1;
	}

	public void setPk_currtype1(String pk_currtype1) {
		this.pk_currtype1 = pk_currtype1;
	}

	public String getCurrtypename() {
		return currtypename;
	}

	public void setCurrtypename(String currtypename) {
		this.currtypename = currtypename;
	}

	public String getPk_invmandoc() {
		return pk_invmandoc;
	}

	public void setPk_invmandoc(String pk_invmandoc) {
		this.pk_invmandoc = pk_invmandoc;
	}

	public String getPk_measdoc() {
		return pk_measdoc;
	}

	public void setPk_measdoc(String pk_measdoc) {
		this.pk_measdoc = pk_measdoc;
	}

	public Double getCostprice() {
		return costprice;
	}

	public void setCostprice(Double costprice) {
		this.costprice = costprice;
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

	/**
	 * Null when the bean came from the customer constructor or the weight was never set.
	 */
	public Double getUnitweight() {
		return unitweight;
	}

	public void setUnitweight(Double unitweight) {
		this.unitweight = unitweight;
	}

	/**
	 * Null for beans built with the inventory constructor.
	 */
	public String getPk_rdeptvid() {
		return pk_rdeptvid;
	}

	public void setPk_rdeptvid(String pk_rdeptvid) {
		this.pk_rdeptvid = pk_rdeptvid;
	}
	
}
