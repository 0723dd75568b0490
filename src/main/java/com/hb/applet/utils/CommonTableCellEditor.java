package com.hb.applet.utils;

import com.hb.applet.utils.commonCtl.TotalTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * 通用的表格产品编辑类
 *
 */
public class CommonTableCellEditor extends DefaultCellEditor {
	private TotalTable tb;
	/**
	 * This constructor leaves tb null, but stopCellEditing reads tb, so editors that will be
	 * stopped need the two-argument form.
	 */
	public CommonTableCellEditor(JTextField textField) {
		super(textField);
	}

	public CommonTableCellEditor(JTextField textField,TotalTable tb) {
		super(textField);
		this.tb=tb;
	}
	

	@Override
	public boolean stopCellEditing() {
		// The cell is recorded in model indices so sorted or reordered views store the right cell.
		// It is recorded before super.stopCellEditing because the table clears its editing row and
		// column once editing stops.
		tb.setEditedRow(tb.convertRowIndexToModel(tb.getEditingRow()));
		tb.setEditedColumn(tb.convertColumnIndexToModel(tb.getEditingColumn()));
		return super.stopCellEditing();
	}

}
