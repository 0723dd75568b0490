/*
 * Drives a Swing table of SoStordocrtIn rows, which pair a warehouse with a responsible person. A
 * click on a menu item runs one handler. That handler changes the shared CommonTableModel list and
 * records pending edits through getBaseModel(). A common tail then syncs the edited-row indexes,
 * selects a row and sets the panel status. When a cell editor stops, the warehouse or person
 * picked in the panel's lookup field is copied into the edited row. Save sends the pending objects
 * to the server and swaps in the returned beans; cancel discards them or reloads from the server.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoStordocrtInPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdPsndoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoStordocrtIn;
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
 * 收货仓库类型
 */
public class SoStordocrtInController extends BaseController{

	/**
	 * The panel whose table, menu bar and lookup fields every handler reads and changes.
	 */
	private SoStordocrtInPanel view;
	
	
	@Override
	public CommonTableModel getModel() {
		// Narrows the inherited model, so the handlers can call getList and setList without
		// casting.
		return (CommonTableModel)super.getModel();
	}

	public SoStordocrtInController(SoStordocrtInPanel view,CommonTableModel model) {
		this.view=view;
		setModel(model);
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component c = (Component)e.getSource();
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		//一次出发 事件 结束编辑
		view.getTable().editCellAt(-1, -1);
		
		Object o = e.getSource();
		
		// Each branch compares the click source by identity with one menu component, so a click
		// runs at most one handler.
		if(o==view.getMenuBar().getMnAdd()){
			fun_add();
		} else if(o==view.getMenuBar().getMnUpdate()){
			fun_update();
		}else if(o==view.getMenuBar().getMnDel()){
			fun_del();
		}else if(o==view.getMenuBar().getMnSave()){
			// When the save fails, the method returns here: the panel status stays as it was and
			// the rest of this method is skipped.
			if(!fun_save())return;
			
		}else if(o==view.getMenuBar().getMnCancel()){
			fun_cancel();
		}else if(o==view.getMenuBar().getMnAddRow()){
			fun_addrow();
		}else if(o==view.getMenuBar().getMnDelRow()){
			fun_delrow();
		}else if(o==view.getMenuBar().getMnSearch()){
			fun_search();
		}
		
		// Copies the base model's edited rows into the table model after the handler has recorded
		// its changes.
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());
		
