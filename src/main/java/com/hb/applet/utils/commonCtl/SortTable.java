/*
 * A JTable with a sort button and label that open a reusable SortDialog and apply the chosen keys
 * to the row sorter. The asc and desc column index arrays set the default order that getModelList
 * builds and that both setDefaultSortOrder and the dialog's Default button use. Selected-row
 * getters return model indexes, so callers can index their data lists even while the view is
 * sorted.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.bean.TableSortBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class SortTable extends JTable {
	private final JButton btnSort = new JButton("排序");
	private final JLabel mnSort = new JLabel("排序");

	private SortDialog dialog;

	/**
	 * 界面通用初始化
	 */
	private void init() {
		this.setRowHeight(20);
		Tools.setCursor(null, btnSort, mnSort);

		btnSort.setPreferredSize(new Dimension(60, 20));
		addListeners();
	}

	public SortTable() {
		super();
		this.setAutoCreateRowSorter(true);
		init();

	}

	public SortTable(boolean autoCreateRowSorter) {
		super();
		this.setAutoCreateRowSorter(autoCreateRowSorter);
		init();
	}

	@Override
	public int getSelectedRow() {
		int row = super.getSelectedRow();
		if (row == -1) {
			return -1;
		}
		// Converts the view index to a model index; after sorting, view row 0 may be model row 5.
		return convertRowIndexToModel(row);
	}

	@Override
	public int[] getSelectedRows() {
		int[] rows = super.getSelectedRows();
		int[] arr = new int[rows.length];
		for (int i = 0; i < rows.length; i++) {
			if (this.getRowCount() > rows[i]) {
				arr[i] = convertRowIndexToModel(rows[i]);
			}
		}
		return arr;
	}

	private void addListeners() {
		btnSort.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showSortDialog();
			}
		});
		mnSort.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				showSortDialog();
			}
		});
	}

	private void showSortDialog() {
		// The dialog is built once and reused, so its rows come from getModelList at first use;
		// later changes to asc or desc reach it only through its Default button.
		if (dialog == null) {
			dialog = new SortDialog(getTable());
		}
		dialog.setStatus(0);
		// Blocks until the modal dialog is hidden; status 1 means OK was pressed, and any other
		// close keeps the current sort.
		dialog.setVisible(true);
		if (dialog.getStatus() == 1) {
			List<RowSorter.SortKey> keys = dialog.getKeys();
			if (!CommonUtil.isEmptyOrNull(keys)) {
				getRowSorter().setSortKeys(keys);
			}
		}

	}

	private SortTable getTable() {
		return this;
	}

	public void setDefaultSortOrder() {
		List<RowSorter.SortKey> keys = new ArrayList();
		List<TableSortBean> list = getModelList();
		for (TableSortBean bean : list) {
			keys.add(new RowSorter.SortKey(bean.getColumnIndex(), bean.getCombBean()
					.getOrder()));
		}
		getRowSorter().setSortKeys(keys);
	}

	/**
	 * Returns one TableSortBean per model column, passing 0 as third argument for asc columns, 1
	 * for desc and 2 for the rest. Columns come asc first in asc array order, then desc in desc
	 * array order, then the rest by index: with four columns, asc {2} and desc {3, 0}, the result
	 * is 2, 3, 0, 1. A column in both arrays counts as asc.
	 */
	public List getModelList() {
		List<TableSortBean> list = new ArrayList();
		List<TableSortBean> list_sort = new ArrayList();
		TableModel tableModel = this.getModel();
		for (int i = 0; i < tableModel.getColumnCount(); i++) {
			if (Tools.contains(getAsc(), i)) {
				TableSortBean b = new TableSortBean(i,
						tableModel.getColumnName(i), 0);
				list_sort.add(b);
			} else if (Tools.contains(getDesc(), i)) {
				TableSortBean b = new TableSortBean(i,
						tableModel.getColumnName(i), 1);
				list_sort.add(b);
			} else {
				TableSortBean b = new TableSortBean(i,
						tableModel.getColumnName(i), 2);
				list.add(b);
			}
		}
		// desc columns are inserted at the front in desc array order, so they follow the asc columns.
		if (getDesc() != null) {
			for (int i = getDesc().length - 1; i >= 0; i--) {
				for (TableSortBean b : list_sort) {
					if (b.getColumnIndex() == getDesc()[i]
							&& !Tools.contains(getAsc(), b.getColumnIndex())) {
						list.add(0, b);
					}
				}
			}
		}
		if (getAsc() != null) {
			// Prepending in reverse array order leaves the asc columns in array order ahead of the
			// desc ones.
			for (int i = getAsc().length - 1; i >= 0; i--) {
				for (TableSortBean b : list_sort) {
					if (b.getColumnIndex() == getAsc()[i]) {
						list.add(0, b);
					}
				}
			}
			return list;
		}
		return list;
	}

	/**
	 * 列宽设置
	 * 
	 * @param indexs
	 *            宽度设置的列索引数组
	 * @param widths
	 *            对应列的宽度数组
	 */
	public void setColumnWidths(int[] indexs, int... widths) {
		Tools.setTableWidths(this, indexs, widths);
	}

	/**
	 * 表头颜色设置
	 * 
	 * @param indexs
	 * @param cs
	 */
	public void setHeanderColors(int[] indexs, Color... cs) {
		Render.tableHeaderCell((AbstractTableModel) getModel(), this, indexs,
				cs);
	}

	/**
	 * 单元格颜色设置
	 * 
	 * @param columns
	 * @param colors
	 * @param horAligns
	 */
	public void setCellRender(int[] columns, Color[] colors, int[] horAligns) {
		Render.addCellRender(this, columns, colors, horAligns);
	}

	public void setAsc(int[] asc) {
		this.asc = asc;
	}

	public void setDesc(int[] desc) {
		this.desc = desc;
	}

	public int[] getAsc() {
		return asc;
	}

	public int[] getDesc() {
		return desc;
	}

	private int[] asc;
	private int[] desc;

	public JButton getBtnSort() {
		return btnSort;
	}

	public JLabel getMnSort() {
		return mnSort;
	}
}
