package com.hb.entity;

import java.io.Serializable;

/**
 * EDI 预测单（YyEdiBsl）所指的产品基础信息。程序里没有读写它的任何属性。
 */
public class YyEdiBaseinfo implements Serializable {
}
