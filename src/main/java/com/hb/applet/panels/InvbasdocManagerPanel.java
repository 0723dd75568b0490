/*
 * Builds a browser for inventory records: a tree of inventory classes on the left, and a table of
 * records on the right filtered by the chosen class and by search text. initTree fetches every
 * class from the server once and links each one under the class one level up whose code it
 * extends. Selecting a node stores that class's code in pk_invcl (or an empty string for the root)
 * and reloads the table. Typing in the search box reloads with the typed text, using whatever
 * pk_invcl holds. Each reload replaces the table model and then reapplies the table settings.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.BdInvbasTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdInvcl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class InvbasdocManagerPanel extends JPanel {
	private JTable tablelist;
	private JTextField txtSearch;
	private JTree tree;
	/**
	 * Null until the first tree selection. It holds the selected class code, not a key, and is
	 * reused by every search query.
	 */
	String pk_invcl;
	
	public InvbasdocManagerPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(2);
		splitPane.setDividerLocation(180);
		add(splitPane);
		
		JPanel mainpanel = new JPanel();
		splitPane.setRightComponent(mainpanel);
		mainpanel.setLayout(new BorderLayout(0, 0));
		
		JPanel searchpane = new JPanel();
		FlowLayout fl_searchpane = (FlowLayout) searchpane.getLayout();
		fl_searchpane.setAlignment(FlowLayout.LEFT);
		mainpanel.add(searchpane, BorderLayout.NORTH);
		
		JLabel label = new JLabel("搜索");
		Tools.setFont(new JComponent[]{label}, null);
		searchpane.add(label);
		
		txtSearch = new JTextField();
		searchpane.add(txtSearch);
		txtSearch.setColumns(10);
		
		JScrollPane scrollPaneList = new JScrollPane();
		mainpanel.add(scrollPaneList, BorderLayout.CENTER);
		
		tablelist = new JTable();
		// Loads the table with the same empty class and condition that a root click sends.
		initTable(tablelist,"","");
		scrollPaneList.setViewportView(tablelist);
		
		JScrollPane scrollPaneTree = new JScrollPane();
		splitPane.setLeftComponent(scrollPaneTree);
		
		tree = new JTree();
		scrollPaneTree.setViewportView(tree);
		initTree();
		
		addEvent();
	}
	
	private void addEvent(){
		//树点击事件
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				// The text is cleared while pk_invcl still holds the previous class. If text was
				// present, the resulting removeUpdate runs one extra query for the old class
				// before the new one.
				txtSearch.setText("");
				//清空搜索区域
				DefaultMutableTreeNode selected = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
				Object userObject = selected == null ? null : selected.getUserObject();
				BdInvcl invbas = userObject instanceof BdInvcl ? (BdInvcl)userObject : null;
				if(invbas!=null && invbas.getPk_invcl()!=null){
					pk_invcl=invbas.getInvclasscode();
					initTable(tablelist,pk_invcl,"");
				}else{
					//点击根节点，则查询全部物料信息集合
					pk_invcl="";
					initTable(tablelist,"","");
				}
			}
		});
		
		txtSearch.getDocument().addDocumentListener(new DocumentListener(){
			// Deletions re-query exactly like insertions, so backspacing widens the filter at
			// once.
			public void removeUpdate(DocumentEvent e) {
				insertUpdate(e);
			}
			public void insertUpdate(DocumentEvent e){
				// Searching filters inside the selected class, or every class after the root; before
				// any node is chosen, typing does not query.
				if(pk_invcl!=null){
					initTable(tablelist,pk_invcl,txtSearch.getText());
				}
			}
			public void changedUpdate(DocumentEvent e) {}
		});
	}
	
	/**
	 * Every query goes to the server synchronously on the calling thread. The class code is
	 * appended to the URL as it is, and the condition is sent as the message payload.
	 */
	private void initTable(JTable table,String pk_invcl,String condition){
		List list = (List)HttpUtil.getMsg("bdinvbasAction.action?pk_invcl="+pk_invcl, condition);
		table.setModel(new BdInvbasTableModel(list));
		// setModel rebuilds the columns from the new model, dropping earlier widths, so refreshTb
		// must follow each model change.
		refreshTb(table);
	}
	
	private void refreshTb(JTable table){
		table.setPreferredScrollableViewportSize(new java.awt.Dimension(400, 200));
		table.setAutoCreateRowSorter(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setAutoscrolls(true);
		table.setRowHeight(23);
		// Assumes the model has at least five columns; fewer would throw when a column index is
		// out of range.
		table.getColumnModel().getColumn(0).setPreferredWidth(80);
		table.getColumnModel().getColumn(1).setPreferredWidth(120);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(240);
		table.getColumnModel().getColumn(4).setPreferredWidth(120);
	}
	//存货分类树
	private void initTree(){
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("存货分类");
		List list = (List)HttpUtil.getMsg("bdinvclAction.action", null);
		// Only level-1 classes hang directly under the root. A deeper class whose parent is absent
		// from the list never appears.
		int lenght = list.size();
		for(int i=0;i<lenght;i++){
			BdInvcl bdinvcl = (BdInvcl)list.get(i);
			// A level that is not numeric throws NumberFormatException and aborts building the
			// tree.
			int lev = Integer.parseInt(bdinvcl.getInvclasslev());
			String classcode = bdinvcl.getInvclasscode();
			if(lev==1){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(bdinvcl);
				root.add(node);
				buildTree(node,lev,classcode,list);
			}
		}
		DefaultTreeModel treemodel = new DefaultTreeModel(root);
		tree.setModel(treemodel);
		// Single selection makes getLastSelectedPathComponent the one chosen node.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}
	
	/**
	 * Rescans the whole list for each node, so building is quadratic in the number of classes. For
	 * example, parent "01" at level 1 takes "0101" at level 2 but not "0201", and not "010101" at
	 * level 3.
	 */
	private void buildTree(DefaultMutableTreeNode node,int lev,String code,List list){
		int lenght = list.size();
		for(int i=0;i<lenght;i++){
			BdInvcl bdinvcl = (BdInvcl)list.get(i);
			DefaultMutableTreeNode childnode = new DefaultMutableTreeNode(bdinvcl);
			int nextlev = Integer.parseInt(bdinvcl.getInvclasslev());
			String classcode = bdinvcl.getInvclasscode();
			if(nextlev==lev+1 && classcode.startsWith(code)){
				node.add(childnode);
				buildTree(childnode,nextlev,classcode,list);
			}
		}
	}
	
}
