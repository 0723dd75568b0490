/*
 * Lets the user pick users in UserForYwyDialog, stores them in selusers and shows them in the
 * field. While the field has focus it shows comma-joined login codes. When focus leaves, it
 * switches to user names, but only if the text still equals those codes. Any other text on focus
 * loss clears both the field and the selection, so typed text is never kept.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.UserForYwyDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.entity.YySysUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class UserSearch extends BaseSearchFieldUI {

	public UserForYwyDialog dialog;
	public List<YySysUser> selusers = new ArrayList<YySysUser>();
	JFrame parentframe;

	/**
	 * Create the panel.
	 */
	public UserSearch() {
		btnSearch.addActionListener(new ActionListener() {
			// 点击查询按钮弹出用户选择对话框
			public void actionPerformed(ActionEvent e) {
				dialog = new UserForYwyDialog(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Both the dialog's action and a double-click store the selection and show
						// its codes. Taking focus back means the next focus loss swaps the codes
						// for names.
						selusers = dialog.getSeleltedUsers();
						setText(getUserCodes(selusers));
						requestFocus();
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							selusers = dialog.getSeleltedUsers();
							setText(getUserCodes(selusers));
							requestFocus();
						}
					}
				});
				dialog.setVisible(true);
			}
		});
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Example: users with codes a and b and names X and Y. "a,b" becomes "X,Y" on
				// blur, and focusGained shows "a,b" again. Editing the text to "a" empties the
				// field and the selection instead.
				if (CommonUtil.isNotEmpty(getText()) && getText().equals(getUserCodes(selusers))) {
					setText(getUserNames(selusers));
				} else {
					setText("");
					selusers = new ArrayList<YySysUser>();
				}
			}

			public void focusGained(FocusEvent e) {
				if (selusers != null && selusers.size() > 0) {
					setText(getUserCodes(selusers));
				}
			}
		});
	}

	/**
	 * Joins the values with commas and no spaces; a null or empty list gives an empty string.
	 */
	private String getUserCodes(List<YySysUser> selusers) {
		String s = "";
		if (selusers != null && selusers.size() > 0) {
			for (YySysUser u : selusers) {
				if (!s.equals("")) {
					s += ",";
				}
				s += u.getLogincode();
			}
			return s;
		} else {
			return s;
		}
	}

	private String getUserNames(List<YySysUser> selusers) {
		String s = "";
		if (selusers != null && selusers.size() > 0) {
			for (YySysUser u : selusers) {
				if (!s.equals("")) {
					s += ",";
				}
				s += u.getUsername();
			}
			return s;
		} else {
			return s;
		}
	}
}
