/*
 * Presents production-line entities as a five-column string table whose editing is limited to
 * chosen rows. setEditeRows stores the model rows that may be edited, and isCellEditable checks
 * them with Tools.contains. setValueAt writes edited text back into the entity through
 * Tools.parseString, so edits change the shared list directly. getValueAt swallows any failure and
 * shows null.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyWorkline;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 基础信息-生产线路
 *
 */
@SuppressWarnings("serial")
public class WorkLineTableModel extends AbstractTableModel {
	private List<YyWorkline> list;
	private int[] editeRows;
	public WorkLineTableModel(List<YyWorkline> list) {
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
		return 5;
	}

	@Override
	public String getColumnName(int columnIndex) {
		switch (columnIndex) {
		case 0:return "生产线路编码";
		case 1:return "生产线路名称";
		case 2:return "添加人";
		case 3:return "添加时间";
		case 4:return "是否锁定";
		}
		return "";
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only rows listed in editeRows qualify, and of those only column 1, the name, opens for
		// editing; every other column stays read-only.
		boolean flag=Tools.contains(editeRows, rowIndex);
		switch (columnIndex) {
		case 1:
			return flag;
		case 0:return false;
		}
		return false;
	}
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Any exception, such as a row past the list end, yields null instead of reaching the
		// table.
		try {
			YyWorkline p=list.get(rowIndex);
			switch (columnIndex) {
			case 0:return p.getLcode();
			case 1:return p.getLname();
			case 2:return p.getPkCreator();
			case 3:return p.getCreatetime();
			case 4:
				// An isused of 1 shows as locked, any other non-null value as unlocked, and null
				// leaves the cell empty.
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
		// Unlike getValueAt, there is no guard here, so a bad row index throws to the caller.
		YyWorkline p=list.get(rowIndex);
		switch (columnIndex) {
		case 0:p.setLcode(Tools.parseString(aValue));break;
		case 1:p.setLname(Tools.parseString(aValue));break;
		}
	}

	public List<YyWorkline> getList() {
		return list;
	}

	public void setList(List<YyWorkline> list) {
		this.list = list;
	}

	public int[] getEditeRows() {
		return editeRows;
	}

	public void setEditeRows(int[] editeRows) {
		this.editeRows = editeRows;
	}
}
