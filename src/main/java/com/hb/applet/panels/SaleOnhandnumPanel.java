/*
 * Shows available and frozen stock per warehouse, filtered by sales manager. initData fetches the
 * managers for the logged-in user, then the warehouses of whichever manager the combo selects.
 * Picking another manager reloads the warehouse combo, and the search sends that manager's
 * usersourceid, the model text and the selected warehouse pk to the server. changeSaleMan works
 * differently: it filters the cached stordocs list on the client instead of asking the server.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.SoStordocrt;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class SaleOnhandnumPanel extends JPanel {

	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbStore = new JComboBox();
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	private List<SoStordocrt> stordocs;

	public SaleOnhandnumPanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);

		JLabel lblsaleman = new JLabel("业务经理");
		menuBar.add(lblsaleman);

		menuBar.add(cmbSaleMan);

		JLabel lblNewLabel_1 = new JLabel("仓库");
		menuBar.add(lblNewLabel_1);
		menuBar.add(cmbStore);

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
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMans.action", user);
		// A DefaultComboBoxModel built from a non-empty array selects its first element, so the
		// next line's store request uses the first manager. An empty list leaves the selection
		// null, and null is what gets sent.
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));
		// The reply is handled as in the selection listener: null becomes an empty list, and the
		// "所有" placeholder goes at index 0.
		List<SoStordocrt> store = (List<SoStordocrt>) HttpUtil.getMsg("so/stordocrt!getStore.action", cmbSaleMan.getSelectedItem());
		if (store == null) {
			store = new ArrayList<>();
		}
		store.add(0, new SoStordocrt("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
		String[] columnNames = { "仓库编码", "仓库名称", "产品编码", "产品名称", "可用量", "冻结数量" };
		String[] fieldNames = { "storcode", "storname", "invcode", "invname", "nonhandnum", "nfreezenum" };

		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		Tools.setTableWidths(table, null, 70, 70, 100, 90, 150, 80);
	}


	private void addListeners() {
		// Each manager change refetches that manager's warehouses and rebuilds the warehouse combo
		// with the placeholder first, so a stale warehouse from the previous manager can't stay
		// selected.
		cmbSaleMan.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<SoStordocrt> store = (List<SoStordocrt>) HttpUtil.getMsg("so/stordocrt!getStore.action", cmbSaleMan.getSelectedItem());
				if (store == null) {
					store = new ArrayList<>();
				}

				store.add(0, new SoStordocrt("", "", "所有"));
				cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
			}
		});

		btnSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				// An entry whose username is "所有" stands for all managers and is refused, because
				// the query must name one manager.
				if (user.getUsername().equals("所有")) {
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				}

				// Only the placeholder is left here, meaning the selected manager has no
				// warehouses.
				if (cmbStore.getItemCount() == 1) {
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}
				SoStordocrt stordoc = (SoStordocrt) cmbStore.getSelectedItem();
				// The server identifies the manager by usersourceid, not by id or username.
				SaleWsSearchBean bean = new SaleWsSearchBean(user.getUsersourceid(), null, null, null, txtType.getText().trim()
						, stordoc == null ? null : stordoc.getPk_stordoc(), null, null, null);
				List list = (List) HttpUtil.getMsg("sale/saleWsStoreAction!getWsOnhandnumList.action", bean);
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
			}
		});

		btnExport.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Tools.exportTable(table);
			}
		});

	}

	/**
	 * This matches cached warehouses to the selected manager by comparing principalcode with the
	 * manager's usersourceid. For example, if 2 of 5 cached warehouses match, the combo gets 3
	 * entries: the placeholder plus those 2. If none match, or the manager's id is null, the full
	 * cached list is shown unchanged, with no placeholder added. A null selection leaves the
	 * warehouse combo as it was.
	 */
	private void changeSaleMan() {
		// 业务员改变，所选的仓库也要跟着变
		Object o = cmbSaleMan.getSelectedItem();
		if (o != null) {
			YySysUser user = (YySysUser) o;
			if (user.getId() != null) {
				List<SoStordocrt> stordocs_ = new ArrayList<>();
				for (SoStordocrt b : stordocs) {
					if (user.getUsersourceid().equals(b.getPrincipalcode())) {
						stordocs_.add(b);
					}
				}
				if (!CommonUtil.isEmptyOrNull(stordocs_)) {
					stordocs_.add(0, new SoStordocrt("", "", "所有"));
				} else {
					stordocs_ = stordocs;
				}
				cmbStore.setModel(new DefaultComboBoxModel(stordocs_.toArray()));
			} else {
				cmbStore.setModel(new DefaultComboBoxModel(stordocs.toArray()));
			}
		}
	}

}
