package com.hb.util.enums;

/**
 * 平料订单类型。KeyValueFactory.Plordertypebeans 以序号为键、名称为值列出全部常量；
 * 程序里没有一处用到具体的类型，所以这里没有常量。
 */
public enum PlOrderTypeValueEnum {
}
