/*
 * Holds one record of text and numeric values as a mutable, serializable JavaBean. Alongside the
 * scalar fields it carries three more: a YyEdiBaseinfo created eagerly, a String array kept by
 * reference, and a boolean flag. The three constructors fill none, 23 or 39 of the 40 scalar
 * fields, and pkEdiBslId can be set only through its setter. Every accessor reads or writes one
 * field directly, with no validation, conversion or copying. The object's contents therefore
 * depend entirely on which constructor and setters the caller used, and in what order.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * Serialization uses a JVM-computed serialVersionUID because none is declared. Writing an instance
 * also serializes product, so YyEdiBaseinfo must be Serializable or writeObject throws
 * NotSerializableException.
 */
public class YyEdiBsl implements Serializable{
	/**
	 * No constructor sets pkEdiBslId, so it stays null until setPkEdiBslId is called.
	 */
	private String pkEdiBslId;
	/**
	 * interchangecontrolnum is a boxed Long and may be null; auto-unboxing its getter result
	 * without a check throws NullPointerException.
	 */
	private Long interchangecontrolnum;
	private String messagereleasenum;
	private String transactionpurposecode;
	private String horizonstartdate;
	private String horizonenddate;
	private String forecasttype;
	/**
	 * schedulequantity is a String, unlike the Double quantity fields below. Nothing parses it as
	 * a number, so any text is accepted.
	 */
	private String schedulequantity;
	private String issuedate;
	private String shipto;
	private String shipfrom;
	private String buyerpartnumber;
	private String purchaseordernum;
	private String unitdetail;
	private String contactexpeditor;
	private String contacttelephone;
	private String shipordeliverpattern;
	private String shipordeliverypatterntime;
	private String resourceauthorizationcodefi;
	private String resourcethroughdatefi;
	/**
	 * The fi and mi groups mirror each other field for field: authorization code, through date,
	 * quantity and start date. They are still stored independently, and nothing here relates the
	 * two groups or checks their dates as dates.
	 */
	private Double fiquantity;
	private String cumulativestartdatefi;
	private String resourceauthorizationcodemi;
	private String resourcethroughdatemi;
	private Double mtquantity;
	private String cumulativestartdatemi;
	private Double discretequantity;
	private String discreteshippeddate;
	private Double cumulativequantity;
	private String cumulativeshippeddate;
	private String shipperidentifyingnumber;
	private String forecastscheduletiming;
	private String forecastschedulewhen;
	private Double shipdiscretequantity;
	private Double shipcumulativequantity;
	private String creator;
	private String modifier;
	private String createtime;
	private String ts;
	/**
	 * dr is a boxed Short, unlike the primitive int in YyEdiBleSaleorderB. It is therefore null,
	 * not 0, after the no-argument and 23-argument constructors.
	 */
	private Short dr;
	
	/**
	 * The field initializer runs for every constructor, so each YyEdiBsl starts with its own
	 * non-null YyEdiBaseinfo. getProduct returns null only if setProduct later stores null.
	 */
	private YyEdiBaseinfo product = new YyEdiBaseinfo();
	/**
	 * lines starts null under every constructor, because no constructor takes it.
	 */
	private String[] lines;
	
	/**
	 * Every constructor leaves this false: the no-argument one assigns it explicitly, and the
	 * other two rely on the boolean default.
	 */
	private boolean haspc;
	
	/**
	 * After this constructor, product is the only non-null object field; all 40 scalar fields are
	 * null.
	 */
	public YyEdiBsl() {
		super();
		haspc=false;
	}
	
	
	
