/*
 * Shared color constants for highlighting table cells and input fields. The class is Serializable
 * but holds only static fields, so serializing an instance writes no state.
 */
package com.hb.applet;

import java.awt.Color;
import java.io.Serializable;

public class ColorSource implements Serializable{
	
	/**
	 * 默认时间checkbox选中后，输入框默认背景
	 */
	public static final Color DEFUALTGAY = new Color(255);

	/**
	 * 选中单元格背景颜色
	 */
	public static final Color WHITE = Color.WHITE;

	/**
	 * 修改单元格背景颜色
	 */
	public static final Color YELLOW = Color.YELLOW;

	/**
	 * 其他天高亮颜色
	 */
	public static final Color LIGHTGREEN = new Color(14613487);
}
