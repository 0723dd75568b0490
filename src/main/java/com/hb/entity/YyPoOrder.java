/*
 * Holds one purchase order line with its supplier ids, code and name, buyer, purchasing company,
 * material code, quantity, price, order date, business type, contract number, receiving company
 * and warehouse, planned arrival date, and the order number returned from NC. The only logic is
 * getSatusValue, which maps the integer status to a Chinese label. Status starts at 0, which maps
 * to the not-yet-checked label. Codes 2 and 3 tell whether the order has been synced to NC, and 4
 * marks a duplicate code. Codes 11 to 16 each name one field that failed validation, so whatever
 * sets status must use these numbers for a label to appear.
 */
package com.hb.entity;

import java.io.Serializable;

public class YyPoOrder implements Serializable{
     private static final long serialVersionUID = 1L;
     
     private String pkId;//主键
     
     /**
      * Two supplier record ids kept next to custcode. Unlike YyPoInvoice, this class derives no
      * invalid marker from them; they are only stored and returned.
      */
     private String pkCubasdoc;
     
     private String pkCumandoc;
     
     private String custcode;//供应商编码
     
     private String custname;//供应商名称
     
     private String psncode;//人员
     
     private String psnname;//人员名称
     
     private String pkCorp;//公司编码
     
     private String corpname;//公司名称
     
     private String invcode;//物料编码
     
     private Double nnumber;//数量
     
     private String dorderdate;//订单日期
     
     private String ncorderno;//NC回传的订单号
     
     /**
      * Starts at 0, which getSatusValue labels as not checked. Storing null makes getSatusValue
      * throw NullPointerException when the switch unboxes it.
      */
     private Integer status = 0;//同步状态
     
     private String cbiztype; //业务类型
     
     private String contractno; //合同号
     
     /**
      * Price and quantity are independent boxed Doubles returned raw. No total or rounding is
      * derived from them here.
      */
     private Double nprice; //价格
     
     private String incorp; //到货公司
     
     private String incorpname; //到货公司名称
     
     private String instore; //到货仓库
     
     private String instorename; //到货仓库名称
     
     /**
      * Planned arrival date is kept as a string; this class neither parses it nor compares it with
      * dorderdate.
      */
     private String dplanarrvdate; //计划到货日期

    public String getPkId() {
        return pkId;
    }

    
    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
    
    public String getPkCubasdoc() {
        return pkCubasdoc;
    }

    
    public void setPkCubasdoc(String pkCubasdoc) {
        this.pkCubasdoc = pkCubasdoc;
    }

    
    public String getPkCumandoc() {
        return pkCumandoc;
    }

    
    public void setPkCumandoc(String pkCumandoc) {
        this.pkCumandoc = pkCumandoc;
    }

    
    public String getCustcode() {
        return custcode;
    }

    
    public void setCustcode(String custcode) {
        this.custcode = custcode;
    }

    
    public String getCustname() {
        return custname;
    }

    
    public void setCustname(String custname) {
        this.custname = custname;
    }


    
    public String getPsncode() {
        return psncode;
    }


    
    public void setPsncode(String psncode) {
        this.psncode = psncode;
    }


    
    public String getPsnname() {
        return psnname;
    }


    
    public void setPsnname(String psnname) {
        this.psnname = psnname;
    }


    
    public String getPkCorp() {
        return pkCorp;
    }


    
    public void setPkCorp(String pkCorp) {
        this.pkCorp = pkCorp;
    }


    
    public String getCorpname() {
        return corpname;
    }


    
    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }


    
    public String getInvcode() {
        return invcode;
    }


    
    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }


    
    public Double getNnumber() {
        return nnumber;
    }


    
    public void setNnumber(Double nnumber) {
        this.nnumber = nnumber;
    }


    
    public String getDorderdate() {
        return dorderdate;
    }


    
    public void setDorderdate(String dorderdate) {
        this.dorderdate = dorderdate;
    }


    
    public String getNcorderno() {
        return ncorderno;
    }


    
    public void setNcorderno(String ncorderno) {
        this.ncorderno = ncorderno;
    }


    
    public Integer getStatus() {
        return status;
    }


    
    public void setStatus(Integer status) {
        this.status = status;
    }


    
    public String getCbiztype() {
        return cbiztype;
    }


    
    public void setCbiztype(String cbiztype) {
        this.cbiztype = cbiztype;
    }


    
    public String getContractno() {
        return contractno;
    }


    
    public void setContractno(String contractno) {
        this.contractno = contractno;
    }


    
    public Double getNprice() {
        return nprice;
    }


    
    public void setNprice(Double nprice) {
        this.nprice = nprice;
    }


    
    public String getIncorp() {
        return incorp;
    }


    
    public void setIncorp(String incorp) {
        this.incorp = incorp;
    }


    
    public String getIncorpname() {
        return incorpname;
    }


    
    public void setIncorpname(String incorpname) {
        this.incorpname = incorpname;
    }


    
    public String getInstore() {
        return instore;
    }


    
    public void setInstore(String instore) {
        this.instore = instore;
    }


    
    public String getInstorename() {
        return instorename;
    }


    
    public void setInstorename(String instorename) {
        this.instorename = instorename;
    }


    
    public String getDplanarrvdate() {
        return dplanarrvdate;
    }


    
    public void setDplanarrvdate(String dplanarrvdate) {
        this.dplanarrvdate = dplanarrvdate;
    }


    public String getSatusValue() {
        // The switch unboxes the Integer status, so a null status throws NullPointerException
        // before any case is tried.
        switch(this.status){
            case 0:
                return "未检测";
            // Example: status 2 returns the not-synced-to-NC label and 3 the synced label; 1 has
            // no case and falls through to default.
            case 2:
                return "未同步NC";
            case 3:
                return "同步NC";
            case 4:
                return "重复编码";
            // Codes 11 to 16 each name one failed check, in order: purchasing company, supplier,
            // buyer, material code, receiving company and receiving warehouse.
            case 11:
                return "采购公司无效";
            case 12:
                return "供应商无效";
            case 13:
                return "采购员无效";
            case 14:
                return "存货编码无效";
            case 15:
                return "到货公司无效";
             case 16:
                     return "到货仓库无效";
            default:
                // Codes with no case, such as 1, 5 to 10 or 17, return null rather than a label,
                // so any caller that shows the result has to handle null.
                return null;
        }
    }

}
