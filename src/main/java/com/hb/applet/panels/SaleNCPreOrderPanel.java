/*
 * Queries sales pre-orders with several filters: salesman, customer, completion status, date range
 * and model text. The salesman list is loaded once from the server. The customer list is reloaded
 * from the server whenever the salesman selection changes. Search sends a SaleWsSearchBean and
 * shows the returned list in a CommonTableModel that maps fields to columns by name; export hands
 * the table to Tools.exportTable. In the constructor, initData fills the combos and the model
 * before addListeners registers the item listener, so setting the initial models does not trigger
 * changeSaleMan.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.BdStordoc;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SaleNCPreOrderPanel extends JPanel {

	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbCumtomer = new JComboBox();
	
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JTextField txtType;
	/**
	 * The selected index (0 all, 1 not finished, 2 finished) is sent as the status; it defaults to
	 * 1.
	 */
	protected final JComboBox cmbOutCase = new JComboBox(new String[] {
			"所有", "未完成生单", "完成生单" });
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private List<BdStordoc> stordocs;

	/**
	 * Create the panel.
	 */
	public SaleNCPreOrderPanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		add(menuBar,BorderLayout.NORTH);
		cmbOutCase.setOpaque(false);
		cmbOutCase.setSelectedIndex(1);
		menuBar.add(new JLabel("业务经理"));

		menuBar.add(cmbSaleMan);
		menuBar.add(new JLabel("  客户"));
		menuBar.add(cmbCumtomer);
		menuBar.add(cmbOutCase);
		menuBar.add(new JLabel("日期"));
		txtDate1 = new UserDateTextField();
		menuBar.add(txtDate1);
		txtDate1.setColumns(8);

		menuBar.add(new JLabel("-"));
		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(8);
		menuBar.add(new JLabel("型号"));
		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(10);
		menuBar.add(btnSearch);
		menuBar.add(btnExport);

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane,BorderLayout.CENTER);

		table = new JTable();
		// Auto-resize is off, so the fixed column widths hold and wide rows scroll horizontally.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		cmbSaleMan.setPreferredSize(new Dimension(100, 20));
		btnSearch.setPreferredSize(new Dimension(60, 20));
		btnExport.setPreferredSize(new Dimension(60, 20));
		initData();
		addCellRender();
		// Reloads the customers for the current salesman, repeating the request initData already
		// made.
		changeSaleMan();
		addListeners();
	}

	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		@SuppressWarnings("unchecked")
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg(
				"sale/saleWsStoreAction!getSaleMans.action", user);

		// The first salesman becomes the selection, and the customer request below uses it.
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));

		// The server reads the request map under the keys "saleman" and "user"; changeSaleMan
		// builds the same map.
		Map m1 = new LinkedHashMap();
		m1.put("saleman", cmbSaleMan.getSelectedItem());//业务经理
		m1.put("user", HttpUtil.LOGINUSER);//当前登录用户

		@SuppressWarnings("unchecked")
		List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg(
				"sale/saleWsStoreAction!getCustomer.action", m1);
		if(list1!=null){
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
		}

		// Column names and field names are parallel arrays: column i shows field i. For example,
		// the third column, 单据日期, shows dbilldate.
		String[] columnNames = new String[] { "业务经理", "客戶", "单据日期",
				"单据号", "备注", "产品编码", "产品名称", "预订单数量", "销售订单数量", "剩余数量" };
		String[] fieldNames = new String[] { "psnname", "custname",
				"dbilldate", "vreceiptcode", "vnote", "invcode", "invname",
				"nnum", "nsalenum", "synum" };

		dataModel = new CommonTableModel(null, columnNames, fieldNames);

		table.setModel(dataModel);

		table.setRowHeight(20);
		// Sets one width for each of the ten columns, in column order.
		Tools.setTableWidths(table, null, 80, 120, 80, 100, 100, 80, 120, 80,
				80, 80);
	}

	private void addCellRender() {

	}

	private void addListeners() {
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				YySysUser sm = (YySysUser) cmbSaleMan.getSelectedItem();
				YySysUser cm = (YySysUser) cmbCumtomer.getSelectedItem();
				// A missing combo selection becomes a null id. The text fields are trimmed, and
				// the status is sent as the combo's index.
				SaleWsSearchBean bean = new SaleWsSearchBean(sm == null ? null
						: sm.getUsersourceid(), cm == null ? null : cm
						.getUsersourceid(), txtDate1.getText().trim(), txtDate2
						.getText().trim(), txtType.getText().trim(),
						cmbOutCase.getSelectedIndex());
				// Both dates must pass Format.isValidDate; otherwise no request is sent.
				if(!Format.isValidDate(bean.getDate1())||!Format.isValidDate(bean.getDate2())){					
					JOptionPane.showMessageDialog(null, "请选择正确的日期范围！");
					return;
				}
				Object result = HttpUtil
						.getMsg(
								"sale/saleWsStoreAction!getNCPreOrderList.action",
								bean);
				// The response is used as the table's row list, and fireTableDataChanged repaints
				// every row.
				List list = (List) result;
				dataModel.setList(list);
				dataModel.fireTableDataChanged();

			}
		});
		btnExport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Tools.exportTable(table);
			}
		});
		// An ItemListener fires for both the deselected and the selected item, so one change in
		// salesman can run changeSaleMan twice.
		cmbSaleMan.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				changeSaleMan();
			}   
		});
	}
	
	/**
	 * 当前登陆的用户切换业务经理时，所包含客户切换
	 */
	private void changeSaleMan() {
		Map m1 = new LinkedHashMap();
		m1.put("saleman", cmbSaleMan.getSelectedItem());//业务经理
		m1.put("user", HttpUtil.LOGINUSER);//当前登录用户
		List<YySysUser> list1 = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getCustomer.action", m1);
		if(list1!=null){
			// A null response keeps the previous customer list.
			cmbCumtomer.setModel(new DefaultComboBoxModel(list1.toArray()));
		}
	};

}
