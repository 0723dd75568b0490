/*
 * A serializable bean that mirrors seven fields of a TErpHistory through its copying constructor.
 * The rest of the class is plain accessors.
 */
package com.hb.entity;

import com.hb.ws.client.TErpHistory;

import java.io.Serializable;

public class YyLtkWetinventory implements Serializable {
    private String pid;

    private String matCode;

    private Double num;

    private String cdtS;

    private Integer time;

    private String cdtE;

    private String ts;

    public YyLtkWetinventory() {
    }

    /**
     * Copies the history's values field for field, with no conversion. A null history throws
     * NullPointerException.
     */
    public YyLtkWetinventory(TErpHistory history){
    	this.pid = history.getPid();
    	this.matCode = history.getMatCode();
    	this.num = history.getNum();
    	this.cdtS = history.getCdtS();
    	this.time = history.getTime();
    	this.cdtE = history.getCdtE();
    	this.ts = history.getTs();
    }
    
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMatCode() {
        return matCode;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
    }

    /**
     * cdtS and cdtE are kept as unparsed Strings.
     */
    public String getCdtS() {
        return cdtS;
    }

    public void setCdtS(String cdtS) {
        this.cdtS = cdtS;
    }

    /**
     * time is an Integer, so it may be null; unboxing it then throws.
     */
    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getCdtE() {
        return cdtE;
    }

    public void setCdtE(String cdtE) {
        this.cdtE = cdtE;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
