package com.hb.applet.tableHeaderMerge;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 合并表头（GroupableTableHeader）表格的固定列，固定列的表头按同样的分组画
 */
public class FixGroupTableManager extends FixTableManager {
	/** 最近一次固定的列（分层面板上的组件） */
	public static JComponent fixedColumns;

	public FixGroupTableManager(JTable table, JScrollPane scrollPane) {
		super(table, scrollPane);
	}

	public void setFixCol(int fixCol) {
		fixedColumns = fix(fixCol);
	}

	public List<Group> getGroups() {
		return ((GroupableTableHeader) table.getTableHeader()).getGroups();
	}
}
