package com.hb.applet.dataModel;

import com.hb.entity.Addressdoc;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 地点档案表
 */
@SuppressWarnings("serial")
public class AddressdocTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "地点编码", "地点名称" };
	List<Addressdoc> addressdocs;

	public AddressdocTableModel(List<Addressdoc> addressdocs) {
		this.addressdocs = addressdocs;
	}

	public Addressdoc getCustomer(int rowIndex) {
		return addressdocs.get(rowIndex);
	}

	@Override
	public int getRowCount() {
		return addressdocs == null ? 0 : addressdocs.size();
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Addressdoc o = addressdocs.get(rowIndex);
		if (columnIndex == 0) {
			return o.getCode();
		}
		if (columnIndex == 1) {
			return o.getName();
		}
		return null;
	}
}
