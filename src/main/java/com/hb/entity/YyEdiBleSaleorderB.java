/*
 * Holds one sale-order line as a mutable, serializable JavaBean. It has a no-argument constructor,
 * a longer constructor that fills only some of the fields, and a public getter and setter for
 * every field. Any field the constructor does not take can be filled only through its setter, so
 * what a caller reads back depends on which setters ran before. No method computes, validates or
 * copies a value: each accessor reads or writes exactly one field and does nothing else.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and instances serialized before the change then fail to
 * deserialize.
 */
public class YyEdiBleSaleorderB implements Serializable{

	private String corderBid;	
	private String csaleid;
	private String cinvbasdocid;
	private String invcode;
	private String cinventoryid;
	/**
	 * The numeric fields here and below are boxed Double, so each one is null until it is set. A
	 * caller that unboxes a getter result into a primitive double gets a NullPointerException in
	 * that case.
	 */
	private Double nnumber;
	private Double nprice;
	/**
	 * nsummny is stored on its own: nothing here derives it from nnumber and nprice or checks that
	 * the three agree. Calling one of their setters leaves the other two unchanged.
	 */
	private Double nsummny;
	private String invname;
	private String invspec;
	private String invtype;
	private String cassistunit;
	private java.lang.Double approvalnum;
	private java.lang.String apprstate;
	private java.lang.String capproveid;
	private java.lang.String capprovecode;
	private java.lang.String capprovename;
	/**
	 * Dates and timestamps such as dapprovedate and ts are plain Strings, and no format is parsed
	 * or enforced anywhere in the class.
	 */
	private java.lang.String dapprovedate;
	private java.lang.String ccurrencytypeid;
	private java.lang.String cordercorpid;
	private java.lang.String cquoteunitid;
	private java.lang.String crecaddrnodeid;
	private java.lang.String creceiptareaid;
	private java.lang.String creceiptcorpid;
	private java.lang.String csinventoryid;
	private java.lang.String cunitid;
	/**
	 * dr is a primitive int, unlike the boxed numbers around it, so it can never be null and reads
	 * 0 when it has not been set.
	 */
	private int dr;
	private java.lang.Double ndiscountrate;	
	private java.lang.Double nitemdiscountrate;	
	private java.lang.Double ntaxrate;
	private java.lang.Double nexchangeotobrate;	
	private java.lang.Double norgnlcurtaxprice;
	private java.lang.String pk_corp;	
	private java.lang.String ts;
	private java.lang.String vpricecalproc;	
	private java.lang.String vreceiveaddress;
	private java.lang.Double unitweight;	
	private java.lang.String shiptogsdbcode;
	private java.lang.String shipfromgsdbcode;
	private java.lang.Double forecastcumqty;	
	private java.lang.String basecode;
	
	/**
	 * Leaves every field at its Java default: null for the object fields and 0 for dr.
	 */
	public YyEdiBleSaleorderB() {
		super();
	}
	public String getCorderBid() {
		return corderBid;
	}
	
	/**
	 * Sets 19 of the 41 fields: the first twelve, corderBid through cassistunit, then approvalnum
	 * through dapprovedate, then basecode. The 22 fields declared from ccurrencytypeid to
	 * forecastcumqty, dr among them, keep their defaults and can be filled only through setters.
	 * Arguments are stored as passed with no null checks, so a null Double passed here stays null.
	 */
	public YyEdiBleSaleorderB(String corderBid, String csaleid,
			String cinvbasdocid, String invcode, String cinventoryid, Double nnumber,
			Double nprice, Double nsummny, String invname, String invspec,
			String invtype, String cassistunit,
			Double approvalnum, String apprstate, String capproveid,
			String capprovecode, String capprovename, String dapprovedate,
			String basecode
		) {
		super();
		this.corderBid = corderBid;
		this.csaleid = csaleid;
		this.cinvbasdocid = cinvbasdocid;
		this.invcode = invcode;
		this.cinventoryid = cinventoryid;
		this.nnumber = nnumber;
		this.nprice = nprice;
		this.nsummny = nsummny;
		this.invname = invname;
		this.invspec = invspec;
		this.invtype = invtype;
		this.cassistunit = cassistunit;
		this.approvalnum = approvalnum;
		this.apprstate = apprstate;
		this.capproveid = capproveid;
		this.capprovecode = capprovecode;
		this.capprovename = capprovename;
		this.dapprovedate = dapprovedate;
		this.basecode = basecode;
	}
	public void setCorderBid(String corderBid) {
		this.corderBid = corderBid;
	}
	public String getCsaleid() {
		return csaleid;
	}
	
	public void setCsaleid(String csaleid) {
		this.csaleid = csaleid;
	}
	public String getCinvbasdocid() {
		return cinvbasdocid;
	}
	
