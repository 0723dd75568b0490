/*
 * Three unit-conversion kinds, declared as bare constants with no fields or behaviour.
 */
package com.hb.bean;

public enum UNITCONVERTTYPE {
	NUM,
	NUM2,
	GROUPNUMS
}
