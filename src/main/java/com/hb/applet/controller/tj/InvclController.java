/*
 * Runs a Swing table editor for YyTjInvcl records. Mouse clicks on the panel's menu items go to
 * the search, add, update, delete, save and cancel handlers, which load and send data through
 * HttpUtil calls to the "tj/invcl!" actions. The table model holds the displayed list, while the
 * base model inherited from BaseController tracks the objects being edited. Save sends those
 * tracked objects, and cancel undoes them according to the panel status. After each click the
 * handler updates the edited-row indexes, selects the first row if nothing is selected, and sets
 * the panel status from the clicked component's name.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.tj.InvclPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyTjInvcl;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class InvclController extends BaseController{
	private InvclPanel view;

	// 实体列表
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	// 初始化控制器类
	public InvclController(InvclPanel view, CommonTableModel model){
		this.view = view;
		setModel(model);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component component = (Component) e.getSource();
		// A wait cursor shows while the action runs and is replaced by a hand cursor at the end.
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		component.getCursor();
		Object source = e.getSource();
		if (source == view.getMenuBar().getMnAdd()) {
			fun_add();
		} else if (source == view.getMenuBar().getMnUpdate()) {
			fun_update();
		} else if (source == view.getMenuBar().getMnDel()) {
			fun_del();
		} else if (source == view.getMenuBar().getMnSave()) {
			// A failed save returns here, before the edited-row indexes, selection and status
			// below are updated, so the panel keeps its current status.
			if(!fun_save())return;
		} else if (source == view.getMenuBar().getMnCancel()) {
			fun_cancel();
		} else if (source == view.getMenuBar().getMnAddRow()) {
			fun_addrow();
		} else if (source == view.getMenuBar().getMnDelRow()) {
			fun_delrow();
		} else if (source == view.getMenuBar().getMnSearch()) {
			fun_search();
		}

		// 设置当前列表编辑行索引
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());

		// 默认选择第一行
		if (view.getTable().getSelectedRow() < 0
				&& !CommonUtil.isEmptyOrNull(((CommonTableModel) view.getTable()
						.getModel()).getList())) {
			view.getTable().getSelectionModel()
					.setSelectionInterval(0, 0);
		}
		// A menu item whose name parses as an integer sets the panel status to that value; any
		// other name leaves the status unchanged.
		Integer status = Tools.parseIntegerNull(component.getName());
		if (status != null) {
			view.setStatus(status);
		}
		component.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	private void fun_search(){
		Object msg = HttpUtil.getMsg("tj/invcl!getList.action", "");
		// The server response is cast directly to the entity list and replaces the model's list.
		List<YyTjInvcl> list =  (List<YyTjInvcl>) msg;
		getModel().setList(list);
		getModel().fireTableDataChanged();;
		if(view.getTable().getRowCount()>0){
			view.getTable().getSelectionModel()
			.setSelectionInterval(0, 0);
		}
	}

	private void fun_add() {
		// A null or empty list is replaced by a new ArrayList so the append below has a list to
		// work on.
		if (CommonUtil.isEmptyOrNull(getModel().getList())) {
			getModel().setList(new ArrayList<YyTjInvcl>());
		}
		List list = getModel().getList();
		// The object returned by the base model for the new entity is appended, using the current
		// size as its row index; with 3 rows it lands at index 3 and rowsInserted(3, 3) is fired.
		list.add(getBaseModel().add_editObjects(new YyTjInvcl(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	private void fun_addrow() {
		List list = getModel().getList();
		// Unlike fun_add, this uses the existing list as it is, so the model must already hold
		// one, for example after a search or an add.
		list.add(getBaseModel().addRow_editObjects(new YyTjInvcl(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	private void fun_delrow() {
		List list = getModel().getList();
		List<YyTjInvcl> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
			return;
		}
		// The base model returns the objects to drop for the selected rows, and only those are
		// removed from the table list.
		list.removeAll(getBaseModel().delRows_editObjects(selList,view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}

	private void fun_update() {
		List list = getModel().getList();
		List<YyTjInvcl> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
			return;
		}
		// Only registers the selected rows for editing in the base model; nothing is sent until
		// save.
		getBaseModel().update_editObjects(selList, view.getTable().getSelectedRows());
	}

	private void fun_del() {
		List<YyTjInvcl> list = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		// showConfirmDialog returns 0 (YES_OPTION) only when the user confirms; any other answer
		// stops the delete.
		if(JOptionPane.showConfirmDialog(null, "确认要删除?", "提示",
						JOptionPane.YES_NO_OPTION) != 0){
			return;
		}
		Object msg = HttpUtil.getMsg("tj/invcl!delList.action", list);
		// The server must answer Boolean true; only then are the selected rows removed from the
		// displayed list by index.
		if (msg != null && (Boolean) msg) {
			int[] rows = view.getTable().getSelectedRows();
			Tools.removeListByRows(((CommonTableModel) view.getTable().getModel()).getList(),rows);
			getModel().fireTableDataChanged();
		} else {
			JOptionPane.showMessageDialog(null, "删除失败！");
		}
	}

	private boolean fun_save() {
		// Passing an invalid cell makes JTable stop any edit in progress first, so a value still
		// being typed is committed before the edit objects are sent.
		view.getTable().editCellAt(-1, -1);
		CommonTableModel model = ((CommonTableModel) view.getTable().getModel());
		List list = getBaseModel().getEditObjects();
		Object msg = HttpUtil.getMsg("tj/invcl!saveOrUpdateList.action", list);
		if (msg != null) {
			List rList = (List) msg;
			for(int i=0;i<rList.size();i++){
				// Results are paired with the sent objects by position: with [a, b] sent and [a2,
				// b2] returned, every element equal to a becomes a2 and every one equal to b
				// becomes b2, so the response must keep the request's order.
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged();
			JOptionPane.showMessageDialog(null, "保存成功！");
			getBaseModel().clear();
			return true;
		}
		JOptionPane.showMessageDialog(null, "保存失败！");
		return false;
	}

	private void fun_cancel() {
		CommonTableModel model = ((CommonTableModel) view.getTable().getModel());
		// In add status the objects created since the last save are removed; in update status the
		// list is reloaded from the server to discard the changes.
		if (view.getStatus() == StautsEnum.add.ordinal()) {
			model.getList().removeAll(getBaseModel().getEditObjects());
		} else if (view.getStatus() == StautsEnum.update.ordinal()) {
			fun_search();
		}
		getBaseModel().clear();
		model.fireTableDataChanged();
	}
}
