/*
 * A registration type (a code plus a name), with a shared list of the two fixed types.
 */
package com.hb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上下班登记类型。编码 "s" 为上班（晚于规定时间为迟到），其它为下班（早于规定时间为早退），
 * 见 RegisterBean.getStatus。
 */
public class KqSxbCfgBean implements Serializable {
	private String typecode;
	private String typename;

	/**
	 * Filled once when the class loads, with "s" first and "x" second. It is a public mutable
	 * list, so an add or remove is seen by every user of Beans.
	 */
	public static final List<KqSxbCfgBean> Beans = new ArrayList<KqSxbCfgBean>();
	static {
		Beans.add(new KqSxbCfgBean("s", "上班"));
		Beans.add(new KqSxbCfgBean("x", "下班"));
	}

	public KqSxbCfgBean() {
	}

	public KqSxbCfgBean(String typecode, String typename) {
		this.typecode = typecode;
		this.typename = typename;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	/**
	 * 下拉框显示的文字。
	 */
	public String toString() {
		return typename;
	}
}
