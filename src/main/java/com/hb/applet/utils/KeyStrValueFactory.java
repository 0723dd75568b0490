/*
 * Provides fixed lookup lists of string-keyed KeyStrValueBean pairs, built once in static blocks.
 * Callers fetch an entry by naming one of the lists and passing an Integer key, which is compared
 * as text.
 */
package com.hb.applet.utils;

import com.hb.bean.KeyStrValueBean;

import java.io.Serializable;
import java.util.Vector;

public class KeyStrValueFactory implements Serializable, Cloneable {

	/**
	 * Finds the list through reflection on public fields only. A field name that does not exist
	 * throws, the stack trace is printed, and null is returned. The Integer key is matched as
	 * text, so key 1 finds "1" in bcs. A null key becomes "null" and finds nothing. Lists with
	 * non-numeric keys, such as "fc", can never match.
	 */
	public static KeyStrValueBean getObjectBykey(Integer key, String objectName) {
		try {
			@SuppressWarnings("unchecked") Vector<KeyStrValueBean> vs =  (Vector<KeyStrValueBean>) KeyStrValueFactory.class.getField(objectName).get(null);
			for (KeyStrValueBean b : vs) {
				if (b.getKey().equals(String.valueOf(key))) {
					return b;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Keys are short codes, so this list is reachable through direct access but not through
	 * getObjectBykey.
	 */
	public static final Vector<KeyStrValueBean> DataPowerTypebeans;
	static {
		KeyStrValueBean bean0 = new KeyStrValueBean("fc","工厂");
		KeyStrValueBean bean1 = new KeyStrValueBean("ln","生产线");
		KeyStrValueBean bean2 = new KeyStrValueBean("zh","形态转换");
		KeyStrValueBean bean3 = new KeyStrValueBean("gs","Bom公司");
		KeyStrValueBean bean4 = new KeyStrValueBean("ordertype","订单类型");
		DataPowerTypebeans = new Vector<KeyStrValueBean>();
		DataPowerTypebeans.add(bean0);
		DataPowerTypebeans.add(bean1);
		DataPowerTypebeans.add(bean2);
		DataPowerTypebeans.add(bean3);
		DataPowerTypebeans.add(bean4);
	}
	/**
	 * Keys "0" to "2" match Integer lookups 0 to 2.
	 */
	public static final Vector<KeyStrValueBean> bcs;
	static {
		KeyStrValueBean bean0 = new KeyStrValueBean("0","早");
		KeyStrValueBean bean1 = new KeyStrValueBean("1","中");
		KeyStrValueBean bean2 = new KeyStrValueBean("2","夜");
		bcs = new Vector<KeyStrValueBean>();
		bcs.add(bean0);
		bcs.add(bean1);
		bcs.add(bean2);
	}

	/**
	 * Numeric-string keys, so getObjectBykey(1015, "PRODCORPS") returns the "华中" entry.
	 */
	public static final Vector<KeyStrValueBean> PRODCORPS;
	static {
		KeyStrValueBean bean0 = new KeyStrValueBean("1003", "襄阳");
		KeyStrValueBean bean1 = new KeyStrValueBean("1005", "海峡");
		KeyStrValueBean bean2 = new KeyStrValueBean("1015", "华中");
		KeyStrValueBean bean3 = new KeyStrValueBean("1017", "华南");
		KeyStrValueBean bean4 = new KeyStrValueBean("1023", "阿波罗"); 
		PRODCORPS = new Vector<KeyStrValueBean>();
		PRODCORPS.add(bean0);
		PRODCORPS.add(bean1);
		PRODCORPS.add(bean2);
		PRODCORPS.add(bean3);
		PRODCORPS.add(bean4);
	}
}
