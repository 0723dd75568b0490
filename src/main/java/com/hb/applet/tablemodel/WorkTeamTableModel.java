/*
 * Presents work-team entities as a six-column string table with edits limited to rows the caller
 * names. setEditeRows stores the editable model rows; isCellEditable checks them with
 * Tools.contains and opens only the name and principal columns. setValueAt writes text back into
 * the entity in the shared list through Tools.parseString. getValueAt turns any failure into null.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyWorkteams;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 基础信息-班组
 *
 */
@SuppressWarnings("serial")
public class WorkTeamTableModel extends AbstractTableModel {
	private List<YyWorkteams> list;
	private int[] editeRows;
	public WorkTeamTableModel(List<YyWorkteams> list) {
		this.list=list;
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
		case 0:return "班组编码";
		case 1:return "班组名称";
		case 2:return "负责人";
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
		// For a row listed in editeRows, columns 1 and 2 (name and principal) are editable; the
		// code and all audit columns never are.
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
		// Any exception while reading, such as an index past the list end, leaves the cell null.
		try {
			YyWorkteams p=list.get(rowIndex);
			switch (columnIndex) {
			case 0:return p.getTcode();
			case 1:return p.getTname();
			case 2:return p.getPrincipal();
			case 3:return p.getPkCreator();
			case 4:return p.getCreatetime();
			case 5:
				// An isused of 1 reads as locked, any other non-null value as unlocked, and null
				// as an empty cell.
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
		// There is no try here, so an out-of-range row throws, while getValueAt hides the same
		// case.
		YyWorkteams p=list.get(rowIndex);
		switch (columnIndex) {
		case 0:p.setTcode(Tools.parseString(aValue));break;
		case 1:p.setTname(Tools.parseString(aValue));break;
		case 2:p.setPrincipal(Tools.parseString(aValue));break;
		}
	}

	public List<YyWorkteams> getList() {
		return list;
	}

	public void setList(List<YyWorkteams> list) {
		this.list = list;
	}

	public int[] getEditeRows() {
		return editeRows;
	}

	public void setEditeRows(int[] editeRows) {
		this.editeRows = editeRows;
	}

}
