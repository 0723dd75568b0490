/*
 * Picks inventory items in three panes. The left tree shows inventory classes, built from a flat
 * list using level numbers and code prefixes. The upper-right table lists the items the server
 * returns for the selected class code, search text and pk_corp. The lower-right table collects
 * chosen items without duplicates; Add or a double-click in the upper table moves rows down, and
 * Delete or a double-click in the lower table removes them. All table changes replace the table
 * model and reapply formatting through refreshTb. The caller reads the collected items with
 * getSelectedBdInvbasList after OK.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.BdInvbasTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdInvcl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class BdInvbasdocDialog extends JDialog {
	
	private JTable tablelist;
	private JTextField txtSearch;
	private JTable tableselectedlist;
	private JTree tree;
	private JButton btnadd;
	private JButton btndel;
	/**
	 * Despite its name, holds the selected class's invclasscode, or "" for the root or a class
	 * without a key; it is the class filter reused by search-box reloads.
	 */
	private String pk_invcl;//选中的存货分类编码
	private String pk_corp;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// Demo launch with no owner, an empty initial search text, and null typecode and
			// pk_corp.
			BdInvbasdocDialog dialog = new BdInvbasdocDialog(null,true,null,"",null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 * 参数说明：
	 * frame 发起窗口对象
	 * ismodal 是否是模式对话框
	 * oklistener 确定按钮事件
	 * typecode 分类档案判断 
	 * pk_corp 公司主键
	 */
	public BdInvbasdocDialog(JFrame frame,boolean ismodal,ActionListener oklistener,String text,String typecode,String pk_corp) {
		super(frame,ismodal);
		this.pk_corp = pk_corp;
		setBounds(100, 100, 850, 500);
		setTitle("存货档案");
		getContentPane().setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(2);
		splitPane.setDividerLocation(180);
		getContentPane().add(splitPane);
		
		JPanel mainpanel = new JPanel();
		splitPane.setRightComponent(mainpanel);
		mainpanel.setLayout(new BorderLayout(0, 0));
		
		JPanel searchpane = new JPanel();
		FlowLayout fl_searchpane = (FlowLayout) searchpane.getLayout();
		fl_searchpane.setAlignment(FlowLayout.LEFT);
		mainpanel.add(searchpane, BorderLayout.NORTH);
		
		JLabel label = new JLabel("搜索");
		searchpane.add(label);
		
		txtSearch = new JTextField();
		// The text argument, not listed above, prefills the search box and filters the first load
		// with no class selected.
		txtSearch.setText(text);
		searchpane.add(txtSearch);
		txtSearch.setColumns(10);
		
		JSplitPane splittbpane = new JSplitPane();
		splittbpane.setDividerSize(2);
		splittbpane.setDividerLocation(200);
		splittbpane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		mainpanel.add(splittbpane, BorderLayout.CENTER);
		
		JScrollPane scrollPaneList = new JScrollPane();
		splittbpane.setLeftComponent(scrollPaneList);
		
		tablelist = new JTable();
		tablelist.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount() == 2 && tablelist.getSelectedRow()!=-1){
						// Selected view rows are mapped to model rows before lookup, because
						// refreshTb turns on sorting and the view order may differ.
						int[] rows = toModelRows(tablelist, tablelist.getSelectedRows());
						List list = ((BdInvbasTableModel) tablelist.getModel()).getSelectedList(rows);
						changeTable(tableselectedlist, list, "add");
					}
			}
		});
		initTable(tablelist,"",text,pk_corp);
		scrollPaneList.setViewportView(tablelist);
		
		JPanel panellist = new JPanel();
		splittbpane.setRightComponent(panellist);
		panellist.setLayout(new BorderLayout(0, 0));
		
		JPanel panelselectedlist = new JPanel();
		panellist.add(panelselectedlist, BorderLayout.NORTH);
		
		btnadd = new JButton(" 添加");
		panelselectedlist.add(btnadd);
		
		btndel = new JButton("删除");
		panelselectedlist.add(btndel);
		
		JScrollPane scrollPaneselectedList = new JScrollPane();
		panellist.add(scrollPaneselectedList, BorderLayout.CENTER);
		
		tableselectedlist = new JTable();
		tableselectedlist.setModel(new BdInvbasTableModel(new ArrayList()));
		tableselectedlist.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount() == 2 && tableselectedlist.getSelectedRow()!=-1){
					int[] rows = toModelRows(tableselectedlist, tableselectedlist.getSelectedRows());
					List list = ((BdInvbasTableModel) tableselectedlist.getModel()).getSelectedList(rows);
					// Double-clicking in the lower table removes the selected items from the
					// collection.
					changeTable(tableselectedlist, list, "del");
				}
			}
		});
		scrollPaneselectedList.setViewportView(tableselectedlist);
		
		JPanel btnpane = new JPanel();
		FlowLayout fl_btnpane = (FlowLayout) btnpane.getLayout();
		fl_btnpane.setAlignment(FlowLayout.TRAILING);
		mainpanel.add(btnpane, BorderLayout.SOUTH);
		
		JButton btnok = new JButton("确定");
		// The caller's listener is registered before the one that disposes the dialog; the
		// selected list is still reachable after disposal through getSelectedBdInvbasList.
		if(oklistener != null){
			btnok.addActionListener(oklistener);
		}
		btnok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		btnpane.add(btnok);
		
		JButton btncancel = new JButton("取消");
		btncancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		btnpane.add(btncancel);
		
		JScrollPane scrollPaneTree = new JScrollPane();
		splitPane.setLeftComponent(scrollPaneTree);
		
		tree = new JTree();
		scrollPaneTree.setViewportView(tree);
		initTree(typecode);
		// Called last because the listeners reference tree, btnadd, btndel and txtSearch, which
		// must already be built.
		addEvent();
	}

	private void addEvent(){
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				// Clearing the box first makes the class change load the class's full item list
				// rather than one filtered by old text.
				txtSearch.setText("");
				Object selnode = tree.getLastSelectedPathComponent();
				if(selnode == null){
					return;
				}
				BdInvcl invbas = (BdInvcl)(((DefaultMutableTreeNode)selnode).getUserObject());
				if(invbas != null && invbas.getPk_invcl() != null){
					// A class with a non-null getPk_invcl filters by its invclasscode; otherwise
					// the filter falls back to an empty code.
					pk_invcl = invbas.getInvclasscode();
					initTable(tablelist,pk_invcl,"",pk_corp);
				}else{
					pk_invcl = "";
					initTable(tablelist,"","",pk_corp);
				}
			}
		});
		btnadd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(tablelist.getSelectedRow()!=-1){
					int[] rows = toModelRows(tablelist, tablelist.getSelectedRows());
					List list = ((BdInvbasTableModel) tablelist.getModel()).getSelectedList(rows);
					changeTable(tableselectedlist, list, "add");
				}
			}
		});
		btndel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(tableselectedlist.getSelectedRow()!=-1){
					int[] rows = toModelRows(tableselectedlist, tableselectedlist.getSelectedRows());
					List list = ((BdInvbasTableModel) tableselectedlist.getModel()).getSelectedList(rows);
					changeTable(tableselectedlist, list, "del");
				}
			}
		});
		txtSearch.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e){
				// Insertions and deletions both reload the upper table using the current class
				// filter and the whole box text.
				insertUpdate(e);
			}
			public void insertUpdate(DocumentEvent e){
				initTable(tablelist,pk_invcl,txtSearch.getText(),pk_corp);
			}
			public void changedUpdate(DocumentEvent e){}
		});
	}
	
	private void initTable(JTable table,String pk_invcl,String condition,String pk_corp){
		// Sends the class code, search condition and company key as request parameters and shows
		// the returned list in a fresh model.
		List list = (List)HttpUtil.getMsg("bdinvbasAction.action", "pk_invcl",pk_invcl,"condition",condition,"pk_corp",pk_corp);
		table.setModel(new BdInvbasTableModel(list));
		refreshTb(table);
	}
	
	private void changeTable(JTable table,List list,String met){
		// Edits the list held by the lower table's current model, then wraps it in a new model.
		// For add, an item is appended only if no existing element equals it, so ishas actually
		// means "not yet present". Example: existing [A,B] plus [B,C] gives [A,B,C]. For any other
		// met value, removeAll drops every element equal to one in list.
		List listold = ((BdInvbasTableModel)table.getModel()).getBdinvbaslist();
		if(met.equals("add")){
			for (Object object : list) {
				BdInvbasdoc invbas = (BdInvbasdoc)object;
				boolean ishas = true;
				BdInvbasdoc invbasold = null;
				Iterator iterator = listold.iterator();
				Object obj;
				while (iterator.hasNext()) {
					obj = iterator.next();
					invbasold = (BdInvbasdoc)obj;
					if(invbasold.equals(invbas)){
						ishas = false;
					}
				}
				if(ishas){
					listold.add(invbas);
				}
			}
		}else{
			listold.removeAll(list);
		}
		table.setModel(new BdInvbasTableModel(listold));
		refreshTb(table);
	}
	
	/**
	 * Overwrites the given array in place, turning view indices into model indices, and returns
	 * that same array.
	 */
	private int[] toModelRows(JTable table,int[] rows){
		for (int i = 0; i < rows.length; i++) {
			rows[i] = table.convertRowIndexToModel(rows[i]);
		}
		return rows;
	}
	
	/**
	 * 对表格的列宽列高进行格式化
	 * @param table
	 */
	private void refreshTb(JTable table){
		
		// Reapplied after each setModel, since a new model resets the columns.
		// setAutoCreateRowSorter(true) installs a fresh sorter for the new model; every column
		// gets a preferred width of 130 and rows are 22 pixels high.
		table.setPreferredScrollableViewportSize(new Dimension(400, 200));
		table.setAutoCreateRowSorter(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setAutoscrolls(true);
		table.setRowHeight(22);
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumnModel().getColumn(i).setPreferredWidth(130);
		}
	}
	/**
	 * 初始化存货分类树
	 * @param typecode 存货分类档案判断
	 */
	private void initTree(String typecode){

		// The root wraps a BdInvcl with code "" and a display name, so tree listeners can cast
		// every node's user object to BdInvcl.
		BdInvcl bdroot = new BdInvcl();
		bdroot.setInvclasscode("");
		bdroot.setInvclassname("存货分类");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(bdroot);
		
		BdInvcl bdinvcl;
		DefaultMutableTreeNode node;
		List list = (List) HttpUtil.getMsg("bdinvclAction.action", typecode);
		int lenght = list.size();
		for (int i = 0; i < lenght; i++) {
			bdinvcl = (BdInvcl) list.get(i);
			// Levels arrive as strings and must parse as integers; only level 1 entries attach to
			// the root, and buildTree hangs their descendants below them.
			int lev = Integer.parseInt(bdinvcl.getInvclasslev());
			String classcode = bdinvcl.getInvclasscode();
			if(lev == 1){
				node = new DefaultMutableTreeNode(bdinvcl);
				root.add(node);
				buildTree(node,lev,classcode,list);
			}
		}
		
		DefaultTreeModel treemodel = new DefaultTreeModel(root);
		tree.setModel(treemodel);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}
	
	/**
	 * Scans the whole flat list on every call and attaches each entry one level deeper whose code
	 * starts with the parent's code. Example: under parent "01" at level 1, "0101" at level 2 is
	 * attached, while "0201" and "010101" at level 3 are not; the recursion then finds "010101"
	 * under "0101".
	 */
	private void buildTree(DefaultMutableTreeNode node,int lev,String code,List list){
		
		BdInvcl bdinvcl;
		DefaultMutableTreeNode childnode;
		
		int lenght = list.size();
		for (int i = 0; i < lenght; i++) {
			
			bdinvcl = (BdInvcl) list.get(i);
			childnode = new DefaultMutableTreeNode(bdinvcl);
			int nextlev = Integer.parseInt(bdinvcl.getInvclasslev());
			String classcode = bdinvcl.getInvclasscode();
			if(nextlev == lev + 1 && classcode.startsWith(code)){
				node.add(childnode);
				buildTree(childnode,nextlev,classcode,list);
			}
		}
	}
	/**
	 * 获得当前选择的存货列表
	 */
	public List getSelectedBdInvbasList(){
		// Returns the list held by the lower table's model, the same list that changeTable edits.
		List listold = ((BdInvbasTableModel)tableselectedlist.getModel()).getBdinvbaslist();
		return listold;
	}
	
}
