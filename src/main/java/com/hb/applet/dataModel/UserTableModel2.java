/*
 * A fixed three-column table model for a list of users: login code, user name, and a user-type
 * label mapped from type numbers 0 to 4. Any other type, or a null type, shows as an empty cell.
 */
package com.hb.applet.dataModel;

import com.hb.entity.YySysUser;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class UserTableModel2 extends AbstractTableModel {

	private List<YySysUser> users;
	private String[] columns = new String[] { "用户编码", "用户名称", "用户类别" };

	public UserTableModel2() {
		super();
	}

	public UserTableModel2(List<YySysUser> users) {
		super();
		this.users = users;
	}

	@Override
	public int getRowCount() {
		// A null list or an empty list counts as zero rows.
		return users != null && !users.isEmpty() ? users.size() : 0;
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public String getColumnName(int column) {
		return columns[column];
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The list must be set before cells are read, because rows come straight from it by index.
		YySysUser user = users.get(rowIndex);
		if (columnIndex == 0) {
			return user.getLogincode();
		} else if (columnIndex == 1) {
			return user.getUsername();
		} else if (columnIndex == 2) {
			if (user.getUsertype() != null) {
				if (user.getUsertype().shortValue() == 0) {
					return "普通用户";
				} else if (user.getUsertype().shortValue() == 1) {
					return "供应商";
				} else if (user.getUsertype().shortValue() == 2) {
					return "业务员";
				} else if (user.getUsertype().shortValue() == 3) {
					return "客户";
				} else if (user.getUsertype().shortValue() == 4) {
					return "NC系统用户";
				}
			}
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the login code column is editable, and only for a null row or a row without an id.
		// Every cell of a row with an id is read-only.
		if (users.get(rowIndex) == null || users.get(rowIndex).getId() == null) {
			if (columnIndex == 0) {
				return true;
			}
		}
		return false;
	}

	public void setUsers(List<YySysUser> users) {
		this.users = users;
	}

	public List<YySysUser> getUsers() {
		return users;
	}

	public YySysUser getSelectedUsers(int rows) {
		return users.get(rows);
	}
}
