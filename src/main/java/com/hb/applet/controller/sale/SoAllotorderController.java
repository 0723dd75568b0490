/*
 * Runs a master-detail screen for allot orders: model1 holds order headers shown in the header
 * table, and model2 holds the lines of the selected header. Selecting a header row or deleting
 * headers reloads model2 from the server, and a query reloads model1. Single clicks on menu items
 * open the add or edit dialog or delete, and a double click on the header table also opens the
 * edit dialog.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoAllotorderDialog;
import com.hb.applet.panels.sale.SoAllotorderPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

/**
 * 调拨订单
 *
 */
public class SoAllotorderController extends BaseController{
	private SoAllotorderPanel view;
	private CommonTableModel model1;
	private CommonTableModel model2;
	
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	public SoAllotorderController(SoAllotorderPanel view, CommonTableModel model1,CommonTableModel model2) {
		this.view=view;
		this.model1=model1;
		this.model2 = model2;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		Object o = e.getSource();
		// Menu actions react to single clicks only; a double click is handled only on the header
		// table.
		if(e.getClickCount()==1){//单击
			if (o == view.getMenuBar().getMnSearch()) {// 查询
				
			}else if (o == view.getMenuBar().getMnAdd()) {// 新增
				fun_add();
			}else if (o == view.getMenuBar().getMnUpdate()) {// 修改
				fun_update();
			}else if (o == view.getMenuBar().getMnDel()) {// 删除
				fun_del();
			}else if (o == view.getMenuBar().getBtnSearch()) {// 查询
				fun_search();
			}
		}else if(e.getClickCount()==2){//双击
			if(o==view.getTbH()){
				fun_update();
			}
		}
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		Object o = e.getSource();
		// Only selection changes in the header table reload the lines.
		if (o == view.getTbH().getSelectionModel()) {
			fun_change();
		} 
	}
	
	/** 
	 * 新增
	 */
	private void fun_add() {
		// A null order opens the dialog for a new record.
		SoAllotorderDialog d = new SoAllotorderDialog(null);
		d.setVisible(true);
	}
	
	/** 
	 * 修改
	 */
	private void fun_update() {
		// The dialog is given the order currently selected in the panel to edit.
		SoAllotorder orderH = view.getSelectedOrder();
		SoAllotorderDialog d = new SoAllotorderDialog(orderH);
		d.setVisible(true);
	}

	/** 
	 * 删除
	 */
	private void fun_del() {
		int[] rows = view.getTbH().getSelectedRows(); 
		if(CommonUtil.isEmptyOrNull(rows)){
			JOptionPane.showMessageDialog(null,"请选择要删除的行！");
			return ;
		}
		int exit = JOptionPane.showConfirmDialog(null, "确认要删除？", "提示",JOptionPane.YES_NO_OPTION);
		if(exit!=JOptionPane.YES_OPTION){
			return;
		}
		CommonTableModel model = (CommonTableModel) view.getTbH().getModel();
		List<SoAllotorder> list= model.getList();
		// Selected rows are turned into order keys, one per row, and deleted in one request.
		List<String> ids = new ArrayList<String>();
		for (int i : rows) {
			SoAllotorder order = list.get(i);
			ids.add(order.getPk_allotorder());
		}
		Object getMsg=HttpUtil.getMsg("so/allotorder!delList.action",ids);
		
		if(getMsg!=null&&(boolean)getMsg){
			// Rows are removed locally only when the server answers true.
			Tools.removeListByRows(list, rows);
			model.fireTableDataChanged();
		}
		// Runs after success or failure, so the line table follows whichever header row is now
		// selected.
		fun_change();//刷新子表
	}

	/** 
	 * 查询
	 */
	private void fun_search() {
		Object getMsg = HttpUtil.getMsg("so/allotorder!getOrderHList.action",view.getParams());
		List<SoAllotorder> list= (List<SoAllotorder>) getMsg;
		model1.setList(list);
		model1.fireTableDataChanged();
	}
	
	/** 
	 * 订单变化
	 */
	private void fun_change() {
		int row = view.getTbH().getSelectedRow();
		// With no header selected, the line table is emptied by setting a null list.
		if(row<0){
			model2.setList(null);
			model2.fireTableDataChanged();
			return ;
		}
		// The selected row indexes model1's list directly, and that order's key is sent to fetch
		// its lines.
		SoAllotorder saleorder = (SoAllotorder) model1.getList().get(row);
		Object getMsg = HttpUtil.getMsg("so/allotorder!getOrderBList.action",saleorder.getPk_allotorder());
		List<SoAllotorderB> list= (List<SoAllotorderB>) getMsg;
		model2.setList(list);
		model2.fireTableDataChanged();
	}
}
