/*
 * Declares only the constants, with no fields or methods.
 */
package com.hb.util.enums;

/**
 * 界面状态：通常、添加、修改。面板把状态存为序号（0、1、2，与 CommonMenuBar 按钮的 name 一致），
 * 所以声明顺序不能改。
 */
public enum StautsEnum {
	general,
	add,
	update
}
