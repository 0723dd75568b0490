/*
 * Holds the header of one purchase order as a serializable bean: ids, codes, people and dates, all
 * as strings. Each field has a getter and setter with no logic between them. There is no explicit
 * constructor, so the default one leaves every field null until its setter runs.
 */
package com.hb.bean;

import java.io.Serializable;

/**采购订单
 * 	    corderid  			--采购订单id,
		vordercode  		--采购订单编号,
		dorderdate  		--制单时间(订单日期),
		cemployee   		--业务员(根据业务员名称转换为业务主键关联库查询),
		coperator   		--制单人,
		tmaketime    		--制单时间,
		tlastmaketime    	--最后修改时间,
		cauditpsn   		--审核人,
		dauditdate  		--审核日期,
		cvendorbase  		--到货供应商,
		bisreplenish	  	--是否补货单(Y是补货,N为否,空为否),
 */
public class TOrder implements Serializable {
	/**
	 * Fields have package access, so code in com.hb.bean can use them directly and skip the
	 * accessors.
	 */
	String	corderid;
	String	vordercode;
	/**
	 * All dates and times are strings with no enforced format, so ordering or comparing them
	 * depends on the text the caller stores.
	 */
	String	dorderdate;
	String	cemployee;
	String	coperator;
	String	tmaketime;
	String	tlastmaketime;
	String	cauditpsn;
	String	dauditdate;
	String	cvendorbase;//MERGE操作时使用隐藏字段   供应商ID
	/**
	 * breturn and bisreplenish are text flags; nothing here restricts them to Y or N, so empty,
	 * null and other values are kept as given.
	 */
	String  breturn;	  //是否是退货单
	String  bisreplenish;  //是否补货单
	String  pk_corp;		 //单位ID
	String  cbiztype;		 //业务类型
	String  cpurorganization;  //采购组织
	/**
	 * cgiveinvoicevendor is a separate field from cvendorbase, so the invoicing and arrival
	 * vendors can hold different values.
	 */
	String  cgiveinvoicevendor;//开票供应商
	String  crevisepsn;  //修改人
	String  drevisiondate; //修改时间
	
	
	public String getBreturn() {
		return breturn;
	}
	public void setBreturn(String breturn) {
		this.breturn = breturn;
	}
	public String getBisreplenish() {
		return bisreplenish;
	}
	public void setBisreplenish(String bisreplenish) {
		this.bisreplenish = bisreplenish;
	}
	public String getPk_corp() {
		return pk_corp;
	}
	/**
	 * The parameter is pkCorp, so the bare assignment writes pk_corp; the accessor names keep the
	 * underscore, giving a bean property named pk_corp.
	 */
	public void setPk_corp(String pkCorp) {
		pk_corp = pkCorp;
	}
	public String getCbiztype() {
		return cbiztype;
	}
	public void setCbiztype(String cbiztype) {
		this.cbiztype = cbiztype;
	}
	public String getCpurorganization() {
		return cpurorganization;
	}
	public void setCpurorganization(String cpurorganization) {
		this.cpurorganization = cpurorganization;
	}
	public String getCgiveinvoicevendor() {
		return cgiveinvoicevendor;
	}
	public void setCgiveinvoicevendor(String cgiveinvoicevendor) {
		this.cgiveinvoicevendor = cgiveinvoicevendor;
	}
	public String getCrevisepsn() {
		return crevisepsn;
	}
	public void setCrevisepsn(String crevisepsn) {
		this.crevisepsn = crevisepsn;
	}
	public String getDrevisiondate() {
		return drevisiondate;
	}
	public void setDrevisiondate(String drevisiondate) {
		this.drevisiondate = drevisiondate;
	}
	public String getCorderid() {
		return corderid;
	}
	public void setCorderid(String corderid) {
		this.corderid = corderid;
	}
	public String getVordercode() {
		return vordercode;
	}
	public void setVordercode(String vordercode) {
		this.vordercode = vordercode;
	}
	public String getDorderdate() {
		return dorderdate;
	}
	public void setDorderdate(String dorderdate) {
		this.dorderdate = dorderdate;
	}
	public String getCemployee() {
		return cemployee;
	}
	public void setCemployee(String cemployee) {
		this.cemployee = cemployee;
	}
	public String getCoperator() {
		return coperator;
	}
	public void setCoperator(String coperator) {
		this.coperator = coperator;
	}
	public String getTmaketime() {
		return tmaketime;
	}
	public void setTmaketime(String tmaketime) {
		this.tmaketime = tmaketime;
	}
	public String getTlastmaketime() {
		return tlastmaketime;
	}
	public void setTlastmaketime(String tlastmaketime) {
		this.tlastmaketime = tlastmaketime;
	}
	public String getCauditpsn() {
		return cauditpsn;
	}
	public void setCauditpsn(String cauditpsn) {
		this.cauditpsn = cauditpsn;
	}
	public String getDauditdate() {
		return dauditdate;
	}
	public void setDauditdate(String dauditdate) {
		this.dauditdate = dauditdate;
	}
	public String getCvendorbase() {
		return cvendorbase;
	}
	public void setCvendorbase(String cvendorbase) {
		this.cvendorbase = cvendorbase;
	}
	
}
