/*
 * Lets the user browse departments in a tree on the left and see the staff of the selected
 * department in a table on the right, narrowed by a search text. The constructor fetches the
 * department list once and builds the tree through initTree and the recursive buildTree, then sets
 * up the table and wires the listeners in addEvent. Selecting a node or editing the search field
 * both call initTable, which posts the department code and search text to the server and replaces
 * the table's rows with the reply.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.SalesmanTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdDeptDoc;
import com.hb.entity.BdPsndoc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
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
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class SalesmanManagerPanel extends JPanel {
	private JTextField txtSerach;
	private JTable table;
	private JTree tree;
	/**
	 * Holds the rows shown; initTable replaces its BdPsndoc list on each load.
	 */
	SalesmanTableModel saletablemodel;

	/**
	 * Create the panel.
	 */
	public SalesmanManagerPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		add(splitPane);
		// The tree pane starts 180 pixels wide.
		splitPane.setDividerLocation(180);
		splitPane.setMinimumSize(new Dimension(180, 100));
		splitPane.setDividerSize(5);
		
		JScrollPane scrollPane = new JScrollPane();
		splitPane.setLeftComponent(scrollPane);
		tree = new JTree();
		// Single selection keeps getLastSelectedPathComponent pointing at one department for the
		// listeners.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		initTree(tree);
		
		scrollPane.setViewportView(tree);
		
		JPanel panel = new JPanel();
		splitPane.setRightComponent(panel);
		panel.setLayout(new BorderLayout(0, 0));
		
		JPanel panel_1 = new JPanel();
		panel_1.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel.add(panel_1, BorderLayout.NORTH);
		
		JLabel label = new JLabel("搜索");
		panel_1.add(label);
		Tools.setFont(new JComponent[] { label }, null);
		
		txtSerach = new JTextField();
		panel_1.add(txtSerach);
		txtSerach.setColumns(10);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		panel.add(scrollPane_1, BorderLayout.CENTER);
		
		table = new JTable();
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		saletablemodel = new SalesmanTableModel();
		table.setModel(saletablemodel);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns= table.getColumnModel();
		
		// The model must offer at least four columns, since columns 0 to 3 are fetched by index
		// and sized here.
		TableColumn column0 = columns.getColumn(0);
		column0.setPreferredWidth(120);
		TableColumn column1 = columns.getColumn(1);
		column1.setPreferredWidth(220);
		TableColumn column2 = columns.getColumn(2);
		column2.setPreferredWidth(120);
		TableColumn column3 = columns.getColumn(3);
		column3.setPreferredWidth(120);
		
		table.setRowHeight(23);
		scrollPane_1.setViewportView(table);

		addEvent();
	}


	private void initTable(JTable table,String deptCode) {
		try {
			// Both branches yield the trimmed text, e.g. "  ab " becomes "ab" and blank input
			// becomes an empty string, so condition is never null.
			String condition = txtSerach.getText().trim().equals("") ? "": txtSerach.getText().trim();
			// LinkedHashMap keeps deptCode before condition in the request parameters.
			Map<String, Object> params = new LinkedHashMap<>();
			params.put("deptCode", deptCode);
			params.put("condition", condition);
			Object getMsg = HttpUtil.getMsg("psnListAction.action", params);
			// Any exception from the request or the cast is caught below and printed, leaving the
			// table on its previous rows.
			List<BdPsndoc> list = (List<BdPsndoc>) getMsg;
			saletablemodel.setBdPsndocs(list);
			saletablemodel.fireTableDataChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	private void initTree(JTree tree) {
		try {
			//显示名"部门"
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("部门");
			Object getMsg = HttpUtil.getMsg("deptListAction.action", null);
			List<BdDeptDoc> list = (List<BdDeptDoc>) getMsg;
			for (BdDeptDoc dept : list) {
				// Departments with an empty parent key are top-level and hang directly under the
				// fixed root node; each of them then pulls in its descendants through buildTree.
				if (!CommonUtil.isNotEmpty(dept.getPk_fathedept())) {
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(dept);
					root.add(node);
					buildTree(node, list, dept.getPk_deptdoc());
				}
			}
			// The model is set only after the whole tree is built; if fetching throws, the tree
			// keeps the default model JTree was created with.
			DefaultTreeModel treeModel = new DefaultTreeModel(root);
			tree.setModel(treeModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 递归构建树
	 * 
	 * @param code
	 *            上级部门主键
	 */
	private void buildTree(DefaultMutableTreeNode node, List<BdDeptDoc> depts, String code) {
		// Each call scans the whole list for departments whose parent key equals code: with A (key
		// 1, no parent) and B (parent 1), initTree adds A under the root and this call adds B
		// under A, then recurses with B's key. A department whose parent key matches no listed
		// department is never attached.
		for (BdDeptDoc dept : depts) {
			if (CommonUtil.isNotEmpty(dept.getPk_fathedept()) && dept.getPk_fathedept().equals(code)) {
				DefaultMutableTreeNode n = new DefaultMutableTreeNode(dept);
				node.add(n);
				buildTree(n, depts, dept.getPk_deptdoc());
			}
		}
	}
	private void addEvent() {
				/**
				 * 点击左树状态修改中间列表数据
				 */
				tree.addTreeSelectionListener(new TreeSelectionListener() {
					@Override
					public void valueChanged(TreeSelectionEvent e) {
						// Clearing the field first makes the load below use an empty search
						// condition for the newly selected department.
						txtSerach.setText("");// 清空文本框
						try {
							DefaultMutableTreeNode lastSelectedPathComponent = (DefaultMutableTreeNode) tree
									.getLastSelectedPathComponent();
							// Selecting the root, whose user object is the label string, or
							// clearing the selection throws here, and the catch loads the table
							// with an empty department code instead.
							BdDeptDoc dept = (BdDeptDoc) lastSelectedPathComponent.getUserObject();
							initTable(table,dept.getDeptcode());
						} catch (Exception ex) {
							initTable(table,"");
							ex.printStackTrace();
						}
					}
				});
				// 搜索框
				txtSerach.getDocument().addDocumentListener(new DocumentListener() {
					@Override
					public void removeUpdate(DocumentEvent e) {
							// Typing has no effect until a node is selected; with the root
							// selected the cast fails and the catch loads with an empty code.
							if (tree != null && tree.getLastSelectedPathComponent()!=null) {
								try {
									DefaultMutableTreeNode lastSelectedPathComponent = (DefaultMutableTreeNode) tree
											.getLastSelectedPathComponent();
									BdDeptDoc dept = (BdDeptDoc) lastSelectedPathComponent.getUserObject();
									initTable(table,dept.getDeptcode());
								} catch (Exception ex) {
									initTable(table,"");
									ex.printStackTrace();
								}
							}
					}
					@Override
					public void insertUpdate(DocumentEvent e) {
						// Insertions and removals are handled alike, so each keystroke sends a
						// fresh request with the current text.
						removeUpdate(e);
					}
					@Override
					public void changedUpdate(DocumentEvent e) {
					}
				});
	}
}
