/*
 * Drives a Swing table of YySysBus rows, each linking a responsible person with one user under a
 * group name. A menu click runs one handler. The handler changes the shared CommonTableModel list
 * and records pending edits through getBaseModel(). A shared tail then syncs edited-row indexes,
 * selects a first row and applies the status taken from the clicked component's name. When a cell
 * editor stops, the choices from the person lookup or the multi-select user chooser are copied
 * into the edited row. Choosing several users adds one row per extra user. Save sends pending
 * objects and swaps in the server's copies by position; cancel discards them or reloads.
 */
package com.hb.applet.controller.sys;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.BusManagePanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysBus;
import com.hb.entity.YySysUser;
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
 * 员工组管理
 */
public class BusManageController extends BaseController{

	/**
	 * The panel supplying the table, menu bar, person lookup and user chooser that the handlers
	 * use.
	 */
	private BusManagePanel view;
	
	
	@Override
	public CommonTableModel getModel() {
		// Narrowed so the handlers can call the list methods directly.
		return (CommonTableModel)super.getModel();
	}

	public BusManageController(BusManagePanel view,CommonTableModel model) {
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
		
		// Identity comparison against each menu item; at most one branch runs per click.
		if(o==view.getMenuBar().getMnAdd()){
			fun_add();
		} else if(o==view.getMenuBar().getMnUpdate()){
			fun_update();
		}else if(o==view.getMenuBar().getMnDel()){
			fun_del();
		}else if(o==view.getMenuBar().getMnSave()){
			// A failed save ends the click here, so the status, selection and edited-row sync
			// below do not change.
			if(!fun_save()){
				return;
			}
		}else if(o==view.getMenuBar().getMnCancel()){
			fun_cancel();
		}else if(o==view.getMenuBar().getMnAddRow()){
			fun_addrow();
		}else if(o==view.getMenuBar().getMnDelRow()){
			fun_delrow();
		}else if(o==view.getMenuBar().getMnSearch()){
			fun_search();
		}
		
		// Passes the rows just marked as edited in the base model on to the table model.
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());
		
		// Selects row 0 when rows exist and nothing is selected.
		if(view.getTable().getSelectedRow()<0
				&&!CommonUtil.isEmptyOrNull(((CommonTableModel)view.getTable().getModel()).getList()) ){
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
		
		// A component name that is not a number gives null and leaves the status as it was.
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
		// Column 1 takes the person lookup and column 3 the user chooser; edits in other columns
		// do nothing here.
		if(e.getSource()==view.getTable().getColumnModel().getColumn(1).getCellEditor()){//业务负责人/名称
			fun_salemanSel();
		}else if(e.getSource()==view.getTable().getColumnModel().getColumn(3).getCellEditor()){//业务员 业务员代码/名称
			fun_userSel();
		}
	}
	
	/**
	 * 业务负责人/名称 返回 
	 */
	private void fun_salemanSel() {
		// A null cust means nothing was picked, so the row is left alone.
		BdPsndoc psndoc = view.getTxtsalesman().cust;
		if(psndoc!=null){
			
			// Writes the picked person into the bean at the edited row, in place.
			int row=view.getTable().getEditedRow();
			CommonTableModel model = (CommonTableModel)view.getTable().getModel();
			YySysBus bean = (YySysBus)model.getList().get(row);
			bean.setPrincipalcode(psndoc.getPk_psndoc());
			bean.setPsncode(psndoc.getPsncode());
			bean.setPsnname(psndoc.getPsnname());
		}
	}
	/**
	 * 业务员 返回
	 */
	private void fun_userSel() {
		// Users ticked in the chooser; null or empty means nothing to apply.
		List<YySysUser> selusers = view.getUsersGroup().selusers;
		if(selusers!=null&&selusers.size()!=0){
			
			// The first chosen user goes into the row being edited.
			YySysUser user=selusers.get(0);

			int row=view.getTable().getEditedRow();
			CommonTableModel model = (CommonTableModel)view.getTable().getModel();
			YySysBus bean = (YySysBus) model.getList().get(row);
			bean.setUserid(user.getId());
			bean.setYwycode(user.getLogincode());
			bean.setYwyname(user.getUsername());

			//多选的其余业务员各自新增一行，复制当前行的负责人信息
			if(selusers.size()>1){
				// Each extra user is appended as a new pending row that also copies the group
				// name. For example, picking 3 users while editing row 2 of 5 fills row 2, then
				// adds rows 5 and 6.
				for (int i = 1; i < selusers.size(); i++) {
					List list = getModel().getList();

					// The index passed is the position the new row takes at the end of the list.
					list.add(getBaseModel().add_editObjects1(new YySysBus(), list.size()));

					getModel().fireTableRowsInserted(list.size()-1,list.size()-1);
					YySysUser user1 =selusers.get(i);

					YySysBus bus=(YySysBus) model.getList().get(list.size()-1);
					bus.setBusname(bean.getBusname());
					bus.setPrincipalcode(bean.getPrincipalcode());
					bus.setPsncode(bean.getPsncode());
					bus.setPsnname(bean.getPsnname());
					bus.setUserid(user1.getId());
					bus.setYwycode(user1.getLogincode());
					bus.setYwyname(user1.getUsername());
				}
			}
			
			// Reset so that a later stop on column 3 without a new pick changes nothing.
			view.getUsersGroup().selusers=null;
		}
	}
	
