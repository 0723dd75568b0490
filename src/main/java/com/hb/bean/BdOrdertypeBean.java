/*
 * Holds one order type's numeric value and its name, and the name is its display text.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 订单类型（0 为生产单）
 */
public class BdOrdertypeBean implements Serializable {
	private Integer type;// 类型值
	private String typename;// 类型名称

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	/**
	 * A null typename shows as an empty string rather than "null".
	 */
	@Override
	public String toString() {
		return typename == null ? "" : typename;
	}
}
