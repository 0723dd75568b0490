/*
 * Serializable header of one EDI sales bill, held as a flat set of strings with plain getters and
 * setters and no checks. Dates and people appear as display text, not as keys.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * EDI销售单主表；pk_preorder有值表示已生成NC预订单。
 */
public class YyEdiBleSale implements Serializable {

	/**
	 * Bill key. The detail class YySysSaleorderB has a csaleid field of the same name for its
	 * lines.
	 */
	private String csaleid;
	private String vreceiptcode;//单据号
	private String dbilldate;//订单日期
	private String custname;//客户名称
	private String psnname;//业务员名称
	private String userName;//制单人名称
	/**
	 * Stored as text; no date format is checked here.
	 */
	private String dmakedate;//制单时间
	private String pk_preorder;//NC预订单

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

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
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

	public String getPk_preorder() {
		return pk_preorder;
	}

	/**
	 * Passing null puts the bill back in the state the class comment calls not yet generated.
	 */
	public void setPk_preorder(String pk_preorder) {
		this.pk_preorder = pk_preorder;
	}

}
