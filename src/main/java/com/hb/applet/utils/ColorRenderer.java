/*
 * Table cell renderer that shows a Color value as the label's background, optionally inset by a
 * border in the table's colours.
 */
package com.hb.applet.utils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * 以单元格底色呈现Color值的渲染器
 */
@SuppressWarnings("serial")
public class ColorRenderer extends JLabel implements TableCellRenderer {
	/** 是否画边框 */
	private boolean isBordered;

	public ColorRenderer(boolean isBordered) {
		this.isBordered = isBordered;
		// JLabel is not opaque by default, and without this the background colour would not be
		// painted.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object color, boolean isSelected, boolean hasFocus, int row, int column) {
		setBackground((Color) color);
		if (isBordered) {
			// A matte border 2 pixels top and bottom and 5 pixels left and right, in the selection
			// or table background, frames the swatch, so selection shows around it.
			setBorder(BorderFactory.createMatteBorder(2, 5, 2, 5, isSelected ? table.getSelectionBackground() : table.getBackground()));
		}
		return this;
	}
}
