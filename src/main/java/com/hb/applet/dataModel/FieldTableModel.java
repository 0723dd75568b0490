/*
 * Swing table model that edits a list of FieldBean display settings in place, one bean per row and
 * one bean property per column. The table's editors write caption, width, colour and own edit flag
 * straight into the beans, so the caller's list holds the edits.
 */
package com.hb.applet.dataModel;

import com.hb.bean.FieldBean;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Assigned display fields (FieldBean) as rows: caption, field, width, colour, the parent's edit
 * flag and the own edit flag. Caption, width, colour and the own edit flag are editable.
 */
public class FieldTableModel extends AbstractTableModel {

	private List<FieldBean> list;
	private String[] columnNames;

	/**
	 * A null list becomes an empty one, so row counting never meets null. The caller supplies
	 * columnNames, and it needs at least six entries to cover every column this model reads.
	 */
	public FieldTableModel(List<FieldBean> list, String[] columnNames) {
		this.list = list == null ? new ArrayList<FieldBean>() : list;
		this.columnNames = columnNames;
	}

	public int getRowCount() {
		return list.size();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	/**
	 * JTable picks renderers and editors from these classes: columns 4 and 5 show check boxes, and
	 * column 2 gets a numeric editor. setValueAt casts to exactly these types.
	 */
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		case 2:
			return Integer.class;
		case 3:
			return Color.class;
		case 4:
		case 5:
			return Boolean.class;
		default:
			return String.class;
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return columnIndex == 0 || columnIndex == 2 || columnIndex == 3 || columnIndex == 5;
	}

	/**
	 * Any column index from 5 upward falls to the default branch and returns the bean's own edit
	 * flag.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		FieldBean b = list.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return b.getColumnname();
		case 1:
			return b.getFieldname();
		case 2:
			return b.getWidth();
		case 3:
			return b.getColor();
		case 4:
			return b.getEditeFather();
		default:
			return b.getEdite();
		}
	}

	/**
	 * Edits to column 1 or 4 are ignored, matching isCellEditable. The update event is fired for
	 * every call so the cell repaints.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		FieldBean b = list.get(rowIndex);
		if (columnIndex == 0) {
			b.setColumnname((String) aValue);
		} else if (columnIndex == 2) {
			b.setWidth((Integer) aValue);
		} else if (columnIndex == 3) {
			b.setColor((Color) aValue);
		} else if (columnIndex == 5) {
			b.setEdite((Boolean) aValue);
		}
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	public List<FieldBean> getList() {
		return list;
	}

	/**
	 * Replaces the rows without firing any event, so the caller must call fireTableDataChanged
	 * afterwards for the table to show the new list.
	 */
	public void setList(List<FieldBean> list) {
		this.list = list;
	}
}
