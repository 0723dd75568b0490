/*
 * Lets the user pick one or more salesperson users from a list loaded through HttpUtil.getMsg,
 * which is shown in a UserTableModel2 built from that same list.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.UserTableModel2;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUser;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * 业务员用户选择（可多选）
 */
@SuppressWarnings({ "serial", "unchecked" })
public class UserForYwyDialog extends ListSelectDialog {
	private List<YySysUser> list;

	public UserForYwyDialog(ActionListener oklistener, MouseListener doubleclick) {
		super("业务员", true, oklistener, doubleclick);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list = (List<YySysUser>) HttpUtil.getMsg("yeWuYuanListAction.action", null);
		setModel(new UserTableModel2(list));
	}

	public List<YySysUser> getSeleltedUsers() {
		List<YySysUser> users = new ArrayList<YySysUser>();
		// View rows are mapped to model rows so that a sorted or filtered table still picks the
		// right entry in list; with no selection the result is an empty list.
		for (int row : table.getSelectedRows()) {
			users.add(list.get(table.convertRowIndexToModel(row)));
		}
		return users;
	}
}
