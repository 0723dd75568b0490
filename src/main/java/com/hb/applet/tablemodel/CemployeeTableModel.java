package com.hb.applet.tablemodel;

import com.hb.entity.BdPsndoc;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 采购员表
 */
@SuppressWarnings("serial")
public class CemployeeTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "人员编码", "人员名称", "工号" };
	List<BdPsndoc> cemployors;

	public CemployeeTableModel(List<BdPsndoc> cemployors) {
		this.cemployors = cemployors;
	}

	public List<BdPsndoc> getCemployors() {
		return cemployors;
	}

	@Override
	public int getRowCount() {
		return cemployors == null ? 0 : cemployors.size();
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
		BdPsndoc o = cemployors.get(rowIndex);
		if (columnIndex == 0) {
			return o.getPsncode();
		}
		if (columnIndex == 1) {
			return o.getPsnname();
		}
		if (columnIndex == 2) {
			return o.getAmcode();
		}
		return null;
	}
}
