/*
 * A text field for picking a warehouse record. The search button opens a BdStorDocDialog, and
 * confirming or double-clicking a row stores the chosen BdStordoc in cust and shows its code. A
 * focus listener then shows the code while the field is being edited and the name once focus
 * leaves. On leaving, text that no longer matches the stored code clears both the field and cust.
 * Both constructors install the same listeners, and the frame-taking one also brings that frame to
 * the front after the dialog's setVisible call returns.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.BdStorDocDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.entity.BdStordoc;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

/**
 * 选择仓库
 */
public class BdStorDocSearchText extends BaseSearchFieldUI {
	public BdStorDocDialog cusdia;
	/**
	 * Current selection, replaced only by a dialog pick or by a fresh empty BdStordoc when the
	 * typed text stops matching.
	 */
	public BdStordoc cust;
	JFrame parentframe;
	public BdStorDocSearchText() {
		super();
		cust = new BdStordoc();

		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {

				// A new dialog is built on every click, so the listeners below always read from
				// the dialog that is open at that moment.
				cusdia = new BdStorDocDialog(true,
						new java.awt.event.ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								cust = cusdia.getSelectedBdStordoc();
								setText(cust.getStorcode());
								requestFocus();
							}

						}, new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 2) {
									cust = cusdia.getSelectedBdStordoc();
									setText(cust.getStorcode());
									requestFocus();
								}
							}
						});
				cusdia.setVisible(true);
			}
		});

		this.addFocusListener(new java.awt.event.FocusAdapter() {

			public void focusLost(java.awt.event.FocusEvent e) {
				// Example: after picking code "01", leaving the field with "01" shows the
				// warehouse name. Typing "02" instead clears the field and cust, because only the
				// dialog sets cust.
				if(CommonUtil.isNotEmpty(getText()) && getText().equals(cust.getStorcode())){
					setText(cust.getStorname());
				}else {
					setText("");
					cust = new BdStordoc();
				}
			}

			public void focusGained(java.awt.event.FocusEvent e) {
				// A reset cust has no code, so the field keeps whatever text it has.
				if(cust != null){
					if(cust.getStorcode() != null){
						setText(cust.getStorcode());
					}
				}
			}
		});
	}
	public BdStorDocSearchText(JFrame frame) {
		super();
		parentframe = frame;
		cust = new BdStordoc();

		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				cusdia = new BdStorDocDialog(true,
						new java.awt.event.ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								cust = cusdia.getSelectedBdStordoc();
								setText(cust.getStorcode());
								requestFocus();
							}

						}, new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 2) {
									cust = cusdia.getSelectedBdStordoc();
									setText(cust.getStorcode());
									requestFocus();
								}
							}

						});
				cusdia.setVisible(true);
				// Skipped when the field was built with the no-argument constructor or with a null
				// frame.
				if(parentframe !=null)
					parentframe.toFront();
			}

		});

		this.addFocusListener(new java.awt.event.FocusAdapter() {

			public void focusLost(java.awt.event.FocusEvent e) {
				if(CommonUtil.isNotEmpty(getText()) && getText().equals(cust.getStorcode())){
					setText(cust.getStorname());
				}else {
					setText("");
					cust = new BdStordoc();
				}
			}

			public void focusGained(java.awt.event.FocusEvent e) {
				if(cust != null){
					if(cust.getStorcode() != null){
						setText(cust.getStorcode());
					}
				}
			}
		});
	}

}
