/*
 * Shows a list of sales order rows (YySaleOrderXy) fetched from the server and offers three menu
 * actions: query, synchronise and Excel import. The constructor builds the layout, enables the
 * menu labels, sets up the table model and a renderer that colours each row, and then attaches
 * click handlers. initData runs before addListners because the handlers use tableModel. Each
 * action sends a request through HttpUtil.getMsg and then refetches the full list from getListXy,
 * so after a sync or a completed import the table shows the server's current rows.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SaleXyOderExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YySaleOrderXy;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SaleXyOrderPanel extends JPanel {
	/**
	 * The menu entries are plain labels attached to a menu bar, so clicks arrive through mouse
	 * listeners, and each handler checks isEnabled itself so that setStatus(1) can switch the
	 * actions off.
	 */
	private JLabel mnSearch = new JLabel(" 查询");
	private JLabel mnSyn = new JLabel(" 同步");
	private JLabel mnExcelImp = new JLabel(" Excel导入");

	/**
	 * Create the panel.
	 */
	public SaleXyOrderPanel() {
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
		// Status 0 enables all three labels before any listener is attached.
		setStatus(0);
		initData();
		addListners();
	}

	private void initData() {
		// fieldNames and columnNames are parallel arrays: the bean property at each index fills
		// the column titled at the same index, eight columns in all.
		String[] fieldNames = new String[] { "custname", "deptname", "storename", "invcode", "nprice", "nnumber", "vnote","satusValue" };
		String[] columnNames = new String[] { "供应商名称", "部门名称", "仓库名称", "产品编码", "含税单价", "数量", "订单备注","状态" };
		int[] columnFlags = new int[6];
		columnFlags[1] = 1;
		columnFlags[2] = 3;
		columnFlags[3] = 4;
		columnFlags[4] = 5;
		columnFlags[5] = 6;


		// The model starts with no data; rows appear only once one of the menu actions fetches
		// them.
		tableModel = new CommonTableModel(null, //传数据
				columnNames, //第一行显示标题（自定义）
				fieldNames,
				false,
				false,
				null, columnFlags);
		table.setModel(tableModel);

		table.setRowHeight(20);
		// The eight widths after null line up in order with the eight columns, for example 200 for
		// the supplier name.
		Tools.setTableWidths(table, null, 200, 80, 80, 90, 80, 60, 80);
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			// Every column gets its own renderer instance with the same logic, so a whole row
			// shares one text colour.
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// The row index is applied directly to the model list; with no sorter or
					// filter installed, view rows and model rows coincide.
					YySaleOrderXy bean = (YySaleOrderXy) tableModel.getList().get(row);
					int status = bean.getStatus();
					// Status picks the colour: 0 and unlisted codes gray, 2 dark gray, 3 blue, 4
					// orange, and 11 to 13 red; for example a bean with status 12 is drawn red in
					// every column.
					switch (status) {
					case 0:
						setForeground(Color.GRAY);
						break;
					case 2:
						setForeground(new Color(0x333333));
						break;
					case 3:
						setForeground(Color.BLUE);
						break;
					case 4:
						setForeground(Color.ORANGE);
						break;
					case 11:
						setForeground(Color.RED);
						break;
					case 12:
						setForeground(Color.RED);
						break;
					case 13:
						setForeground(Color.RED);
						break;
					default:
						setForeground(Color.GRAY);
						break;
					}
					setHorizontalAlignment(SwingConstants.LEFT);
					// setForeground on a DefaultTableCellRenderer stores the unselected colour, so
					// selected rows still use the table's selection colours when super fills in
					// the cell.
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}

	private void addListners() {
		mnSearch.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSearch.isEnabled()) {
					return;
				}

				// Passing null sends no parameters; the reply is cast to a List and replaces the
				// model's rows.
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getListXy.action", null);
				tableModel.setList((List<?>) getMsg);
				tableModel.fireTableDataChanged();
			}
		});

		mnSyn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSyn.isEnabled()) {
					return;
				}

				Object msg = HttpUtil.getMsg("sale/salePoOrderAction!updateSynXy.action", null);
				if(msg==null){
					JOptionPane.showMessageDialog(null, "网络异常!");
				}
				// A null reply becomes -1, which matches none of the branches below, so only the
				// network message appears; codes 0, 1 and 2 show completed, invalid rows to
				// correct and re-import, and a general error.
				int status = msg == null ? -1 : (int) msg;
				if (msg != null&&status==0) {	
					JOptionPane.showMessageDialog(null, "同步完成!");
				}else if(msg != null&&status==1){
					JOptionPane.showMessageDialog(null, "存在无效数据，请根据状态修改后重新导入!");
				}else if(msg != null&&status==2){
					JOptionPane.showMessageDialog(null, "异常!");
				}
				// The list is reloaded whatever the sync outcome, so rows whose status changed are
				// recoloured.
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getListXy.action", null);
				tableModel.setList((List<?>) getMsg);
				tableModel.fireTableDataChanged();
			}
		});

		mnExcelImp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnExcelImp.isEnabled()) {
					return;
				}

				SaleXyOderExcelDialog dialog = new SaleXyOderExcelDialog();
				dialog.setVisible(true);
				// A dialog status of 0 ends the action with no request sent; otherwise the rows
				// from the dialog are posted and the list is refetched.
				if (dialog.getStatus() == 0) {
					return;
				}
				List<YySaleOrderXy> list = dialog.getList();
				// The reply to the upload is not checked; the refetch that follows shows what the
				// server holds.
				HttpUtil.getMsg("sale/salePoOrderAction!updateListXy.action", list);
				Object getMsg = HttpUtil.getMsg("sale/salePoOrderAction!getListXy.action", null);
				tableModel.setList((List<?>) getMsg);
				tableModel.fireTableDataChanged();
			}
		});
	}

	// 交易列表
	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	private int status = 0;

	/**
	 * Only 0 and 1 have an effect: 0 enables all three labels, 1 disables them, and any other
	 * value leaves them as they are.
	 */
	private void setStatus(int status) {
		if (status == 0) {
			Tools.setEnables(true, mnSearch, mnSyn, mnExcelImp);
		} else if (status == 1) {
			Tools.setEnables(false, mnSearch, mnSyn, mnExcelImp);
		}
	}
}
