package com.hb.applet.tablemodel;

import com.hb.entity.BdStordoc;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 仓库档案表
 */
@SuppressWarnings("serial")
public class BdStorDocTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "仓库编码", "仓库名称", "所属公司" };
	List<BdStordoc> bdstordoclist;

	public BdStorDocTableModel(List<BdStordoc> bdstordoclist) {
		this.bdstordoclist = bdstordoclist;
	}

	public List<BdStordoc> getBdstordoclist() {
		return bdstordoclist;
	}

	@Override
	public int getRowCount() {
		return bdstordoclist == null ? 0 : bdstordoclist.size();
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
		BdStordoc o = bdstordoclist.get(rowIndex);
		if (columnIndex == 0) {
			return o.getStorcode();
		}
		if (columnIndex == 1) {
			return o.getStorname();
		}
		if (columnIndex == 2) {
			return o.getCorpname();
		}
		return null;
	}
}
