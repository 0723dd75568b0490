/*
 * Pairs an integer key and an optional code with display text. All three are set only through the
 * constructors, because there are no setters.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 下拉框和表格里的键值项：整数键、可选的编码和显示的值。
 */
public class KeyValueBean implements Serializable {
	private Integer key;
	private String code;
	private String value;

	/**
	 * Leaves code null, so getCode returns null for items built this way.
	 */
	public KeyValueBean(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public KeyValueBean(Integer key, String code, String value) {
		this.key = key;
		this.code = code;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}

	public String getCode() {
		return code;
	}

	/**
	 * 下拉框和表格单元格显示的文字。
	 */
	public String toString() {
		return value;
	}
}