	/**
	 * Fills the 23 fields from interchangecontrolnum through cumulativequantity, skipping
	 * unitdetail through shipordeliverypatterntime. Those five fields stay null, as do the eleven
	 * from cumulativeshippeddate to dr and pkEdiBslId, 17 in all. Arguments are stored unchecked.
	 */
	public YyEdiBsl(Long interchangecontrolnum,
			String messagereleasenum, String transactionpurposecode,
			String horizonstartdate, String horizonenddate,
			String forecasttype, String schedulequantity, String issuedate,
			String shipto, String shipfrom, String buyerpartnumber,
			String purchaseordernum, String resourceauthorizationcodefi,
			String resourcethroughdatefi, Double fiquantity,
			String cumulativestartdatefi, String resourceauthorizationcodemi,
			String resourcethroughdatemi, Double mtquantity,
			String cumulativestartdatemi, Double discretequantity,
			String discreteshippeddate, Double cumulativequantity) {
		super();
		this.interchangecontrolnum = interchangecontrolnum;
		this.messagereleasenum = messagereleasenum;
		this.transactionpurposecode = transactionpurposecode;
		this.horizonstartdate = horizonstartdate;
		this.horizonenddate = horizonenddate;
		this.forecasttype = forecasttype;
		this.schedulequantity = schedulequantity;
		this.issuedate = issuedate;
		this.shipto = shipto;
		this.shipfrom = shipfrom;
		this.buyerpartnumber = buyerpartnumber;
		this.purchaseordernum = purchaseordernum;
		this.resourceauthorizationcodefi = resourceauthorizationcodefi;
		this.resourcethroughdatefi = resourcethroughdatefi;
		this.fiquantity = fiquantity;
		this.cumulativestartdatefi = cumulativestartdatefi;
		this.resourceauthorizationcodemi = resourceauthorizationcodemi;
		this.resourcethroughdatemi = resourcethroughdatemi;
		this.mtquantity = mtquantity;
		this.cumulativestartdatemi = cumulativestartdatemi;
		this.discretequantity = discretequantity;
		this.discreteshippeddate = discreteshippeddate;
		this.cumulativequantity = cumulativequantity;
	}


	/**
	 * Fills every scalar field except pkEdiBslId, 39 in all, in declaration order, and stores
	 * nulls as given. Its first twelve parameters match the 23-argument constructor and then
	 * diverge at unitdetail, so a positional call must line its arguments up with the intended
	 * overload.
	 */
	public YyEdiBsl(Long interchangecontrolnum,
			String messagereleasenum, String transactionpurposecode,
			String horizonstartdate, String horizonenddate,
			String forecasttype, String schedulequantity, String issuedate,
			String shipto, String shipfrom, String buyerpartnumber,
			String purchaseordernum, String unitdetail,
			String contactexpeditor, String contacttelephone,
			String shipordeliverpattern, String shipordeliverypatterntime,
			String resourceauthorizationcodefi, String resourcethroughdatefi,
			Double fiquantity, String cumulativestartdatefi,
			String resourceauthorizationcodemi, String resourcethroughdatemi,
			Double mtquantity, String cumulativestartdatemi,
			Double discretequantity, String discreteshippeddate,
			Double cumulativequantity, String cumulativeshippeddate,
			String shipperidentifyingnumber, String forecastscheduletiming,
			String forecastschedulewhen, Double shipdiscretequantity,
			Double shipcumulativequantity, String creator, String modifier,
			String createtime, String ts, Short dr) {
		super();
		this.interchangecontrolnum = interchangecontrolnum;
		this.messagereleasenum = messagereleasenum;
		this.transactionpurposecode = transactionpurposecode;
		this.horizonstartdate = horizonstartdate;
		this.horizonenddate = horizonenddate;
		this.forecasttype = forecasttype;
		this.schedulequantity = schedulequantity;
		this.issuedate = issuedate;
		this.shipto = shipto;
		this.shipfrom = shipfrom;
		this.buyerpartnumber = buyerpartnumber;
		this.purchaseordernum = purchaseordernum;
		this.unitdetail = unitdetail;
		this.contactexpeditor = contactexpeditor;
		this.contacttelephone = contacttelephone;
		this.shipordeliverpattern = shipordeliverpattern;
		this.shipordeliverypatterntime = shipordeliverypatterntime;
		this.resourceauthorizationcodefi = resourceauthorizationcodefi;
		this.resourcethroughdatefi = resourcethroughdatefi;
		this.fiquantity = fiquantity;
		this.cumulativestartdatefi = cumulativestartdatefi;
		this.resourceauthorizationcodemi = resourceauthorizationcodemi;
		this.resourcethroughdatemi = resourcethroughdatemi;
		this.mtquantity = mtquantity;
		this.cumulativestartdatemi = cumulativestartdatemi;
		this.discretequantity = discretequantity;
		this.discreteshippeddate = discreteshippeddate;
		this.cumulativequantity = cumulativequantity;
		this.cumulativeshippeddate = cumulativeshippeddate;
		this.shipperidentifyingnumber = shipperidentifyingnumber;
		this.forecastscheduletiming = forecastscheduletiming;
		this.forecastschedulewhen = forecastschedulewhen;
		this.shipdiscretequantity = shipdiscretequantity;
		this.shipcumulativequantity = shipcumulativequantity;
		this.creator = creator;
		this.modifier = modifier;
		this.createtime = createtime;
		this.ts = ts;
		this.dr = dr;
	}
	