	public void setCinvbasdocid(String cinvbasdocid) {
		this.cinvbasdocid = cinvbasdocid;
	}
	public String getCinventoryid() {
		return cinventoryid;
	}
	
	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}
	/**
	 * Returns the stored reference unchanged; because both the constructor and the setter accept
	 * null, arithmetic on the result needs a null check first.
	 */
	public Double getNnumber() {
		return nnumber;
	}
	
	public void setNnumber(Double nnumber) {
		this.nnumber = nnumber;
	}
	public Double getNprice() {
		return nprice;
	}
	
	public void setNprice(Double nprice) {
		this.nprice = nprice;
	}
	public Double getNsummny() {
		return nsummny;
	}
	
	public void setNsummny(Double nsummny) {
		this.nsummny = nsummny;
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
	public String getInvcode() {
		return invcode;
	}
	
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}
	public Double getApprovalnum() {
		return approvalnum;
	}
	public void setApprovalnum(Double approvalnum) {
		this.approvalnum = approvalnum;
	}
	public String getApprstate() {
		return apprstate;
	}
	public void setApprstate(String apprstate) {
		this.apprstate = apprstate;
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
	public String getDapprovedate() {
		return dapprovedate;
	}
	public void setDapprovedate(String dapprovedate) {
		this.dapprovedate = dapprovedate;
	}
	public String getCcurrencytypeid() {
		return ccurrencytypeid;
	}
	public void setCcurrencytypeid(String ccurrencytypeid) {
		this.ccurrencytypeid = ccurrencytypeid;
	}
	public String getCordercorpid() {
		return cordercorpid;
	}
	public void setCordercorpid(String cordercorpid) {
		this.cordercorpid = cordercorpid;
	}
	public String getCquoteunitid() {
		return cquoteunitid;
	}
	public void setCquoteunitid(String cquoteunitid) {
		this.cquoteunitid = cquoteunitid;
	}
	public String getCrecaddrnodeid() {
		return crecaddrnodeid;
	}
	public void setCrecaddrnodeid(String crecaddrnodeid) {
		this.crecaddrnodeid = crecaddrnodeid;
	}
	public String getCreceiptareaid() {
		return creceiptareaid;
	}
	public void setCreceiptareaid(String creceiptareaid) {
		this.creceiptareaid = creceiptareaid;
	}
	public String getCreceiptcorpid() {
		return creceiptcorpid;
	}
	public void setCreceiptcorpid(String creceiptcorpid) {
		this.creceiptcorpid = creceiptcorpid;
	}
	public String getCsinventoryid() {
		return csinventoryid;
	}
	public void setCsinventoryid(String csinventoryid) {
		this.csinventoryid = csinventoryid;
	}
	public String getCunitid() {
		return cunitid;
	}
	public void setCunitid(String cunitid) {
		this.cunitid = cunitid;
	}
	public int getDr() {
		return dr;
	}
	/**
	 * Accepts any int, including negative values; no range is checked.
	 */
	public void setDr(int dr) {
		this.dr = dr;
	}
	public java.lang.Double getNdiscountrate() {
		return ndiscountrate;
	}
	public void setNdiscountrate(java.lang.Double ndiscountrate) {
		this.ndiscountrate = ndiscountrate;
	}
	public java.lang.Double getNitemdiscountrate() {
		return nitemdiscountrate;
	}
	public void setNitemdiscountrate(java.lang.Double nitemdiscountrate) {
		this.nitemdiscountrate = nitemdiscountrate;
	}
	public java.lang.Double getNtaxrate() {
		return ntaxrate;
	}
	public void setNtaxrate(java.lang.Double ntaxrate) {
		this.ntaxrate = ntaxrate;
	}
	public java.lang.Double getNexchangeotobrate() {
		return nexchangeotobrate;
	}
	public void setNexchangeotobrate(java.lang.Double nexchangeotobrate) {
		this.nexchangeotobrate = nexchangeotobrate;
	}
	public java.lang.Double getNorgnlcurtaxprice() {
		return norgnlcurtaxprice;
	}
	public void setNorgnlcurtaxprice(java.lang.Double norgnlcurtaxprice) {
		this.norgnlcurtaxprice = norgnlcurtaxprice;
	}
	public java.lang.String getPk_corp() {
		return pk_corp;
	}
	public void setPk_corp(java.lang.String pk_corp) {
		this.pk_corp = pk_corp;
	}
	public java.lang.String getTs() {
		return ts;
	}
	public void setTs(java.lang.String ts) {
		this.ts = ts;
	}
	public java.lang.String getVpricecalproc() {
		return vpricecalproc;
	}
	public void setVpricecalproc(java.lang.String vpricecalproc) {
		this.vpricecalproc = vpricecalproc;
	}
	public java.lang.String getVreceiveaddress() {
		return vreceiveaddress;
	}
	public void setVreceiveaddress(java.lang.String vreceiveaddress) {
		this.vreceiveaddress = vreceiveaddress;
	}
	public java.lang.Double getUnitweight() {
		return unitweight;
	}
	public void setUnitweight(java.lang.Double unitweight) {
		this.unitweight = unitweight;
	}
	public java.lang.String getShiptogsdbcode() {
		return shiptogsdbcode;
	}
	public void setShiptogsdbcode(java.lang.String shiptogsdbcode) {
		this.shiptogsdbcode = shiptogsdbcode;
	}
	public java.lang.String getShipfromgsdbcode() {
		return shipfromgsdbcode;
	}
	public void setShipfromgsdbcode(java.lang.String shipfromgsdbcode) {
		this.shipfromgsdbcode = shipfromgsdbcode;
	}
	public java.lang.Double getForecastcumqty() {
		return forecastcumqty;
	}
	public void setForecastcumqty(java.lang.Double forecastcumqty) {
		this.forecastcumqty = forecastcumqty;
	}

	/**
	 * basecode is declared after forecastcumqty, yet it is the last argument of the long
	 * constructor. That makes it the only field outside the first eighteen that a constructor call
	 * fills.
	 */
	public java.lang.String getBasecode() {
		return basecode;
	}
	public void setBasecode(java.lang.String basecode) {
		this.basecode = basecode;
	}
	
	
}
