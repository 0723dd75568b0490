package com.hb.applet.tablemodel;

import com.hb.bean.NcUser;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * NC系统用户表
 */
@SuppressWarnings("serial")
public class NcUserTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "用户编码", "用户名称", "所属公司" };
	List<NcUser> userlist;

	public NcUserTableModel(List<NcUser> userlist) {
		this.userlist = userlist;
	}

	public List<NcUser> getUserlist() {
		return userlist;
	}

	@Override
	public int getRowCount() {
		return userlist == null ? 0 : userlist.size();
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		NcUser o = userlist.get(rowIndex);
		if (columnIndex == 0) {
			return o.getUser_code();
		}
		if (columnIndex == 1) {
			return o.getUser_name();
		}
		if (columnIndex == 2) {
			return o.getPk_corp();
		}
		return null;
	}
}
