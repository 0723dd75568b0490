/*
 * Holds fixed lookup lists of KeyValueBean entries, built when the class first loads, and finds
 * one entry by numeric key or by code. The name-based lookups resolve a list through reflection on
 * this class's declared fields, and the other lookups take the list itself. On no match, on an
 * unknown list name, or on any exception, every lookup prints the trace if one occurred and
 * returns null. When keys repeat, the first match in list order wins.
 */
package com.hb.applet.utils;

import com.hb.bean.KeyValueBean;
import com.hb.util.enums.PlOrderTypeValueEnum;

import java.io.Serializable;
import java.util.Vector;

public class KeyValueFactory implements Serializable, Cloneable {

	/**
	 * Uses getDeclaredField, so any field declared here can be named. get(null) requires that
	 * field to be static.
	 */
	public static KeyValueBean getObjectBykey(Integer key, String objectName) {
		try {
			@SuppressWarnings("unchecked") Vector<KeyValueBean> vs =  (Vector<KeyValueBean>) KeyValueFactory.class.getDeclaredField(objectName).get(null);
			for (KeyValueBean b : vs) {
				if (b.getKey().equals(key)) {
					return b;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Matches with b.getCode().equals(code), so an entry whose code is null throws. The exception
	 * is caught, and the search stops with null even if a later entry would have matched.
	 */
	public static KeyValueBean getObjectByCode(String code, String objectName) {
		try {
			@SuppressWarnings("unchecked") Vector<KeyValueBean> vs =  (Vector<KeyValueBean>) KeyValueFactory.class.getDeclaredField(objectName).get(null);
			for (KeyValueBean b : vs) {
				if (b.getCode().equals(code)) {
					return b;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Works on any list the caller supplies. A null list throws inside the loop, and the catch
	 * turns that into a null result.
	 */
	public static KeyValueBean getObjectBykey(Integer key, Vector<KeyValueBean> vs) {
		try {
			for (KeyValueBean b : vs) {
				if (b.getKey().equals(key)) {
					return b;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Works like the name-based code lookup but on a caller-supplied list. A null list or a null
	 * code on an entry ends in null.
	 */
	public static KeyValueBean getObjectByCode(String code, Vector<KeyValueBean> vs) {
		try {
			for (KeyValueBean b : vs) {
				if (b.getCode().equals(code)) {
					return b;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * These lists are public, static and not final, so any caller can replace or mutate them, and
	 * later lookups see the change.
	 */
	public static Vector<KeyValueBean> Plstoretzkctypebeans;
	static {
		KeyValueBean bean1 = new KeyValueBean(0, "成品");
		KeyValueBean bean2 = new KeyValueBean(1, "未化成");
		KeyValueBean bean3 = new KeyValueBean(2, "未出槽");
		KeyValueBean bean4 = new KeyValueBean(3, "未包装");
		// 里面的值要和用到的地方一一对应
		Plstoretzkctypebeans = new Vector<KeyValueBean>();
		Plstoretzkctypebeans.add(bean1);
		Plstoretzkctypebeans.add(bean2);
		Plstoretzkctypebeans.add(bean3);
		Plstoretzkctypebeans.add(bean4);
	}

	public static Vector<KeyValueBean> Plordertypebeans;
	static {
		// Each key is the enum constant's ordinal and each label is its name. Reordering or
		// inserting constants in PlOrderTypeValueEnum therefore changes the key stored for
		// existing order types.
		PlOrderTypeValueEnum[] arrVal = PlOrderTypeValueEnum.values();
		Plordertypebeans = new Vector<KeyValueBean>();
		for (int i = 0; i < arrVal.length; i++)
			Plordertypebeans.add(new KeyValueBean(arrVal[i].ordinal(), arrVal[i].name()));
	}
	public static Vector<KeyValueBean> PlWorklineTypebeans;
	static {
		// Key -1 with an empty label is placed first, so a lookup by -1 returns a blank entry.
		KeyValueBean bean0 = new KeyValueBean(-1, "");
		KeyValueBean bean1 = new KeyValueBean(0, "普通线");
		KeyValueBean bean2 = new KeyValueBean(1, "TBS");
		// 里面的值要和用到的地方一一对应
		PlWorklineTypebeans = new Vector<KeyValueBean>();
		PlWorklineTypebeans.add(bean0);
		PlWorklineTypebeans.add(bean1);
		PlWorklineTypebeans.add(bean2);
	}

	public static Vector<KeyValueBean> PlFactoryTypebeans;
	static {
		// The three-argument entries also carry a code, such as "HN", so getObjectByCode(“HN”,
		// "PlFactoryTypebeans") returns key 3.
		KeyValueBean bean0 = new KeyValueBean(0, "X","襄阳工厂");
		KeyValueBean bean1 = new KeyValueBean(1, "S","石花工厂");
		KeyValueBean bean2 = new KeyValueBean(2, "H","海峡工厂");
		KeyValueBean bean3 = new KeyValueBean(3, "HN","华南工厂");
		KeyValueBean bean4 = new KeyValueBean(4, "XJ","襄阳工厂(卷绕)");
		KeyValueBean bean5 = new KeyValueBean(5, "ABL","阿波罗");
		KeyValueBean bean6 = new KeyValueBean(6, "XINJ","新疆工厂");
		// 里面的值要和用到的地方一一对应
		PlFactoryTypebeans = new Vector<KeyValueBean>();
		PlFactoryTypebeans.add(bean0);
		PlFactoryTypebeans.add(bean1);
		PlFactoryTypebeans.add(bean2);
		PlFactoryTypebeans.add(bean3);
		PlFactoryTypebeans.add(bean4);
		PlFactoryTypebeans.add(bean5);
		PlFactoryTypebeans.add(bean6);
	}

	public static Vector<KeyValueBean> PlFactoryBzTypebeans;
	static {
		// Here the codes repeat the keys as strings, so key 1 and code "1" find the same entry.
		KeyValueBean bean0 = new KeyValueBean(0, "0", "立体库");
		KeyValueBean bean1 = new KeyValueBean(1, "1", "手工的出槽");
		PlFactoryBzTypebeans = new Vector<KeyValueBean>();
		PlFactoryBzTypebeans.add(bean0);
		PlFactoryBzTypebeans.add(bean1);
	}

	public static Vector<KeyValueBean> PlOutTypebeans;
	static {
		KeyValueBean bean0 = new KeyValueBean(0, "出槽/报废");
		KeyValueBean bean1 = new KeyValueBean(1, "退回");
		KeyValueBean bean2 = new KeyValueBean(2, "调整");
		KeyValueBean bean3 = new KeyValueBean(3, "自动出槽");
		KeyValueBean bean4 = new KeyValueBean(4, "立库出槽");
		// 里面的值要和用到的地方一一对应
		PlOutTypebeans = new Vector<KeyValueBean>();
		PlOutTypebeans.add(bean0);
		PlOutTypebeans.add(bean1);
		PlOutTypebeans.add(bean2);
		PlOutTypebeans.add(bean3);
		PlOutTypebeans.add(bean4);
	}

	public static Vector<KeyValueBean> PlReturninforTypebeans;
	static {
		KeyValueBean bean0 = new KeyValueBean(0, "累计");
		KeyValueBean bean1 = new KeyValueBean(1, "当日");
		// 里面的值要和用到的地方一一对应
		PlReturninforTypebeans = new Vector<KeyValueBean>();
		PlReturninforTypebeans.add(bean0);
		PlReturninforTypebeans.add(bean1);
	}

	public static Vector<KeyValueBean> Xun;
	static {
		// Keys start at 1, so a lookup by 0 returns null.
		KeyValueBean bean0 = new KeyValueBean(1, "上");
		KeyValueBean bean1 = new KeyValueBean(2, "中");
		KeyValueBean bean2 = new KeyValueBean(3, "下");
		// 里面的值要和用到的地方一一对应
		Xun = new Vector<KeyValueBean>();
		Xun.add(bean0);
		Xun.add(bean1);
		Xun.add(bean2);
	}

	public static Vector<KeyValueBean> stordocIn;
	static {
		// Keys run from 1 to 6 in insertion order, so a lookup by 0 returns null.
		KeyValueBean bean0 = new KeyValueBean(1, "实库");
		KeyValueBean bean1 = new KeyValueBean(2, "实库-已停产");
		KeyValueBean bean2 = new KeyValueBean(3, "实库-终止业务");
		KeyValueBean bean3 = new KeyValueBean(4, "虚库");
		KeyValueBean bean4 = new KeyValueBean(5, "样件");
		KeyValueBean bean5 = new KeyValueBean(6, "终止业务");
		// 里面的值要和用到的地方一一对应
		stordocIn = new Vector<KeyValueBean>();
		stordocIn.add(bean0);
		stordocIn.add(bean1);
		stordocIn.add(bean2);
		stordocIn.add(bean3);
		stordocIn.add(bean4);
		stordocIn.add(bean5);
	}
}
