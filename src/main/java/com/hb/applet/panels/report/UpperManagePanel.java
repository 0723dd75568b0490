/*
 * Lists the outbound records of one sales manager within a date range, optionally narrowed to one
 * store and to a model text. Rows carry the customer, outbound date, due and shipped quantities,
 * bill numbers, a note and a sign time. Construction runs initData first: it loads the managers
 * visible to the logged-in user, then the stores of the first selected manager with a "所有"
 * placeholder, and builds the table model. addListeners then wires up the rest. A change of
 * manager reloads the stores. Search sends a SaleWsSearchBean holding both dates to getUpperList
 * and loads the reply into dataModel. Export passes the table to Tools.exportTable.
 */
package com.hb.applet.panels.report;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.SoStordocrtIn;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class UpperManagePanel extends JPanel {
	/**
	 * Holds the YySysUser items from the server; the selected user's usersourceid becomes the
	 * search key.
	 */
	private JComboBox cmbSaleMan = new JComboBox();
	/**
	 * Index 0 is always the "所有" placeholder, so a count of 1 means the manager has no real store.
	 */
	private JComboBox cmbStore = new JComboBox();
	/**
	 * Start of the date range; its trimmed text goes into the bean unvalidated, so an empty field
	 * sends an empty string.
	 */
	private UserDateTextField txtDate1;
	/**
	 * End of the date range, passed the same way as txtDate1.
	 */
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;

	/**
	 * Create the panel.
	 */
	public UpperManagePanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);

		JLabel lblsaleman = new JLabel("业务经理");
		menuBar.add(lblsaleman);

		menuBar.add(cmbSaleMan);

		JLabel lblNewLabel_1 = new JLabel("仓库");
		menuBar.add(lblNewLabel_1);
		menuBar.add(cmbStore);

		JLabel lblNewLabel_2 = new JLabel("日期");
		menuBar.add(lblNewLabel_2);

		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(10);

		JLabel lblNewLabel_3 = new JLabel("-");
		menuBar.add(lblNewLabel_3);

		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(10);

		JLabel lblNewLabel = new JLabel("型号");
		menuBar.add(lblNewLabel);

		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(10);

		menuBar.add(btnSearch);
		menuBar.add(btnExport);

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		textField = new JTextField();
		textField.setText("");
		scrollPane.setColumnHeaderView(textField);
		textField.setColumns(10);

		initData();
		addListeners();
	}

	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		@SuppressWarnings("unchecked")
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg(
				"sale/saleWsStoreAction!getSaleMansByStore.action", user);
		// The first user returned becomes the selection that feeds the store query just below.
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));

		@SuppressWarnings("unchecked")
		List<SoStordocrtIn> store = (List<SoStordocrtIn>) HttpUtil.getMsg(
				"so/stordocrtin!getStore.action", cmbSaleMan.getSelectedItem());
		// A null reply is turned into an empty list so the placeholder insert still works.
		if (store == null)
			store = new ArrayList<SoStordocrtIn>();
		store.add(0, new SoStordocrtIn("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));

		String[] columnNames = new String[] { "业务经理", "仓库编码", "仓库名称",
				"客户名称", "出库日期", "存货编码", "存货名称", "应发数量", "实发数量", "出库单号",
				"销售单号", "表头备注", "签字时间" };
		// Thirteen field names matched by index to the thirteen column titles; for example, column
		// 7 "应发数量" reads nshouldassistnum and column 8 "实发数量" reads nassistnum.
		String[] fieldNames = new String[] { "personname", "storcode",
				"storname", "custname", "dbilldate", "invcode", "invname",
				"nshouldassistnum", "nassistnum", "vbillcode", "sono",
				"vnote", "taudittime" };
		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);

		// Thirteen widths, one per column in order; adding a column means adding a width here too.
		Tools.setTableWidths(table, null, 70, 50, 120, 180, 80, 80, 200, 60, 60,
				120, 120, 80, 120);
	}

	private void addListeners() {
		// Rebuilds cmbStore for the new manager in the same way as initData.
		cmbSaleMan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				@SuppressWarnings("unchecked")
				List<SoStordocrtIn> store = (List<SoStordocrtIn>) HttpUtil
						.getMsg("so/stordocrtin!getStore.action", cmbSaleMan
								.getSelectedItem());
				if (store == null)
					store = new ArrayList<SoStordocrtIn>();
				store.add(0, new SoStordocrtIn("", "", "所有"));
				cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
			}
		});

		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				// The search is refused for a manager named "所有" or when the store list holds only
				// the placeholder.
				if (user.getUsername().equals("所有")) {
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				} else if (cmbStore.getItemCount() == 1) {
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}

				SoStordocrtIn stordoc = (SoStordocrtIn) cmbStore
						.getSelectedItem();
				// Argument order is usersourceid, store (null), start date, end date, model text.
				SaleWsSearchBean bean = new SaleWsSearchBean(
						user.getUsersourceid(), null,
						txtDate1.getText().trim(), txtDate2.getText().trim(),
						txtType.getText().trim());
				// The store pk is set only when a real store is selected; the placeholder leaves
				// it unset, which covers all of the manager's stores.
				if (stordoc != null && !stordoc.getStorname().equals("所有"))
					bean.setPk_stordoc(stordoc.getPk_stordoc());
				List list = (List) HttpUtil
						.getMsg("sale/saleWsStoreAction!getUpperList.action",
								bean);
				// Swaps in the reply as the row list and fires a full data change so the table
				// repaints.
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}
		});

		// Clicks still reach a disabled button through a mouse listener, so the isEnabled test
		// guards the export.
		btnExport.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!btnExport.isEnabled())
					return;
				Tools.exportTable(table);
			}
		});
	}
}
