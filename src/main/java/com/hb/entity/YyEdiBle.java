/*
 * Holds one EDI order row as plain fields. These cover message header data, ship-to and ship-from
 * codes, the part and its order, and contact details. They also cover the last and cumulative
 * shipment figures, the cumulative and net forecast quantities with their unit, status and date,
 * and the creator and create time. Every accessor is a plain get/set pair, so values are kept
 * exactly as set, with no parsing, conversion or checks.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * EDI 订单（CSV862 的一行）：一个零件在一个发布号下的需求预测。
 */
public class YyEdiBle implements Serializable {
	/**
	 * The key is a string and, unlike the other fields, is named in camel case, so its accessors
	 * are getPkEdiBleId and setPkEdiBleId.
	 */
	private String pkEdiBleId;
	/**
	 * The only Long field. It is boxed, so it can be null, and unboxing a null one into a long
	 * throws NullPointerException.
	 */
	private Long interchangecontrolnum;
	private String messagereleasenum;
	/**
	 * Dates here are Strings, so no format is enforced. Comparing two of them as text gives date
	 * order only when both use the same zero-padded, year-first layout.
	 */
	private String messagereleasedate;
	private String messagepurpose;
	private String scheduletype;
	/**
	 * The horizon start and end are stored separately as given, and nothing here checks that the
	 * start comes before the end.
	 */
	private String horizonstartdate;
	private String horizonenddate;
	private String messagereferencenum;
	/**
	 * The ship-to, ship-from and intermediate consignee fields are plain strings, stored as given
	 * with no lookup or validation.
	 */
	private String shiptogsdbcode;
	private String shipfromgsdbcode;
	private String intermediateconsignee;
	private String partnum;
	private String purchaseordernum;
	private String dockcode;
	private String linefeed;
	private String reservelinefeed;
	/**
	 * The telephone is a String, so leading zeros and separators stay exactly as given.
	 */
	private String contactname;
	private String contacttelephone;
	private String lastreceivedasnnum;
	/**
	 * Quantities are boxed Doubles, so an absent one is null, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Double lastshippedqty;
	private String lastshippeddate;
	private Double cumshippedqty;
	/**
	 * Like the horizon pair, the cum start and end dates are two independent strings with no
	 * ordering check.
	 */
	private String cumstartdate;
	private String cumenddate;
	/**
	 * The cumulative and net forecast quantities are set independently, and neither is derived
	 * from the other here.
	 */
	private Double forecastcumqty;
	private Double forecastnetqty;
	private String uom;
	private String forecaststatus;
	/**
	 * Forecast date and time are separate strings, so ordering forecasts by moment needs both
	 * fields together.
	 */
	private String forecastdate;
	private String forecasttime;
	/**
	 * creator and createtime are plain strings too, and nothing here fills them automatically.
	 */
	private String creator;
	private String createtime;

	public String getPkEdiBleId() {
		return pkEdiBleId;
	}

	public void setPkEdiBleId(String pkEdiBleId) {
		this.pkEdiBleId = pkEdiBleId;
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

	public String getMessagereleasedate() {
		return messagereleasedate;
	}

	public void setMessagereleasedate(String messagereleasedate) {
		this.messagereleasedate = messagereleasedate;
	}

	public String getMessagepurpose() {
		return messagepurpose;
	}

	public void setMessagepurpose(String messagepurpose) {
		this.messagepurpose = messagepurpose;
	}

	public String getScheduletype() {
		return scheduletype;
	}

	public void setScheduletype(String scheduletype) {
		this.scheduletype = scheduletype;
	}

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

	public String getMessagereferencenum() {
		return messagereferencenum;
	}

	public void setMessagereferencenum(String messagereferencenum) {
		this.messagereferencenum = messagereferencenum;
	}

	public String getShiptogsdbcode() {
		return shiptogsdbcode;
	}

	public void setShiptogsdbcode(String shiptogsdbcode) {
		this.shiptogsdbcode = shiptogsdbcode;
	}

	public String getShipfromgsdbcode() {
		return shipfromgsdbcode;
	}

	public void setShipfromgsdbcode(String shipfromgsdbcode) {
		this.shipfromgsdbcode = shipfromgsdbcode;
	}

	public String getIntermediateconsignee() {
		return intermediateconsignee;
	}

	public void setIntermediateconsignee(String intermediateconsignee) {
		this.intermediateconsignee = intermediateconsignee;
	}

	public String getPartnum() {
		return partnum;
	}

	public void setPartnum(String partnum) {
		this.partnum = partnum;
	}

	public String getPurchaseordernum() {
		return purchaseordernum;
	}

	public void setPurchaseordernum(String purchaseordernum) {
		this.purchaseordernum = purchaseordernum;
	}

	public String getDockcode() {
		return dockcode;
	}

	public void setDockcode(String dockcode) {
		this.dockcode = dockcode;
	}

	public String getLinefeed() {
		return linefeed;
	}

	public void setLinefeed(String linefeed) {
		this.linefeed = linefeed;
	}

	public String getReservelinefeed() {
		return reservelinefeed;
	}

	public void setReservelinefeed(String reservelinefeed) {
		this.reservelinefeed = reservelinefeed;
	}

	public String getContactname() {
		return contactname;
	}

	public void setContactname(String contactname) {
		this.contactname = contactname;
	}

	public String getContacttelephone() {
		return contacttelephone;
	}

	public void setContacttelephone(String contacttelephone) {
		this.contacttelephone = contacttelephone;
	}

	public String getLastreceivedasnnum() {
		return lastreceivedasnnum;
	}

	public void setLastreceivedasnnum(String lastreceivedasnnum) {
		this.lastreceivedasnnum = lastreceivedasnnum;
	}

	public Double getLastshippedqty() {
		return lastshippedqty;
	}

	public void setLastshippedqty(Double lastshippedqty) {
		this.lastshippedqty = lastshippedqty;
	}

	public String getLastshippeddate() {
		return lastshippeddate;
	}

	public void setLastshippeddate(String lastshippeddate) {
		this.lastshippeddate = lastshippeddate;
	}

	public Double getCumshippedqty() {
		return cumshippedqty;
	}

	public void setCumshippedqty(Double cumshippedqty) {
		this.cumshippedqty = cumshippedqty;
	}

	public String getCumstartdate() {
		return cumstartdate;
	}

	public void setCumstartdate(String cumstartdate) {
		this.cumstartdate = cumstartdate;
	}

	public String getCumenddate() {
		return cumenddate;
	}

	public void setCumenddate(String cumenddate) {
		this.cumenddate = cumenddate;
	}

	public Double getForecastcumqty() {
		return forecastcumqty;
	}

	public void setForecastcumqty(Double forecastcumqty) {
		this.forecastcumqty = forecastcumqty;
	}

	public Double getForecastnetqty() {
		return forecastnetqty;
	}

	public void setForecastnetqty(Double forecastnetqty) {
		this.forecastnetqty = forecastnetqty;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}

	public String getForecaststatus() {
		return forecaststatus;
	}

	public void setForecaststatus(String forecaststatus) {
		this.forecaststatus = forecaststatus;
	}

	public String getForecastdate() {
		return forecastdate;
	}

	public void setForecastdate(String forecastdate) {
		this.forecastdate = forecastdate;
	}

	public String getForecasttime() {
		return forecasttime;
	}

	public void setForecasttime(String forecasttime) {
		this.forecasttime = forecasttime;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
}
