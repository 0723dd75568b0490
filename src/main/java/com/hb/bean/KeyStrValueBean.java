/*
 * Pairs a string key with display text. Both are set only by the constructor, because the class
 * has no setters.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 列表里的键值项：字符串键和显示的值。
 */
public class KeyStrValueBean implements Serializable {
	private String key;
	private String value;

	public KeyStrValueBean(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/**
	 * 列表显示的文字。
	 */
	public String toString() {
		return value;
	}
}
