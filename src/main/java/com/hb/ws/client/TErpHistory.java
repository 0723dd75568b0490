/*
 * Read-only record with getters but no setters or constructor, so its fields are filled by
 * whatever sets them directly. Every field, numbers included, may be null.
 */
package com.hb.ws.client;

import java.io.Serializable;

/**
 * 立体库接口返回的湿品库存记录。
 */
public class TErpHistory implements Serializable {

	private String pid;
	private String matCode;
	private Double num;
	private String cdtS;
	private Integer time;
	private String cdtE;
	private String ts;

	public String getPid() {
		return pid;
	}

	public String getMatCode() {
		return matCode;
	}

	public Double getNum() {
		return num;
	}

	public String getCdtS() {
		return cdtS;
	}

	public Integer getTime() {
		return time;
	}

	public String getCdtE() {
		return cdtE;
	}

	public String getTs() {
		return ts;
	}

}
