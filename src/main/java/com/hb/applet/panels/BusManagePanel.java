/*
 * Screen for managing salesman groups: a CommonMenuBar of actions above a single-selection
 * TotalTable with five columns. initParams builds the CommonTableModel and a BusManageController
 * that listens to the menu bar. addCellEditor then installs search-field editors on columns 1 and
 * 3 and registers that same controller as their listener. setStatus switches which menu items are
 * enabled for the general, add and update modes of StautsEnum.
 */
package com.hb.applet.panels;

import com.hb.applet.controller.sys.BusManageController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonTableCellEditor;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserSearch;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * 业务员组别管理
 *
 */
public class BusManagePanel extends JPanel {

	private final TotalTable table = new TotalTable();
	private final CommonMenuBar menuBar = new CommonMenuBar();
	private final SalesmanSearchText txtsalesman = new SalesmanSearchText();
	private final UserSearch usersGroup = new UserSearch();
	
	
	private BusManageController c;

	public BusManagePanel() {
		setLayout(new BorderLayout(0, 0));

		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(new JLabel("|"));
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());
		menuBar.add(new JLabel("|"));
		menuBar.add(menuBar.getMnSearch());

		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		scrollPane.setViewportView(table);
		// This order is required: addCellEditor registers controller c, which is only created in
		// initParams.
		initParams();
		addCellEditor();
		setStatus(0);
	}
	
	/**
	 * 参数初始化
	 */
	private void initParams() {
		String[] columnNames = {
				"区域名称", "负责人编码", "负责人姓名",
				"业务员编码", "业务员名称" };
		// Field names pair with the column titles by position, so the two arrays must stay the
		// same length and order.
		String[] fieldNames = { "busname","psncode","psnname","ywycode","ywyname" };

		CommonTableModel model = new CommonTableModel(
				null, columnNames, fieldNames,
				false,false,null,new int[]{0,1,3});
		table.setModel(model);
		Tools.setTableWidths(table, null, 100,100,100,100,100);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		c = new BusManageController(this,model);
		c.addChildListener(menuBar);
	}

	private void addCellEditor(){
		// Column 1 (manager code) is edited through SalesmanSearchText, and column 3 (salesman
		// code) through UserSearch. The controller is told when either editor stops or cancels
		// editing.
		TableColumn tc = table.getColumnModel().getColumn(1);
		tc.setCellEditor(new CommonTableCellEditor(txtsalesman,table));
		tc.getCellEditor().addCellEditorListener(c);
		
		tc = table.getColumnModel().getColumn(3);
		tc.setCellEditor(new CommonTableCellEditor(usersGroup,table));
		tc.getCellEditor().addCellEditorListener(c);
	}
	
 
	public CommonMenuBar getMenuBar(){
		return menuBar;
	}
	/**
	 * 主表
	 */
	public TotalTable getTable() {
		return table;
	}
 

	public SalesmanSearchText getTxtsalesman() {
		return txtsalesman;
	}

	public UserSearch getUsersGroup() {
		return usersGroup;
	}

	
	
	/**
	 * 界面状态，取值见 StautsEnum
	 */
	private int status = 0;

	/**
	 * 界面状态改变
	 * @param status 界面状态，取值见 StautsEnum
	 */
	public void setStatus(int status) {
		this.status = status;
		// The value is stored first. A status outside the three handled modes leaves the menu
		// enablement unchanged.
		if(status==StautsEnum.general.ordinal()){
			menuBar.setEnables("11100001");
		}else if(status == StautsEnum.add.ordinal()){
			menuBar.setEnables("00011110");
		}else if(status == StautsEnum.update.ordinal()){
			menuBar.setEnables("00011000");
		}
	}
	
	public int getStatus(){
		return status;
	}

	
}
