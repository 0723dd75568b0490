/*
 * Builds a second JTable over the same model and selection model that shows only the first fixCol
 * columns. It wraps that table in a scroll pane without scrollbars and floats it on the window's
 * layered pane over the left side of the original. place() keeps it aligned and runs on viewport
 * changes, hierarchy changes and ancestor moves or resizes, all of which fix registers. Nothing
 * appears until setFixCol is called.
 */
package com.hb.applet.tableHeaderMerge;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 固定列：表格的前 fixCol 列另成一个表格，浮在窗口分层面板上盖住原表格左侧，
 * 横向滚动时不动，纵向随原表格滚动。原表格不显示时自行移除，切换标签页时调用方也移除 fixedColumns。
 */
public class FixTableManager implements ChangeListener, HierarchyListener {
	/** 最近一次固定的列（分层面板上的组件） */
	public static JComponent fixedColumns;

	protected JTable table;
	protected JScrollPane scrollPane;
	/**
	 * Null until fix runs; place() uses both this and fixPane.
	 */
	protected JTable fixTable;
	protected JScrollPane fixPane;
	private int fixCol;

	public FixTableManager(JTable table, JScrollPane scrollPane) {
		this.table = table;
		this.scrollPane = scrollPane;
	}

	/**
	 * Each call replaces the static fixedColumns, so it always refers to the most recent pane from
	 * any instance.
	 */
	public void setFixCol(int fixCol) {
		fixedColumns = fix(fixCol);
	}

	protected JComponent fix(int fixCol) {
		// This must be set before the JTable is created, because the JTable constructor already
		// calls createDefaultColumnsFromModel, which reads fixCol.
		this.fixCol = fixCol;
		// Sharing the model and the selection model keeps rows and selection in step; the null
		// column model makes JTable build its own columns from the model.
		fixTable = new JTable(table.getModel(), null, table.getSelectionModel()) {
			public void createDefaultColumnsFromModel() {
				super.createDefaultColumnsFromModel();
				// Drops columns from the end until fixCol remain; for example, a 10-column model
				// with fixCol 2 keeps model columns 0 and 1. This also reruns whenever the model
				// structure changes.
				while (getColumnCount() > FixTableManager.this.fixCol) {
					removeColumn(getColumnModel().getColumn(getColumnCount() - 1));
				}
			}
		};
		fixTable.setRowHeight(table.getRowHeight());
		// Auto-resize is off so the widths copied in place() are not spread out again.
		fixTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		fixTable.getTableHeader().setReorderingAllowed(false);
		// There are no scrollbars because place() sets the vertical position by hand and the pane
		// never scrolls sideways.
		fixPane = new JScrollPane(fixTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fixPane.setBorder(null);
		scrollPane.getViewport().addChangeListener(this);
		scrollPane.addHierarchyListener(this);
		scrollPane.addHierarchyBoundsListener(new HierarchyBoundsAdapter() {
			public void ancestorMoved(HierarchyEvent e) {
				place();
			}

			public void ancestorResized(HierarchyEvent e) {
				place();
			}
		});
		// Positions the pane at once; if the scroll pane is not yet in a window, place() does
		// nothing until a later event.
		place();
		return fixPane;
	}

	public void stateChanged(ChangeEvent e) {
		place();
	}

	public void hierarchyChanged(HierarchyEvent e) {
		place();
	}

	/** 按原表格的位置、列宽和纵向滚动摆放固定列；原表格不显示或没有列时移除 */
	private void place() {
		// Without a root pane there is no window yet, so there is no layered pane to use.
		JRootPane root = scrollPane.getRootPane();
		if (root == null) {
			return;
		}
		JLayeredPane layered = root.getLayeredPane();
		int width = 0;
		// Widths are copied from the original table's first columns by view position, limited by
		// both column counts.
		for (int i = 0; i < fixTable.getColumnCount() && i < table.getColumnCount(); i++) {
			int w = table.getColumnModel().getColumn(i).getWidth();
			fixTable.getColumnModel().getColumn(i).setPreferredWidth(w);
			width += w;
		}
		// If the original is hidden or the total width is zero, the pane is removed, but only when
		// it is currently on this layered pane.
		if (!scrollPane.isShowing() || width == 0) {
			if (fixPane.getParent() == layered) {
				layered.remove(fixPane);
				layered.repaint();
			}
			return;
		}
		JViewport view = scrollPane.getViewport();
		Rectangle r = SwingUtilities.convertRectangle(scrollPane, view.getBounds(), layered);
		// Adding the header height lets the fixed pane also cover the original column header.
		int head = scrollPane.getColumnHeader() == null ? 0 : scrollPane.getColumnHeader().getHeight();
		if (fixPane.getParent() != layered) {
			// PALETTE_LAYER is above the default layer, so the pane is painted over the table.
			layered.add(fixPane, JLayeredPane.PALETTE_LAYER);
		}
		// For example, a viewport at (10,40) in layered coordinates, sized 600x300, with a header
		// of 24 and fixed widths of 80 and 120, gives bounds (10,16,200,324); the width never
		// exceeds the viewport.
		fixPane.setBounds(r.x, r.y - head, Math.min(width, r.width), r.height + head);
		// The pane is laid out before the view position is set, so its inner viewport already has
		// its new size.
		fixPane.validate();
		// x stays 0 so the fixed columns never scroll sideways; y follows the original so the rows
		// line up.
		fixPane.getViewport().setViewPosition(new Point(0, view.getViewPosition().y));
	}
}
