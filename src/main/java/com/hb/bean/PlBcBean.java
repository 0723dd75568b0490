/*
 * Holds the three fixed shifts 早, 中 and 夜 with ids "0", "1" and "2" in a static table. Lookups
 * scan it linearly and return null when nothing matches.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 班次生产线实体类
 */
public class PlBcBean implements Serializable {
	private String id;
	private String name;
	/**
	 * getBcBeans hands out this array itself, so writing into it changes every later lookup.
	 */
	private static PlBcBean[] bcBeans = new PlBcBean[3];
	static {
		bcBeans[0] = new PlBcBean("0", "早");
		bcBeans[1] = new PlBcBean("1", "中");
		bcBeans[2] = new PlBcBean("2", "夜");
	}

	/**
	 * 根据班次的id获取对应的班次名称
	 */
	public static String getBcName(String id) {
		// getBcName("1") returns "中"; "3" or null matches nothing and returns null.
		for (PlBcBean b : bcBeans) {
			if (b.id.equals(id)) {
				return b.name;
			}
		}
		return null;
	}

	/**
	 * 根据班次的名称获取对应的班次id
	 */
	public static String getBcId(String name) {
		for (PlBcBean b : bcBeans) {
			if (b.name.equals(name)) {
				return b.id;
			}
		}
		return null;
	}

	/**
	 * 根据班次的id获取对应的班次对象
	 */
	public static PlBcBean getBcById(String id) {
		for (PlBcBean b : bcBeans) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	public PlBcBean() {
	}

	public PlBcBean(String id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public static PlBcBean[] getBcBeans() {
		return bcBeans;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object obj) {
		try {
			return this.id.equals(((PlBcBean) obj).id);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		// Returns the name, so the bean prints as 早, 中 or 夜.
		return name;
	}

}
