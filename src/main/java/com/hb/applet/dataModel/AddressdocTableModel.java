/*
 * Table model that shows Addressdoc records with code and name columns; getCustomer returns the
 * record at a model row index.
 */
package com.hb.applet.dataModel;

import com.hb.entity.Addressdoc;

import java.util.List;

/**
 * 地点档案表
 */
@SuppressWarnings("serial")
public class AddressdocTableModel extends CommonTableModel {

	public AddressdocTableModel(List<Addressdoc> list) {
		super(list, "地点编码,地点名称", "code,name");
	}

	public Addressdoc getCustomer(int rowIndex) {
		return (Addressdoc) getList().get(rowIndex);
	}
}
