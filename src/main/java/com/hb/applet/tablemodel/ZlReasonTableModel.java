/*
 * Presents quality-reason entities as a six-column string table in which only rows named by the
 * caller can be edited. setEditeRows stores those model rows; isCellEditable tests them with
 * Tools.contains and opens the reason and category columns. setValueAt converts input with
 * Tools.parseString and writes it straight into the entity held in the list. getValueAt hides
 * failures by returning null.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyZlreason;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 基础信息-质量原因
 *
 */
@SuppressWarnings("serial")
public class ZlReasonTableModel extends AbstractTableModel {
	private List<YyZlreason> list;
	private int[] editeRows;
	

	public ZlReasonTableModel(List<YyZlreason> list) {
		this.list=list;
	}

	public List<YyZlreason> getList() {
		return list;
	}

	public void setList(List<YyZlreason> list) {
		this.list = list;
	}

	public int[] getEditeRows() {
		return editeRows;
	}

	public void setEditeRows(int[] editeRows) {
		this.editeRows = editeRows;
	}

	@Override
	public int getRowCount() {
		if (list==null) {
			return 0;
		}
		return list.size();
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public String getColumnName(int columnIndex) {
		switch (columnIndex) {
		case 0:return "质量编号";
		case 1:return "质量原因";
		case 2:return "质量类别";
		case 3:return "添加人";
		case 4:return "添加时间";
		case 5:return "是否锁定";
		}
		return "";
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Rows in editeRows may edit columns 1 and 2 (reason and category); the number column and
		// the audit columns are always read-only.
		boolean flag=Tools.contains(editeRows, rowIndex);
		switch (columnIndex) {
		case 1:
		case 2:return flag;
		case 0:return false;
		}
		return false;
	}
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Exceptions, such as a null list or an index past the end, are swallowed and the cell
		// shows null.
		try {
			YyZlreason p=list.get(rowIndex);
			switch (columnIndex) {
			case 0:return p.getCcode();
			case 1:return p.getCname();
			case 2:return p.getCtype();
			case 3:return p.getPkCreator();
			case 4:return p.getCreatetime();
			case 5:
				// isused 1 displays as locked, other non-null values as unlocked, and null as
				// empty.
				if (p.getIsused()==null) {
					return null;
				}else if (p.getIsused()==1) {
					return "已锁定";
				}else{
					return "未锁定";
				}
			}
		} catch (Exception e) {
		}
		return null;
	}
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// There is no guard here, so a bad row index throws out of the table's edit commit.
		YyZlreason p=list.get(rowIndex);
		switch (columnIndex) {
		case 0:p.setCcode(Tools.parseString(aValue));break;
		case 1:p.setCname(Tools.parseString(aValue));break;
		case 2:p.setCtype(Tools.parseString(aValue));break;
		}
	}

}
