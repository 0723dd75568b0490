/*
 * A text field for picking an employee through a CemployeeDialog, which is given a null fourth
 * argument. The chosen BdPsndoc is kept in cust. The field shows the employee's code while focused
 * and the name after focus leaves. A mismatch on focus loss clears both the field and cust.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.CemployeeDialog;
import com.hb.entity.BdPsndoc;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Objects;

/**
 * 员工
 */
public class CemployeeSearchText extends BaseSearchFieldUI {
	public CemployeeDialog cusdia;
	public BdPsndoc cust = new BdPsndoc();

	public CemployeeSearchText() {
		super();

		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Each click creates a fresh dialog whose two listeners copy its current selection
				// into cust.
				cusdia = new CemployeeDialog(true,
						new java.awt.event.ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								cust = cusdia.getSelectedBdPsn();
								setText(cust.getPsncode());
								requestFocus();
							}

						}, new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 2) {
									cust = cusdia.getSelectedBdPsn();
									setText(cust.getPsncode());
									requestFocus();
								}
							}
						},null);
				cusdia.setVisible(true);
			}
		});

		this.addFocusListener(new java.awt.event.FocusAdapter() {

			public void focusLost(java.awt.event.FocusEvent e) {
				// Objects.equals compares the stored code and the text without failing on nulls. A
				// null code matches only null text, so leaving an untouched field after a reset
				// falls to the else branch.
				if(Objects.equals(cust.getPsncode(), getText())){
					setText(cust.getPsnname());
				}else {
					setText("");
					cust = new BdPsndoc();
				}
			}

			public void focusGained(java.awt.event.FocusEvent e) {
				setText(cust.getPsncode());
			}
		});
	}

}
