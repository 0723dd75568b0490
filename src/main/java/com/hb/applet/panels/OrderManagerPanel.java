/*
 * Builds a purchase-order screen with a toolbar of clickable labels above a vertical split pane.
 * The top of the split holds the order list and the bottom holds the lines of the order last
 * clicked. Orders come from "poOrderAction.action", filtered by the logged-in user's usersourceid,
 * and lines come from "poOrderBAction.action". A double-click or the detail label swaps the top
 * for an OrderDetailsMainPanel, and the edit, add-row, save, cancel and audit labels then drive
 * that panel while switching each other on and off. The fields tbmodel, order and detailpanel are
 * shared by the listeners and are replaced on each reload, row click or detail open.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.SearchDialog;
import com.hb.applet.tablemodel.OrderBTableModel;
import com.hb.applet.tablemodel.OrderTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.bean.SearchBean;
import com.hb.bean.TOrder;
import com.hb.bean.TOrderB;
import com.hb.entity.BdInvbasdoc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.WindowConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class OrderManagerPanel extends JPanel {
	private JTable tborderb;
	private JTable tborder;
	JLabel labelseadet;
	JPanel plorder;
	JPanel plorderb;
	SearchDialog dialog;
	OrderTableModel tbmodel;
	JSplitPane splitPane;
	JScrollPane scrollPane;
	JPanel mainpanel;
	OrderDetailsMainPanel detailpanel;
	JButton btnDetail;
	TOrder order;
	/**
	 * Static, so it is shared by every instance of this panel. It holds the list from the first
	 * load, which is passed to the SearchDialog when that dialog is created.
	 */
	private static List listAll;
	private JLabel label;
	JLabel label_1;
	JLabel label_2;
	JLabel label_3;
	JLabel label_4;
	JLabel label_5;
	JLabel label_6;
	BdInvbasdocSearchText txtBdInvbas;
	public OrderManagerPanel() {
		JPanel headpanel=new JPanel();
		mainpanel = new JPanel();
		// The head panel has a fixed height of 36, and mainpanel takes the rest of the height and
		// width with a 10-pixel margin on each side.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(10)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 745, Short.MAX_VALUE)
					.addGap(10))
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 755, Short.MAX_VALUE)
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 449, Short.MAX_VALUE)
					.addContainerGap())
		);
		mainpanel.setLayout(new BorderLayout(0, 0));
		
		splitPane = new JSplitPane();
		mainpanel.add(splitPane);
		splitPane.setDividerSize(3);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		plorder=new JPanel();
		// With VERTICAL_SPLIT, the "left" component is shown on top, so the order list sits above
		// the line table.
		splitPane.setLeftComponent(plorder);
		
	    tborder=new JTable();
	    tborder.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	   
	    tborder.setPreferredScrollableViewportSize(new Dimension(600,300));
	
	    scrollPane = new JScrollPane(tborder);
	    scrollPane.setAutoscrolls(true);
	    plorder.setLayout(new BorderLayout(0, 0));

	    SearchBean search=new SearchBean();
	    search.setUsersourceid(HttpUtil.LOGINUSER.getUsersourceid());
		// The initial load asks the server for the orders of the logged-in user's usersourceid.
		// The same list is kept in listAll.
		List list = (List) HttpUtil.getMsg("poOrderAction.action", search);
		listAll=list;
		/*订单主表*/
		initOrderTable(tborder, list);
		plorder.add(scrollPane);
		/*订单附表*/
		initOrderbTable();
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		label = new JLabel(" 查询  ");
		toolBar.add(label);
		label.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label.addMouseListener(new MouseAdapter(){

				@Override
				public void mouseClicked(MouseEvent e) {
					// The dialog is built once, on the first click, and reused after that. Its
					// callback reruns the order query with the dialog's SearchBean and rebuilds
					// the table, which also replaces tbmodel.
					if (dialog == null) {
						
						dialog = new SearchDialog(new ActionListener(){
							@Override
								public void actionPerformed(ActionEvent e) {
								SearchBean search = dialog.getSearchBean();
								List listorder = (List) HttpUtil.getMsg("poOrderAction.action", search);
								initOrderTable(tborder, listorder);
								}
							}, null, listAll);
						}
						dialog.setVisible(true);
						dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				}
			});
		
		labelseadet = new JLabel(" 查询详情 ");
		toolBar.add(labelseadet);
		labelseadet.setCursor(new Cursor(Cursor.HAND_CURSOR));
		labelseadet.addMouseListener(new MouseAdapter(){
				@Override
				public void mouseClicked(MouseEvent e) {
					// This label is disabled during editing: the edit label turns it off, and
					// save, cancel and audit turn it back on.
					if(!labelseadet.isEnabled()){
						return;
					}
					// The label's own text serves as the mode flag. " 查询详情 " means list mode and "
					// 显示列表 " means detail mode, so both strings must match the texts set below
					// exactly.
					if(labelseadet.getText().equals(" 查询详情 ")){
					    int v = tborder.getSelectedRow();
					    // getSelectedRow returns -1 when nothing is selected, and then nothing
					    // happens.
					    if (v < 0 || v >= tborder.getRowCount()) return;
					    // The row index is converted because the auto row sorter can order the
					    // view differently from tbmodel's list.
					    int r = tborder.convertRowIndexToModel(v);
						order = (TOrder) tbmodel.getOrderList().get(r);
						detailpanel=new OrderDetailsMainPanel(order.getCorderid());
						splitPane.setLeftComponent(detailpanel);
						labelseadet.setText(" 显示列表 ");
						initLblEnableEdit1(true);
					}else if(labelseadet.getText().equals(" 显示列表 ")){
						splitPane.setLeftComponent(plorder);
						labelseadet.setText(" 查询详情 ");
						// This switches off all six action labels, because they work only on a
						// detail panel that is no longer shown.
						initLblEnable(false);
						Tools.setEnables(false,label_6,label_5);
						// Returning to the list reloads with the same usersourceid used for the
						// first load.
						SearchBean sb=new SearchBean();
						sb.setUsersourceid(HttpUtil.LOGINUSER.getUsersourceid());
						List listorder = (List) HttpUtil.getMsg("poOrderAction.action", sb);
						initOrderTable(tborder, listorder);
					}
				}
			});
		
		headpanel.setLayout(new BorderLayout(0, 0));
        Tools.setFont(new JComponent[]{labelseadet,label}, null);
        label_1 = new JLabel(" 编辑 ");
        label_1.setVisible(true);
        // Edit disables itself and enables save, cancel and audit through
        // initLblEnableEdit3(true). It also enables the add-row and delete-row labels and locks
        // the detail toggle so the view can't change during an edit.
        label_1.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		initLblEnableEdit3(true);
        		Tools.setEnables(true,label_6,label_5);
        		Tools.setEnables(false, labelseadet);
        		detailpanel.setContEditable(true);
        	}
        });
        label_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        toolBar.add(label_1);
        
        label_5 = new JLabel(" 增行 ");
        label_5.setVisible(true);
        label_5.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		// This adds a blank line row and attaches the inventory search editor to column 0.
        		tablechangeeditable();
        	}
        });
        label_5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        toolBar.add(label_5);
       
        label_6 = new JLabel(" 删行 ");
        label_6.setVisible(true);
        label_6.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		
        	}
        });
        label_6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        toolBar.add(label_6);
        label_2 = new JLabel(" 保存 ");
        label_2.setVisible(true);
		
		label_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The order of steps is: lock the detail fields, save through the detail panel, then
        // refresh its controls with initContrl. Afterwards, only edit and the detail toggle are
        // enabled again.
        label_2.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		super.mouseClicked(e);
        		//保存
        		initLblEnableEdit3(false);
        		Tools.setEnables(false,label_6,label_5);
        		Tools.setEnables(true, labelseadet);
        		detailpanel.setContEditable(false);
        		detailpanel.saveOrder();
        		detailpanel.initContrl();
        	}
        });
        
        
        toolBar.add(label_2);
        
        label_3 = new JLabel(" 取消 ");
        label_3.setVisible(true);
        label_3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        label_3.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		super.mouseClicked(e);
        	//取消
        		initLblEnableEdit1(true);
        		initLblEnableEdit3(false);
        		Tools.setEnables(false,label_6,label_5);
        		Tools.setEnables(true, labelseadet);
        		detailpanel.initContrl();
        		detailpanel.setContEditable(false);
        	}
        });
        toolBar.add(label_3);
       	
        label_4 = new JLabel(" 审核 ");
        label_4.setVisible(true);
        label_4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Audit locks the fields, calls the detail panel's shenghe, and refreshes its controls,
        // leaving the labels the same as after a save.
        label_4.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		super.mouseClicked(e);
        		//审核
        		initLblEnableEdit1(true);
        		initLblEnableEdit3(false);
        		Tools.setEnables(false,label_6,label_5);
        		Tools.setEnables(true,labelseadet);
        		detailpanel.setContEditable(false);
        		detailpanel.shenghe();
        		detailpanel.initContrl();
        	}
        });
        toolBar.add(label_4);
        headpanel.add(toolBar);
		// At start, only the query and detail-toggle labels are enabled, because no detail panel
		// is open yet.
		initLblEnable(false);
		setLayout(groupLayout);
	}

	/**
	 * 初始化订单附表面板
	 */
	private void initOrderbTable() {
		plorderb = new JPanel();
		splitPane.setRightComponent(plorderb);
		plorderb.setLayout(new BorderLayout(0, 0));
		
		tborderb = new JTable();
		JScrollPane scrollPaneb = new JScrollPane(tborderb);
		tborderb.setPreferredScrollableViewportSize(new Dimension(400,80));
	    scrollPaneb.setAutoscrolls(true);
	    tborderb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    plorderb.add(scrollPaneb);
	}
	/**
	 * form list to jtable
	 * @param table
	 * @param list
	 */
	public void initOrderTable(JTable table, List list) {
		// Each call builds a new model from the list and stores it in tbmodel, which the detail
		// toggle and the row listener read from. Every column is set to 150 pixels because
		// auto-resize is off.
		tbmodel = new OrderTableModel(list);

		table.setModel(tbmodel);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumnModel().getColumn(i).setPreferredWidth(150);
		}
		table.setRowHeight(20);
		 table.setAutoCreateRowSorter(true);
		 // The new selection model preselects row 0. On a non-empty list, the detail toggle then
		 // works without a click first.
		 ListSelectionModel m = new DefaultListSelectionModel();
	     m.setSelectionInterval(0, 0);
	     table.setSelectionModel(m);
		table.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				int r = table.convertRowIndexToModel(table.getSelectedRow());
				table.getSelectedColumn();
				// A click of any count sets the shared order field. convertBdinvbasToOrderB later
				// takes the corderid for new lines from it.
				order = (TOrder) tbmodel.getOrderList().get(r);
				String corderid=order.getCorderid();
				// A double-click also opens the detail view in the top half, just as the detail
				// toggle does. The line table below is still reloaded.
				if(e.getClickCount()==2){
					detailpanel=new OrderDetailsMainPanel(corderid);
					splitPane.setLeftComponent(detailpanel);
					labelseadet.setText(" 显示列表 ");
					initLblEnableEdit1(true);
				}
				// The order id is passed as a query parameter, and the request has no body.
				List listb = (List) HttpUtil.getMsg("poOrderBAction.action?corderid="+corderid, null);

				OrderBTableModel orderbmodel=new OrderBTableModel(listb);
		    	tborderb.setModel(orderbmodel);
		    	for (int i = 0; i < tborderb.getColumnCount(); i++) {
					tborderb.getColumnModel().getColumn(i).setPreferredWidth(150);
				}
		    	tborderb.setRowHeight(20);
		    	// The line table gets a fresh sorter on each reload, because its model is
		    	// replaced.
		    	RowSorter<TableModel> sortb=new TableRowSorter<TableModel>(tborderb.getModel());
		    	tborderb.setRowSorter(sortb);
			
			}

			
		});
		
	}
	
	/**
	 * This sets all six action labels to the same state.
	 */
	private void initLblEnable(boolean isen) {
		
		label_1.setEnabled(isen);
		label_2.setEnabled(isen);
		label_3.setEnabled(isen);
		label_4.setEnabled(isen);
		label_5.setEnabled(isen);
		label_6.setEnabled(isen);
	}
	private void initLblEnableEdit1(boolean isen) {
		label_1.setEnabled(isen);
	}
	/**
	 * The edit label always takes the opposite state to save, cancel and audit. For example, true
	 * turns edit off and turns those three on.
	 */
	private void initLblEnableEdit3(boolean isen) {
		label_1.setEnabled(!isen);
		label_2.setEnabled(isen);
		label_3.setEnabled(isen);
		label_4.setEnabled(isen);
	}
	/**
	 *修改为可编辑并且添加监听
	 */
	private void tablechangeeditable(){
		final TableColumn column = tborderb.getColumnModel().getColumn(0);
		
		OrderBTableModel utm = (OrderBTableModel) tborderb.getModel();
		// This appends an empty TOrderB as a placeholder row so the user has a cell to type a
		// search into. updateUI repaints the table.
		utm.getOrderbList().add(new TOrderB());
		tborderb.updateUI();
		
		// A new search field and cell editor replace the previous ones on every add-row click.
		txtBdInvbas = new BdInvbasdocSearchText("90");
		column.setCellEditor(new DefaultCellEditor(txtBdInvbas));
		column.getCellEditor().addCellEditorListener(new CellEditorListener() {
			
			@Override
			public void editingStopped(ChangeEvent e) {
				// The placeholder is replaced only when text was typed and the search produced a
				// result list. For example, with 4 rows, add-row makes 5, and choosing 3 items
				// removes the placeholder and appends 3, giving 7.
				if (txtBdInvbas.getText() != null && !txtBdInvbas.getText().equals("")
						&& txtBdInvbas.returnList != null) {
					List list = convertBdinvbasToOrderB(txtBdInvbas.returnList);
					OrderBTableModel utm = (OrderBTableModel) tborderb.getModel();
					utm.getOrderbList().remove(utm.getOrderbList().size() - 1);
					utm.getOrderbList().addAll(list);
					// returnList is cleared so that a later editingStopped doesn't append the same
					// items again.
					txtBdInvbas.returnList = null;
					tborderb.updateUI();
				}
			}
			@Override
			public void editingCanceled(ChangeEvent e) {
			}
		});
	}

	/**
	 * 将存货档案列表转换为当前订单的附表行
	 */
	protected List convertBdinvbasToOrderB(List list) {
		// Each selected inventory record becomes one line carrying the current order's corderid,
		// name, spec, type and pk_invbasdoc as cbaseid. No other line fields are set, and an empty
		// input returns an empty list.
		List listorderb = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			TOrderB orderb = new TOrderB();
			orderb.setCorderid(order.getCorderid());
			orderb.setInvname(bdinv.getInvname());
			orderb.setInvspec(bdinv.getInvspec());
			orderb.setInvtype(bdinv.getInvtype());
			orderb.setCbaseid(bdinv.getPk_invbasdoc());
			listorderb.add(orderb);
		}
		return listorderb;
	}
	
}
