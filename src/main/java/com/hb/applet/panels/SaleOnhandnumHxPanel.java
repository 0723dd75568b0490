/*
 * Queries stock on hand by store and product model. The store combo is loaded from the server
 * under a fixed corp id, with an "all" entry inserted at the front. Search sends the model text,
 * the selected store's pk and the same corp id, shows the returned list in a six-column
 * CommonTableModel, and can export the table.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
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

public class SaleOnhandnumHxPanel extends JPanel {

	private JComboBox cmbStore = new JComboBox();

	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	private List<SoStordocrt> stordocs;

	/**
	 * Create the panel.
	 */
	public SaleOnhandnumHxPanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);
		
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
		// The shared login user carries this pk_corp only for the store request below.
		String oldCorp = user.getPk_corp();
		user.setPk_corp("0001L110000000001O70");

		@SuppressWarnings("unchecked")
		List<SoStordocrt> store;
		try {
			store = (List<SoStordocrt>) HttpUtil.getMsg(
					"so/stordocrt!getStore.action", user);
		} finally {
			user.setPk_corp(oldCorp);
		}
		// A null response becomes an empty list, so the "all" entry can still be inserted.
		if (store == null) {
			store = new ArrayList<SoStordocrt>();
		}
		// The entry at index 0 has an empty pk and stands for all stores.
		store.add(0, new SoStordocrt("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));

		// Column names and field names are parallel: column i shows field i.
		String[] columnNames = new String[] { "仓库编码", "仓库名称", "产品编码"
				, "产品名称","可用量", "冻结数量" };
		String[] fieldNames = new String[] { "storcode", "storname", "invcode"
				, "invname","nonhandnum",	"nfreezenum" };

		dataModel = new CommonTableModel(null, columnNames, fieldNames);

		table.setModel(dataModel);

		table.setRowHeight(20);
		Tools.setTableWidths(table, null, 70, 70, 100, 90,150, 80);
	}

	private void addListeners() {
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// A count of 1 means only the inserted "all" entry exists, that is, the server
				// returned no stores.
				if (cmbStore.getItemCount() == 1) {
					JOptionPane.showMessageDialog(null, "至少要有一个仓库！");
					return;
				}
				SoStordocrt stordoc = (SoStordocrt) cmbStore.getSelectedItem();
				// Only the model text and the store pk are filled in; choosing "all" sends the
				// empty pk.
				SaleWsSearchBean bean = new SaleWsSearchBean(null
						,null,
						null, null,
						txtType.getText().trim(),
						stordoc == null ? null : stordoc.getPk_stordoc(),
								null, null, null);
				// Uses the same corp id as the store request in initData.
				bean.setPk_corp("0001L110000000001O70");
				Object result = HttpUtil.getMsg("sale/saleWsStoreAction!getWsOnhandnumList.action", bean);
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
	}

}
