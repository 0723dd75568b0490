/*
 * Shows sales stock-in headers, each cast to YySysSaleinstore, in a read-only JTable with eight
 * text columns. Rows come from a list passed to the constructor or the setter and are never
 * changed here: no cell is editable and setValueAt does nothing.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YySysSaleinstore;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleInStroeTableModel extends AbstractTableModel {
	/**
	 * Raw list kept by reference. A null list yields zero rows.
	 */
	List saleins;

	String[] columnnames = { "单据号", "日期", "客户", "业务员", "制单人", "制单时间", "审批人",
			"审批时间" };

	public SaleInStroeTableModel() {

	}

	public SaleInStroeTableModel(List saleins) {
		this.saleins = saleins;

	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public List getSaleins() {
		return saleins;
	}

	public void setSaleins(List saleins) {
		this.saleins = saleins;
	}

	public int getRowCount() {
		return saleins == null ? 0 : saleins.size();
	}

	public int getColumnCount() {
		return columnnames.length;
	}

	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	/**
	 * Every column reports String, so the table renders each value as text and offers no numeric
	 * editor.
	 */
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysSaleinstore salein = (YySysSaleinstore) saleins.get(rowIndex);

		if (columnIndex == 0) {
			return salein.getVbillcode();
		} else if (columnIndex == 1) {
			return salein.getDbilldate();
		} else if (columnIndex == 2) {
			return salein.getCustomername();
		} else if (columnIndex == 3) {
			return salein.getCemployeename();
		} else if (columnIndex == 4) {
			// Columns 4 to 7 replace the literal text "null" with an empty string, so those fields
			// show blank. Because each getter result is compared as text, these fields must be
			// non-null when read.
			return salein.getCoperatorname().equals("null") ? ""
					: salein.getCoperatorname();
		} else if (columnIndex == 5) {
			return salein.getTmaketime().equals("null") ? "" : salein
					.getTmaketime();
		} else if (columnIndex == 6) {
			return salein.getCauditorname().equals("null") ? "" : salein
					.getCauditorname();
		} else if (columnIndex == 7) {
			return salein.getDauditdate().equals("null") ? "" : salein
					.getDauditdate();
		} else {
			// Indexes past 7 can be requested only if setColumnnames supplies more names, and they
			// show an empty string.
			return "";
		}

	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}

}
