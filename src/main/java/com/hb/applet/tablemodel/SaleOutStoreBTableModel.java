/*
 * Adapts sales stock-out detail rows, each cast to YySysSaleoutstoreB, to a seven-column JTable.
 * Cell reads map column indexes to the row's inventory fields and quantities. Edits to the two
 * quantity columns are written straight into the shared row object, and then the whole table is
 * refreshed.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YySysSaleoutstoreB;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleOutStoreBTableModel extends AbstractTableModel {

	/**
	 * Raw list kept by reference. A null list yields zero rows, but reading or writing a cell
	 * needs a non-null list that contains that row index.
	 */
	List saleinbs;

	String[] columnnames = { "存货编码", "存货名称", "规格", "型号", "单位", "出库数量", "审核数量" };

	public SaleOutStoreBTableModel() {

	}

	public SaleOutStoreBTableModel(List saleinbs) {
		this.saleinbs = saleinbs;

	}

	public List getSaleinbs() {
		return saleinbs;
	}

	public void setSaleinbs(List saleinbs) {
		this.saleinbs = saleinbs;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public int getRowCount() {
		return saleinbs == null ? 0 : saleinbs.size();
	}

	public int getColumnCount() {
		return columnnames.length;
	}

	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	/**
	 * Columns 5 and 6 report Double, so the table edits them as numbers and setValueAt receives a
	 * Double for its casts.
	 */
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		case 5:
		case 6:
			return Double.class;
		default:
			return String.class;
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 5 || columnIndex == 0) {
			return true;
		} else {
			return false;
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysSaleoutstoreB saleinb = (YySysSaleoutstoreB) saleinbs.get(rowIndex);

		switch (columnIndex) {
		case 0:
			return saleinb.getInvcode();
		case 1:
			return saleinb.getInvname();
		case 2:
			return saleinb.getInvspec();
		case 3:
			return saleinb.getInvtype();
		case 4:
			return saleinb.getCassistunit();
		case 5:
			return saleinb.getNnumber();
		case 6:
			return saleinb.getNinnum();
		default:
			return "";
		}
	}

	/**
	 * Unlike the stock-in model, no quantity is derived here. Each column is stored on its own,
	 * and a null value clears it.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		YySysSaleoutstoreB saleinb = (YySysSaleoutstoreB) saleinbs.get(rowIndex);
		if (columnIndex == 5) {
			saleinb.setNnumber((Double) aValue);
		}
		if (columnIndex == 6) {
			saleinb.setNinnum((Double) aValue);
		}
		fireTableDataChanged();
	}

}
