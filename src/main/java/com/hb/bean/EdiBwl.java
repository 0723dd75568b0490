/*
 * Holds one flattened shipment record as plain serializable state. A single 26-argument
 * constructor fills every field in one call, and a getter and setter pair then reads or replaces
 * each field on its own. Shipment-level values (control number, parties, dates, weights, carrier
 * and equipment) sit beside line-level values (part, purchase order and quantities) in the same
 * object, so one instance carries both together. No method validates, converts or derives
 * anything, so the getters return exactly what was passed in.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id and makes instances serialized before the change
 * unreadable.
 */
public class EdiBwl implements Serializable{

	 /**
	  * This is the only Long field. Because it is boxed, a null control number is accepted and
	  * returned unchanged.
	  */
	 private  Long interchangecontrolnum;       
	 /**
	  * Date and time values are kept as String, so their format is whatever the caller supplies,
	  * and nothing here parses or orders them.
	  */
	 private  String asnCreationDateTime;               
	 private  String shipToGSDBCode ;             
	 private  String shipFromGSDBCode   ;         
	 private  String intermediateConsigneeCode ;  
	 private  String messagePurposeCode ;        
	 private  String shipmentID    ;             
	 private  String shippedDateTime   ;         
	 /**
	  * The weights are Strings while the quantities further down are Double or Integer, so any
	  * arithmetic on a weight needs an explicit parse by the caller.
	  */
	 private  String grossWeight     ;           
	 private  String netWeight      ; 
	 /**
	  * uom and uom1, like packagingTypeCode and packagingTypeCode1, are independent fields. The
	  * constructor takes uom as its eleventh argument and uom1 as its twenty-third, and nothing
	  * copies one into the other.
	  */
	 private  String uom       ;                 
	 private  String packagingTypeCode;          
	 private  Integer ladingQty ;                   
	 private  String carrierSCACCode ;           
	 private  String transportationMethodCode ;  
	 private  String equipmentDescCode ;        
	 private  String equipmentNum;              
	 private  String billofLadingNum    ;          
	 private  String partNum    ;               
	 private  String purchaseOrderNum     ;           
	 /**
	  * shippedQty and cumShippedQty are stored as given, and the class keeps no relation between
	  * them. A cumulative value below the single shipment value is therefore not rejected here.
	  */
	 private  Double shippedQty     ;           
	 private  Double cumShippedQty       ;        
	 private  String uom1       ;                
	 /**
	  * numberofLoads and qtyPerLoad are not multiplied or checked against shippedQty. For example,
	  * 3 loads of 40.0 next to a shippedQty of 100.0 is held as is.
	  */
	 private  Integer numberofLoads     ;           
	 private  Double qtyPerLoad       ;           
	 private  String packagingTypeCode1 ; 
	
	/**
	 * Arguments are assigned purely by position, and many neighbouring parameters share the type
	 * String. Swapping two of them, such as shipToGSDBCode and shipFromGSDBCode, still compiles
	 * and silently stores values in the wrong fields. There is no no-argument constructor, so code
	 * that builds instances reflectively without arguments cannot create this type.
	 */
	public EdiBwl(Long interchangecontrolnum,String asnCreationDateTime,
			String shipToGSDBCode,String shipFromGSDBCode,
			String intermediateConsigneeCode,String messagePurposeCode,
			String shipmentID,String shippedDateTime,String grossWeight,
			String netWeight,String uom,String packagingTypeCode,
			Integer ladingQty,String carrierSCACCode,String transportationMethodCode,
			String equipmentDescCode,String equipmentNum,String billofLadingNum,
			String partNum,String purchaseOrderNum,Double shippedQty,
			Double cumShippedQty,String uom1,Integer numberofLoads,
			Double qtyPerLoad,String packagingTypeCode1)
	{
		// Calls Object's constructor explicitly; the compiler would insert the same call if this
		// line were removed.
		super();
		this.interchangecontrolnum=interchangecontrolnum;
		this.asnCreationDateTime=asnCreationDateTime;
		this.shipToGSDBCode=shipToGSDBCode;
		this.shipFromGSDBCode=shipFromGSDBCode;
		this.intermediateConsigneeCode=intermediateConsigneeCode;
		this.messagePurposeCode=messagePurposeCode;
		this.shipmentID=shipmentID;
		this.shippedDateTime=shippedDateTime;
		this.grossWeight=grossWeight;
		this.netWeight=netWeight;
		this.uom=uom;
		this.packagingTypeCode=packagingTypeCode;
		this.ladingQty=ladingQty;
		this.carrierSCACCode=carrierSCACCode;
		this.transportationMethodCode=transportationMethodCode;
		this.equipmentDescCode=equipmentDescCode;
		this.equipmentNum=equipmentNum;
		this.billofLadingNum=billofLadingNum;
		this.partNum=partNum;
		this.purchaseOrderNum=purchaseOrderNum;
		this.shippedQty=shippedQty;
		this.cumShippedQty=cumShippedQty;
		this.uom1=uom1;
		this.numberofLoads=numberofLoads;
		this.qtyPerLoad=qtyPerLoad;
		this.packagingTypeCode1=packagingTypeCode1;
	}

