/*
 * Holds one record of packing and load values: package code, lading quantity, carrier, transport
 * and equipment codes, load count, quantity per load, packing list and bill code. It also holds
 * the cgeneralhid and cgeneralbid values and a separate pkEdiBwlId. Most values arrive together
 * through the 12-argument constructor or through init, which assign the same fields in the same
 * order. They are then read or changed one at a time through the getters and setters. Serializable
 * lets instances pass through standard Java object serialization.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyEdiBwl implements Serializable {
    /**
     * Only setPkEdiBwlId writes this field. Neither the 12-argument constructor nor init assigns
     * it, so it is null after construction and keeps its value across init calls.
     */
    private String pkEdiBwlId;

    private String cgeneralhid;

    private String cgeneralbid;
    // 包装编码
    private String packingcode;
    //运输包装数量
    private Integer ladingqty;

    private String carriercode;
 
    private String transportationcode;
  // 设备代码
    private String equipmentcode;
  // 设备编码
    private String equipmentnum;
  // 装载次数
    private Integer numberofloads;
  // 每次装载数量
    private Double qtyperload;
  // 发送时间
    private String shippeddatetime;
  // 装箱单
    private String packingListcode;
  // 销售订单号
    private String vbillcode;
  
    /**
     * Leaves every field null. Fill it with init or the setters before reading. The numeric
     * getters return boxed values, which throw NullPointerException if unboxed while still null.
     */
    public YyEdiBwl() {
    }

    /**
     * Arguments are assigned by position. Ten of the twelve parameters are String, so swapping two
     * of them still compiles but stores the values in the wrong fields. packingListcode and
     * vbillcode come after qtyperload.
     */
    public YyEdiBwl(String cgeneralhid, String cgeneralbid, String packingcode, Integer ladingqty, 
    		String carriercode, String transportationcode, String equipmentcode, String equipmentnum, Integer numberofloads, 
    		Double qtyperload,String packingListcode, String vbillcode) {
        this.cgeneralhid = cgeneralhid;
        this.cgeneralbid = cgeneralbid;
        this.packingcode = packingcode;
        this.ladingqty = ladingqty;
        this.carriercode = carriercode;
        this.transportationcode = transportationcode;
        this.equipmentcode = equipmentcode;
        this.equipmentnum = equipmentnum;
        this.numberofloads = numberofloads;
        this.qtyperload = qtyperload;
        this.packingListcode = packingListcode;
        this.vbillcode = vbillcode;
    }
    
    /**
     * Overwrites all twelve fields the constructor sets, and writes null wherever null is passed,
     * so a caller that wants to keep an earlier value must pass it back in. pkEdiBwlId and
     * shippeddatetime are left as they were.
     */
    public void init(String cgeneralhid, String cgeneralbid, String packingcode, Integer ladingqty, 
    		String carriercode, String transportationcode, String equipmentcode, String equipmentnum, 
    		Integer numberofloads,Double qtyperload,String packingListcode, String vbillcode){
    	this.cgeneralhid = cgeneralhid;
        this.cgeneralbid = cgeneralbid;
        this.packingcode = packingcode;
        this.ladingqty = ladingqty;
        this.carriercode = carriercode;
        this.transportationcode = transportationcode;
        this.equipmentcode = equipmentcode;
        this.equipmentnum = equipmentnum;
        this.numberofloads = numberofloads;
        this.qtyperload = qtyperload;
        this.packingListcode = packingListcode;
        this.vbillcode = vbillcode;
    }

    public String getPkEdiBwlId() {
        return pkEdiBwlId;
    }

    public void setPkEdiBwlId(String pkEdiBwlId) {
        this.pkEdiBwlId = pkEdiBwlId;
    }

    public String getCgeneralhid() {
        return cgeneralhid;
    }

    public void setCgeneralhid(String cgeneralhid) {
        this.cgeneralhid = cgeneralhid;
    }

    public String getCgeneralbid() {
        return cgeneralbid;
    }

    public void setCgeneralbid(String cgeneralbid) {
        this.cgeneralbid = cgeneralbid;
    }

    public String getPackingcode() {
        return packingcode;
    }

    public void setPackingcode(String packingcode) {
        this.packingcode = packingcode;
    }

    public Integer getLadingqty() {
        return ladingqty;
    }

    public void setLadingqty(Integer ladingqty) {
        this.ladingqty = ladingqty;
    }

    public String getCarriercode() {
        return carriercode;
    }

    public void setCarriercode(String carriercode) {
        this.carriercode = carriercode;
    }

    public String getTransportationcode() {
        return transportationcode;
    }

    public void setTransportationcode(String transportationcode) {
        this.transportationcode = transportationcode;
    }

    public String getEquipmentcode() {
        return equipmentcode;
    }

    public void setEquipmentcode(String equipmentcode) {
        this.equipmentcode = equipmentcode;
    }

    public String getEquipmentnum() {
        return equipmentnum;
    }

    public void setEquipmentnum(String equipmentnum) {
        this.equipmentnum = equipmentnum;
    }

    public Integer getNumberofloads() {
        return numberofloads;
    }

    public void setNumberofloads(Integer numberofloads) {
        this.numberofloads = numberofloads;
    }

    public Double getQtyperload() {
        return qtyperload;
    }

    public void setQtyperload(Double qtyperload) {
        this.qtyperload = qtyperload;
    }

    /**
     * Only setShippeddatetime writes this field; neither the constructor nor init fills it.
     */
    public String getShippeddatetime() {
        return shippeddatetime;
    }

    public void setShippeddatetime(String shippeddatetime) {
        this.shippeddatetime = shippeddatetime;
    }

	public String getPackingListcode() {
		return packingListcode;
	}

	public void setPackingListcode(String packingListcode) {
		this.packingListcode = packingListcode;
	}

	public String getVbillcode() {
		return vbillcode;
	}

	public void setVbillcode(String vbillcode) {
		this.vbillcode = vbillcode;
	}
    
  
}
