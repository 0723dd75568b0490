/*
 * Carries one flat row that combines warehouse, sales-order, source-bill, material, customer,
 * price and quantity values with control codes, ship codes and the same packing and load fields
 * that YyEdiBwl holds. Two constructors fill different subsets. The 49-argument one takes the
 * order, material and customer side plus the packing block. The 24-argument one takes the item
 * code, quantities, control and ship codes, most of the packing block and order totals, and leaves
 * the rest null. Remaining fields are filled through setters. clone copies all 59 fields into a
 * new instance.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyEdiBwlGeneralB implements Serializable {
    /**
     * The 49-argument constructor sets this field and the 24-argument one does not, so objects
     * built the second way return null here until setCgeneralbid runs.
     */
    private String cgeneralbid;
    // 出库仓库id
    private String cbodywarehouseid;
    // 出库仓库名称
    private String storname;
    // 销售订单id
    private String cfirstbillhid;
    // 销售订单物料行id
    private String cfirstbillbid;
    // 销售订单编码
    private String vfirstbillcode;
    // 销售出库单主表id
    private String csourcebillhid;
    // 销售出库单物料行id
    private String csourcebillbid;
    // 销售出库单编号
    private String vsourcebillcode;
    // 物料id
    private String cinvbasdocid;
    // 物料档案基本id
    private String cinvbasid;
    // 物料名称
    private String invname;
    // 物料编码
    private String invcode;
    // 物料规格
    private String invspec;
    // 物料型号
    private String invtype;
    // 物料主表id
    private String cinventoryid;
    // 单位成本
    private Double costprice;
    // 报价币种id
    private String cquotecurrency;
    // 报价币种name
    private String currtypename;
    // 报价单位id
    private String cquoteunitid;
    // 主计量单位名称
    private String measname;
    // 发货客户主键
    private String creceieveid;
    // 发货客户名称
    private String custname;
    // 客户销售区域id
    private String creceiveareaid;
    // 区域名称
    private String areaclname;
    // 收货地点主键
    private String creceivepointid;
    // 地点名称
    private String addrname;
    // 数量
    private Double noutnum;
    // 应发数量
    private Double nshouldoutnum;
    // 无税单价
    private Double nsaleprice;
    // 无税金额
    private Double nsalemny;
    // 收货地址
    private String vreceiveaddress;
    //发货时间 
    private Double vuserdef20;
    
    // 交货日期
    private String ddeliverdate;
    
    /**
     * controlNum, creationDateTime and shipToGSDBCode are among the seventeen fields that both
     * constructors assign, so they are filled whichever constructor builds the object.
     */
    private String controlNum;
    //创建时间
    private String creationDateTime;
    
    private String shipToGSDBCode;
    
    //毛重
    private Double grossWeight;
    
    //计量单位
    private String uom;
    //ASN号
    private String asn_no;
	
	/**
	 * The packing block runs from cgeneralhid through qtyperload. The 49-argument constructor
	 * takes all nine of these fields as its last arguments, while the 24-argument one takes only
	 * the last eight and leaves cgeneralhid null.
	 */
	private String cgeneralhid;
	
	private 	String	packingcode;
	
	private	Integer ladingqty;
	
	private		String carriercode;
	
	private		String transportationcode;

	private String	equipmentcode;

	private		String equipmentnum;
	
	private		Integer	numberofloads;
	
	private		Double qtyperload;
	
	/**
	 * shipfromGSDBCode, consigneecode and purposecode come only from the 24-argument constructor
	 * or their setters. An object built with the 49-argument constructor leaves them null.
	 */
	private String shipfromGSDBCode;
	
	private String consigneecode;
	
	private String purposecode;
	
	/**
	 * shippedDateTime, with capital D and T, is a different field from the lowercase
	 * shippeddatetime below. Each has its own getter and setter, so writing one never changes the
	 * other. The 24-argument constructor fills only this one.
	 */
	private String shippedDateTime;	
	//订单号
	private String purchaseOrderNum;
	//累计发货数量
	private Double cumShippedQty;
	
	/**
	 * uom1 is distinct from uom. The 24-argument constructor takes both as separate arguments: uom
	 * in the middle and uom1 last.
	 */
	private String uom1;
	//发送时间
	private String shippeddatetime;
	
    /**
     * No constructor sets packingListcode or vbillcode; only their setters (and clone) fill them.
     */
    private String packingListcode;
    private String vbillcode;
    
    /**
     * Leaves all 59 fields null. The numeric getters then return null, which throws
     * NullPointerException if a caller unboxes it.
     */
    public YyEdiBwlGeneralB() {
    }
    
    /**
     * Builds the copy through the 49-argument constructor rather than super.clone(), so the class
     * needs no Cloneable; the fields that constructor lacks are copied through their setters. The
     * fields are Strings and boxed numbers, which are immutable, so sharing the references links
     * nothing between original and copy.
     */
    @Override
    public YyEdiBwlGeneralB clone(){
    	// Arguments must follow the 49-argument constructor's parameter order exactly. Most
    	// neighbouring parameters are Strings, so a swapped pair would compile yet copy values
    	// into the wrong fields. A field added to the class must also be passed here or set below,
    	// or copies will lose it.
    	YyEdiBwlGeneralB yyEdiBwlGeneralB = new YyEdiBwlGeneralB(
    			 cgeneralbid,
    			 cbodywarehouseid,
    			 storname,
    			 cfirstbillhid,
    			 cfirstbillbid,
    			 vfirstbillcode,
    			 csourcebillhid,
    			 csourcebillbid,
    			 vsourcebillcode,
    			 cinvbasdocid,
    			 cinvbasid,
    			 invname,
    			 invcode,
    			 invspec,
    			 invtype,
    			 cinventoryid,
    			 costprice,
    			 cquotecurrency,
    			 currtypename,
    			 cquoteunitid,
    			 measname,
    			 creceieveid,
    			 custname,
    			 creceiveareaid,
    			 areaclname,
    			 creceivepointid,
    			 addrname,
    			 noutnum,
    			 nshouldoutnum,
    			 nsaleprice,
    			 nsalemny,
    			 vreceiveaddress,
    			 vuserdef20,
    			 ddeliverdate,
    			 controlNum,
    			 creationDateTime,
    			 shipToGSDBCode,
    			 grossWeight,
    			 uom,
    			 asn_no,
    			 cgeneralhid,
    			 packingcode,
    			 ladingqty,
    			 carriercode,
    			 transportationcode,
    			 equipmentcode,
    			 equipmentnum,
    			 numberofloads,
    			 qtyperload);
    	// Ten setter calls follow, one for each field outside the constructor's 49, which together
    	// with the constructor arguments covers all 59 fields.
    	yyEdiBwlGeneralB.setShipfromGSDBCode(shipfromGSDBCode);
    	yyEdiBwlGeneralB.setConsigneecode(consigneecode);
    	yyEdiBwlGeneralB.setPurposecode(purposecode);
    	yyEdiBwlGeneralB.setShippedDateTime(shippedDateTime);
    	yyEdiBwlGeneralB.setPurchaseOrderNum(purchaseOrderNum);
    	yyEdiBwlGeneralB.setCumShippedQty(cumShippedQty);
    	yyEdiBwlGeneralB.setUom1(uom1);
    	// The lowercase shippeddatetime needs its own call because it is separate from
    	// shippedDateTime, copied a few calls above.
    	yyEdiBwlGeneralB.setShippeddatetime(shippeddatetime);
    	yyEdiBwlGeneralB.setPackingListcode(packingListcode);
    	yyEdiBwlGeneralB.setVbillcode(vbillcode);
    			return yyEdiBwlGeneralB;
    	
    }
    
    /**
     * Assigns 49 fields from the arguments in order. shipfromGSDBCode, consigneecode, purposecode,
     * shippedDateTime, purchaseOrderNum, cumShippedQty, uom1, shippeddatetime, packingListcode and
     * vbillcode stay null. clone calls this constructor with this exact parameter list, so adding,
     * removing or reordering a parameter means changing that call too.
     */
    public YyEdiBwlGeneralB(String cgeneralbid, String cbodywarehouseid, String storname, String cfirstbillhid,
			String cfirstbillbid, String vfirstbillcode, String csourcebillhid, String csourcebillbid,
			String vsourcebillcode, String cinvbasdocid, String cinvbasid, String invname, String invcode,
			String invspec, String invtype, String cinventoryid, Double costprice, String cquotecurrency,
			String currtypename, String cquoteunitid, String measname, String creceieveid, String custname,
			String creceiveareaid, String areaclname, String creceivepointid, String addrname, Double noutnum,
			Double nshouldoutnum, Double nsaleprice, Double nsalemny, String vreceiveaddress, Double vuserdef20,
			String ddeliverdate, String controlNum, String creationDateTime, String shipToGSDBCode,
			Double grossWeight, String uom, String asn_no,
			String	cgeneralhid , 
			String	packingcode,	 
			Integer	ladingqty , 
			String	carriercode,	 
			String	transportationcode, 
			String	equipmentcode,	 
			String	equipmentnum,	 
			Integer	numberofloads,	 
			 Double	qtyperload

			) {
		super();
		this.cgeneralbid = cgeneralbid;
		this.cbodywarehouseid = cbodywarehouseid;
		this.storname = storname;
		this.cfirstbillhid = cfirstbillhid;
		this.cfirstbillbid = cfirstbillbid;
		this.vfirstbillcode = vfirstbillcode;
		this.csourcebillhid = csourcebillhid;
		this.csourcebillbid = csourcebillbid;
		this.vsourcebillcode = vsourcebillcode;
		this.cinvbasdocid = cinvbasdocid;
		this.cinvbasid = cinvbasid;
		this.invname = invname;
		this.invcode = invcode;
		this.invspec = invspec;
		this.invtype = invtype;
		this.cinventoryid = cinventoryid;
		this.costprice = costprice;
		this.cquotecurrency = cquotecurrency;
		this.currtypename = currtypename;
		this.cquoteunitid = cquoteunitid;
		this.measname = measname;
		this.creceieveid = creceieveid;
		this.custname = custname;
		this.creceiveareaid = creceiveareaid;
		this.areaclname = areaclname;
		this.creceivepointid = creceivepointid;
		this.addrname = addrname;
		this.noutnum = noutnum;
		this.nshouldoutnum = nshouldoutnum;
		this.nsaleprice = nsaleprice;
		this.nsalemny = nsalemny;
		this.vreceiveaddress = vreceiveaddress;
		this.vuserdef20 = vuserdef20;
		this.ddeliverdate = ddeliverdate;
		this.controlNum = controlNum;
		this.creationDateTime = creationDateTime;
		this.shipToGSDBCode = shipToGSDBCode;
		this.grossWeight = grossWeight;
		this.uom = uom;
		this.asn_no = asn_no;

		this.	cgeneralhid = cgeneralhid;
		this. packingcode = packingcode;	 
		this. ladingqty = ladingqty;
		this. carriercode = carriercode;	 
		this. transportationcode = transportationcode;
		this. equipmentcode = equipmentcode;	 
		this. equipmentnum = equipmentnum;	 
		this. numberofloads = numberofloads;	 
		this. 	qtyperload = qtyperload;
	}

    /**
     * Fills 24 fields: item code and quantities, control and ship codes, the packing block without
     * cgeneralhid, plus purchaseOrderNum, cumShippedQty and uom1. The order, source-bill,
     * warehouse, customer and price fields stay null, as do cgeneralhid and the lowercase
     * shippeddatetime. Parameter order differs from the 49-argument constructor: invcode is first
     * here and thirteenth there, so an argument list cannot be moved between the two calls
     * unchanged.
     */
    public YyEdiBwlGeneralB(String invcode, Double noutnum, Double vuserdef20,String controlNum, String creationDateTime,
			String shipToGSDBCode, String shipfromGSDBCode, String consigneecode, String purposecode,
			Double grossWeight, String uom, String asn_no, String shippedDateTime,String packingcode, Integer ladingqty, 
			String carriercode, String transportationcode, String equipmentcode, String equipmentnum, Integer numberofloads, 
    		Double qtyperload,String purchaseOrderNum,Double cumShippedQty,String uom1) {
		super();
		this.invcode = invcode;
		this.noutnum = noutnum;
		this.vuserdef20 = vuserdef20;
		this.controlNum = controlNum;
		this.creationDateTime = creationDateTime;
		this.shipToGSDBCode = shipToGSDBCode;
		this.shipfromGSDBCode = shipfromGSDBCode;
		this.consigneecode = consigneecode;
		this.purposecode = purposecode;
		this.grossWeight = grossWeight;
		this.uom = uom;
		this.asn_no = asn_no;
		// Only the camel-case shippedDateTime is set here, so getShippeddatetime on an object
		// built this way still returns null.
		this.shippedDateTime = shippedDateTime;
		
		this.packingcode = packingcode;
		this.ladingqty = ladingqty;
		this.carriercode = carriercode;
		this.transportationcode = transportationcode;
		this.equipmentcode = equipmentcode;
		this.equipmentnum = equipmentnum;
		this.numberofloads = numberofloads;
		this.qtyperload = qtyperload;
		this.purchaseOrderNum = purchaseOrderNum;
		this.cumShippedQty = cumShippedQty;
		this.uom1 = uom1;
	}




	public String getCgeneralbid() {
        return cgeneralbid;
    }

    public void setCgeneralbid(String cgeneralbid) {
        this.cgeneralbid = cgeneralbid;
    }

    public String getCbodywarehouseid() {
        return cbodywarehouseid;
    }

    public void setCbodywarehouseid(String cbodywarehouseid) {
        this.cbodywarehouseid = cbodywarehouseid;
    }

    public String getStorname() {
        return storname;
    }

    public void setStorname(String storname) {
        this.storname = storname;
    }

	public String getCfirstbillhid() {
		return cfirstbillhid;
	}

	public void setCfirstbillhid(String cfirstbillhid) {
		this.cfirstbillhid = cfirstbillhid;
	}

	public String getCsourcebillhid() {
		return csourcebillhid;
	}

	public void setCsourcebillhid(String csourcebillhid) {
		this.csourcebillhid = csourcebillhid;
	}
	public String getCfirstbillbid() {
		return cfirstbillbid;
	}

	public void setCfirstbillbid(String cfirstbillbid) {
		this.cfirstbillbid = cfirstbillbid;
	}

	public String getCsourcebillbid() {
		return csourcebillbid;
	}

	public void setCsourcebillbid(String csourcebillbid) {
		this.csourcebillbid = csourcebillbid;
	}

	public String getCinvbasdocid() {
		return cinvbasdocid;
	}

	public void setCinvbasdocid(String cinvbasdocid) {
		this.cinvbasdocid = cinvbasdocid;
	}

	public String getCinvbasid() {
		return cinvbasid;
	}

	public void setCinvbasid(String cinvbasid) {
		this.cinvbasid = cinvbasid;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}


	public String getCinventoryid() {
		return cinventoryid;
	}

	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}

	public Double getCostprice() {
		return costprice;
	}

	public void setCostprice(Double costprice) {
		this.costprice = costprice;
	}

	public String getCquotecurrency() {
		return cquotecurrency;
	}

	public void setCquotecurrency(String cquotecurrency) {
		this.cquotecurrency = cquotecurrency;
	}

	public String getCurrtypename() {
		return currtypename;
	}

	public void setCurrtypename(String currtypename) {
		this.currtypename = currtypename;
	}

	public String getCquoteunitid() {
		return cquoteunitid;
	}

	public void setCquoteunitid(String cquoteunitid) {
		this.cquoteunitid = cquoteunitid;
	}

	public String getMeasname() {
		return measname;
	}

	public void setMeasname(String measname) {
		this.measname = measname;
	}

	public String getCreceieveid() {
		return creceieveid;
	}

	public void setCreceieveid(String creceieveid) {
		this.creceieveid = creceieveid;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getCreceiveareaid() {
		return creceiveareaid;
	}

	public void setCreceiveareaid(String creceiveareaid) {
		this.creceiveareaid = creceiveareaid;
	}

	public String getAreaclname() {
		return areaclname;
	}

	public void setAreaclname(String areaclname) {
		this.areaclname = areaclname;
	}

	public String getCreceivepointid() {
		return creceivepointid;
	}

	public void setCreceivepointid(String creceivepointid) {
		this.creceivepointid = creceivepointid;
	}

	public String getAddrname() {
		return addrname;
	}

	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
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

	/**
	 * Returns the boxed value as stored. Both constructors set it, but a null argument passes
	 * straight through, so check for null before doing arithmetic with it.
	 */
	public Double getNoutnum() {
		return noutnum;
	}

	public void setNoutnum(Double noutnum) {
		this.noutnum = noutnum;
	}

	public Double getNshouldoutnum() {
		return nshouldoutnum;
	}

	public void setNshouldoutnum(Double nshouldoutnum) {
		this.nshouldoutnum = nshouldoutnum;
	}

	public Double getNsaleprice() {
		return nsaleprice;
	}

	public void setNsaleprice(Double nsaleprice) {
		this.nsaleprice = nsaleprice;
	}

	public Double getNsalemny() {
		return nsalemny;
	}

	public void setNsalemny(Double nsalemny) {
		this.nsalemny = nsalemny;
	}

	public String getVreceiveaddress() {
		return vreceiveaddress;
	}

	public void setVreceiveaddress(String vreceiveaddress) {
		this.vreceiveaddress = vreceiveaddress;
	}

	public Double getVuserdef20() {
		return vuserdef20;
	}

	public void setVuserdef20(Double vuserdef20) {
		this.vuserdef20 = vuserdef20;
	}

	public String getVfirstbillcode() {
		return vfirstbillcode;
	}

	public void setVfirstbillcode(String vfirstbillcode) {
		this.vfirstbillcode = vfirstbillcode;
	}

	public String getVsourcebillcode() {
		return vsourcebillcode;
	}

	public void setVsourcebillcode(String vsourcebillcode) {
		this.vsourcebillcode = vsourcebillcode;
	}

	public String getDdeliverdate() {
		return ddeliverdate;
	}

	public void setDdeliverdate(String ddeliverdate) {
		this.ddeliverdate = ddeliverdate;
	}

	public Double getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(Double grossWeight) {
		this.grossWeight = grossWeight;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}


	public String getControlNum() {
		return controlNum;
	}

	public void setControlNum(String controlNum) {
		this.controlNum = controlNum;
	}

	public String getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(String creationDateTime) {
		this.creationDateTime = creationDateTime;
	}

	public String getShipToGSDBCode() {
		return shipToGSDBCode;
	}

	public void setShipToGSDBCode(String shipToGSDBCode) {
		this.shipToGSDBCode = shipToGSDBCode;
	}

	public String getAsn_no() {
		return asn_no;
	}

	public void setAsn_no(String asn_no) {
		this.asn_no = asn_no;
	}

	public String getCgeneralhid() {
		return cgeneralhid;
	}

	public void setCgeneralhid(String cgeneralhid) {
		this.cgeneralhid = cgeneralhid;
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

	/**
	 * qtyperload is a Double while numberofloads is an Integer. The class stores no total of the
	 * two, so any such product is left to the caller.
	 */
	public Double getQtyperload() {
		return qtyperload;
	}

	public void setQtyperload(Double qtyperload) {
		this.qtyperload = qtyperload;
	}

	public String getShipfromGSDBCode() {
		return shipfromGSDBCode;
	}

	public void setShipfromGSDBCode(String shipfromGSDBCode) {
		this.shipfromGSDBCode = shipfromGSDBCode;
	}

	public String getConsigneecode() {
		return consigneecode;
	}

	public void setConsigneecode(String consigneecode) {
		this.consigneecode = consigneecode;
	}

	public String getPurposecode() {
		return purposecode;
	}

	public void setPurposecode(String purposecode) {
		this.purposecode = purposecode;
	}

	public String getShippedDateTime() {
		return shippedDateTime;
	}

	public void setShippedDateTime(String shippedDateTime) {
		this.shippedDateTime = shippedDateTime;
	}
	
	public String getPurchaseOrderNum() {
		return purchaseOrderNum;
	}

	public void setPurchaseOrderNum(String purchaseOrderNum) {
		this.purchaseOrderNum = purchaseOrderNum;
	}

	/**
	 * cumShippedQty is kept apart from noutnum. Nothing in this class adds one to the other, so
	 * callers keep the two consistent themselves.
	 */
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

	/**
	 * Reads the lowercase shippeddatetime, which is filled only by setShippeddatetime or clone. It
	 * is not the field behind getShippedDateTime.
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
