package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.PurorgDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.PurorgBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PurorgSearchText extends BaseSearchFieldUI {

	public PurorgDialog cusdia;
	public PurorgBean cust = new PurorgBean();

	/**
	 * Default constructor
	 */
	public PurorgSearchText() {

		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				cusdia = new PurorgDialog(true, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						cust = cusdia.getSelectedPurorg();
						setText(cust.getCode());
						// Focus goes back to the field, so the next focus loss runs the lookup on
						// the chosen code.
						requestFocus();
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							cust = cusdia.getSelectedPurorg();
							setText(cust.getCode());
							requestFocus();
						}
					}
				});
				cusdia.setVisible(true);

			}
		});

		// While the field has focus it shows the code. On leaving, it checks that code with the
		// server and shows the name instead.
		this.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent arg0) {

				Object o = HttpUtil.getMsg(
						"purorgByCodeAction.action?code="+URLEncoder.encode(getText(), StandardCharsets.UTF_8), null);
				// A reply equal to 0, or a code other than the one held in cust, clears the field and
				// resets cust to an empty bean. Otherwise the field shows the name held in cust.
				if (o.equals(0) || !getText().equals(cust.getCode())) {
					setText("");
					cust = new PurorgBean();
				} else {
					setText(cust.getName());
				}
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				setText(cust.getCode());
			}

		});

	}

}
