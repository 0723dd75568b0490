/*
 * Shows inbound stock records in a table for a chosen business manager, store, date range and
 * code, and lets the logged-in user confirm or clear them through server calls. The manager combo
 * drives the store combo, and both feed the search bean sent to the server. A status field (0
 * browsing, 1 or 2 editing) decides which menu labels are enabled; setStatus is the single place
 * that switches them. Update records the selected rows in oldrows and marks them editable, then
 * Save or Cancel either sends them to the server or restores them. Both of those return the panel
 * to status 0.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleWsSearchBean;
import com.hb.bean.SoInstoreCheck;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SaleInStoreCheckPanel extends JPanel {
	private JComboBox cmbSaleMan = new JComboBox();
	private JComboBox cmbStore = new JComboBox();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;
	private JButton btnSearch = new JButton("查询");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDelete = new JLabel(" 清理");;
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");
	private JLabel mnExcelExp = new JLabel(" Excel导出");
	private JTable table;
	private CommonTableModel dataModel;
	private JTextField textField;
	private JTextField txtType;
	/**
	 * Current mode set only through setStatus: 0 is browsing, 1 and 2 are editing modes in which
	 * only Save and Cancel stay enabled.
	 */
	private int status;
	/**
	 * Rows captured by Update in selection order, so Cancel can put oldrows.get(i) back at the
	 * i-th edited index.
	 */
	private List<SoInstoreCheck> oldrows;

	public SaleInStoreCheckPanel() {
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
		txtDate1.setColumns(8);

		JLabel lblNewLabel_3 = new JLabel("-");
		menuBar.add(lblNewLabel_3);

		txtDate2 = new UserDateTextField();
		menuBar.add(txtDate2);
		txtDate2.setColumns(8);

		JLabel lblNewLabel = new JLabel("编码");
		menuBar.add(lblNewLabel);

		txtType = new JTextField();
		menuBar.add(txtType);
		txtType.setColumns(8);

		menuBar.add(btnSearch);

		menuBar.add(mnUpdate);

		menuBar.add(mnDelete);

		menuBar.add(mnSave);

		menuBar.add(mnCancel);

		menuBar.add(mnExcelExp);

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);

		textField = new JTextField();
		textField.setText("");
		scrollPane.setColumnHeaderView(textField);
		textField.setColumns(10);

		// initData must run before addListeners so the combo models exist; setStatus(0) then puts
		// the labels in browsing state.
		initData();
		addListeners();
		setStatus(0);
	}

	private void initData() {
		YySysUser user = HttpUtil.LOGINUSER;
		// The manager list is fetched with the logged-in user, so its contents depend on what the
		// server returns for that user.
		List<YySysUser> list = (List<YySysUser>) HttpUtil.getMsg("sale/saleWsStoreAction!getSaleMansByStore.action", user);
		cmbSaleMan.setModel(new DefaultComboBoxModel(list.toArray()));

		List<SoStordocrtIn> store = (List<SoStordocrtIn>) HttpUtil.getMsg("so/stordocrtin!getStore.action", cmbSaleMan.getSelectedItem());
		if (store == null)
			store = new ArrayList<SoStordocrtIn>();
		// Index 0 always holds a placeholder entry named "所有", even when the server returns null.
		// Search reads this entry as "no store filter".
		store.add(0, new SoStordocrtIn("", "", "所有"));
		cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));

		String[] columnNames = { "入库类别", "入库日期", "入库单号", "仓库编码", "仓库名称", "调拨单号", "发货单号", "出库仓库编码", "出库仓库名称", "存货编码", "存货名称", "数量", "确认数量", "确认人",
				"确认时间" };
		String[] fieldNames = { "type", "dbilldate", "vbillcode", "storcode", "storname", "ckbillno", "fhbillno", "outcode", "outname", "invcode", "invname",
				"nassistnum", "checknum", "username", "checktime" };

		// The final argument passes column index 12, the checknum field, which is the
		// confirm-quantity column that Cancel also resets.
		dataModel = new CommonTableModel(null, columnNames, fieldNames, false, false, null, new int[] { 12 });
		table.setModel(dataModel);
		table.setRowHeight(20);

		// After the leading null, the 15 widths match the 15 columns one to one in order.
		Tools.setTableWidths(table, null, 55, 70, 110, 55, 90, 120, 120, 60, 80, 80, 120, 60, 60, 60, 120);
	}

	private void addListeners() {
		cmbSaleMan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reloads the store list whenever the manager changes, using the same placeholder
				// rule as initData.
				List<SoStordocrtIn> store = (List<SoStordocrtIn>) HttpUtil.getMsg("so/stordocrtin!getStore.action", cmbSaleMan.getSelectedItem());
				if (store == null)
					store = new ArrayList<SoStordocrtIn>();
				store.add(0, new SoStordocrtIn("", "", "所有"));
				cmbStore.setModel(new DefaultComboBoxModel(store.toArray()));
			}
		});

		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysUser user = (YySysUser) cmbSaleMan.getSelectedItem();
				if (user.getUsername().equals("所有")) {
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				}
				// A count of 1 means the combo holds only the placeholder, so the manager has no
				// stores.
				if (cmbStore.getItemCount() == 1) {
					JOptionPane.showMessageDialog(null, "业务员至少要有一个仓库！");
					return;
				}
				SoStordocrtIn stordoc = (SoStordocrtIn) cmbStore.getSelectedItem();
				SaleWsSearchBean bean = new SaleWsSearchBean(user.getUsersourceid(), null, txtDate1.getText().trim(), txtDate2.getText().trim(), txtType.getText()
						.trim());
				// pk_stordoc is set only for a real store. With the placeholder selected it stays
				// unset and the search covers every store.
				if (stordoc != null && !stordoc.getStorname().equals("所有")) {
					bean.setPk_stordoc(stordoc.getPk_stordoc());
				}
				Object result = HttpUtil.getMsg("sale/saleWsStoreAction!getInList.action", bean);

				List<SoInstoreCheck> list = (List<SoInstoreCheck>) result;
				// The server result replaces the whole model list, and setStatus(0) drops any edit
				// mode.
				dataModel.setList(list);
				dataModel.fireTableDataChanged();
				setStatus(0);
			}
		});

		mnUpdate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;
				// 支持批量操作
				int[] rows = table.getSelectedRows();
				YySysUser user = ((YySysUser) cmbSaleMan.getSelectedItem());
				if (user.getUsername().equals("所有")) {
					JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
					return;
				}
				// Only the manager whose id equals the logged-in user's id may confirm records.
				if (!user.getId().equals(HttpUtil.LOGINUSER.getId())) {
					JOptionPane.showMessageDialog(null, "当前账户不能操作【" + user.getUsername() + "】的入库确认！");
					return;
				}
				oldrows = new ArrayList<SoInstoreCheck>();

				// Rows that already have a checknum are rejected, so only unconfirmed rows enter
				// edit mode. The check stops at the first such row before any edit indexes are
				// set.
				for (int i : rows) {
					SoInstoreCheck store = (SoInstoreCheck) dataModel.getList().get(i);
					if (store.getChecknum() != null) {
						JOptionPane.showMessageDialog(null, "选择的数据中存在已确认记录，不能修改！");
						return;
					}
					oldrows.add(store);
				}
				dataModel.setEditeRowIndexs(rows);
				setStatus(2);
			}
		});

		mnDelete.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;
				YySysUser loginuser = HttpUtil.LOGINUSER;
				// Users whose usertype is 2 cannot clear records; every other usertype passes
				// through this branch.
				if (loginuser.getUsertype().shortValue() != 2) {

					YySysUser user = ((YySysUser) cmbSaleMan.getSelectedItem());
					if (user.getUsername().equals("所有")) {
						JOptionPane.showMessageDialog(null, "至少选择要一个业务员！");
						return;
					}
					List<SoInstoreCheck> stores = new ArrayList<SoInstoreCheck>();
					int[] rows = table.getSelectedRows();
					for (int i : rows) {
						SoInstoreCheck store = (SoInstoreCheck) dataModel.getList().get(i);
						// Clearing applies only to confirmed rows; one unconfirmed row among the
						// selected rows cancels the whole request.
						if (store.getChecknum() == null) {
							JOptionPane.showMessageDialog(null, "选择的数据中未确认！");
							return;
						}
						stores.add(store);
					}
					List<SoInstoreCheck> list = dataModel.getList();
					Object result = HttpUtil.getMsg("sale/saleWsStoreAction!delInstore.action", stores);
					if (result != null) {
						List<SoInstoreCheck> rp = (List<SoInstoreCheck>) result;
						// The reply is matched by position: with rows {3, 7}, rp.get(0) replaces
						// row 3 and rp.get(1) replaces row 7. The server must therefore return one
						// entry per sent row in the same order.
						for (int i = 0; i < rows.length; i++) {
							list.set(rows[i], rp.get(i));
						}
						dataModel.setEditeRowIndexs(null);
						dataModel.fireTableDataChanged();
						setStatus(0);
					} else {
						JOptionPane.showMessageDialog(null, "清理失败！");
						mnSave.setEnabled(true);
						setStatus(0);
					}
				} else {
					JOptionPane.showMessageDialog(null, "业务员不能清理！");
				}
			}
		});

		mnSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled())
					return;
				// Save is disabled at once so a second click cannot send the same rows twice. It
				// is re-enabled only on failure.
				mnSave.setEnabled(false);
				// Calling editCellAt with an invalid cell first stops any active cell editor, so a
				// half-typed confirm quantity reaches the model before the rows are read.
				table.editCellAt(-1, -1);
				if (status == 2) {
					int[] rows = dataModel.getEditeRowIndexs();
					List<SoInstoreCheck> stores = new ArrayList<SoInstoreCheck>();
					List<SoInstoreCheck> list = dataModel.getList();
					for (int row : rows) {
						SoInstoreCheck store = list.get(row);
						// A row without a person id is stamped with the logged-in user's id and
						// name before sending. Rows that already have one keep it.
						if (store.getPersonid() == null) {
							store.setPersonid(HttpUtil.LOGINUSER.getId());
							store.setUsername(HttpUtil.LOGINUSER.getUsername());
						}
						stores.add(store);
					}
					// The reply is written back by position, with the same order rule as clearing.
					Object result = HttpUtil.getMsg("sale/saleWsStoreAction!addInstore.action", stores);

					if (result != null) {
						List<SoInstoreCheck> rp = (List<SoInstoreCheck>) result;
						for (int i = 0; i < rows.length; i++) {
							list.set(rows[i], rp.get(i));
						}
						dataModel.setEditeRowIndexs(null);
						dataModel.fireTableDataChanged();
						setStatus(0);
					} else {
						JOptionPane.showMessageDialog(null, "确认失败！");
						mnSave.setEnabled(true);
						setStatus(0);
					}
				} else {
					// Reached when Save fires outside edit mode 2; the panel just returns to
					// browsing.
					JOptionPane.showMessageDialog(null, "已确认，不能修改！");
					setStatus(0);
				}
			}
		});

		mnCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnCancel.isEnabled())
					return;
				table.editCellAt(-1, -1);
				if (status == 1) {
					// In mode 1 only the first edit index is used, and that row is removed from
					// the list rather than restored.
					int row = dataModel.getEditeRowIndexs()[0];
					dataModel.getList().remove(row);
					dataModel.fireTableDataChanged();
				} else if (status == 2) {
					int[] rows = dataModel.getEditeRowIndexs();
					List<SoInstoreCheck> list = dataModel.getList();
					for (int i = 0; i < rows.length; i++) {
						// Each edited index gets back the row Update recorded for it, matched by
						// position in oldrows.
						list.set(rows[i], oldrows.get(i));
						// Only unconfirmed rows can be edited, so the confirm quantity goes back to
						// empty.
						dataModel.setValueAt(null, rows[i], 12);
					}
					dataModel.setEditeRowIndexs(null);
					dataModel.fireTableDataChanged();
				}
				setStatus(0);
			}
		});

		mnExcelExp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnExcelExp.isEnabled())
					return;
				// Exports whatever the table currently shows, in every mode where the label is
				// enabled.
				Tools.exportTable(table);
			}
		});

		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (table.getSelectedRow() < 0)
					return;
				// Selecting a row enables Update and Clear only while browsing, so selecting
				// during an edit cannot start a second edit.
				if (status == 0) {
					Tools.setEnables(true, mnUpdate, mnDelete);
				}
			}
		});
	}

	private void setStatus(int status) {
		this.status = status;
		if (status == 0) {
			Tools.setEnables(true, btnSearch, mnExcelExp);
			Tools.setEnables(false, mnUpdate, mnSave, mnCancel, mnDelete);
			// Update is re-enabled here only when a row is still selected after a search, save or
			// cancel.
			if (table.getSelectedRow() >= 0) {
				Tools.setEnables(true, mnUpdate);
			}
		} else if (status == 1) {
			Tools.setEnables(true, mnSave, mnCancel);
			Tools.setEnables(false, mnUpdate, btnSearch, mnExcelExp, mnDelete);
		} else if (status == 2) {
			Tools.setEnables(true, mnSave, mnCancel);
			Tools.setEnables(false, mnUpdate, btnSearch, mnExcelExp, mnDelete);
		}
	}

	/**
	 * Exposes the Clear label so code outside this panel can reach it, for example to hide it or
	 * change its state.
	 */
	public JLabel getMnDelete() {
		return mnDelete;
	}
}
