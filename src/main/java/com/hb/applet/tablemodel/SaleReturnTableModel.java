/*
 * Lists sales return bills, each read from a YyViewStoreReturn row, in a read-only nine-column
 * JTable. getValueAt shows missing operator, time, auditor and audit date values as empty strings
 * and turns the bill flag into an audit-status label. setValueAt ignores every edit.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YyViewStoreReturn;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleReturnTableModel extends AbstractTableModel {
	/**
	 * Raw list kept by reference. A null list yields zero rows, but getValueAt needs a non-null
	 * list that contains the row.
	 */
	List saleins;

	String[] columnnames = { "单据号", "日期", "客户", "业务员", "制单人", "制单时间", "审批人",
			"审批时间", "审核状态" };

	public SaleReturnTableModel() {

	}

	public SaleReturnTableModel(List saleins) {
		this.saleins = saleins;

	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	/**
	 * Returns the raw list under a typed view, so callers receive it as YyViewStoreReturn elements
	 * without a cast.
	 */
	public List<YyViewStoreReturn> getSaleins() {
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
		YyViewStoreReturn salein = (YyViewStoreReturn) saleins.get(rowIndex);

		if (columnIndex == 0) {
			return salein.getVbillcode();
		} else if (columnIndex == 1) {
			return salein.getDbilldate();
		} else if (columnIndex == 2) {
			return salein.getCustomername();
		} else if (columnIndex == 3) {
			return salein.getCemployeename();
		} else if (columnIndex == 4) {
			// Columns 4 to 7 test for a null value rather than the text "null", so missing values
			// show as blank cells.
			return salein.getCoperatorname() == null ? ""
					: salein.getCoperatorname();
		} else if (columnIndex == 5) {
			return salein.getTmaketime() == null ? "" : salein.getTmaketime();
		} else if (columnIndex == 6) {
			return salein.getCauditorname() == null ? "" : salein
					.getCauditorname();
		} else if (columnIndex == 7) {
			return salein.getDauditdate() == null ? "" : salein.getDauditdate();
		} else if (columnIndex == 8) {
			// A true bill flag displays as audited and a false one as unaudited.
			if (salein.getFbillflag()) {
				return "已审核";
			} else {
				return "未审核";
			}
		} else {
			return "";
		}

	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}

}
