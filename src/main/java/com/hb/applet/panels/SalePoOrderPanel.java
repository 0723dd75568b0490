/*
 * Shows purchase-order rows from the server in a single table, with three menu-bar labels acting
 * as buttons for reload, server-side sync and Excel import. The constructor builds the layout,
 * enables the labels through setStatus, builds the model and the status-colouring renderers in
 * initData, and then attaches the handlers. No rows are fetched at construction, so the table
 * stays empty until a handler runs. Each handler ends by fetching the full list again and
 * replacing the model's data.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SalePoOrderExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YyPoOrder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SalePoOrderPanel extends JPanel {

	private JLabel mnSearch = new JLabel(" 查询");
	private JLabel mnSyn = new JLabel(" 同步");
	private JLabel mnExcelImp = new JLabel(" Excel导入");

	public SalePoOrderPanel() {
		setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);

		menuBar.add(mnSearch);
		menuBar.add(mnSyn);
		menuBar.add(mnExcelImp);

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		Tools.setCursor(null, mnSearch, mnSyn, mnExcelImp);

		setStatus(0);

		initData();

		addListners();
	}

	private void initData() {
		// The two arrays have eleven entries each, kept in the same order, one property name for
		// each header.
		String[] fieldNames = new String[] { "corpname", "dorderdate", "custname", "psnname", "invcode", "nprice",
				"nnumber", "incorpname", "instorename", "dplanarrvdate", "satusValue" };
		String[] columnNames = new String[] { "公司", "单据日期", "供应商名称", "业务员", "产品编码", "含税单价", "数量", "到货公司", "到货仓库",
				"计划到货日期", "状态" };
		int[] fieldTypes = new int[6];
		fieldTypes[1] = 1;
		fieldTypes[2] = 3;
		fieldTypes[3] = 4;
		fieldTypes[4] = 5;
		fieldTypes[5] = 6;
		tableModel = new CommonTableModel(null, columnNames, fieldNames, false, false, null, fieldTypes);
		table.setModel(tableModel);
		table.setRowHeight(20);
		// The eleven widths follow the columns in order, for example 140 for the company column
		// and 80 for the status column.
		Tools.setTableWidths(table, null, 140, 80, 180, 70, 130, 60, 80, 150, 80, 80, 80);

		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			// Every column gets its own renderer that colours the cell text by the row's order
			// status.
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						boolean hasFocus, int row, int column) {
					// The view row is used directly as a list index, which matches only while no
					// sorter reorders the rows.
					YyPoOrder bean = (YyPoOrder) tableModel.getList().get(row);
					int status = bean.getStatus();
					// Status 0 and any unlisted value draw gray, 2 draws dark gray, 3 blue, 4
					// orange, and 11 through 16 red; for example, status 13 renders red.
					switch (status) {
					case 0:
						setForeground(Color.gray);
						break;
					case 2:
						setForeground(new Color(0xff333333));
						break;
					case 3:
						setForeground(Color.blue);
						break;
					case 4:
						setForeground(Color.orange);
						break;
					case 11:
						setForeground(Color.red);
						break;
					case 12:
						setForeground(Color.red);
						break;
					case 13:
						setForeground(Color.red);
						break;
					case 14:
						setForeground(Color.red);
						break;
					case 15:
						setForeground(Color.red);
						break;
					case 16:
						setForeground(Color.red);
						break;
					default:
						setForeground(Color.gray);
						break;
					}
					setHorizontalAlignment(LEFT);
					// setForeground on DefaultTableCellRenderer sets its unselected colour, so the
					// status colour shows on unselected rows while selected rows use the table's
					// selection colour.
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}

	private void addListners() {
		mnSearch.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A disabled JLabel still receives mouse events, so each handler checks isEnabled
				// itself to honour setStatus.
				if (!mnSearch.isEnabled()) {
					return;
				}
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getList.action", null);
				tableModel.setList((List) getMsg);
				tableModel.fireTableDataChanged();
			}
		});
		mnSyn.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnSyn.isEnabled()) {
					return;
				}
				Object o = HttpUtil.getMsg("sale/salePoOrderAction!updateSyn.action", null);
				if (o == null)
					JOptionPane.showMessageDialog(null, "网络异常!");
				// -1 marks a missing reply; codes 0, 1 and 2 each show a message, and any other
				// code shows nothing before the reload.
				int status = o == null ? -1 : (Integer) o;
				if (o != null && status == 0) {
					JOptionPane.showMessageDialog(null, "同步完成!");
				} else if (o != null && status == 1) {
					JOptionPane.showMessageDialog(null, "存在无效数据，请根据状态修改后重新导入!");
				} else if (o != null && status == 2) {
					JOptionPane.showMessageDialog(null, "异常!");
				}
				// The list is reloaded whatever the sync result, including after the network-error
				// message.
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getList.action", null);
				tableModel.setList((List) getMsg);
				tableModel.fireTableDataChanged();
			}
		});
		mnExcelImp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnExcelImp.isEnabled()) {
					return;
				}
				SalePoOrderExcelDialog dialog = new SalePoOrderExcelDialog();
				dialog.setVisible(true);
				// A dialog status of 0 returns before anything is sent or reloaded; otherwise the
				// dialog's rows are posted and the list is fetched again.
				if (dialog.getStatus() == 0) {
					return;
				}
				List<YyPoOrder> list = dialog.getList();
				HttpUtil.getMsg("sale/salePoOrderAction!updateList.action", list);
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getList.action", null);
				tableModel.setList((List) getMsg);
				tableModel.fireTableDataChanged();
			}
		});
	}

	/**
	 * Field initialisers run before the constructor body, so the table already exists when the
	 * constructor places it in the scroll pane.
	 */
	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	@SuppressWarnings("unused")
	private int status = 0;

	/**
	 * 0 enables all three labels and 1 disables them; any other value changes nothing.
	 */
	private void setStatus(int status) {
		if (status == 0) {
			Tools.setEnables(true, mnSearch, mnSyn, mnExcelImp);
		} else if (status == 1) {
			Tools.setEnables(false, mnSearch, mnSyn, mnExcelImp);
		}
	}

}
