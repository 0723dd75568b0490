/*
 * Table cell editor for Color values: a click on the cell's button opens a colour chooser, and
 * editing ends with the chosen colour or, if the chooser is cancelled, the old one.
 */
package com.hb.applet.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Color单元格编辑器：点击单元格弹出颜色选择框，选定的颜色写回单元格
 */
@SuppressWarnings("serial")
public class ColorEditor extends AbstractCellEditor implements TableCellEditor {
	private Color currentColor;
	private final JButton button = new JButton();

	public ColorEditor() {
		button.setBorderPainted(false);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The button takes the current colour before the modal chooser opens.
				button.setBackground(currentColor);
				Color c = JColorChooser.showDialog(button, "选择颜色", currentColor);
				// A cancelled chooser returns null, which leaves the cell's original colour.
				if (c != null) {
					currentColor = c;
				}
				// Editing stops after every click, so getCellEditorValue is read right away.
				fireEditingStopped();
			}
		});
	}

	public Object getCellEditorValue() {
		return currentColor;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The cell value must be a Color or null; any other type throws ClassCastException.
		currentColor = (Color) value;
		return button;
	}
}
