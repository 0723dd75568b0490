/*
 * Lets the user pick one or several customers. A recursive area-classification tree on the left
 * filters a sortable table on the right, and a search field narrows the same query. initTree fills
 * the tree once from admin/customerAction!areclQuery.action. Each tree selection or keystroke
 * calls initTable, which asks admin/customerAction!findCustomersByAreacl.action for customers by
 * area key and text and installs a new CustomerTableModel with its own row sorter. OK, Cancel and
 * a double-click dispose the dialog; the caller then reads getSelectedCustomer or
 * getSelectedCustomers, which map sorted view rows back to model rows.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CustomerTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.Customer;
import com.hb.entity.Areacl;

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
import javax.swing.JFrame;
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
import javax.swing.table.TableRowSorter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class CustomerDialog extends JDialog {
    public static void main(String[] args) {
		try {
			// A null owner gives an ownerless dialog; the listener arguments are null and the
			// constructor skips them.
			CustomerDialog dialog = new CustomerDialog(null,true,null,null,null,true);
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
	public CustomerDialog(JFrame frame,Boolean modal,ActionListener OkLisener,MouseListener tableclick,ActionListener canelListener,boolean ismulit) {
		// modal is unboxed from Boolean here, so passing null throws NullPointerException.
		super(frame, modal);
		OkLisenerM = OkLisener;
		setTitle("客商档案");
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
				// The area tree is loaded by a blocking HTTP call before showing. If that call
				// fails, the JTree shows only the root.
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
					// ismulit picks the selection mode; getSelectedCustomers handles either mode
					// and returns at most one customer in single mode.
					if(ismulit){
						table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
					}else{
						table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					}
					
					// Placeholder with five headings and no rows; the first initTable call
					// replaces it, and the fifth column keeps its default width.
					table.setModel(new DefaultTableModel(
						new Object[][] {
						},
						new String[] {
							"客商编码","客商名称", "助记码", "客商简称","业务员"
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
				table.addMouseListener(new MouseAdapter(){

					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							// dispose releases the window, but the table object and its selection
							// remain, so getSelectedCustomer still works after a modal
							// setVisible(true) returns.
							CustomerDialog.this.dispose();
						}
					}});
				btnOk.addActionListener(new ActionListener() {//当点击Button按钮时，执行下面的动作
					public void actionPerformed(ActionEvent e) {
						CustomerDialog.this.dispose();
						
					}
				});
				
				btnCanel.addActionListener(new ActionListener() {//当点击Button按钮时，执行下面的动作
					public void actionPerformed(ActionEvent e) {
						CustomerDialog.this.dispose();
						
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
			// A blank search box maps to null, so together with a null area key it means no filter
			// at all.
			String co = txtSerach.getText().trim().equals("")? null : txtSerach.getText().trim();
			// With neither filter no request is made and the table keeps its current rows; an
			// empty-string area key, as passed after a root click, still counts as a filter and
			// triggers a query.
			if(co != null || pk_areacl != null){
				// 请求参数封装
				Map params = new LinkedHashMap();
				params.put("pk_areacl", pk_areacl);
				params.put("condition", co);
				Object getMsg = HttpUtil.getMsg("admin/customerAction!findCustomersByAreacl.action", params);
				List<Customer> list = (List<Customer>) getMsg;
				CustomerTableModel myModel = new CustomerTableModel(list);
				table.setModel(myModel);
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumnModel columns = table.getColumnModel();
				columns.getColumn(0).setPreferredWidth(80);
				columns.getColumn(1).setPreferredWidth(150);
				columns.getColumn(2).setPreferredWidth(80);
				columns.getColumn(3).setPreferredWidth(130);
				
				// A new sorter is built for each model, so any column sort the user chose is
				// dropped on every reload.
				table.setRowSorter(new TableRowSorter<CustomerTableModel>(myModel));  
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	private void initTree(JTree tree){
		try {
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("地区分类");
			Object getMsg = HttpUtil.getMsg("admin/customerAction!areclQuery.action", null);
			List<Areacl> list = (List<Areacl>) getMsg;
			// Each top-level area goes under the root, and its nested getAreacls lists are added
			// recursively; for example, area A holding B, which holds C, yields root > A > B > C.
			for (Areacl area : list) {
				// 创建节点
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(area);
				// 将节点添加到对应树的节点上
				root.add(node);
				if (area.getAreacls() != null) {
					addAreaclNodes(area.getAreacls(), node);
				}
			}
			DefaultTreeModel model = new DefaultTreeModel(root);

			tree.setModel(model);
		} catch (Exception e) {
			tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("地区分类")));
			e.printStackTrace();
		}
	}
	/**
	 * 地区分类树加载
	 * @param list
	 * @param parentNode
	 */
	private void addAreaclNodes(List<Areacl> list, DefaultMutableTreeNode parentNode) {	
		// Recursion depth follows the nesting of getAreacls; a null list stops it, and an empty
		// list adds no children.
		for (Areacl area : list) {
			// 创建节点
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(area);
			// 将节点添加到对应树的节点上
			parentNode.add(node);

			if (area.getAreacls() != null) {
				addAreaclNodes(area.getAreacls(), node);
			}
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
						// reloads for the new node, so that selection change queries twice.
						txtSerach.setText("");
						try {
							DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
							// A null node means nothing is selected and leads to initTable with
							// null; if the search box is also blank, no request follows.
							if(node != null && !node.equals("")){
								// On the root the user object is the String label, so this cast
								// throws and the catch reloads with an empty area key.
								Areacl area = (Areacl) node.getUserObject();
								initTable(table, area.getPk_areacl());
							}else{
								initTable(table, null);
							}
						} catch (Exception e1) {
							initTable(table, "");
							e1.printStackTrace();
						}
					}
				});
		// 客商搜索
		txtSerach.getDocument().addDocumentListener(new DocumentListener() {
			// 当textfield的文本发生改变时触发
			public void removeUpdate(DocumentEvent e) {
				// Uses the same node-to-key rules as the tree listener, so typing with nothing
				// selected sends only the text condition with a null area key.
				try {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
					if(node != null && !node.equals("")){
						Areacl area = (Areacl) node.getUserObject();
						initTable(table, area.getPk_areacl());
					}else{
						initTable(table, null);
					}
				} catch (Exception e1) {
					initTable(table, "");
					e1.printStackTrace();
				}
				
			} 
			// Insertions and removals both rerun the same lookup; each keystroke sends one
			// blocking request on the event thread.
			public void insertUpdate(DocumentEvent e) {
						removeUpdate(e);
					} 
			public void changedUpdate(DocumentEvent e) { }
				});
		
	}
	
	public Customer getSelectedCustomer() {
				Customer customer;
				// The view row index is converted to the model index. With no selection a new
				// empty Customer is returned, never null.
				if(table.getSelectedRow()>-1){
					
					 customer = ((CustomerTableModel)table.getModel()).getCustomer(table.convertRowIndexToModel(table.getSelectedRow()));
				
				}else {
					 customer =new Customer();
				}

				return customer;
			}
	public List getSelectedCustomers() {
		List customers = new ArrayList();
		// Each selected view row is converted through the row sorter before the model is indexed;
		// with nothing selected the result is an empty list, never null.
		if (table.getSelectedRow() > -1) {
			int[] rows = table.getSelectedRows();
			for (int i = 0; i < rows.length; i++) {
				customers.add(((CustomerTableModel) table.getModel())
						.getCustomer(table.convertRowIndexToModel(rows[i])));
			}
			return customers;
		}
		return customers;
	}
}
