/*
 * Screen for customer payment conditions, where plain labels act as menu buttons above an
 * eight-column table. initData builds a CommonTableModel. addListners wires click handlers for
 * delete, update, cancel and Excel export; refresh, add, save and import get no listener here.
 * Each handler checks its label's enabled flag first, because a disabled JLabel still receives
 * mouse clicks. setStatus turns delete and export on in normal mode (0) and off in edit mode (1).
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SalePoOrderPriceDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 客户付款条件设置界面
 *
 */
@SuppressWarnings("serial")
public class CustPaySetPanel extends JPanel{

	private JLabel btnRefresh = new JLabel(" 刷新");
	private JLabel btnAdd = new JLabel(" 增加");
	private JLabel mnDelete = new JLabel(" 删除");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");
	private JLabel mnExcelImp = new JLabel(" Excel导入");
	private JLabel mnExcelExp = new JLabel(" Excel导出");
			
	public CustPaySetPanel(){
		
		setLayout(new BorderLayout(0, 0));
		
		JMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(btnRefresh);
		menuBar.add(btnAdd);
		menuBar.add(mnDelete);
		menuBar.add(mnUpdate);
		menuBar.add(mnSave);
		menuBar.add(mnCancel);
		menuBar.add(mnExcelImp);
		menuBar.add(mnExcelExp);
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		// table is a field initializer, so it already exists here even though it is declared
		// further down.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		
		Tools.setCursor(null,btnRefresh,btnAdd,mnDelete,mnUpdate,mnSave,mnCancel,mnExcelImp,mnExcelExp);
		setStatus(0);
		initData();
		addListners();
	}


	private void initData() {
		String[] fieldNames = { "rownum","custcode","custname","zbj","zq","gzzq","tcbl","fktj" };
		String[] columnNames = { 
				"","客商编码", "客商名称", 
				"质保金(元)", "账期(月)","挂账周期(天)","提成比例(%)","付款条件" };
		
		tableModel = new CommonTableModel(
				null, columnNames, fieldNames,
				false, false,null,new int[]{0,1,2});
		
		table.setModel(tableModel);
		table.setRowHeight(20);
		// Eight widths, one for each column in order, including the row-number column.
		Tools.setTableWidths(table,null, 80,100,200,100,100,100,100,350);

		table.getColumnModel();
	}
	
	private void addListners(){
		mnDelete.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnDelete.isEnabled())return;
				int[] rows = table.getSelectedRows();
				if(rows==null||rows.length==0){
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
					return ;
				}
				int opt = JOptionPane.showConfirmDialog(null, "确认要删除吗？", "提示", JOptionPane.YES_NO_OPTION);
				if (JOptionPane.YES_OPTION != opt) return;
				
				// No row sorter is set on this table, so the selected view rows equal the model
				// rows.
				List lists = Tools.getListByRows(tableModel.getList(),
						table.getSelectedRows());
				// The server reply is treated as a Boolean. Local rows are removed and the table
				// refreshed only when it is true; null or false shows a failure message.
				Object object = HttpUtil.getMsg("sale/salePoOrderPriceAction!del.action", lists);
				if(object!=null&&(boolean)object){
					Tools.removeListByRows(tableModel.getList(), 
							table.getSelectedRows());
					tableModel.fireTableDataChanged();
				}else{
					JOptionPane.showMessageDialog(null, "删除失败！","提示",JOptionPane.OK_OPTION);
				}
			}
		});
		mnUpdate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnUpdate.isEnabled())return;
				setStatus(1);
				// Makes every row editable; fireTableDataChanged repaints the table so the cells
				// become editable.
				tableModel.setAllrowEdite(true);
				tableModel.fireTableDataChanged();
			}
		});
		mnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnCancel.isEnabled())return;
				setStatus(0);
				// Cancel only leaves edit mode; it does not reload or undo values already changed
				// in the model.
				tableModel.setAllrowEdite(false);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnExcelExp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnExcelExp.isEnabled())return;
				Tools.exportTable(table);
			}
		});
		
		
	}
	
	
	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	private SalePoOrderPriceDialog dialog;
	
	private int status = 0;
	
	/**
	 * @param status 0为正常，1为修改
	 */
	private void setStatus(int status) {
		// Any value other than 0 or 1 changes nothing.
		if(status==0){
			Tools.setEnables(true,mnDelete,mnExcelExp);
		}else if(status == 1){
			Tools.setEnables(false,mnDelete,mnExcelExp);
		}
	}  
}
