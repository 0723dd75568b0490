/*
 * Extends TotalTable so that the tooltip is the full text of whatever cell the mouse is over.
 */
package com.hb.applet.utils.commonCtl;

import java.awt.event.MouseEvent;

/**
 * 带合计、排序的表格，鼠标停在单元格上时以提示框显示该单元格的完整内容
 */
@SuppressWarnings("serial")
public class TipDialogTotalSortTable extends TotalTable {

	@Override
	public String getToolTipText(MouseEvent e) {
		// rowAtPoint and columnAtPoint return -1 outside the table body, and the check below turns
		// that into null, which shows no tooltip.
		int row = rowAtPoint(e.getPoint());
		int column = columnAtPoint(e.getPoint());
		if (row < 0 || column < 0) {
			return null;
		}
		// JTable.getValueAt takes view indexes, so the tip still matches the cell shown after the
		// rows are sorted.
		Object value = getValueAt(row, column);
		return value == null ? null : value.toString();
	}
}
