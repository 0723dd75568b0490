/*
 * Holds one sales order header together with its order lines. Each party on the order (customer,
 * salesperson, maker, last editor, approver) and the warehouse are kept as a key plus separate
 * code and name strings that nothing in the class links together. The long constructor sets every
 * header field except csaleid and pk_preorder, which only their setters assign, and the line list,
 * which only setSaleordebs fills. All dates and times are stored as strings, so their format is up
 * to the caller and nothing here checks or converts them.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

//销售单主表
public class YySysSale implements Serializable {
	/**
	 * Primary key of the header; not a constructor parameter, so it is null until setCsaleid is
	 * called.
	 */
	private String csaleid;
	private String vreceiptcode;//单据号
	private String dbilldate;//单据日期
	private String dbilltime;//单据时间
	/**
	 * ccustomerid, custcode and custname are independent fields: setting one does not update the
	 * others, so callers keep them in step themselves.
	 */
	private String ccustomerid;//客户主键
	private String custcode;//客户编码
	private String custname;//客户名称
	private String cemployeeid;//业务员主键
	private String psncode;//业务员编码
	private String psnname;//业务员名称
	private String coperatorid;//制单人主键
	
	/**
	 * userCode and userName are camelCase while the other fields are lowercase, so under JavaBeans
	 * naming their properties are userCode and userName, reached through getUserCode and
	 * getUserName.
	 */
	private String userCode;//制单人编码
	private String userName;//制单人名称
	
    private String dmakedate;//制单时间
	private String editauthor;//修改人主键
	private String editauthorcode;//修改人编码
	private String editauthorname;//修改人名称
	private String dmoditime;//修改时间
	private String capproveid;//审核人主键
	private String capprovecode;//审核人编码
	private String capprovename;//审核人名称
	/**
	 * daudittime and dapprovedate are stored separately and nothing here keeps them consistent
	 * with each other.
	 */
	private String daudittime;//审核时间
	private String dapprovedate;//审核日期
	private String vnote;//备注
	private String pk_stordoc;//锁仓库
	private String storcode;//仓库编码
	private String storname;//仓库名称
	/**
	 * dr is a String here, unlike the Boolean dr in YySysSaleinstore, so moving a value between
	 * the two classes needs a conversion.
	 */
	private String dr;
	/**
	 * checkstatus is the last constructor argument and is stored exactly as given; no allowed set
	 * of values is enforced.
	 */
	private String checkstatus;//审核状态
	/**
	 * No constructor takes pk_preorder; only setPk_preorder assigns it.
	 */
	private String pk_preorder;//锁单据
	/**
	 * The order lines. The setter takes a raw List, so it must hold only YySysSaleorderB.
	 */
	List<YySysSaleorderB> saleordebs;
	
	/**
	 * Returns the list reference itself, so changes made through it alter this order's lines; it
	 * is null until setSaleordebs is called.
	 */
	public List<YySysSaleorderB> getSaleordebs() {
		return saleordebs;
	}
	public void setSaleordebs(List saleordebs) {
		this.saleordebs = saleordebs;
	}


	/**
	 * No-argument constructor leaves every field, the line list included, null.
	 */
	public  YySysSale() {
		super();
	}
	public String getCsaleid() {
		return csaleid;
	}
	/**
	 * Takes 28 positional arguments in the order the fields are declared, from vreceiptcode
	 * through checkstatus; csaleid, pk_preorder and the line list are left null. Nearly all
	 * arguments are Strings, so two values passed in swapped positions still compile and land in
	 * the wrong fields.
	 */
	public YySysSale(String vreceiptcode, String dbilldate, String dbilltime,
			String ccustomerid, String custcode, String custname,
			String cemployeeid, String psncode, String psnname,
			String coperatorid, String userCode, String userName,
			String dmakedate, String editauthor, String editauthorcode,
			String editauthorname, String dmoditime, String capproveid,
			String capprovecode, String capprovename, String daudittime,
			String dapprovedate, String vnote, String pk_stordoc,
			String storcode, String storname, String dr,String checkstatus) {
		super();
		this.vreceiptcode = vreceiptcode;
		this.dbilldate = dbilldate;
		this.dbilltime = dbilltime;
		this.ccustomerid = ccustomerid;
		this.custcode = custcode;
		this.custname = custname;
		this.cemployeeid = cemployeeid;
		this.psncode = psncode;
		this.psnname = psnname;
		this.coperatorid = coperatorid;
		this.userCode = userCode;
		this.userName = userName;
		this.dmakedate = dmakedate;
		this.editauthor = editauthor;
		this.editauthorcode = editauthorcode;
		this.editauthorname = editauthorname;
		this.dmoditime = dmoditime;
		this.capproveid = capproveid;
		this.capprovecode = capprovecode;
		this.capprovename = capprovename;
		this.daudittime = daudittime;
		this.dapprovedate = dapprovedate;
		this.vnote = vnote;
		this.pk_stordoc = pk_stordoc;
		this.storcode = storcode;
		this.storname = storname;
		this.dr = dr;
		this.checkstatus = checkstatus;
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
	public String getDbilldate() {
		return dbilldate;
	}
	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}
	public String getDbilltime() {
		return dbilltime;
	}
	public void setDbilltime(String dbilltime) {
		this.dbilltime = dbilltime;
	}
	public String getCcustomerid() {
		return ccustomerid;
	}
	public void setCcustomerid(String ccustomerid) {
		this.ccustomerid = ccustomerid;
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
	
	
	public String getCemployeeid() {
		return cemployeeid;
	}
	public void setCemployeeid(String cemployeeid) {
		this.cemployeeid = cemployeeid;
	}
	public String getPsncode() {
		return psncode;
	}
	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}
	public String getPsnname() {
		return psnname;
	}
	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}
	public String getCoperatorid() {
		return coperatorid;
	}
	public void setCoperatorid(String coperatorid) {
		this.coperatorid = coperatorid;
	}
	
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getDmakedate() {
		return dmakedate;
	}
	public void setDmakedate(String dmakedate) {
		this.dmakedate = dmakedate;
	}
	public String getEditauthor() {
		return editauthor;
	}
	public void setEditauthor(String editauthor) {
		this.editauthor = editauthor;
	}
	public String getEditauthorcode() {
		return editauthorcode;
	}
	public void setEditauthorcode(String editauthorcode) {
		this.editauthorcode = editauthorcode;
	}
	public String getEditauthorname() {
		return editauthorname;
	}
	public void setEditauthorname(String editauthorname) {
		this.editauthorname = editauthorname;
	}
	public String getDmoditime() {
		return dmoditime;
	}
	public void setDmoditime(String dmoditime) {
		this.dmoditime = dmoditime;
	}
	public String getCapproveid() {
		return capproveid;
	}
	public void setCapproveid(String capproveid) {
		this.capproveid = capproveid;
	}
	public String getCapprovecode() {
		return capprovecode;
	}
	public void setCapprovecode(String capprovecode) {
		this.capprovecode = capprovecode;
	}
	public String getCapprovename() {
		return capprovename;
	}
	public void setCapprovename(String capprovename) {
		this.capprovename = capprovename;
	}
	public String getDaudittime() {
		return daudittime;
	}
	public void setDaudittime(String daudittime) {
		this.daudittime = daudittime;
	}
	public String getDapprovedate() {
		return dapprovedate;
	}
	public void setDapprovedate(String dapprovedate) {
		this.dapprovedate = dapprovedate;
	}
	public String getVnote() {
		return vnote;
	}
	public void setVnote(String vnote) {
		this.vnote = vnote;
	}
	public String getPk_stordoc() {
		return pk_stordoc;
	}
	public void setPk_stordoc(String pk_stordoc) {
		this.pk_stordoc = pk_stordoc;
	}
	public String getStorcode() {
		return storcode;
	}
	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}
	public String getStorname() {
		return storname;
	}
	public void setStorname(String storname) {
		this.storname = storname;
	}
	public String getDr() {
		return dr;
	}
	public void setDr(String dr) {
		this.dr = dr;
	}
	public String getCheckstatus() {
		return checkstatus;
	}
	public void setCheckstatus(String checkstatus) {
		this.checkstatus = checkstatus;
	}
	public String getPk_preorder() {
		return pk_preorder;
	}
	public void setPk_preorder(String pk_preorder) {
		this.pk_preorder = pk_preorder;
	}
	
	
	

}