	/**
	 * Each accessor below reads or writes its single field directly, with no copying, null check
	 * or effect on other fields.
	 */
	public Long getInterchangecontrolnum() {
		return interchangecontrolnum;
	}

	public void setInterchangecontrolnum(Long interchangecontrolnum) {
		this.interchangecontrolnum = interchangecontrolnum;
	}

	public String getAsnCreationDateTime() {
		return asnCreationDateTime;
	}

	public void setAsnCreationDateTime(String asnCreationDateTime) {
		this.asnCreationDateTime = asnCreationDateTime;
	}

	public String getShipToGSDBCode() {
		return shipToGSDBCode;
	}

	public void setShipToGSDBCode(String shipToGSDBCode) {
		this.shipToGSDBCode = shipToGSDBCode;
	}

	public String getShipFromGSDBCode() {
		return shipFromGSDBCode;
	}

	public void setShipFromGSDBCode(String shipFromGSDBCode) {
		this.shipFromGSDBCode = shipFromGSDBCode;
	}

	public String getIntermediateConsigneeCode() {
		return intermediateConsigneeCode;
	}

	public void setIntermediateConsigneeCode(String intermediateConsigneeCode) {
		this.intermediateConsigneeCode = intermediateConsigneeCode;
	}

	public String getMessagePurposeCode() {
		return messagePurposeCode;
	}

	public void setMessagePurposeCode(String messagePurposeCode) {
		this.messagePurposeCode = messagePurposeCode;
	}

	public String getShipmentID() {
		return shipmentID;
	}

	public void setShipmentID(String shipmentID) {
		this.shipmentID = shipmentID;
	}

	public String getShippedDateTime() {
		return shippedDateTime;
	}

	public void setShippedDateTime(String shippedDateTime) {
		this.shippedDateTime = shippedDateTime;
	}

	public String getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(String grossWeight) {
		this.grossWeight = grossWeight;
	}

	public String getNetWeight() {
		return netWeight;
	}

	public void setNetWeight(String netWeight) {
		this.netWeight = netWeight;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}

	public String getPackagingTypeCode() {
		return packagingTypeCode;
	}

	public void setPackagingTypeCode(String packagingTypeCode) {
		this.packagingTypeCode = packagingTypeCode;
	}

	public Integer getLadingQty() {
		return ladingQty;
	}

	public void setLadingQty(Integer ladingQty) {
		this.ladingQty = ladingQty;
	}

	public String getCarrierSCACCode() {
		return carrierSCACCode;
	}

	public void setCarrierSCACCode(String carrierSCACCode) {
		this.carrierSCACCode = carrierSCACCode;
	}

	public String getTransportationMethodCode() {
		return transportationMethodCode;
	}

	public void setTransportationMethodCode(String transportationMethodCode) {
		this.transportationMethodCode = transportationMethodCode;
	}

	public String getEquipmentDescCode() {
		return equipmentDescCode;
	}

	public void setEquipmentDescCode(String equipmentDescCode) {
		this.equipmentDescCode = equipmentDescCode;
	}

	public String getEquipmentNum() {
		return equipmentNum;
	}

	public void setEquipmentNum(String equipmentNum) {
		this.equipmentNum = equipmentNum;
	}

	public String getBillofLadingNum() {
		return billofLadingNum;
	}

	public void setBillofLadingNum(String billofLadingNum) {
		this.billofLadingNum = billofLadingNum;
	}

	public String getPartNum() {
		return partNum;
	}

	public void setPartNum(String partNum) {
		this.partNum = partNum;
	}

	public String getPurchaseOrderNum() {
		return purchaseOrderNum;
	}

	public void setPurchaseOrderNum(String purchaseOrderNum) {
		this.purchaseOrderNum = purchaseOrderNum;
	}

	public Double getShippedQty() {
		return shippedQty;
	}

	public void setShippedQty(Double shippedQty) {
		this.shippedQty = shippedQty;
	}

	public Double getCumShippedQty() {
		return cumShippedQty;
	}

	public void setCumShippedQty(Double cumShippedQty) {
		this.cumShippedQty = cumShippedQty;
	}

	public String getUom1() {
		return uom1;
	}

	public void setUom1(String uom1) {
		this.uom1 = uom1;
	}

	public Integer getNumberofLoads() {
		return numberofLoads;
	}

	public void setNumberofLoads(Integer numberofLoads) {
		this.numberofLoads = numberofLoads;
	}

	public Double getQtyPerLoad() {
		return qtyPerLoad;
	}

	public void setQtyPerLoad(Double qtyPerLoad) {
		this.qtyPerLoad = qtyPerLoad;
	}

	public String getPackagingTypeCode1() {
		return packagingTypeCode1;
	}

	public void setPackagingTypeCode1(String packagingTypeCode1) {
		this.packagingTypeCode1 = packagingTypeCode1;
	}

}