		// If the list has rows but none is selected, row 0 is selected, so the update and delete
		// handlers have a target.
		if(view.getTable().getSelectedRow()<0
				&&!CommonUtil.isEmptyOrNull(((CommonTableModel)view.getTable().getModel()).getList()) ){
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
		
		// The clicked component's name carries the new status number; when it gives null, the
		// status is left unchanged.
		Integer status = Tools.parseIntegerNull(c.getName());
		if(status!=null)
			view.setStatus(status);
		
		c.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	/**
	 * 单元格编辑
	 */
	@Override
	public void editingStopped(ChangeEvent e) {
		// Only the column 0 editor (warehouse lookup) and the column 2 editor (person lookup) are
		// handled; other columns fall through.
		if(e.getSource()==view.getTable().getColumnModel().getColumn(0).getCellEditor()){
			fun_stordocSel();
		}else if(e.getSource()==view.getTable().getColumnModel().getColumn(2).getCellEditor()){
			fun_salemanSel();
		}
	}
	
	
	/**
	 * 仓库 返回
	 */
	private void fun_stordocSel() {
		// cust holds the record picked in the lookup; when it is null, nothing was picked and the
		// row stays as it is.
		BdStordoc stordoc = view.getTxtstore().cust;
		if(stordoc!=null){
			
			// The bean at the edited row is changed in place; no table event is fired here.
			int row=view.getTable().getEditedRow();
			CommonTableModel model = (CommonTableModel)view.getTable().getModel();
			SoStordocrtIn bean = (SoStordocrtIn)model.getList().get(row);
			bean.setPk_stordoc(stordoc.getPk_stordoc());
			bean.setStorcode(stordoc.getStorcode());
			bean.setStorname(stordoc.getStorname());
		}
	}
	
	
	/**
	 * 负责人 返回 
	 */
	private void fun_salemanSel() {
		BdPsndoc psndoc = view.getTxtsalesman().cust;
		if(psndoc!=null){
			
			int row=view.getTable().getEditedRow();
			CommonTableModel model = (CommonTableModel)view.getTable().getModel();
			SoStordocrtIn bean = (SoStordocrtIn)model.getList().get(row);
			bean.setPrincipalcode(psndoc.getPk_psndoc());
			bean.setPsncode(psndoc.getPsncode());
			bean.setPsnname(psndoc.getPsnname());
		}
	}
	
	/**
	 * 查询
	 */
	private void fun_search(){
		// The server list replaces the whole model list, so any unsaved rows drop out of the
		// table.
		Object getMsg = HttpUtil.getMsg("so/stordocrtin!getList.action");
		List<SoStordocrtIn> list = (List<SoStordocrtIn>)getMsg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
		if(view.getTable().getRowCount()>0){
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
	}

	/**
	 * 新增
	 */
	private void fun_add() {
		// The first add on a null or empty list creates a new list, so the append below has a
		// target.
		if(CommonUtil.isEmptyOrNull(getModel().getList())){//空值 或者 null
			getModel().setList(new ArrayList<SoStordocrtIn>());
		}
		List list = getModel().getList();
		
		// The new bean is registered as pending at the index it will take; with 3 rows that index
		// is 3.
		list.add(getBaseModel().add_editObjects(new SoStordocrtIn(), list.size()));
		
		getModel().fireTableRowsInserted(list.size()-1,list.size()-1);
	}
	/**
	 * 新增行
	 */
	private void fun_addrow() {
		
		// Unlike fun_add, there is no null check here, so the list must already exist.
		List list = getModel().getList();
		list.add(getBaseModel().addRow_editObjects(new SoStordocrtIn(), list.size()));
		
		getModel().fireTableRowsInserted(list.size()-1,list.size()-1);
	}
	
	/**
	 * 删除行
	 */
	private void fun_delrow() {
		List list = getModel().getList();
		List<SoStordocrtIn> selList = view.getTable().getSelectedList();
		
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
		}
		
		// delRows_editObjects gives back the objects to take out; removeAll matches them by
		// equals.
		list.removeAll(getBaseModel().delRows_editObjects(selList, view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}

	/**
	 * 修改
	 */
	private void fun_update() {
		List list = getModel().getList();
		List<SoStordocrtIn> selList = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
		}
		
		// Only marks the selected rows as being edited; nothing reaches the server until save.
		getBaseModel().update_editObjects(selList,view.getTable().getSelectedRows());
	}

	/**
	 * 删除
	 */
	private void	fun_del(){
		
		// Delete bypasses the pending-edit set and calls the server at once.
		List<SoStordocrtIn> list = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		
		
		int result = JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION);

		if(result != JOptionPane.YES_OPTION)return;

		// Only the first selected bean is sent; a reply of Boolean true removes the row at
		// getSelectedRow.
		Object getMsg = HttpUtil.getMsg("so/stordocrtin!del.action",list.get(0));
		if(getMsg!=null&&(Boolean)getMsg){
			
			int row = view.getTable().getSelectedRow();
			((CommonTableModel)view.getTable().getModel()).getList().remove(row);
			getModel().fireTableDataChanged();
			
		}else JOptionPane.showMessageDialog(null, "删除失败！");
	}
	
	/**
	 * 保存
	 */
	
	@SuppressWarnings("unchecked")
	private boolean fun_save() {

		CommonTableModel model = (CommonTableModel)view.getTable().getModel();
		
		// All pending new and changed beans go to the server in one request.
		List list = getBaseModel().getEditObjects();
		
		Object getMsg = HttpUtil.getMsg("so/stordocrtin!save.action", list);
		
		if (getMsg != null) {

			List rList = (List)getMsg;

			for (int i = 0; i < rList.size(); i++) {
				// Replies are matched by position: reply i replaces pending object i wherever it
				// is in the list; for example, a new row that was pending[0] becomes the server's
				// saved copy.
				Collections.replaceAll(model.getList(), list.get(i),rList.get(i));
			}
			
			model.fireTableDataChanged();
			
			JOptionPane.showMessageDialog(null, "保存成功！");
			// Clearing after success means the next save sends only edits made later.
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
	@SuppressWarnings("unchecked")
	private void fun_cancel(){
		
		CommonTableModel model = (CommonTableModel)view.getTable().getModel();

		// In add status the rows created since are removed; in update status the data is reloaded.
		if(view.getStatus() == StautsEnum.add.ordinal()){

			model.getList().removeAll(getBaseModel().getEditObjects());

		}else if(view.getStatus()==StautsEnum.update.ordinal()){
			//重新查询，修改的行回到服务器上的值
			fun_search();
		}

		// Pending edits are cleared in every status, even when neither branch ran.
		getBaseModel().clear();
		model.fireTableDataChanged();
	}

}
