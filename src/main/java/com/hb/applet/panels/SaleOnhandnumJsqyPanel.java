/*
 * Shows available and frozen stock for each warehouse in a table, with the warehouse list and the
 * search both tied to one fixed corp key. At build time, initData fetches the warehouses under
 * that key and puts an "所有" placeholder first in the combo box. The search button sends the model
 * text and the selected warehouse's pk to the server, then swaps the returned rows into the shared
 * table model. Export hands the same table to Tools.exportTable.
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

public class SaleOnhandnumJsqyPanel extends JPanel {

	private JComboBox cmbStore = new JComboBox();
	private JButton btnSearch = new JButton("查询");
	private JButton btnExport = new JButton("导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	private List<SoStordocrt> stordocs;

	public SaleOnhandnumJsqyPanel() {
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
		String oldCorp = user.getPk_corp();
		
		// The corp key on the shared login user is swapped for this request only, and the finally
		// block restores it even if getMsg throws, so other code that reads HttpUtil.LOGINUSER
		// still sees the user's own corp.
		user.setPk_corp("0001L1100000000NGZMQ");
		
		List<SoStordocrt> store;
		try {
			store = (List<SoStordocrt>) HttpUtil.getMsg("so/stordocrt!getStore.action", user);
		} finally {
			user.setPk_corp(oldCorp);
		}
		// A null reply becomes an empty list, so the placeholder below can still be added and the
		// combo never gets a null model.
		if (store == null) {
			store = new ArrayList<SoStordocrt>();
		}
		store.add(0, new SoStordocrt("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
		
		// Column titles and bean field names pair by index (column 0 shows storcode, and so on),
		// and the six widths below follow the same order, so all three must change together.
		String[] columnNames = { "仓库编码", "仓库名称", "产品编码", "产品名称", "可用量", "冻结数量" };
		String[] fieldNames = { "storcode", "storname", "invcode", "invname", "nonhandnum", "nfreezenum" };

		dataModel = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(dataModel);
		table.setRowHeight(20);
		Tools.setTableWidths(table, null, 70, 70, 100, 90, 150, 80);
	}


	private void addListeners() {
		btnSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// A count of 1 means only the placeholder is present, that is, the server returned
				// no warehouses for the corp.
				if (cmbStore.getItemCount() == 1) {
					JOptionPane.showMessageDialog(null, "至少要有一个仓库！");
					return;
				}
				SoStordocrt stordoc = (SoStordocrt) cmbStore.getSelectedItem();
				// The null guard covers an empty selection. The placeholder's pk is sent as it is,
				// and only the model text and warehouse filters are filled.
				SaleWsSearchBean bean = new SaleWsSearchBean(null, null, null, null, txtType.getText().trim()
						, stordoc == null ? null : stordoc.getPk_stordoc(), null, null, null);
				
				// The same fixed corp key as the warehouse lookup, so the search covers the
				// warehouses the combo lists.
				bean.setPk_corp("0001L1100000000NGZMQ");
				
				List list = (List) HttpUtil.getMsg("sale/saleWsStoreAction!getWsOnhandnumList.action", bean);
				// The table model keeps the rows, so the list is replaced first and then the
				// change event makes the JTable redraw them.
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


}