	/**
	 * 查询
	 */
	private void fun_search(){
		// Replaces the whole list with the server's rows; unsaved rows disappear from view.
		Object getMsg = HttpUtil.getMsg("bus/busAction!getList.action");
		List<YySysBus> list = (List<YySysBus>)getMsg;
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
		// Creates a list when none exists or it is empty, so the append works.
		if(CommonUtil.isEmptyOrNull(getModel().getList())){//空值 或者 null
			getModel().setList(new ArrayList<YySysBus>());
		}
		List list = getModel().getList();
		
		// Registered as pending at its future index before being appended.
		list.add(getBaseModel().add_editObjects(new YySysBus(), list.size()));
		
		getModel().fireTableRowsInserted(list.size()-1,list.size()-1);
	}
	/**
	 * 新增行
	 */
	private void fun_addrow() {
		
		// Assumes the list is not null; there is no check here.
		List list = getModel().getList();
		list.add(getBaseModel().addRow_editObjects(new YySysBus(), list.size()));
		
		getModel().fireTableRowsInserted(list.size()-1,list.size()-1);
	}
	
	/**
	 * 删除行
	 */
	private void fun_delrow() {
		List list = getModel().getList();
		List<YySysBus> selList = view.getTable().getSelectedList();
		
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
		}
		
		// Removes, by equals, the objects that delRows_editObjects reports for the selection.
		list.removeAll(getBaseModel().delRows_editObjects(selList, view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}

	/**
	 * 修改
	 */
	private void fun_update() {
		List list = getModel().getList();
		List<YySysBus> selList = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
		}
		
		// Marks the selection as edited; the server is only contacted on save.
		getBaseModel().update_editObjects(selList,view.getTable().getSelectedRows());
	}

	/**
	 * 删除
	 */
	private void	fun_del(){
		
		List<YySysBus> list = view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		
		
		int result = JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION);

		if(result != JOptionPane.YES_OPTION)return;

		// Sends only the first selected bean; on a true reply the row at getSelectedRow is dropped
		// locally.
		Object getMsg = HttpUtil.getMsg("bus/busAction!del.action",list.get(0));
		if(getMsg!=null&&(Boolean)getMsg){
			
			int row = view.getTable().getSelectedRow();
			getModel().fireTableRowsDeleted(row,row);
		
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
		
		// Every pending object is sent in one request.
		List list = getBaseModel().getEditObjects();
		
		Object getMsg = HttpUtil.getMsg("bus/busAction!save.action", list);
		
		if (getMsg != null) {

			List rList = (List)getMsg;

			for (int i = 0; i < rList.size(); i++) {
				// Reply i takes the place of pending object i in the list, so the two lists must
				// be in the same order.
				Collections.replaceAll(model.getList(), list.get(i),rList.get(i));
			}
			
			model.fireTableDataChanged();
			
			JOptionPane.showMessageDialog(null, "保存成功！");
			// Emptied only on success, so a failed save keeps the edits for a retry.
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

		// Add status removes the rows it created; update status reloads the server values.
		if(view.getStatus() == StautsEnum.add.ordinal()){

			model.getList().removeAll(getBaseModel().getEditObjects());

		}else if(view.getStatus()==StautsEnum.update.ordinal()){
			//重新查询，修改的行回到服务器上的值
			fun_search();
		}

		// Pending edits are cleared whatever the status.
		getBaseModel().clear();
		model.fireTableDataChanged();
	}

}
