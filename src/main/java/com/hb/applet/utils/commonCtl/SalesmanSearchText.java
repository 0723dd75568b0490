/*
 * A salesman picker field that shows a person code while focused and the person's name otherwise.
 * The search button opens a SalesmanDialog; a pick, by its action or a double click, stores the
 * BdPsndoc in cust, puts its code in the field and takes focus back. Focus listeners then swap
 * code and name, and clear anything that does not match cust.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.SalesmanDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.entity.BdPsndoc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class SalesmanSearchText extends BaseSearchFieldUI {

	public SalesmanDialog cusdia;
	public BdPsndoc cust = new BdPsndoc();
	/**
	 * Only set by the second constructor, which brings this frame to the front after the dialog's
	 * setVisible call returns.
	 */
	JFrame parentframe;

	/**
	 * Default constructor
	 */
	public SalesmanSearchText() {

		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				cusdia = new SalesmanDialog(true, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						cust = cusdia.getSelectedBdPsn();
						setText(cust.getPsncode());
						// Taking focus here means the next focus loss runs the check below and
						// replaces the code with the name.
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
				},null,false);
				cusdia.setVisible(true);

			}
		});

		this.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent arg0) {

				// cust only changes through the dialog, so a hand-typed code is never looked up:
				// with cust code 001, typing 002 and leaving the field clears it and resets cust.
				if (CommonUtil.isNotEmpty(getText())&&getText().equals(cust.getPsncode())) {
					setText(cust.getPsnname());
				} else {
					setText("");
					cust = new BdPsndoc();
				}
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				// Skips when there is no chosen code, leaving the text as it is.
				if (cust != null && cust.getPsncode() != null)
					setText(cust.getPsncode());
			}

		});

	}
	public SalesmanSearchText(JFrame parentframe) {

		this.parentframe=parentframe;
		cust = new BdPsndoc();
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				cusdia = new SalesmanDialog(true, new ActionListener() {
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
				},null,false);
				cusdia.setVisible(true);
				if(SalesmanSearchText.this.parentframe!=null){
					SalesmanSearchText.this.parentframe.toFront();
				}

			}
		});

		this.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent arg0) {

				if (CommonUtil.isNotEmpty(getText())&&getText().equals(cust.getPsncode())) {
					setText(cust.getPsnname());
				} else {
					setText("");
					cust = new BdPsndoc();
				}
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				if (cust != null && cust.getPsncode() != null)
					setText(cust.getPsncode());
			}

		});

	}

}
