/*
 * Carries table column names and row data in one of two shapes, Vectors or arrays, depending on
 * which constructor or setters were used. The other pair stays null, so readers must check which
 * one is filled.
 */
package com.hb.bean;

import java.io.Serializable;
import java.util.Vector;

public class TableDataModelBean implements Serializable {
	private Vector<Object> names;
	private Vector<Vector<Object>> data;
	private Object[] nameArr;
	private Object[][] dataArr;
	public TableDataModelBean() {
		super();
	}
	
	public TableDataModelBean(Vector<Object> names,
			Vector<Vector<Object>> data) {
		super();
		this.names = names;
		this.data = data;
	}

	/**
	 * Takes data before names, the reverse of the Vector constructor; both constructors store the
	 * given references without copying.
	 */
	public TableDataModelBean(Object[][] dataArr, Object[] nameArr){
		this.dataArr = dataArr;
		this.nameArr = nameArr;
	}

	public Vector<Object> getNames() {
		return names;
	}
	public void setNames(Vector<Object> names) {
		this.names = names;
	}
	public Vector<Vector<Object>> getData() {
		return data;
	}
	public void setData(Vector<Vector<Object>> data) {
		this.data = data;
	}

	public Object[] getNameArr() {
		return nameArr;
	}

	public void setNameArr(Object[] nameArr) {
		this.nameArr = nameArr;
	}

	public Object[][] getDataArr() {
		return dataArr;
	}

	public void setDataArr(Object[][] dataArr) {
		this.dataArr = dataArr;
	}

	
	
}
