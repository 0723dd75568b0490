/*
 * Holds one row of the structural purchase price view: month, material code, name, spec and model,
 * company and supplier names, price, quantity and a comparison text. It is a serializable bean of
 * paired getters and setters with no derived values, so each field reads back exactly what was set
 * and is null until then. Month is a String here, not the Integer year and month pair used by the
 * MRP plan classes.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 
* Description: YyPoOrderPrice(结构性采购价格)
 */
public class YyPoOrderPrice implements Serializable{
     private static final long serialVersionUID = 1L;

     private String pkId;
     
     /**
      * Month is kept as a string with no format check, so callers decide its layout.
      */
     private String month;//月份
     
     private String invcode;//物料编码
     
     private String invname; //物料名称
     
     private String invspec; //规格
     
     private String invtype; //物料型号
     
     private String corpname;//公司
     
     private String custname;//供应商
     
     /**
      * Price and quantity are boxed Doubles returned raw, with no Tools.changeDecimal conversion,
      * unlike the quantity getters in the plan classes.
      */
     private Double nprice; //价格
     
     private Double nnumber;//数量
     
     /**
      * Comparison text that is stored as given; this class does not compute it from nprice or any
      * other field.
      */
     private String compare;//对比

    public String getPkId() {
        return pkId;
    }


    
    public void setPkId(String pkId) {
        this.pkId = pkId;
    }


    
    public String getInvcode() {
        return invcode;
    }


    
    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }


    
    public String getMonth() {
        return month;
    }


    
    public void setMonth(String month) {
        this.month = month;
    }


    
    public String getCustname() {
        return custname;
    }


    
    public void setCustname(String custname) {
        this.custname = custname;
    }


    
    public Double getNprice() {
        return nprice;
    }


    
    public void setNprice(Double nprice) {
        this.nprice = nprice;
    }


    
    public String getCorpname() {
        return corpname;
    }


    
    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }


    
    public Double getNnumber() {
        return nnumber;
    }


    
    public void setNnumber(Double nnumber) {
        this.nnumber = nnumber;
    }


    
    public String getCompare() {
        return compare;
    }


    
    public void setCompare(String compare) {
        this.compare = compare;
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

}
