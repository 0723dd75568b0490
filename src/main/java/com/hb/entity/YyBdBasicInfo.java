/*
 * An id and name pair, stored through plain get/set pairs, whose name is its display text.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 基础信息（质量类型）
 */
public class YyBdBasicInfo implements Serializable {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 下拉框显示名称，选中后作为质量类型写入
	 */
	@Override
	public String toString() {
		return name;
	}
}
