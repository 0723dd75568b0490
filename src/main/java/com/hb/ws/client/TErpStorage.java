/*
 * Read-only record like TErpHistory: getters only and wrapper types throughout. num, type and
 * invtype are null when absent, and unboxing them throws NullPointerException.
 */
package com.hb.ws.client;

import java.io.Serializable;

/**
 * 立体库接口返回的期初库存记录。
 */
public class TErpStorage implements Serializable {

	private String id;
	private String invcode;
	private Double num;
	private Integer type;
	private String invdate;
	private String invtime;
	private Integer invtype;

	public String getId() {
		return id;
	}

	public String getInvcode() {
		return invcode;
	}

	public Double getNum() {
		return num;
	}

	public Integer getType() {
		return type;
	}

	public String getInvdate() {
		return invdate;
	}

	public String getInvtime() {
		return invtime;
	}

	public Integer getInvtype() {
		return invtype;
	}

}
