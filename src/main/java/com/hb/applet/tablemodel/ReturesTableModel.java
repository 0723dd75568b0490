/*
 * Fixed six-column table model over YyThRetures documents; getValueAt picks one getter per column
 * and turns the isused flag into an audit label.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YyThRetures;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only list of return documents (YyThRetures). getSelectedRetures returns the document behind
 * a model row.
 */
public class ReturesTableModel extends AbstractTableModel {

	/**
	 * The constructor replaces this with its argument, which may be null; getRowCount then reports
	 * zero rows.
	 */
	private List<YyThRetures> retures = new ArrayList<YyThRetures>();

	/**
	 * The column order must match the cases in getValueAt.
	 */
	private String[] columnnames = { "单据编号", "单据日期", "制单人", "审核人", "状态", "备注" };

	public ReturesTableModel(List<YyThRetures> retures) {
		this.retures = retures;
	}

	public List<YyThRetures> getRetures() {
		return retures;
	}

	public YyThRetures getSelectedRetures(int row) {
		return retures.get(row);
	}

	public int getRowCount() {
		return retures == null ? 0 : retures.size();
	}

	public int getColumnCount() {
		return columnnames.length;
	}

	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		YyThRetures r = retures.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return r.getReturncode();
		case 1:
			return r.getCoperatordate();
		case 2:
			return r.getUsername();
		case 3:
			return r.getUsernames();
		case 4:
			// isused 1 marks an audited document
			return r.getIsused() != null && r.getIsused() == 1 ? "已审核" : "未审核";
		case 5:
			return r.getRemark();
		// Column indices past the six titles yield null.
		default:
			return null;
		}
	}
}
