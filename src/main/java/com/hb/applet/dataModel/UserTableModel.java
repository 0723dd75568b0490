/*
 * Swing table model over YySysUser rows with three fixed columns: login code, user name and memo.
 * The list is shared with the caller, who can add rows to it and then read a selection back
 * through getSelectedUsers.
 */
package com.hb.applet.dataModel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Users as rows: login code, user name and memo. Only the code cell of a row without an id is
 * editable, so a blank row can take picked users.
 */
public class UserTableModel extends AbstractTableModel {

	private List<YySysUser> users;
	private String[] columns = new String[] { "用户编码", "用户名称", "用户注释" };

	/**
	 * A null list becomes an empty one, so getRowCount and getUsers never return or meet null.
	 */
	public UserTableModel(List<YySysUser> users) {
		super();
		this.users = users == null ? new ArrayList<YySysUser>() : users;
	}

	@Override
	public int getRowCount() {
		return users.size();
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public String getColumnName(int column) {
		return columns[column];
	}

	/**
	 * Column 0 is the login code, column 1 the name, and every other index returns the memo.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysUser user = users.get(rowIndex);
		if (columnIndex == 0) {
			return user.getLogincode();
		} else if (columnIndex == 1) {
			return user.getUsername();
		}
		return user.getMemo();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// A user with a null id is taken as a blank row not yet filled with a picked user, so only
		// its code cell accepts input. Rows that already have an id stay read-only.
		return columnIndex == 0 && users.get(rowIndex).getId() == null;
	}

	public List<YySysUser> getUsers() {
		return users;
	}

	/**
	 * Maps the given row indices to their users through Tools.getListByRows. The indices must be
	 * model indices into users.
	 */
	@SuppressWarnings("unchecked")
	public List<YySysUser> getSelectedUsers(int[] rows) {
		return Tools.getListByRows(users, rows);
	}
}
