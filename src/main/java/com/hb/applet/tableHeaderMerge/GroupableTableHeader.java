/*
 * Table header whose UI paints only the cells described by its Group list, each spanning header
 * rows and model columns. The preferred height grows to fit the deepest group, and every header
 * row is as tall as the default renderer draws one line of text. Columns not covered by any group
 * get no header text.
 */
package com.hb.applet.tableHeaderMerge;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * 多行合并表头：按 Group 画出各合并单元格，列号为模型列号
 */
public class GroupableTableHeader extends JTableHeader {
	/**
	 * Read on every size query and every paint; addGroup neither repaints nor revalidates.
	 */
	List<Group> groups = new ArrayList<Group>();

	public GroupableTableHeader() {
		// Reordering is off because paint unions rectangles by model index, which only gives one
		// clean cell while grouped columns stay next to each other.
		setReorderingAllowed(false);
	}

	public void updateUI() {
		// Always installs the group UI in place of the look and feel's header UI.
		setUI(new GroupableTableHeaderUI());
	}

	public void setTable(JTable table) {
		super.setTable(table);
		if (table != null) {
			// Keeps the header on the table's own column model, so getHeaderRect follows that
			// table's columns.
			setColumnModel(table.getColumnModel());
		}
	}

	public void addGroup(Group group) {
		groups.add(group);
	}

	public List<Group> getGroups() {
		return groups;
	}

	class GroupableTableHeaderUI extends BasicTableHeaderUI {
		private int rowHeight() {
			// The height of the default renderer showing "X" is the unit for one header row.
			return header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), "X", false, false, -1, -1)
					.getPreferredSize().height;
		}

		public Dimension getPreferredSize(JComponent c) {
			Dimension d = super.getPreferredSize(c);
			int rows = 0;
			for (Group g : groups) {
				// For example, one group in row 0 with span 1 and one in row 1 with span 1 give 2
				// rows, so the height is twice rowHeight(); with no groups the header keeps one
				// row.
				rows = Math.max(rows, g.getRow() + g.getRowSpan());
			}
			d.height = Math.max(rows, 1) * rowHeight();
			return d;
		}

		/**
		 * Does not call super.paint, so only group cells are drawn.
		 */
		public void paint(Graphics g, JComponent c) {
			int rh = rowHeight();
			for (Group group : groups) {
				Rectangle r = null;
				for (int i = 0; i < header.getColumnModel().getColumnCount(); i++) {
					TableColumn column = header.getColumnModel().getColumn(i);
					// A model index in [column, column+columnSpan) matches; a group at column 2
					// with span 3 covers model columns 2, 3 and 4, whatever their view positions.
					if (column.getModelIndex() >= group.getColumn()
							&& column.getModelIndex() < group.getColumn() + group.getColumnSpan()) {
						r = r == null ? header.getHeaderRect(i) : r.union(header.getHeaderRect(i));
					}
				}
				// No column of this view matches, for example when the column is trimmed from a
				// fixed table, so nothing is drawn for this group.
				if (r == null) {
					continue;
				}
				Component comp = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(),
						group.getHeaderValue(), false, false, -1, -1);
				rendererPane.paintComponent(g, comp, header, r.x, group.getRow() * rh, r.width, group.getRowSpan() * rh, true);
			}
			// Clears the renderer component that was left in rendererPane by painting.
			rendererPane.removeAll();
		}
	}
}
