/*
 * Modal window of 900 by 560 whose whole content is a QualityDetaiManagePanel built for the given
 * quality record id.
 */
package com.hb.applet.dialog;

import com.hb.applet.panels.QualityDetaiManagePanel;

import java.awt.BorderLayout;

import javax.swing.JDialog;

/**
 * 质量记录窗：新增(空ID)或打开一条质量记录，内容为 QualityDetaiManagePanel
 */
@SuppressWarnings("serial")
public class QualityDialog extends JDialog {

	public QualityDialog(String qualityid) {
		setTitle("质量记录");
		setModal(true);
		setBounds(100, 100, 900, 560);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new QualityDetaiManagePanel(qualityid), BorderLayout.CENTER);
	}
}
