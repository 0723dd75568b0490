package com.hb.applet.tablemodel;

import com.hb.entity.BdInvbasdoc;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 存货档案表
 */
@SuppressWarnings("serial")
public class BdInvbasTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "存货编码", "存货名称", "规格型号", "存货类型", "主计量单位" };
	List<BdInvbasdoc> bdinvbaslist;

	public BdInvbasTableModel(List<BdInvbasdoc> bdinvbaslist) {
		this.bdinvbaslist = bdinvbaslist;
	}

	public List<BdInvbasdoc> getBdinvbaslist() {
		return bdinvbaslist;
	}

	/**
	 * 取得所选行的存货
	 */
	public List<BdInvbasdoc> getSelectedList(int[] rows) {
		List<BdInvbasdoc> list = new ArrayList<BdInvbasdoc>();
		for (int row : rows) {
			list.add(bdinvbaslist.get(row));
		}
		return list;
	}

	@Override
	public int getRowCount() {
		return bdinvbaslist == null ? 0 : bdinvbaslist.size();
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
		BdInvbasdoc o = bdinvbaslist.get(rowIndex);
		if (columnIndex == 0) {
			return o.getInvcode();
		}
		if (columnIndex == 1) {
			return o.getInvname();
		}
		if (columnIndex == 2) {
			return o.getInvspec();
		}
		if (columnIndex == 3) {
			return o.getInvtype();
		}
		if (columnIndex == 4) {
			return o.getCassistunit();
		}
		return null;
	}
}
