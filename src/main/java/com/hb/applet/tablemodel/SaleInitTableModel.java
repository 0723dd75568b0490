/*
 * Presents sales opening-balance rows, each cast to YySysSaleInit, in an eight-column JTable and
 * keeps price and total consistent while the user edits. getValueAt maps columns to the row's
 * inventory fields and amounts. setValueAt parses the edited value through Tools.parserDouble and
 * stores it. For the price or total column it then derives the other value from the opening
 * quantity before refreshing the table.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YySysSaleInit;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleInitTableModel extends AbstractTableModel {

	/**
	 * Raw list kept by reference. A null list yields zero rows, but cell access needs a non-null
	 * list that contains the row.
	 */
	List saleins;

	String[] columnnames = { "存货编码", "存货名称", "存货规格", "存货型号", "单位", "期初数量", "单价",
			"总金额" };

	public SaleInitTableModel() {

	}

	public SaleInitTableModel(List saleins) {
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
	 * Columns 5 to 7 report Double, so the table renders and edits quantity, price and total as
	 * numbers.
	 */
	public Class<?> getColumnClass(int columnIndex) {
		
		switch (columnIndex) {
		case 5:
			return Double.class;
		case 6:
			return Double.class;
		case 7:
			return Double.class;
		default:
			return String.class;
		}
		
	
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if(columnIndex == 0 || columnIndex == 5 || columnIndex == 6 || columnIndex == 7){
			return true;
		}else {
			return false;
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysSaleInit salein = (YySysSaleInit) saleins.get(rowIndex);

		if (columnIndex == 0) {
			return salein.getCinvcode();
		} else if (columnIndex == 1) {
			return salein.getCinvname();
		} else if (columnIndex == 2) {
			return salein.getCinvspec();
		} else if (columnIndex == 3) {
			return salein.getCinvtype();
		} else if (columnIndex == 4) {
			return salein.getCunit();
		} else if (columnIndex == 5) {
			return salein.getSaleinitnum();
		} else if (columnIndex == 6) {
			return salein.getSaleprice();
		} else if (columnIndex == 7) {
			return salein.getSalesum();
		} else {
			return "";
		}

	}
	
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		YySysSaleInit salein = (YySysSaleInit) saleins.get(rowIndex);
		// Null edits are skipped in every column, leaving the stored value unchanged. Changing the
		// quantity alone stores it without recomputing price or total.
		if(columnIndex == 5 && aValue != null){
			salein.setSaleinitnum(Tools.parserDouble(aValue));
		}
		// editing the price recomputes the total
		if(columnIndex == 6 && aValue != null){
			salein.setSaleprice(Tools.parserDouble(aValue));
			// The quantity is checked as text through CommonUtil.isNotEmpty before it is used. For
			// example, a price of 2.5 on a row with quantity 4 stores a total of 10.
			if(CommonUtil.isNotEmpty(salein.getSaleinitnum()+""))
			salein.setSalesum(Tools.parserDouble(aValue)*salein.getSaleinitnum());
		}
		
		// editing the total recomputes the price
		if(columnIndex == 7 && aValue != null){
			salein.setSalesum(Tools.parserDouble(aValue));
			// This is the inverse of the price rule: a total of 10 on a row with quantity 4 stores
			// a price of 2.5.
			if(CommonUtil.isNotEmpty(salein.getSaleinitnum()+""))
				salein.setSaleprice(Tools.parserDouble(aValue)/salein.getSaleinitnum());
		}
		
		// Refreshes the whole table so the derived price or total repaints along with the edited
		// cell.
		this.fireTableDataChanged();
	}

}
