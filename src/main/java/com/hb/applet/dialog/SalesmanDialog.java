/*
 * Presents a personnel picker with a department tree on the left and a person table on the right.
 * The department tree is loaded once from the server through deptListAction.action. Selecting a
 * department clears the search box and reloads the table from psnListAction.action, using the
 * department code and the search text. Typing in the search box reloads the table for the
 * currently selected department. Optional caller listeners are attached to OK, cancel and table
 * clicks, alongside internal listeners that close the dialog. After the dialog closes, the caller
 * reads the chosen people through getSelectedBdPsn or getSelectedBdPsns.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.SalesmanTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.BdDeptDoc;
import com.hb.entity.BdPsndoc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

@SuppressWarnings({ "rawtypes", "serial" })
public class SalesmanDialog extends JDialog {
	private JTextField txtSerach;
	private JTable table;
	private JTree tree;
	ActionListener OkLisenerM;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SalesmanDialog dialog = new SalesmanDialog(true, null, null, null,
					false);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SalesmanDialog(Boolean modal, ActionListener OkLisener,
			MouseListener tableclick, ActionListener canelListener,
			boolean ismulit) {
		this.OkLisenerM = OkLisener;
		setModal(modal);
		setTitle("人员档案");
		setBounds(100, 100, 800, 500);
		getContentPane().setLayout(new BorderLayout());

		JSplitPane splitPane = new JSplitPane();
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setDividerLocation(180);
		splitPane.setMinimumSize(new Dimension(180, 100));
		splitPane.setDividerSize(5);
		JScrollPane scrollPane = new JScrollPane();
		splitPane.setLeftComponent(scrollPane);
		tree = new JTree();
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The department request is made during construction, before the dialog is shown.
		initTree(tree);
		scrollPane.setViewportView(tree);
		JPanel panel = new JPanel();
		splitPane.setRightComponent(panel);
		panel.setLayout(new BorderLayout(0, 0));

		JPanel panel_2 = new JPanel();
		panel_2.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.add(panel_2, BorderLayout.NORTH);

		JLabel label = new JLabel("搜索");
		panel_2.add(label);

		txtSerach = new JTextField();
		panel_2.add(txtSerach);
		txtSerach.setColumns(10);
		JScrollPane scrollPane_1 = new JScrollPane();
		panel.add(scrollPane_1, BorderLayout.CENTER);

		table = new JTable();
		// In multiple-selection mode getSelectedBdPsns returns every chosen row; single mode
		// limits it to one.
		if (ismulit) {
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		} else {
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		// The empty model only shows the four headings until the first load; initTable then
		// installs a SalesmanTableModel, the type the selection getters cast to.
		table.setModel(new DefaultTableModel(new Object[][] {}, new String[] {
				"人员编码", "人员名称", "助记码", "人员分类名称" }));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns = table.getColumnModel();
		columns.getColumn(0).setPreferredWidth(150);
		columns.getColumn(1).setPreferredWidth(150);
		columns.getColumn(2).setPreferredWidth(150);
		columns.getColumn(3).setPreferredWidth(150);
		scrollPane_1.setViewportView(table);

		JPanel panel_1 = new JPanel();
		panel_1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel.add(panel_1, BorderLayout.SOUTH);

		JButton btnOk = new JButton("确定");
		panel_1.add(btnOk);

		JButton btnCanel = new JButton("取消");
		panel_1.add(btnCanel);

		// Each caller listener is optional, and null ones are skipped; the internal dispose
		// listeners below are added regardless, so both run on a click.
		if (OkLisener != null) {
			btnOk.addActionListener(OkLisener);
		}
		if (canelListener != null) {
			btnCanel.addActionListener(canelListener);
		}
		if (tableclick != null) {
			table.addMouseListener(tableclick);
		}
		// A double-click closes the dialog, and disposing keeps the table's selection so the
		// caller can still read it.
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					SalesmanDialog.this.dispose();
				}
			}
		});
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SalesmanDialog.this.dispose();
			}
		});
		btnCanel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SalesmanDialog.this.dispose();
			}
		});
		// Needs tree and txtSerach to exist, which is why it runs last.
		addEvent();
	}

	@SuppressWarnings("unchecked")
	private void initTable(JTable table, String deptCode) {
		try {
			// A blank search becomes null, and no request is sent when both the search and
			// deptCode are null; an empty deptCode "" is non-null and still triggers a request.
			String condition = txtSerach.getText().trim().equals("") ? null
					: txtSerach.getText().trim();
			if (condition != null || deptCode != null) {
				Map params = new LinkedHashMap();
				params.put("deptCode", deptCode);
				params.put("condition", condition);
				Object getMsg = HttpUtil.getMsg("psnListAction.action", params);
				// If the response is not a list, the cast throws, the exception is printed, and
				// the table keeps its previous model.
				List<BdPsndoc> list = (List<BdPsndoc>) getMsg;
				// Row height and widths are reapplied because setting a new model recreates the
				// table's columns and drops the earlier width settings.
				table.setRowHeight(22);
				table.setModel(new SalesmanTableModel(list));
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumnModel columns = table.getColumnModel();
				columns.getColumn(0).setPreferredWidth(150);
				columns.getColumn(1).setPreferredWidth(150);
				columns.getColumn(2).setPreferredWidth(150);
				columns.getColumn(3).setPreferredWidth(150);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private void initTree(JTree tree) {
		try {
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("部门");
			Object getMsg = HttpUtil.getMsg("deptListAction.action", null);
			List<BdDeptDoc> list = (List<BdDeptDoc>) getMsg;
			DefaultMutableTreeNode node;
			// Departments with an empty parent key go directly under the root, with their
			// descendants nested beneath them by buildTree.
			for (BdDeptDoc dept : list) {
				// A department whose parent key is non-empty but matches no department's key is
				// never attached and does not appear.
				if (!CommonUtil.isNotEmpty(dept.getPk_fathedept())) {
					node = new DefaultMutableTreeNode(dept);
					root.add(node);
					buildTree(node, list, dept.getPk_deptdoc());
				}
			}
			DefaultTreeModel mode = new DefaultTreeModel(root);
			tree.setModel(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Recursively attaches every department whose parent key equals parentCode, rescanning the
	// whole list for each node, so n departments take on the order of n squared comparisons.
	private void buildTree(DefaultMutableTreeNode node, List<BdDeptDoc> list,
			String parentCode) {
		DefaultMutableTreeNode childnode;
		for (BdDeptDoc dept : list) {
			if (CommonUtil.isNotEmpty(dept.getPk_fathedept())
					&& dept.getPk_fathedept().equals(parentCode)) {
				childnode = new DefaultMutableTreeNode(dept);
				node.add(childnode);
				buildTree(childnode, list, dept.getPk_deptdoc());
			}
		}

	}

	private void addEvent() {
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				// If the box held text, clearing it fires removeUpdate, which already reloads for
				// the newly selected node before the explicit call below.
				txtSerach.setText("");
				try {
					// Selecting the root, whose user object is the String "部门", makes this cast
					// throw, so the catch reloads with an empty department code.
					BdDeptDoc dept = (BdDeptDoc) ((DefaultMutableTreeNode) tree
							.getLastSelectedPathComponent()).getUserObject();
					initTable(table, dept.getDeptcode());
				} catch (Exception ex) {
					initTable(table, "");
					ex.printStackTrace();
				}
			}
		});

		txtSerach.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				try {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
							.getLastSelectedPathComponent();
					if (node != null && !node.equals("")) {
						BdDeptDoc dept = (BdDeptDoc) node.getUserObject();
						initTable(table, dept.getDeptcode());
					} else {
						// With no department selected the lookup sends only the search text, and
						// an empty search sends nothing.
						initTable(table, null);
					}
				} catch (Exception ex) {
					initTable(table, "");
					ex.printStackTrace();
				}
			}

			public void insertUpdate(DocumentEvent e) {
				// Typing and deleting both refresh through the same path; changedUpdate reports
				// attribute changes, which a plain text field does not produce.
				removeUpdate(e);
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	// Returns the first selected person, or a new empty BdPsndoc when nothing is selected, so
	// callers never receive null.
	public BdPsndoc getSelectedBdPsn() {
		BdPsndoc psn = null;
		if (table.getSelectedRow() > -1) {
			psn = ((SalesmanTableModel) table.getModel()).getBdPsndocs().get(
					table.getSelectedRow());
		} else {
			psn = new BdPsndoc();
		}
		return psn;
	}

	// Returns an empty list when nothing is selected, otherwise the selected people in ascending
	// row order.
	public List getSelectedBdPsns() {
		List selected = new ArrayList();
		if (table.getSelectedRow() > -1) {
			int[] rows = table.getSelectedRows();
			for (int i = 0; i < rows.length; i++) {
				selected.add(((SalesmanTableModel) table.getModel())
						.getBdPsndoc(rows[i]));
			}
			return selected;
		} else {
			return selected;
		}
	}
}
