/*
 * Tree node that carries a checked flag, which CheckRenderer shows as a check box; the flag starts
 * false and never passes to parent or child nodes.
 */
package com.hb.applet.utils;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 带勾选标记的树节点
 */
@SuppressWarnings("serial")
public class CheckNode extends DefaultMutableTreeNode {
	private boolean selected;

	public CheckNode(Object userObject) {
		super(userObject);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
