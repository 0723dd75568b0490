package com.hb.applet.utils;

/**
 * 客户环境变量
 *
 */
public class ClientEnvironment {
	
	/**
	 * 平料类型区分
	 *
	 */
	class PlOrderType {
	}
	
}
