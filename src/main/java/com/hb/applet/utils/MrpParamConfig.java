/*
 * Holds six private static boolean switches, all initialised to true, with nothing in the class
 * reading them.
 */
package com.hb.applet.utils;

public class MrpParamConfig {
	private static boolean AQKC = true;// 安全库存
	private static boolean XYKC = true;// 现有可用库存在(实库和虚库)
	private static boolean SHXS = true;
	private static boolean FPXS = true;// 分配消山
	private static boolean SCPL = true;// 计划或者工单的提前期
	private static boolean CGPL = true;// 采购的跑料时间
}
