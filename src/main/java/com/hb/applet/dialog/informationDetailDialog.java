/*
 * Modal dialog whose whole content is an InformationDetailPanel; the panel receives the id and
 * this dialog itself.
 */
package com.hb.applet.dialog;

import com.hb.applet.panels.InformationDetailPanel;

import java.awt.BorderLayout;

import javax.swing.JDialog;

/**
 * 信息详情窗：新增(空ID)或打开一条信息，内容为 InformationDetailPanel
 */
@SuppressWarnings("serial")
public class informationDetailDialog extends JDialog {

	public informationDetailDialog(String id) {
		setTitle("信息发布");
		setModal(true);
		setBounds(100, 100, 560, 520);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new InformationDetailPanel(id, this), BorderLayout.CENTER);
	}
}
