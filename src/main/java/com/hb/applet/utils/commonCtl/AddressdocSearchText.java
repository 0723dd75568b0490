/*
 * A search field that lets the user pick an address from an AddressdocDialog and keeps the chosen
 * Addressdoc and Areacl. Each click on the search button builds a new dialog. Both Enter or action
 * and a double-click copy the dialog's selection and show the address name. Focus switches the
 * text between the code, for editing, and the name, for display, and clears the choice when the
 * typed text no longer matches the stored code. The two constructors differ only in the parent
 * frame, and in whether areacl starts filled.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.AddressdocDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.entity.Addressdoc;
import com.hb.entity.Areacl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class AddressdocSearchText extends BaseSearchFieldUI {
	/**
	 * The dialog, address and area are public and are replaced on every search and every
	 * selection.
	 */
	public AddressdocDialog addrdia;
	public Addressdoc		addr;
	public Areacl			areacl;
	JFrame parentframe;

	public AddressdocDialog getAddrdia() {
		return addrdia;
	}

	public void setCusdia(AddressdocDialog addrdia) {
		this.addrdia = addrdia;
	}

	public Addressdoc getCust() {
		return addr;
	}

	public void setCust(Addressdoc addr) {
		this.addr = addr;
	}

	public AddressdocSearchText() {
		addr = new Addressdoc();
		areacl = new Areacl();
		btnSearch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The action listener and the double-click listener run the same steps: read area
				// and address from the dialog, show the name and take back focus.
				addrdia = new AddressdocDialog(null, true, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						areacl = addrdia.getSelectedAreacl();
						addr = addrdia.getSelectedAddress();
						setText(addr.getName());
						requestFocus();
					}
				}, new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							areacl = addrdia.getSelectedAreacl();
							addr = addrdia.getSelectedAddress();
							setText(addr.getName());
							requestFocus();
						}
					}
				}, null, false);
				addrdia.setVisible(true);
			}
		});

		this.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Text is kept only when it equals the stored code. With stored code "A01", typing
				// "A01" shows the name again, while "A02" or empty text clears the field and
				// resets addr.
				if (!CommonUtil.isNotEmpty(getText()) || !getText().equals(addr.getCode())) {
					setText("");
					addr = new Addressdoc();
				} else {
					setText(addr.getName());
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				// Showing the code on focus lets the user edit the code, which focusLost then
				// checks.
				if (addr != null && addr.getCode() != null) {
					setText(addr.getCode());
				}
			}
		});
	}

	/**
	 * Unlike the no-argument constructor, areacl is not set here and stays null until a selection
	 * is made.
	 */
	public AddressdocSearchText(final JFrame fra) {
		this.parentframe=fra;
		addr = new Addressdoc();
		btnSearch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				addrdia = new AddressdocDialog(parentframe, true, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						areacl = addrdia.getSelectedAreacl();
						addr = addrdia.getSelectedAddress();
						setText(addr.getName());
						requestFocus();
					}
				}, new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							areacl = addrdia.getSelectedAreacl();
							addr = addrdia.getSelectedAddress();
							setText(addr.getName());
							requestFocus();
						}
					}
				}, null, false);
				addrdia.setVisible(true);

				// Runs after setVisible returns and brings the parent frame back to the front.
				if(parentframe!=null)parentframe.toFront();

			}
		});

		this.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if (!CommonUtil.isNotEmpty(getText()) || !getText().equals(addr.getCode())) {
					setText("");
					addr = new Addressdoc();
				} else {
					setText(addr.getName());
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
				if (addr != null && addr.getCode() != null) {
					setText(addr.getCode());
				}
			}
		});
	}

}
