/*
 * A text field for picking a business type through a CbiztypeDialog, which stores the chosen
 * CbizTypeBean in cust. The field shows the type's code while focused and its name after focus
 * leaves. Any text that differs from the stored code on focus loss discards the selection and
 * clears the field.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.CbiztypeDialog;
import com.hb.bean.CbizTypeBean;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CbiztypeSearchText extends BaseSearchFieldUI {
	public CbiztypeDialog cusdia;
	/**
	 * Starts as an empty bean so the focus handlers can read it before any pick.
	 */
	public CbizTypeBean cust = new CbizTypeBean();

	public CbiztypeSearchText() {
		super();

		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				cusdia = new CbiztypeDialog(true,
						new java.awt.event.ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								cust = cusdia.getSelectedCbizType();
								setText(cust.getBusicode());
								requestFocus();
							}

						}, new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 2) {
									cust = cusdia.getSelectedCbizType();
									setText(cust.getBusicode());
									requestFocus();
								}
							}
						});
				cusdia.setVisible(true);
			}
		});

		this.addFocusListener(new java.awt.event.FocusAdapter() {

			public void focusLost(java.awt.event.FocusEvent e) {
				// Editing even one character after a pick makes this comparison fail, so a value
				// can only be set by choosing it in the dialog.
				if(getText().equals(cust.getBusicode())){
					setText(cust.getBusiname());
				}else {
					setText("");
					cust = new CbizTypeBean();
				}
			}

			public void focusGained(java.awt.event.FocusEvent e) {
				// Restores the code for editing; after a reset this sets the field to the empty
				// bean's code.
				setText(cust.getBusicode());
			}
		});
	}

}