	public String getPkEdiBslId() {
		return pkEdiBslId;
	}
	public void setPkEdiBslId(String pkEdiBslId) {
		this.pkEdiBslId = pkEdiBslId;
	}
	
	public Long getInterchangecontrolnum() {
		return interchangecontrolnum;
	}
	public void setInterchangecontrolnum(Long interchangecontrolnum) {
		this.interchangecontrolnum = interchangecontrolnum;
	}
	public String getMessagereleasenum() {
		return messagereleasenum;
	}
	
	public void setMessagereleasenum(String messagereleasenum) {
		this.messagereleasenum = messagereleasenum;
	}
	public String getTransactionpurposecode() {
		return transactionpurposecode;
	}
	public void setTransactionpurposecode(String transactionpurposecode) {
		this.transactionpurposecode = transactionpurposecode;
	}
	/**
	 * horizonstartdate and horizonenddate are independent Strings; nothing checks that the start
	 * comes before the end.
	 */
	public String getHorizonstartdate() {
		return horizonstartdate;
	}
	
	public void setHorizonstartdate(String horizonstartdate) {
		this.horizonstartdate = horizonstartdate;
	}
	public String getHorizonenddate() {
		return horizonenddate;
	}
	
	public void setHorizonenddate(String horizonenddate) {
		this.horizonenddate = horizonenddate;
	}
	public String getForecasttype() {
		return forecasttype;
	}
	
	public void setForecasttype(String forecasttype) {
		this.forecasttype = forecasttype;
	}
	public String getSchedulequantity() {
		return schedulequantity;
	}
	
	public void setSchedulequantity(String schedulequantity) {
		this.schedulequantity = schedulequantity;
	}
	public String getIssuedate() {
		return issuedate;
	}
	
	public void setIssuedate(String issuedate) {
		this.issuedate = issuedate;
	}
	public String getShipto() {
		return shipto;
	}
	
	public void setShipto(String shipto) {
		this.shipto = shipto;
	}
	public String getShipfrom() {
		return shipfrom;
	}
	
	public void setShipfrom(String shipfrom) {
		this.shipfrom = shipfrom;
	}
	public String getBuyerpartnumber() {
		return buyerpartnumber;
	}
	
	public void setBuyerpartnumber(String buyerpartnumber) {
		this.buyerpartnumber = buyerpartnumber;
	}
	public String getPurchaseordernum() {
		return purchaseordernum;
	}
	
	public void setPurchaseordernum(String purchaseordernum) {
		this.purchaseordernum = purchaseordernum;
	}
	public String getUnitdetail() {
		return unitdetail;
	}

	public void setUnitdetail(String unitdetail) {
		this.unitdetail = unitdetail;
	}
	public String getContactexpeditor() {
		return contactexpeditor;
	}

	public void setContactexpeditor(String contactexpeditor) {
		this.contactexpeditor = contactexpeditor;
	}
	public String getContacttelephone() {
		return contacttelephone;
	}

	public void setContacttelephone(String contacttelephone) {
		this.contacttelephone = contacttelephone;
	}
	public String getShipordeliverpattern() {
		return shipordeliverpattern;
	}

	public void setShipordeliverpattern(String shipordeliverpattern) {
		this.shipordeliverpattern = shipordeliverpattern;
	}
	public String getShipordeliverypatterntime() {
		return shipordeliverypatterntime;
	}

	public void setShipordeliverypatterntime(String shipordeliverypatterntime) {
		this.shipordeliverypatterntime = shipordeliverypatterntime;
	}
	public String getResourceauthorizationcodefi() {
		return resourceauthorizationcodefi;
	}
	
	public void setResourceauthorizationcodefi(String resourceauthorizationcodefi) {
		this.resourceauthorizationcodefi = resourceauthorizationcodefi;
	}
	public String getResourcethroughdatefi() {
		return resourcethroughdatefi;
	}
	
	public void setResourcethroughdatefi(String resourcethroughdatefi) {
		this.resourcethroughdatefi = resourcethroughdatefi;
	}
	public Double getFiquantity() {
		return fiquantity;
	}
	
