/*
 * Provides an NC user search field: the button opens an `NcUserDialog`, and a chosen user (by
 * action or double-click) is stored in `cust` with its user code shown. Focus loss swaps a
 * matching code for the user name and otherwise clears the field and resets `cust`. Focus gain
 * shows the code again.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.NcUserDialog;
import com.hb.bean.NcUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class NcUserSearchText extends BaseSearchFieldUI {
	public NcUserSearchText() {
		this.btnSearch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 弹出NC用户选择对话框
				cusdia = new NcUserDialog(true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						cust = cusdia.getSelectedNcUser();
						setText(cust.getUser_code());
						requestFocus();
					}
				}, new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							cust = cusdia.getSelectedNcUser();
							setText(cust.getUser_code());
							requestFocus();
						}
					}
				},false);
				cusdia.setVisible(true);
			}
		});

		this.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				// Only text exactly equal to the stored user code survives focus loss, shown as
				// the user name; anything else, including an empty field, resets `cust`.
				if(getText().equals(cust.getUser_code())){
					setText(cust.getUser_name());
				}else{
					setText("");
					cust = new NcUser();
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
				// Unlike the customer field there is no null check, so the code is set even when
				// it is null.
				setText(cust.getUser_code());
			}
		});
	}

	public NcUserDialog cusdia;
	/**
	 * Field initializers run before the constructor body, so `cust` is never null when the
	 * listeners first read it.
	 */
	public NcUser cust = new NcUser();
}
