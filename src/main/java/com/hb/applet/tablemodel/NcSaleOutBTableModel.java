/*
 * Displays NcSaleOutBBean lines as a six-column read-only table: five text columns describing the
 * item and one quantity column. getColumnClass reports column 5 as Double, so JTable's default
 * number renderer right-aligns it. getValueAt reads each column from one bean getter. The raw list
 * is set by the constructor or the setter and each element is cast as its row is read.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.NcSaleOutBBean;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class NcSaleOutBTableModel extends AbstractTableModel {

	public NcSaleOutBTableModel() {
		
	}

	public NcSaleOutBTableModel(List saleinbs) {
		this.saleinbs = saleinbs;
	}

	/**
	 * Stays null with the no-arg constructor, and getRowCount then reports zero rows.
	 */
	List saleinbs;
	String[] columnnames = { "存货编码", "存货名称", "规格", "型号", "单位","NC出库数量" };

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

	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		// Has to stay in step with case 5 of getValueAt, whose getter supplies the value rendered
		// as a number.
		case 5:
			return Double.class;
		default:
			return String.class;
		}

	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		NcSaleOutBBean saleinb = (NcSaleOutBBean) saleinbs.get(rowIndex);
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
			return saleinb.getNoutnum();
		default:
			return "";
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}

}
