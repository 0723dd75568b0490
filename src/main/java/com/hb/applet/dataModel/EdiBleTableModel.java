/*
 * Read-only table model over imported EDI order rows (YyEdiBle), giving one column per import
 * field plus creator and creation time.
 */
package com.hb.applet.dataModel;

import com.hb.entity.YyEdiBle;

import java.util.List;

/**
 * EDI 订单（CSV862）表格：列依导入文件的列序，后接制单人、制单时间。只读。
 */
public class EdiBleTableModel extends CommonTableModel {

	/**
	 * The 32 captions (30 import fields, then 制单人 and 制单时间) pair by position with the 32 field
	 * names, so adding or moving a column means editing both strings at the same place.
	 */
	public EdiBleTableModel(List<YyEdiBle> list) {
		super(list,
				"InterchangeControlNum,MessageReleaseNum,MessageReleaseDate,MessagePurpose,ScheduleType,HorizonStartDate,HorizonEndDate,MessageReferenceNum,ShipToGSDBCode,ShipFromGSDBCode,IntermediateConsignee,PartNum,PurchaseOrderNum,DockCode,LineFeed,ReserveLineFeed,ContactName,ContactTelephone,LastReceivedASNNum,LastShippedQty,LastShippedDate,CumShippedQty,CumStartDate,CumEndDate,ForecastCumQty,ForecastNetQty,UOM,ForecastStatus,ForecastDate,ForecastTime,制单人,制单时间",
				"interchangecontrolnum,messagereleasenum,messagereleasedate,messagepurpose,scheduletype,horizonstartdate,horizonenddate,messagereferencenum,shiptogsdbcode,shipfromgsdbcode,intermediateconsignee,partnum,purchaseordernum,dockcode,linefeed,reservelinefeed,contactname,contacttelephone,lastreceivedasnnum,lastshippedqty,lastshippeddate,cumshippedqty,cumstartdate,cumenddate,forecastcumqty,forecastnetqty,uom,forecaststatus,forecastdate,forecasttime,creator,createtime");
	}

	/**
	 * Narrows the inherited list to YyEdiBle with an unchecked cast, so callers can loop over the
	 * rows without casting each one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<YyEdiBle> getList() {
		return super.getList();
	}
}
