/*
 * A ten-column text field with a small hand-cursor search button docked inside its right edge,
 * whose text editing and button can be locked together.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JTextField;

public class BaseSearchFieldUI extends JTextField {
	public JButton btnSearch;

	public BaseSearchFieldUI() {
		super();
		setColumns(10);
		// BorderLayout places the button inside the field itself, pinned to the east at its 17x18
		// preferred size.
		setLayout(new BorderLayout());
		btnSearch = new JButton(ReSource.search);
		btnSearch.setPreferredSize(new Dimension(17, 18));
		btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		add(btnSearch, BorderLayout.EAST);
	}

	/**
	 * 设置文本框是否可编辑，同时设置SearchButton是否可用
	 */
	public void setUserTextFieldEditable(boolean b) {
		setEditable(b);
		btnSearch.setEnabled(b);
	}

}
