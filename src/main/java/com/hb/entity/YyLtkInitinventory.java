/*
 * A serializable bean whose second constructor copies seven values from a TErpStorage, so a
 * storage result can be carried as a local entity. The numeric fields use wrapper types and may
 * hold null.
 */
package com.hb.entity;

import com.hb.ws.client.TErpStorage;

import java.io.Serializable;

public class YyLtkInitinventory implements Serializable {
    private String pkInitinventory;

    private String invcode;

    private Double num;

    private Integer type;

    private String invdate;

    private String invtime;

    private Integer invtype;

    public YyLtkInitinventory() {
    }

    /**
     * Copies the seven values one by one, with the storage id going into pkInitinventory. A null
     * storage throws NullPointerException on the first getter call.
     */
    public YyLtkInitinventory(TErpStorage storage) {
    	this.pkInitinventory = storage.getId();
    	this.invcode = storage.getInvcode();
    	this.num = storage.getNum();
    	this.type = storage.getType();
    	this.invdate = storage.getInvdate();
    	this.invtime = storage.getInvtime();
    	this.invtype = storage.getInvtype();
    }

    public String getPkInitinventory() {
        return pkInitinventory;
    }

    public void setPkInitinventory(String pkInitinventory) {
        this.pkInitinventory = pkInitinventory;
    }

    public String getInvcode() {
        return invcode;
    }

    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }

    /**
     * num is a Double, so code that unboxes it into a double must handle a null value.
     */
    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getInvdate() {
        return invdate;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }

    public String getInvtime() {
        return invtime;
    }

    public void setInvtime(String invtime) {
        this.invtime = invtime;
    }

    public Integer getInvtype() {
        return invtype;
    }

    public void setInvtype(Integer invtype) {
        this.invtype = invtype;
    }
}
