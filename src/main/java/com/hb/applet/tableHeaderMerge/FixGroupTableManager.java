/*
 * Fixed-column manager for tables whose header is a GroupableTableHeader.
 */
package com.hb.applet.tableHeaderMerge;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 合并表头（GroupableTableHeader）表格的固定列；getGroups 取其表头的分组
 */
public class FixGroupTableManager extends FixTableManager {
	public FixGroupTableManager(JTable table, JScrollPane scrollPane) {
		super(table, scrollPane);
	}

	/**
	 * Throws ClassCastException unless the original table's header is a GroupableTableHeader; the
	 * list returned is the header's own list, not a copy.
	 */
	public List<Group> getGroups() {
		return ((GroupableTableHeader) table.getTableHeader()).getGroups();
	}
}
