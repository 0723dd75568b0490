/*
 * Declares one string constant whose value equals its name.
 */
package com.hb.util;

public interface ConditionModel {
	public static final String MRP_XUN_WLCLASS = "MRP_XUN_WLCLASS";
}
