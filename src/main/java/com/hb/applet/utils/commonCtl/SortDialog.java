/*
 * A modal dialog for editing the sort order of a SortTable. It loads one row per table column from
 * sortTable.getModelList(), lets the user reorder rows with the side buttons and pick each row's
 * order in a combo box, and on OK turns the rows, top to bottom, into RowSorter sort keys. The
 * caller resets status to 0, shows the dialog, and reads getKeys() only if status became 1.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.bean.TableSortBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

public class SortDialog extends JDialog {
	private JButton btnDefault = new JButton("默认");
	private JButton btnFirst = new JButton("置顶");
	private JButton btnUp = new JButton("向上");
	private JButton btnDown = new JButton("向下");
	private JButton btnLast = new JButton("置底");
	private JButton okButton = new JButton("确定");
	private JTable table = new JTable();
	private CommonTableModel model;
	private SortTable sortTable;
	/**
	 * Filled only by the OK button; null until OK is first pressed, then replaced on each later
	 * OK.
	 */
	private List<RowSorter.SortKey> keys;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SortDialog dialog = new SortDialog(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * sortTable must be non-null, since initPara reads its column list right away.
	 */
	public SortDialog(SortTable sortTable) {
		this.sortTable = sortTable;
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("表格排序选择");
		setModal(true);
		setBounds(100, 100, 450, 300);
		getContentPane().setLayout(new BorderLayout());

		JScrollPane contentPanel = new JScrollPane();
		contentPanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setViewportView(table);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);

		FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER);
		flowLayout.setAlignOnBaseline(true);

		JPanel panel = new JPanel();
		panel.setBorder(new LineBorder(new Color(0, 0, 0)));
		panel.setPreferredSize(new Dimension(65, 80));
		getContentPane().add(panel, BorderLayout.EAST);
		// Null layout: the side buttons are placed by the absolute bounds below, in a column 60
		// pixels wide.
		panel.setLayout(null);
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);

		btnDefault.setBounds(0, 5, 60, 23);
		btnFirst.setBounds(0, 46, 60, 23);
		btnUp.setBounds(0, 78, 60, 23);
		btnDown.setBounds(0, 110, 60, 23);
		btnLast.setBounds(0, 141, 60, 23);
		panel.add(btnFirst);
		panel.add(btnUp);
		panel.add(btnDown);
		panel.add(btnLast);
		panel.add(btnDefault);

		initPara();
		addListeners();
	}

	private void initPara() {
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		String[] columnNames = { "优先级", "列名", "排序方式" };
		String[] fieldNames = { "", "columnName", "combBean.name" };
		model = new CommonTableModel(null, columnNames, fieldNames, true,
				false, null, new int[] { 2 }) {
			public Object getValueAt(int rowIndex, int columnIndex) {
				if (columnIndex == 0) {
					// The priority column is not stored; it is the row position plus one, so
					// reordering the list renumbers it.
					return rowIndex + 1;
				} else {
					return super.getValueAt(rowIndex, columnIndex);
				}
			}
		};
		table.setModel(model);
		Tools.setTableWidths(table, null, 80, 100, 150);
		table.setRowHeight(20);
		TableColumnModel columns = table.getColumnModel();
		// The order column is edited with a combo box of the choices TableSortBean provides.
		columns.getColumn(2).setCellEditor(
				new DefaultCellEditor(new JComboBox(
						new TableSortBean().getCombBeanArrays())));
		model.setList(sortTable.getModelList());
		model.fireTableDataChanged();
	}

	private void addListeners() {
		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						int row = table.getSelectedRow();
						// A cleared selection leaves the buttons as they were, and move ignores it
						// anyway. Otherwise the first row cannot go up and the last cannot go
						// down, so move never gets an index outside the list.
						if (row != -1) {
							btnFirst.setEnabled(row != 0);
							btnUp.setEnabled(row != 0);
							btnDown.setEnabled(row + 1 < model.getRowCount());
							btnLast.setEnabled(row + 1 < model.getRowCount());
						}
					}
				});
		btnDefault.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Discards every reorder and combo choice by rebuilding the rows from the table's
				// current asc and desc settings.
				model.setList(sortTable.getModelList());
				model.fireTableDataChanged();
			}
		});
		btnFirst.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!btnFirst.isEnabled()) {
					return;
				}
				move(-2);
			}
		});
		btnUp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!btnUp.isEnabled()) {
					return;
				}
				move(-1);
			}
		});
		btnDown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!btnDown.isEnabled()) {
					return;
				}
				move(1);
			}
		});
		btnLast.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!btnLast.isEnabled()) {
					return;
				}
				move(2);
			}
		});
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Row order becomes key priority: the top row yields the first key. Each row gives
				// one key, whatever order was chosen for it.
				keys = new ArrayList();
				List<TableSortBean> list = model.getList();
				for (TableSortBean bean : list) {
					keys.add(new RowSorter.SortKey(bean.getColumnIndex(), bean.getCombBean()
							.getOrder()));
				}

				setVisible(false);
				// The status is set after hiding; the caller's modal setVisible call only returns
				// once this handler finishes, so it still sees 1.
				status = 1;
			}
		});
	}

	/**
	 * direction is -1 or 1 for one step, -2 for the top and 2 for the bottom. For 2 the target is
	 * size minus one, taken before removal, which turns into an append: with four rows, moving row
	 * 1 removes it and adds it back at index 3. The selection follows the moved row.
	 */
	private void move(int direction) {
		int row = table.getSelectedRow();
		// nothing selected, nothing to move
		if (row == -1) {
			return;
		}
		int index = 0;
		if (Math.abs(direction) == 1) {
			index = row + direction;
		} else if (direction == -2) {
			index = 0;
		} else if (direction == 2) {
			index = model.getList().size() - 1;
		}
		List list = model.getList();
		TableSortBean b = (TableSortBean) list.remove(row);
		list.add(index, b);
		model.fireTableDataChanged();
		table.getSelectionModel().setSelectionInterval(index, index);
	}

	public List<RowSorter.SortKey> getKeys() {
		return keys;
	}

	private int status = 0;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
