/*
 * Runs a Swing table editor for YyTjPbprice records. Menu-item clicks go to the search, add,
 * update, delete, save and cancel handlers, which exchange data with the "tj/pbPrice!" actions
 * through HttpUtil. The table model holds the rows shown, and the base model from BaseController
 * tracks the objects under edit. Save sends the tracked objects, and cancel rolls them back
 * according to the panel status. Every click ends by updating the edited-row indexes, selecting
 * the first row when none is selected, and taking the new panel status from the clicked
 * component's name.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.tj.PbPricePanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyTjPbprice;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class PbPriceController extends BaseController{
	private PbPricePanel view;

	// 实体列表
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	// 初始化控制器类
	public PbPriceController(PbPricePanel view, CommonTableModel model){
		this.view = view;
		setModel(model);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component component = (Component) e.getSource();
		// The wait cursor is swapped back to a hand cursor once the action finishes.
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
			// When the save fails the method returns here, skipping the status update below, so
			// the panel stays in its editing status.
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
		// Only a component name that parses as an integer changes the panel status.
		Integer status = Tools.parseIntegerNull(component.getName());
		if (status != null) {
			view.setStatus(status);
		}
		component.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	private void fun_search(){
		Object msg = HttpUtil.getMsg("tj/pbPrice!getList.action", "");
		// The response replaces the whole model list; the first row is then selected when any rows
		// arrived.
		List<YyTjPbprice> list =  (List<YyTjPbprice>) msg;
		getModel().setList(list);
		getModel().fireTableDataChanged();;
		if(view.getTable().getRowCount()>0){
			view.getTable().getSelectionModel()
			.setSelectionInterval(0, 0);
		}
	}

	private void fun_add() {
		// The model gets a new ArrayList when it holds none or an empty one, so the add below
		// never works on a missing list.
		if (CommonUtil.isEmptyOrNull(getModel().getList())) {
			getModel().setList(new ArrayList<YyTjPbprice>());
		}
		List list = getModel().getList();
		// The new entity's row index is the list size before the append; with 5 rows it becomes
		// row 5 and rowsInserted(5, 5) is fired.
		list.add(getBaseModel().add_editObjects(new YyTjPbprice(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	private void fun_addrow() {
		List list = getModel().getList();
		// Relies on the model already holding a list, as it does after a search or an add.
		list.add(getBaseModel().addRow_editObjects(new YyTjPbprice(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	private void fun_delrow() {
		List list = getModel().getList();
		List<YyTjPbprice> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
			return;
		}
		// Only the objects that the base model returns for the selected rows are taken out of the
		// list.
		list.removeAll(getBaseModel().delRows_editObjects(selList,view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}

	private void fun_update() {
		List list = getModel().getList();
		List<YyTjPbprice> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
			return;
		}
		// Marks the selected rows as being edited; the changes reach the server only through save.
		getBaseModel().update_editObjects(selList, view.getTable().getSelectedRows());
	}

	private void fun_del() {
		List<YyTjPbprice> list = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		if(JOptionPane.showConfirmDialog(null, "确认要删除?", "提示",
						JOptionPane.YES_NO_OPTION) != 0){
			return;
		}
		Object msg = HttpUtil.getMsg("tj/pbPrice!delList.action", list);
		// The displayed rows are removed by their selected indexes only when the server returns
		// Boolean true.
		if (msg != null && (Boolean) msg) {
			int[] rows = view.getTable().getSelectedRows();
			Tools.removeListByRows(((CommonTableModel) view.getTable().getModel()).getList(),rows);
			getModel().fireTableDataChanged();
		} else {
			JOptionPane.showMessageDialog(null, "删除失败！");
		}
	}

	private boolean fun_save() {
		// An invalid cell index makes JTable end the current cell edit first, so a half-typed
		// value is included in the objects sent.
		view.getTable().editCellAt(-1, -1);
		CommonTableModel model = ((CommonTableModel) view.getTable().getModel());
		List list = getBaseModel().getEditObjects();
		Object msg = HttpUtil.getMsg("tj/pbPrice!saveOrUpdateList.action", list);
		if (msg != null) {
			List rList = (List) msg;
			for(int i=0;i<rList.size();i++){
				// Each returned object replaces the sent object at the same position; sending [p,
				// q] and getting [p2, q2] swaps p for p2 and q for q2 throughout the table list.
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged();
			JOptionPane.showMessageDialog(null, "保存成功！");
			// Edit tracking is cleared only after the server has accepted the save.
			getBaseModel().clear();
			return true;
		}
		JOptionPane.showMessageDialog(null, "保存失败！");
		return false;
	}

	private void fun_cancel() {
		CommonTableModel model = ((CommonTableModel) view.getTable().getModel());
		// Add status drops the unsaved new objects, update status reloads from the server, and in
		// both cases the tracking is then cleared.
		if (view.getStatus() == StautsEnum.add.ordinal()) {
			model.getList().removeAll(getBaseModel().getEditObjects());
		} else if (view.getStatus() == StautsEnum.update.ordinal()) {
			fun_search();
		}
		getBaseModel().clear();
		model.fireTableDataChanged();
	}
}
