/*
 * Table model for the outbound shipment rows (YyEdiBwlGeneralB) to export, with captions that are
 * the export file's column headers.
 */
package com.hb.applet.dataModel;

import com.hb.entity.YyEdiBwlGeneralB;

import java.util.List;

/**
 * EDI 出库单导出（CSV856）表格：列名即导出文件的列名，列序同 com.hb.bean.EdiBwl；第6列为发货单号（ASN）。
 */
public class EdiBwlTableModel extends CommonTableModel {

	/**
	 * Captions and property names pair by position across all 26 columns. UOM appears twice,
	 * reading uom and uom1. Both PackagingTypeCode columns read packingcode, and NetWeight reads
	 * vuserdef20.
	 */
	public EdiBwlTableModel(List<YyEdiBwlGeneralB> list) {
		super(list,
				"InterchangeControlNum,ASNCreationDateTime,ShipToGSDBCode,ShipFromGSDBCode,IntermediateConsigneeCode,MessagePurposeCode,ShipmentID,ShippedDateTime,GrossWeight,NetWeight,UOM,PackagingTypeCode,LadingQty,CarrierSCACCode,TransportationMethodCode,EquipmentDescCode,EquipmentNum,BillofLadingNum,PartNum,PurchaseOrderNum,ShippedQty,CumShippedQty,UOM,NumberofLoads,QtyPerLoad,PackagingTypeCode",
				"controlNum,creationDateTime,shipToGSDBCode,shipfromGSDBCode,consigneecode,purposecode,asn_no,shippedDateTime,grossWeight,vuserdef20,uom,packingcode,ladingqty,carriercode,transportationcode,equipmentcode,equipmentnum,packingListcode,invcode,purchaseOrderNum,noutnum,cumShippedQty,uom1,numberofloads,qtyperload,packingcode");
	}
}
