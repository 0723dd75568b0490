/*
 * Tree cell renderer that draws every node with one shared JCheckBox, checked only for CheckNode
 * values whose flag is set.
 */
package com.hb.applet.utils;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * 以复选框呈现CheckNode的树节点渲染器
 */
@SuppressWarnings("serial")
public class CheckRenderer extends JCheckBox implements TreeCellRenderer {

	public CheckRenderer() {
		// The background is set once, so selected rows differ only in text color.
		setBackground(UIManager.getColor("Tree.textBackground"));
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Because one check box is reused for every node, the text, check state and color are all
		// reset on each call; values that are not CheckNode show as unchecked.
		setText(tree.convertValueToText(value, isSelected, expanded, leaf, row, hasFocus));
		setSelected(value instanceof CheckNode && ((CheckNode) value).isSelected());
		setForeground(UIManager.getColor(isSelected ? "Tree.selectionForeground" : "Tree.textForeground"));
		return this;
	}
}
