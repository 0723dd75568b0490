/*
 * Shows a department tree on the left and a result table on the right, both fed by blocking
 * HttpUtil.getMsg calls. The constructor fills the tree once from deptAction.action. Choosing a
 * department, or typing while one is selected, reruns initTable, which queries
 * cemployeeByDeptAction.action with the department key and the search text and installs a fresh
 * CemployeeTableModel. OK, Cancel and a double-click only hide the dialog, so the caller reads the
 * choice afterwards through getSelectedBdPsn.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.CemployeeTableModel;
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

public class CemployeeDialog extends JDialog {
    public static void main(String[] args) {
		try {
			CemployeeDialog dialog = new CemployeeDialog(true,null,null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private JTextField txtSerach;
	private JTable table;
	private JTree tree;
	ActionListener OkLisenerM;
	/**
	 * Create the dialog.
	 */
	public CemployeeDialog(Boolean modal,ActionListener OkLisener,MouseListener tableclick,ActionListener canelListener) {
		OkLisenerM = OkLisener;
		// modal is a Boolean and is unboxed here, so a null argument throws NullPointerException
		// before any component is built.
		setModal(modal);
		setTitle("采购员");
		setBounds(100, 100, 650, 400);
		getContentPane().setLayout(new BorderLayout());
		
		JSplitPane splitPane = new JSplitPane();
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setDividerLocation(180);
		splitPane.setMinimumSize(new Dimension(180, 100));
		splitPane.setDividerSize(5);
		{
			JScrollPane scrollPane = new JScrollPane();
			splitPane.setLeftComponent(scrollPane);
			{
				tree = new JTree();
				tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
				// The tree is loaded before addEvent attaches the selection listener, so
				// installing its model sends no table request.
				initTree(tree);
				scrollPane.setViewportView(tree);
			}
		}
		{
			JPanel panel = new JPanel();
			splitPane.setRightComponent(panel);
			panel.setLayout(new BorderLayout(0, 0));
			{
				JPanel searchPanel = new JPanel();
				searchPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
				panel.add(searchPanel, BorderLayout.NORTH);
				{
					JLabel label = new JLabel("搜索");
					searchPanel.add(label);
				}
				{
					txtSerach = new JTextField();
					searchPanel.add(txtSerach);
					txtSerach.setColumns(10);
				}
			}
			{
				JScrollPane tableScrollPane = new JScrollPane();
				panel.add(tableScrollPane, BorderLayout.CENTER);
				{
					table = new JTable();
					table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					// Placeholder with headings and no rows until the first initTable replaces it
					// with a CemployeeTableModel; with no rows nothing can be selected, so
					// getSelectedBdPsn never casts this model.
					table.setModel(new DefaultTableModel(
						new Object[][] {
						},
						new String[] {
							"客商编码","客商名称", "助记码", "客商简称"
						}
					));
					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					TableColumnModel columns = table.getColumnModel();
					columns.getColumn(0).setPreferredWidth(80);
					columns.getColumn(1).setPreferredWidth(150);
					columns.getColumn(2).setPreferredWidth(80);
					columns.getColumn(3).setPreferredWidth(130);
				
					tableScrollPane.setViewportView(table);
				}
			}
			{
				JPanel buttonPanel = new JPanel();
				buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
				panel.add(buttonPanel, BorderLayout.SOUTH);
				JButton btnOk = new JButton("确定");
				buttonPanel.add(btnOk);
				JButton btnCanel = new JButton("取消");
				buttonPanel.add(btnCanel);
				if(OkLisener!=null){
					btnOk.addActionListener(OkLisener);
				}
				if(canelListener!=null){
					btnCanel.addActionListener(canelListener);
				}
				if(tableclick!=null){
					table.addMouseListener(tableclick);
				}
				// A double-click acts like OK; a caller tableclick listener, when given, receives
				// the same click.
				table.addMouseListener(new MouseAdapter(){

					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							CemployeeDialog.this.setVisible(false);
						}
					}});
				btnOk.addActionListener(new ActionListener() {//当点击Button按钮时，执行下面的动作
					public void actionPerformed(ActionEvent e) {
						// The dialog is hidden rather than disposed, so the table and its
						// selection stay readable through getSelectedBdPsn once a modal
						// setVisible(true) returns.
						CemployeeDialog.this.setVisible(false);
						
					}
				});
				
				btnCanel.addActionListener(new ActionListener() {//当点击Button按钮时，执行下面的动作
					public void actionPerformed(ActionEvent e) {
						CemployeeDialog.this.setVisible(false);
						
					}
				});
			}
		}
		addEvent();
	}
	
	

	
	/**
	 * 填充表格
	 * @param table
	 * @param pk_areacl
	 */
	private void initTable(JTable table,String pk_areacl){
		try {
			// The condition is the trimmed search text, empty when the field is blank; a request
			// is sent either way.
			String co = txtSerach.getText().trim().equals("")? "" : txtSerach.getText().trim();
			// 请求参数封装
			Map params = new LinkedHashMap();
			// The department key is sent as pk_areacl; the tree handlers pass an empty string when
			// the root or no node is selected.
			params.put("pk_areacl", pk_areacl);
			params.put("condition", co);
			Object getMsg = HttpUtil.getMsg("cemployeeByDeptAction.action", params);
			// Any response that is not a list makes this cast throw; the catch only prints it and
			// the old model stays.
			List<BdPsndoc> list = (List<BdPsndoc>) getMsg;
			table.setRowHeight(22);
			table.setModel(new CemployeeTableModel(list));
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			TableColumnModel columns = table.getColumnModel();
			// The new model must have at least three columns, or getColumn throws after the model
			// is already installed.
			columns.getColumn(0).setPreferredWidth(150);
			columns.getColumn(1).setPreferredWidth(150);
			columns.getColumn(2).setPreferredWidth(150);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	private void initTree(JTree tree){
		try {
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("部门");
			Object getMsg = HttpUtil.getMsg("deptAction.action", null);
			List<BdDeptDoc> list = (List<BdDeptDoc>) getMsg;
			// Departments become direct children of the root in response order, so the tree is one
			// level deep; on failure the JTree keeps the model it was created with.
			for (BdDeptDoc dept : list) {
				// 创建节点
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(dept);
				// 将节点添加到对应树的节点上
				root.add(node);
			}
			DefaultTreeModel model = new DefaultTreeModel(root);

			tree.setModel(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 添加事件
	 */
	private void addEvent(){
		tree.addTreeSelectionListener(new TreeSelectionListener() {
					 //对应的树节点改变时 会触发此方法
					public void valueChanged(TreeSelectionEvent e) {
						// When the box held text, clearing it fires removeUpdate, which already
						// reloads for the new department, so that selection change sends two
						// requests.
						txtSerach.setText("");
						try {
							// On the root the user object is the String label, and with no
							// selection the node is null; both throw here, and the catch lists
							// with an empty key.
							DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
							BdDeptDoc dept = (BdDeptDoc) node.getUserObject();
							initTable(table, dept.getPk_deptdoc());
						} catch (Exception e1) {
							initTable(table, "");
							e1.printStackTrace();
						}
					}
				});
		// 搜索
		txtSerach.getDocument().addDocumentListener(new DocumentListener() {
			// 当textfield的文本发生改变时触发
			public void removeUpdate(DocumentEvent e) {
				// Typing refreshes only while a department node is selected; with no selection the
				// table is left unchanged. Each keystroke sends one blocking request on the event
				// thread.
				if(tree != null && tree.getLastSelectedPathComponent() != null)
					try {
						DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
						BdDeptDoc dept = (BdDeptDoc) node.getUserObject();
						initTable(table, dept.getPk_deptdoc());
					} catch (Exception e1) {
						initTable(table, "");
						e1.printStackTrace();
					}
			} 
			public void insertUpdate(DocumentEvent e) {
						removeUpdate(e);
					} 
			public void changedUpdate(DocumentEvent e) { }
				});
		
	}
	
	public BdPsndoc getSelectedBdPsn() {
				BdPsndoc psn;
				// No row sorter is installed in this dialog, so the view row index equals the
				// model index and can index getCemployors directly; with no selection an empty
				// BdPsndoc is returned, never null.
				if(table.getSelectedRow()>-1){
					
					psn = ((CemployeeTableModel)table.getModel()).getCemployors().get(table.getSelectedRow());
				
				}else {
					 psn =new BdPsndoc();
				}

				return psn;
			}
}
