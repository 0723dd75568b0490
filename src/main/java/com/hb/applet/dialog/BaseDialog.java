/*
 * JDialog base that is made modal on construction; subclasses such as ListSelectDialog may reset
 * the modality afterwards.
 */
package com.hb.applet.dialog;

import javax.swing.JDialog;

/**
 * 弹出选择对话框的基类（模态）
 */
@SuppressWarnings("serial")
public class BaseDialog extends JDialog {

	public BaseDialog() {
		setModal(true);
	}
}
