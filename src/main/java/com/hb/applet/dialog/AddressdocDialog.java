/*
 * Shows a two-pane picker: a tree of area categories on the left and a table of address records on
 * the right, both filled from HTTP requests made through HttpUtil.getMsg. The tree is built once
 * in the constructor; afterwards, selecting a node or typing in the search box calls initTable,
 * which asks the server for records matching the selected category key and the trimmed search
 * text. OK, Cancel and a double-click on the table all dispose the dialog. The caller then reads
 * the chosen category or address rows through the getSelected methods.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.AddressdocTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.Addressdoc;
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

/**
 * 地点档案窗口以提供地点选择
 */
public class AddressdocDialog extends JDialog {
	private JTextField txtSerach;
    private JTable table;
    private JTree tree;
    /**
     * Keeps the OK listener passed to the constructor; the constructor also registers it directly
     * on the OK button.
     */
    ActionListener OkLisenerM;
    /**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// Demo launch with no owner frame, no caller listeners and multi-row selection
			// enabled.
			AddressdocDialog dialog = new AddressdocDialog(null,true,null,null,null,true);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * Create the dialog.
	 * 参数说明：发起该对话框的窗口对象，Boolean 型，该对话框时模式还是非模式对话框
	 * OkLisener，确定按钮时的新行为添加(可以为空，只做关闭窗口处理，下同)
	 * tableclick 表格的鼠标双击事件等行为的添加(可以为空)
	 * canelListener 取消按钮的对话框关闭动作以外的行为
	 * ismulit 是否允许多选(true 允许，false 不允许)
	 * */
	public AddressdocDialog(JFrame frame,Boolean modal,ActionListener OkLisener,MouseListener tableclick,ActionListener canelListener,boolean ismulit) {
		super(frame,modal);
		OkLisenerM = OkLisener;
		setTitle("地点档案");
		setBounds(100, 100, 650, 400);
		getContentPane().setLayout(new BorderLayout());
		
		JSplitPane splitPane = new JSplitPane();
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setDividerLocation(180);
		splitPane.setMinimumSize(new Dimension(180,100));
		splitPane.setDividerSize(5);
		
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
		if(ismulit){
			table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}else{
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		// Starts with an empty two-column placeholder model; with zero rows nothing can be
		// selected, so the getters' cast to AddressdocTableModel only runs once initTable has
		// installed one.
		table.setModel(new DefaultTableModel(
			new Object[][] {
			},
			new String[] {
				"\u5730\u70B9\u7F16\u7801", "\u5730\u70B9\u540D\u79F0"
			}
		));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns = table.getColumnModel();
		// Widths are set here for the placeholder and again in initTable, because installing a new
		// model rebuilds the columns and drops these widths.
		columns.getColumn(0).setPreferredWidth(80);
		columns.getColumn(1).setPreferredWidth(150);
		scrollPane_1.setViewportView(table);
		
		JPanel panel_1 = new JPanel();
		panel_1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel.add(panel_1, BorderLayout.SOUTH);
		
		JButton btnOk = new JButton("确定");
		panel_1.add(btnOk);
		
		JButton btnCanel = new JButton("取消");
		panel_1.add(btnCanel);
		if(OkLisener != null){
			btnOk.addActionListener(OkLisener);
		}
		if(canelListener != null){
			btnCanel.addActionListener(canelListener);
		}
		if(tableclick != null){
			table.addMouseListener(tableclick);
		}
		// Registered after the caller's tableclick listener; any double-click closes the dialog,
		// and the selection stays readable afterwards through the getters.
		table.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e) {
                if(e.getClickCount()==2){
                	dispose();
                }
            }
        });
        btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		btnCanel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		// Must run after tree, table and txtSerach exist, since the listeners it installs
		// reference all three.
		addEvent();
	}
	/*
	 * 表格数据初始化，pk_areacl,地区分类主键
	 * */
	private void initTable(JTable table,String pk_areacl){
		// A blank search box becomes a null condition, and the server is only asked when a
		// category key or a condition is present. With no node selected and an empty box, the
		// table keeps its current rows. Example: no node selected and text "abc" sends
		// pk_areacl=null, condition="abc".
		try{
			String co = txtSerach.getText().trim().equals("")?null:txtSerach.getText().trim();
			if(co != null || pk_areacl !=null){
				Map a = new LinkedHashMap();
				a.put("pk_areacl", pk_areacl);
				a.put("condition", co);
				Object getMsg = HttpUtil.getMsg("admin/customerAction!findaddressdocByAreacl.action", a);
				List<Addressdoc> list = (List<Addressdoc>)getMsg;
				AddressdocTableModel myModel = new AddressdocTableModel(list);
				table.setModel(myModel);
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumnModel columns = table.getColumnModel();
				columns.getColumn(0).setPreferredWidth(80);
				columns.getColumn(1).setPreferredWidth(150);
				// The row sorter lets the view order differ from the model, which is why the
				// getters convert view rows to model rows.
				table.setRowSorter(new TableRowSorter(myModel));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/*
	 * 地区树初始化
	 * */
	private void initTree(JTree tree){
		try{
			DefaultMutableTreeNode root=new DefaultMutableTreeNode("地区分类"); 
			Object getMsg = HttpUtil.getMsg("admin/customerAction!areclQuery.action", null);
			List<Areacl> list = (List<Areacl>)getMsg;
			// If the request fails or returns null, the exception is printed and the tree is given
			// a model holding only the root.
			for(Areacl a:list){
				// Each Areacl becomes its own node's user object; dg then attaches its getAreacls
				// children, recursing to any depth.
				DefaultMutableTreeNode node=new DefaultMutableTreeNode(a);
				root.add(node);
				if(a.getAreacls() != null){
					dg(a.getAreacls(),node);
				}
			}
		    DefaultTreeModel mode=new DefaultTreeModel(root); 
		    tree.setModel(mode);
		}catch(Exception e){
			tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("地区分类")));
			e.printStackTrace();
		}
	}
	/**
	 * Adds a node for every Areacl in list under node and recurses into each non-null getAreacls
	 * list, mirroring the server's nested structure.
	 */
	private void dg(List<Areacl> list,DefaultMutableTreeNode node){
		for(Areacl a:list){
			DefaultMutableTreeNode node1=new DefaultMutableTreeNode(a);
			node.add(node1);
			if(a.getAreacls() != null){
				dg(a.getAreacls(),node1);
			}
		}
	}
	private void addEvent(){
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e){
				// The search text is cleared first so that initTable, which reads the box itself,
				// loads the new category without the old filter.
				txtSerach.setText("");
				try{
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
					if (node == null||node.equals("")){
						initTable(table,null);
						return;
					}else{
						// The root node's user object is a String, so selecting the root makes
						// this cast throw; the catch then loads with pk_areacl "" and no
						// condition.
						Areacl a = (Areacl)node.getUserObject();
						initTable(table,a.getPk_areacl());
					}
				}catch(Exception e2){
					initTable(table,"");
					e2.printStackTrace();
				}
			}
		  });
		txtSerach.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e){
				try{
					// Typing or deleting reloads the table for the currently selected category
					// with the new text. The same ClassCastException path applies when the root is
					// selected.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
					if(node == null||node.equals("")){
						initTable(table,null);
						return;
					}else{
						Areacl a = (Areacl)node.getUserObject();
						initTable(table,a.getPk_areacl());
					}
				}catch(Exception e2){
					initTable(table,"");
					e2.printStackTrace();
				}
			}
			public void insertUpdate(DocumentEvent e){
				removeUpdate(e);
			}
			public void changedUpdate(DocumentEvent e){
			}
		});
	}
	/*
	 * 获取选中的地区对象
	 * */
	public Areacl getSelectedAreacl(){
		Areacl c = null;
		// Returns null when nothing is selected or the selected node is the root, whose user
		// object is not an Areacl.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
		if (node != null&&node.getUserObject() instanceof Areacl){
			c = (Areacl)node.getUserObject();
		}
		return c;
	}
	//地点档案
	public Addressdoc getSelectedAddress(){
		Addressdoc c = null;
		// Never returns null: with no selected row, an empty new Addressdoc is returned. With
		// several rows selected, only the lead selected row is used, mapped through the sorter to
		// its model index.
		if (table.getSelectedRow()>-1){
			c = ((AddressdocTableModel)table.getModel()).getCustomer(table.convertRowIndexToModel(table.getSelectedRow()));
		}else{
			c = new Addressdoc();
		}
		return c;
	}
	/*
	 * 获取多选的地点档案的列表，没有符合的返回空列表
	 * */
	public List getSelectedAddressdocs(){
		List c = new ArrayList();
		// Each selected view row is converted to its model index before lookup, so sorting by a
		// column header does not return the wrong records.
		if (table.getSelectedRow()>-1){
			int[] rows = table.getSelectedRows();
			for (int i = 0; i < rows.length; i++) {  
				c.add(((AddressdocTableModel)table.getModel()).getCustomer(table.convertRowIndexToModel(rows[i])));
			}
			return c;
		}else{
			return c;
		}
	}
}
