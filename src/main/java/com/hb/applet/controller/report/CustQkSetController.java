/*
 * Drives the customer-arrears settings table: each click on a menu item runs one action, and most
 * actions work through the shared table model and the base model's edit tracking. New and added
 * rows are registered in that tracking before they are appended. Save sends all tracked beans to
 * the server and swaps the returned beans into the table. Cancel or a successful save clears the
 * tracking, queries and imports replace the whole list, and ending a column-0 cell edit copies the
 * chosen customer into that row.
 */
package com.hb.applet.controller.report;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.CustQkDialog;
import com.hb.applet.dialog.PlCustqkSetExcelDialog;
import com.hb.applet.panels.CustQkSetPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.bean.Customer;
import com.hb.entity.PlCustqkSet;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

/**
 * 客户欠款设置
 *
 */
public class CustQkSetController extends BaseController{
	
	private CustQkSetPanel view;
	/**
	 * Created on the first query and reused for every later one.
	 */
	private CustQkDialog searchDialog;
	
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel)super.getModel();
	}
	
	public CustQkSetController(CustQkSetPanel view, CommonTableModel model){
		this.view=view;
		this.setModel(model);
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component c = (Component) e.getSource();
		// The wait cursor set here is switched back to a hand cursor at the end of the method.
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Called with an invalid cell so that any edit in progress is ended before an action reads
		// the rows.
		view.getTable().editCellAt(-1, -1);
 
		Object o = e.getSource();
		if (o == view.getMenuBar().getMnAdd()) {// 新增
			fun_add();
		} else if (o == view.getMenuBar().getMnUpdate()) {// 修改
			fun_update();
		} else if (o == view.getMenuBar().getMnDel()) {// 删除
			fun_del();
		} else if (o == view.getMenuBar().getMnSave()) {// 保存
			// A failed save returns here, skipping the selection and status updates below, so the
			// panel keeps its current status.
			if(!fun_save())
				return;
		} else if (o == view.getMenuBar().getMnCancel()) {// 取消
			fun_cancel();
		} else if (o == view.getMenuBar().getMnAddRow()) {// 加行
			fun_addrow();
		} else if (o == view.getMenuBar().getMnDelRow()) {// 删行
			fun_delrow();
		} else if (o == view.getMenuBar().getMnSearch()) {// 查询
			fun_search();
		} else if (o == view.getMenuBar().getMnExport()) {// 导出
			fun_export();
		} else if (o == view.getMenuBar().getMnImport()) {// 导入
			fun_import();
		}
		
		// 显示编辑的数据
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());
		
		// Keeps a row selected after an action: if nothing is selected and the list has rows, the
		// first row is chosen.
		if(view.getTable().getSelectedRow() < 0
				&& !CommonUtil.isEmptyOrNull(((CommonTableModel)view.getTable().getModel()).getList()))
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		
		// The clicked component's name carries the panel status to switch to; when it yields no
		// integer the status is left as it was.
		Integer status = Tools.parseIntegerNull(c.getName());
		if(status != null)
			view.setStatus(status);
		c.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
	}
	
	@Override
	public void editingStopped(ChangeEvent e) {
		// Only the editor of the first column triggers the customer copy; other column edits are
		// ignored here.
		if(e.getSource() == view.getTable().getColumnModel().getColumn(0).getCellEditor())
			fun_custSel();
	}
	
	/**
	 * 选了客户
	 */
	private void fun_custSel(){
		// The customer picked in the view's customer field; nothing is copied when none was
		// chosen.
		Customer cust = view.getTxtcust().cust;
		if(cust == null) return;
		
		// The edited row is used as an index into the model list, so the pick fills the bean shown
		// on that row.
		int row = view.getTable().getEditedRow();
		CommonTableModel model = (CommonTableModel) view.getTable().getModel();
		PlCustqkSet bean = (PlCustqkSet)model.getList().get(row);
		bean.setPk_cubasdoc(cust.getPk_cubasdoc());
		bean.setCustcode(cust.getCustcode());
		bean.setCustname(cust.getCustname());
	}
	
	/**
	 * 查询
	 */
	private void fun_search() {
		if(searchDialog == null){
			searchDialog= new CustQkDialog();
		}
		searchDialog.setVisible(true);
		// Status 0 after the dialog closes means the query was confirmed; any other status leaves
		// the table as it was.
		if(searchDialog.getStatus() == 0){
			getModel().setList(searchDialog.getList());
			getModel().fireTableDataChanged();
			if(view.getTable().getRowCount() > 0)
				view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
	}

	/**
	 * 新增
	 */
	private void fun_add() {
		// An empty or missing list is replaced by a new one so the first new bean has a list to
		// join.
		if(CommonUtil.isEmptyOrNull(getModel().getList()))
			getModel().setList(new ArrayList<PlCustqkSet>());
		List<PlCustqkSet> list=(List<PlCustqkSet>) getModel().getList();
		// The bean is registered in the edit tracking under its future index, list.size(); with 3
		// rows it gets index 3, and the insert event below covers row 3 only.
		PlCustqkSet e= (PlCustqkSet) getBaseModel().add_editObjects(new PlCustqkSet(), list.size());
		list.add(e);
		getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
 
	/**
	 * 加行
	 */
	private void fun_addrow() {
		List<PlCustqkSet> list=(List<PlCustqkSet>) getModel().getList();
		// Same as a new record but registered through the add-row tracking call; there is no
		// empty-list check here, so a list must already be loaded or created by fun_add.
		PlCustqkSet e= (PlCustqkSet) getBaseModel().addRow_editObjects(new PlCustqkSet(), list.size());
		list.add(e);
		getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
 
	/**
	 * 删行
	 */
	private void fun_delrow() {
		List<PlCustqkSet> list=(List<PlCustqkSet>) getModel().getList(); 
		List<PlCustqkSet> sel = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list))
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
		// The base model returns the beans to drop for the selected rows, and those are removed
		// from the list by equality before the whole table is refreshed.
		list.removeAll(getBaseModel().delRows_editObjects(sel, view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}
	
	/**
	 * 修改
	 */
	private void fun_update(){
		List<PlCustqkSet> list=(List<PlCustqkSet>) getModel().getList(); 
		List<PlCustqkSet> sel = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list))
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
		// Marks the selected beans and rows as edited in the base model; nothing is sent to the
		// server until save.
		getBaseModel().update_editObjects(sel, view.getTable().getSelectedRows());
	}
	
	/**
	 * 删除
	 */
	private void fun_del(){
		List<PlCustqkSet> list = view.getTable().getSelectedList(); 
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		int exit = JOptionPane.showConfirmDialog(null, "确认要删除?", "提示",
				JOptionPane.YES_NO_OPTION);
		if(exit!=JOptionPane.YES_OPTION){
			return;
		}
		// Only the first selected bean is sent, and the server answer is read as a Boolean.
		Object getMsg = HttpUtil.getMsg("report/custqkSet!del.action", list.get(0));
 
		if(getMsg!=null&&(boolean)getMsg){
			// On success the row at the table's selected index is removed from the list.
			int row = view.getTable().getSelectedRow();
			((CommonTableModel) view.getTable().getModel()).getList().remove(row);
			getModel().fireTableDataChanged();
		}else{
			JOptionPane.showMessageDialog(null, "删除失败！");
		}
	}
 
	/**
	 * 保存
	 */
	private boolean  fun_save() {
		CommonTableModel model = (CommonTableModel) view.getTable().getModel();
		// Every bean tracked as edited, new or changed alike, goes out in one request.
		List<PlCustqkSet> list = getBaseModel().getEditObjects();
 
		Object getMsg = HttpUtil.getMsg("report/custqkSet!save.action", list);
		if (getMsg != null) {
			@SuppressWarnings("unchecked")
			List<PlCustqkSet> rList = (List<PlCustqkSet>) getMsg;
			// Each returned bean replaces the edited bean at the same index, matched by equality
			// in the table list, so values filled in by the server show in the table.
			for (int i=0; i<rList.size(); i++) {
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged(); 
			JOptionPane.showMessageDialog(null, "保存成功！"); 
			// Tracking is cleared only after a successful save; on failure the edits stay tracked
			// and can be saved again.
			getBaseModel().clear();
			return true;
		} else {
			JOptionPane.showMessageDialog(null, "保存失败！");
			return false;
		}  
	}

	/**
	 * 取消
	 */
	private void fun_cancel() {
		CommonTableModel model = (CommonTableModel) view.getTable().getModel(); 
		// 新增， 取消要把编辑的行移除
		if (view.getStatus() == StautsEnum.add.ordinal()) {
			// Rows added since the last save are removed from the table list by equality.
			model.getList().removeAll(getBaseModel().getEditObjects());
		}
		// 修改， 取消就把原来的值放回去
		else if (view.getStatus() == StautsEnum.update.ordinal()) {
			// Changed rows are restored by reloading the full list from the server rather than by
			// undoing each edit.
			model.setList((List<?>) HttpUtil.getMsg("report/custqkSet!getList.action"));
		}
		getBaseModel().clear();
		model.fireTableDataChanged(); 
	}
	
	/** 
	 * 导出
	 */
	private void fun_export(){
		Tools.exportTable(view.getTable());
	}
	
	/** 
	 * 导入
	 */
	private void fun_import(){
		PlCustqkSetExcelDialog ExcelDialog = new PlCustqkSetExcelDialog();
		ExcelDialog.setVisible(true);
		// Unlike the search dialog, a non-zero status means proceed; after a successful save the
		// whole list is reloaded from the server.
		if (ExcelDialog.getStatus() != 0) { 
			// Imported beans go straight to the save action; a null answer stops before the table
			// is touched.
			List<PlCustqkSet> list = ExcelDialog.getList();
			Object saveMsg = HttpUtil.getMsg("report/custqkSet!save.action",list);
			if (saveMsg == null) {
				JOptionPane.showMessageDialog(null, "保存失败！");
				return;
			}
			 
			Object getMsg = HttpUtil.getMsg("report/custqkSet!getList.action");
			getModel().setList((List<?>) getMsg);//加载表数据
			getModel().fireTableDataChanged();
		}
	}
 
}
