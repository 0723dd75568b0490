/*
 * Displays NcSaleOutHBean header records as a five-column read-only table, one row per record,
 * with every column typed as String. getValueAt casts each element of the raw list to the bean and
 * maps column indexes 0 to 4 to the getters behind the five headers. The list can be swapped
 * through setSaleins, which fires no change event, so the view must be refreshed separately.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.NcSaleOutHBean;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class NcSaleOutTableModel extends AbstractTableModel {
	public NcSaleOutTableModel() {

	}

	public NcSaleOutTableModel(List saleins) {
		this.saleins = saleins;
	}

	/**
	 * Null until a list is given; getRowCount treats null as zero rows.
	 */
	List saleins;
	String[] columnnames = { "单据号", "单据日期", "客户", "业务员", "制单时间" };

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

	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		NcSaleOutHBean salein = (NcSaleOutHBean) saleins.get(rowIndex);
		if (columnIndex == 0)
			return salein.getVbillcode();
		else if (columnIndex == 1)
			return salein.getDbilldate();
		else if (columnIndex == 2)
			return salein.getCustname();
		else if (columnIndex == 3)
			return salein.getPsnname();
		else if (columnIndex == 4) {
			return salein.getTmaketime();
		} else
			return "";
	}

	/**
	 * isCellEditable always returns false, so a JTable editor never calls this empty body.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}
}
