/*
 * Shows customers by region: the left side holds a region tree loaded from the server once during
 * construction, and the right side holds a search box above a customer table. Selecting a tree
 * node clears the search text and asks the server for customers of that region. The request sends
 * both the region key and the current search text. Typing in the box reruns the same query for the
 * selected node. getSelectedCustomer gives callers the customer in the chosen table row.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CustomerTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.bean.Customer;
import com.hb.entity.Areacl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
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
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * 客商管理
 */
public class CustomerManagerPanel extends JPanel {

	private JTextField txtSerach;
	
	private JTable table; // 显示客户信息的表
	
	private JTree tree; // 地区分类树
	
	ActionListener OkLisenerM;
	CustomerTableModel myModel;

	/**
	 * Create the panel.
	 */
	public CustomerManagerPanel() {
		
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		add(splitPane);
		// The tree side starts 180 pixels wide, the divider takes 5, and the customer table gets
		// the rest.
		splitPane.setDividerLocation(180); 
		splitPane.setMinimumSize(new Dimension(180, 100));
		splitPane.setDividerSize(5);
		/*
		 *  地区分类树
		 */
		JScrollPane scrollPane = new JScrollPane();
		splitPane.setLeftComponent(scrollPane);
		
		tree = new JTree();
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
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
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		myModel = new CustomerTableModel();
		table.setModel(myModel);

		TableColumnModel columns = table.getColumnModel();
		// Sets widths for the first five columns, so CustomerTableModel must report at least five
		// or getColumn throws.
		columns.getColumn(0).setPreferredWidth(60);
		columns.getColumn(1).setPreferredWidth(220);
		columns.getColumn(2).setPreferredWidth(60);
		columns.getColumn(3).setPreferredWidth(220);
		columns.getColumn(4).setPreferredWidth(60);
		
		table.setRowHeight(23);
		scrollPane_1.setViewportView(table);
		
		this.addEvent();
		
		Tools.setFont(new JComponent[] { label },null);
	}

	/**
	 * 通过选择的地区分类 只能查询 该分类下的客商信息
	 */
	private void initTable(JTable table2, String pk_areacl) {
		try {
			// co is the trimmed search text. Both keys are always sent, and a blank box gives
			// condition "".
			String co = txtSerach.getText().trim().equals("")?"":txtSerach.getText().trim();
			Map<Object,Object> a = new LinkedHashMap<Object,Object>();
			a.put("pk_areacl", pk_areacl);
			a.put("condition", co);
			Object getMsg = HttpUtil.getMsg("admin/customerAction!findCustomersByAreacl.action", a );
			@SuppressWarnings("unchecked")
			List<Customer> list= (List<Customer>) getMsg;
			// Any exception, such as a failed request or a reply that is not a List, is only
			// printed, and the table keeps its previous rows.
			myModel.setCustomers(list);
			myModel.fireTableDataChanged();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}

	/**
	 * 初始化地区分类tree
	 */
	private void initTree(JTree Tree) {
		try {
			// The root holds a plain label string, not an Areacl, so selecting it makes the cast
			// in the selection handler fail.
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("地区分类");
			
			Object getMsg = HttpUtil.getMsg("admin/customerAction!areclQuery.action", null);
			@SuppressWarnings("unchecked")
			List<Areacl> list= (List<Areacl>) getMsg;
			
			
			// If the reply is null or the wrong type, the exception is caught before setModel, so
			// the tree is given a model holding only an empty root.
			for (Areacl a : list) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(a);
				root.add(node);
				if(a.getAreacls()!=null){
					dg(a.getAreacls(), node);
				}
			}
			DefaultTreeModel mode = new DefaultTreeModel(root);
			
			Tree.setModel(mode);
		} catch (Exception e) {
			Tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("地区分类")));
			e.printStackTrace();
		}
	}

	/**
	 * Adds each Areacl in list as a child of node and recurses into its getAreacls, to any depth;
	 * a null sub-list ends that branch. For example, a region with two sub-regions that have no
	 * children gains two leaf nodes.
	 */
	private void dg(List<Areacl> list, DefaultMutableTreeNode node) {
		for (Areacl a : list) {
			DefaultMutableTreeNode node1 = new DefaultMutableTreeNode(a);
			node.add(node1);
			if(a.getAreacls()!=null){
				dg(a.getAreacls(), node1);
			}
		}
	}

	/**
	 * 添加事件
	 */
	private void addEvent() {
		
		this.tree.addTreeSelectionListener(new TreeSelectionListener() {

			@Override
			public void valueChanged(TreeSelectionEvent e) {
				txtSerach.setText("");
				try {
					// Selecting the root (a String user object) throws ClassCastException, and a
					// cleared selection gives null and a NullPointerException. Both land in the
					// catch, which queries with an empty region key.
					Areacl a = (Areacl) ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent())
							.getUserObject();
					 initTable(table, a.getPk_areacl());
				} catch (Exception e2) {
					initTable(table, ""); 					 
					e2.printStackTrace();
				}
			}
			
		});
		
		this.txtSerach.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
				// With no node selected, typing does not query at all.
				if (tree != null && tree.getLastSelectedPathComponent() != null) {
					try {
						Areacl a = (Areacl) ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()).getUserObject();
						initTable(table, a.getPk_areacl());		
					} catch (Exception e2) {
						initTable(table, "");
						e2.printStackTrace();
					}
				}
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				// Insertions take the same path as removals, so every keystroke reruns the server
				// query.
				removeUpdate(e);
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});
		
	}

	/**
	 * 得到当前选中的客户
	 */
	public Customer getSelectedCustomer() {
		Customer c;
		// When no row is selected this returns a new empty Customer rather than null, so callers
		// always get an object.
		if (table.getSelectedRow()>-1){
			c=((CustomerTableModel) table.getModel()).getCustomer(table.getSelectedRow());
		}else{
			c=new Customer();
		}
		return c;
	}

}
