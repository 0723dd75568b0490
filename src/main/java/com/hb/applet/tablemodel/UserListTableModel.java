/*
 * Adapts a list of YySysUser into a read-only five-column Swing table showing login code, name,
 * user category, creation date and usercode. getRowCount and getValueAt both read the one list
 * field, which can be replaced through setUsers. getColumnClass probes row 0 to pick each column's
 * class. No cell is editable, and setValueAt ignores input.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YySysUser;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 用户信息
 */
public class UserListTableModel extends AbstractTableModel {
    private List<YySysUser> users;

    public UserListTableModel() {
    }

    public UserListTableModel(List<YySysUser> users) {
        this.users = users;
    }


    public int getRowCount() {
        // A null list reads as an empty table rather than failing.
        return users == null ? 0 : users.size();
    }

    public int getColumnCount() {
        return 5;
    }

    public String getColumnName(int columnIndex) {
        if (columnIndex == 0) {
            return "用户编码";
        } else if (columnIndex == 1) {
            return "用户名称";
        } else if (columnIndex == 2) {
            return "用户类别";
        } else if (columnIndex == 3) {
            return "创建时间";
        } else {
            return "NC编码";
        }
    }

    public Class<?> getColumnClass(int columnIndex) {
        try {
            // The class comes from row 0's value; an empty or null list, or a null value in row 0,
            // throws here and so falls back to String.
            return getValueAt(0, columnIndex).getClass();
        } catch (Exception e) {
            return String.class;
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        YySysUser u = users.get(rowIndex);
        if (columnIndex == 0) {
            return u.getLogincode();
        } else if (columnIndex == 1) {
            return u.getUsername();
        } else if (columnIndex == 2) {
            // Maps the numeric type 0 to 4 to its label, and any other code to an empty string;
            // usertype is not checked for null before shortValue is called.
            if (u.getUsertype().shortValue() == 0) {
                return "普通用户";
            } else if (u.getUsertype().shortValue() == 1) {
                return "供应商";
            } else if (u.getUsertype().shortValue() == 2) {
                return "业务员";
            } else if (u.getUsertype().shortValue() == 3) {
                return "客户";
            } else if (u.getUsertype().shortValue() == 4) {
                return "NC系统用户";
            }
            return "";
        } else if (columnIndex == 3) {
            return u.getCreatedate();
        } else {
            // A null usercode shows as an empty string, not as a blank null cell.
            return u.getUsercode() == null ? "" : u.getUsercode();
        }
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

    }

    public List<YySysUser> getUsers() {
        return users;
    }

    public void setUsers(List<YySysUser> users) {
        this.users = users;
    }

    /**
     * Returns the user at a model row, or prints the trace and returns null when the index is out
     * of range or the list is null.
     */
    public YySysUser getSelectedUsers(int rows) {
        try {
            return users.get(rows);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