	public void setFiquantity(Double fiquantity) {
		this.fiquantity = fiquantity;
	}
	public String getCumulativestartdatefi() {
		return cumulativestartdatefi;
	}
	
	public void setCumulativestartdatefi(String cumulativestartdatefi) {
		this.cumulativestartdatefi = cumulativestartdatefi;
	}
	public String getResourceauthorizationcodemi() {
		return resourceauthorizationcodemi;
	}
	
	public void setResourceauthorizationcodemi(String resourceauthorizationcodemi) {
		this.resourceauthorizationcodemi = resourceauthorizationcodemi;
	}
	public String getResourcethroughdatemi() {
		return resourcethroughdatemi;
	}
	
	public void setResourcethroughdatemi(String resourcethroughdatemi) {
		this.resourcethroughdatemi = resourcethroughdatemi;
	}
	public Double getMtquantity() {
		return mtquantity;
	}
	
	public void setMtquantity(Double mtquantity) {
		this.mtquantity = mtquantity;
	}
	public String getCumulativestartdatemi() {
		return cumulativestartdatemi;
	}
	
	public void setCumulativestartdatemi(String cumulativestartdatemi) {
		this.cumulativestartdatemi = cumulativestartdatemi;
	}
	public Double getDiscretequantity() {
		return discretequantity;
	}
	
	public void setDiscretequantity(Double discretequantity) {
		this.discretequantity = discretequantity;
	}
	public String getDiscreteshippeddate() {
		return discreteshippeddate;
	}
	
	public void setDiscreteshippeddate(String discreteshippeddate) {
		this.discreteshippeddate = discreteshippeddate;
	}
	public Double getCumulativequantity() {
		return cumulativequantity;
	}
	
	public void setCumulativequantity(Double cumulativequantity) {
		this.cumulativequantity = cumulativequantity;
	}
	public String getCumulativeshippeddate() {
		return cumulativeshippeddate;
	}

	public void setCumulativeshippeddate(String cumulativeshippeddate) {
		this.cumulativeshippeddate = cumulativeshippeddate;
	}
	public String getShipperidentifyingnumber() {
		return shipperidentifyingnumber;
	}

	public void setShipperidentifyingnumber(String shipperidentifyingnumber) {
		this.shipperidentifyingnumber = shipperidentifyingnumber;
	}
	public String getForecastscheduletiming() {
		return forecastscheduletiming;
	}

	public void setForecastscheduletiming(String forecastscheduletiming) {
		this.forecastscheduletiming = forecastscheduletiming;
	}
	public String getForecastschedulewhen() {
		return forecastschedulewhen;
	}

	public void setForecastschedulewhen(String forecastschedulewhen) {
		this.forecastschedulewhen = forecastschedulewhen;
	}
	public Double getShipdiscretequantity() {
		return shipdiscretequantity;
	}

	public void setShipdiscretequantity(Double shipdiscretequantity) {
		this.shipdiscretequantity = shipdiscretequantity;
	}
	public Double getShipcumulativequantity() {
		return shipcumulativequantity;
	}

	public void setShipcumulativequantity(Double shipcumulativequantity) {
		this.shipcumulativequantity = shipcumulativequantity;
	}
	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	/**
	 * ts and createtime are stored exactly as given; no timestamp is generated or refreshed by any
	 * setter or constructor.
	 */
	public String getTs() {
		return ts;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}
	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}
	/**
	 * Returns the held instance itself, so changes a caller makes to it show up in this object.
	 */
	public YyEdiBaseinfo getProduct() {
		return product;
	}

	/**
	 * Replaces the eagerly created instance; passing null makes later getProduct calls return
	 * null.
	 */
	public void setProduct(YyEdiBaseinfo product) {
		this.product = product;
	}
	/**
	 * Returns the stored array reference, not a copy, so a caller writing to its elements changes
	 * this object's array too.
	 */
	public String[] getLines() {
		return lines;
	}

	/**
	 * Stores the caller's array as is, so later changes the caller makes to that array are visible
	 * through getLines.
	 */
	public void setLines(String[] lines) {
		this.lines = lines;
	}
	/**
	 * Returns the flag as last set; after construction, only setHaspc changes it.
	 */
	public boolean getHaspc() {
		return haspc;
	}

	public void setHaspc(boolean haspc) {
		this.haspc = haspc;
	}

}
