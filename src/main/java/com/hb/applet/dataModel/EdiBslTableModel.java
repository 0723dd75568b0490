/*
 * Read-only table model over imported EDI delivery rows (YyEdiBsl), giving one column per import
 * field plus creator and creation time.
 */
package com.hb.applet.dataModel;

import com.hb.entity.YyEdiBsl;

import java.util.List;

/**
 * EDI 送货单（CSV830）表格：列依导入文件的列序，后接制单人、制单时间。只读。
 */
public class EdiBslTableModel extends CommonTableModel {

	/**
	 * There are 36 captions: 34 import fields, then 制单人 and 制单时间. The field-name string must list
	 * its names in that same order, because each caption shows the property at the same position;
	 * inserting a caption without its field name shifts every later column onto the wrong
	 * property.
	 */
	public EdiBslTableModel(List<YyEdiBsl> list) {
		super(list,
				"InterchangeControlNum,MessageReleaseNum,TransactionPurposeCode,HorizonStartDate,HorizonEndDate,ForecastType,ScheduleQuantity,IssueDate,ShipTo,ShipFrom,BuyerPartNumber,PurchaseOrderNum,UnitDetail,ContactExpeditor,ContactTelephone,ShipOrDeliverPattern,ShipOrDeliveryPatternTime,ResourceAuthorizationCodeFI,ResourceThroughDateFI,FIQuantity,CumulativeStartDateFI,ResourceAuthorizationCodeMT,ResourceThroughDateMT,MTQuantity,CumulativeStartDateMT,DiscreteQuantity,DiscreteShippedDate,CumulativeQuantity,CumulativeShippedDate,ShipperIdentifyingNumber,ForecastScheduleTiming,ForecastScheduleWhen,ShipDiscreteQuantity,ShipCumulativeQuantity,制单人,制单时间",
				"interchangecontrolnum,messagereleasenum,transactionpurposecode,horizonstartdate,horizonenddate,forecasttype,schedulequantity,issuedate,shipto,shipfrom,buyerpartnumber,purchaseordernum,unitdetail,contactexpeditor,contacttelephone,shipordeliverpattern,shipordeliverypatterntime,resourceauthorizationcodefi,resourcethroughdatefi,fiquantity,cumulativestartdatefi,resourceauthorizationcodemi,resourcethroughdatemi,mtquantity,cumulativestartdatemi,discretequantity,discreteshippeddate,cumulativequantity,cumulativeshippeddate,shipperidentifyingnumber,forecastscheduletiming,forecastschedulewhen,shipdiscretequantity,shipcumulativequantity,creator,createtime");
	}

	/**
	 * Narrows the inherited list to YyEdiBsl with an unchecked cast, so callers can read the rows
	 * as typed records.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<YyEdiBsl> getList() {
		return super.getList();
	}
}
