/*
 * Non-modal dialog, disposed when closed, whose whole content is a SaleDetailManagePanel that
 * receives saleId and this dialog.
 */
package com.hb.applet.panels;

import java.awt.BorderLayout;

import javax.swing.JDialog;

/**
 * 预约单编辑窗口：承载一张订单的表头和表体编辑面板。saleId为空时新增，否则加载该订单。
 */
public class DetailManageFrame extends JDialog {

	public DetailManageFrame(String saleId) {
		setTitle("预约单编辑");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 829, 530);
		getContentPane().setLayout(new BorderLayout(0, 0));
		getContentPane().add(new SaleDetailManagePanel(saleId, this), BorderLayout.CENTER);
	}
}
