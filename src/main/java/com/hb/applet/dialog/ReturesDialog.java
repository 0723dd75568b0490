/*
 * Modal window of 900 by 520 whose whole content is a ReturnsDetaiManagePanel built for the given
 * return order id.
 */
package com.hb.applet.dialog;

import com.hb.applet.panels.ReturnsDetaiManagePanel;

import java.awt.BorderLayout;

import javax.swing.JDialog;

/**
 * 退货单窗：新增(空ID)或打开一张退货单，内容为 ReturnsDetaiManagePanel
 */
@SuppressWarnings("serial")
public class ReturesDialog extends JDialog {

	public ReturesDialog(String returesid) {
		setTitle("退货单");
		setModal(true);
		setBounds(100, 100, 900, 520);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new ReturnsDetaiManagePanel(returesid), BorderLayout.CENTER);
	}
}
