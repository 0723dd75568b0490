/*
 * Drives the sales-return editing page. mouseClicked routes each click on a menu item or button to
 * a handler, which either edits the shared CommonTableModel row list, records edits through the
 * base model, or calls a server action. After the handler runs, the table's editable rows are
 * refreshed from the base model's edited rows, the first row is selected if none is, and the page
 * status is taken from the clicked component's name. Save and import both post rows to the same
 * save-or-update action. Delete posts the selected rows and removes them locally only after a true
 * reply.
 */
package com.hb.applet.controller.zl;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.zl.SaleRnImportDialog;
import com.hb.applet.panels.zl.SalesRnPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyZlSalesreturn;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class SalesRnController extends BaseController {

	private SalesRnPanel view;

	/**
	 * The model passed in should be the same object the view's table uses, because handlers mix
	 * getModel() with the table's own model when they change rows and fire events.
	 */
	public SalesRnController(SalesRnPanel view, CommonTableModel model) {
		this.view = view;
		setModel(model);
	}

	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component component = (Component) e.getSource();
		// The wait cursor is set before the handler runs, and it is set back to a hand cursor at
		// the end of this method.
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		component.getCursor();

		Object source = e.getSource();
		if (source == view.getMenuBar().getMnAdd()) { // 添加
			fun_add();
		} else if (source == view.getMenuBar().getMnUpdate()) { // 修改
			fun_update();
		} else if (source == view.getMenuBar().getMnDel()) { // 删除
			fun_del();
		} else if (source == view.getMenuBar().getMnSave()) { // 保存
			// A failed save returns at once, so the editable rows, the selection and the page
			// status stay as they were.
			if (!fun_save())
				return;
		} else if (source == view.getMenuBar().getMnCancel()) { // 取消
			fun_cancel();
		} else if (source == view.getMenuBar().getMnAddRow()) { // 添加一行
			fun_addrow();
		} else if (source == view.getMenuBar().getMnDelRow()) { // 删除一行
			fun_delrow();
		} else if (source == view.getMenuBar().getBtnSearch()) { // 查询
			fun_search();
		} else if (source == view.getMenuBar().getMnImport()) { // 导入退货记录
			fun_import();
		}

		// 设置编辑行
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());

		// 没有选中行则选中第一行
		if (view.getTable().getSelectedRow() < 0
				&& !CommonUtil.isEmptyOrNull(((CommonTableModel) view.getTable().getModel()).getList())) {
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}

		// 设置当前页面状态
		Integer status = Tools.parseIntegerNull(component.getName());
		if (status != null)
			view.setStatus(status);
		component.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * 查询
	 */
	private void fun_search() {
		Object getMsg = HttpUtil.getMsg("zl/salesRn!getList.action", view.getSearchBean());
		List<YyZlSalesreturn> list = (List<YyZlSalesreturn>) getMsg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
		// 选中第一行
		if (view.getTable().getRowCount() > 0)
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
	}

	// 添加
	private void fun_add() {
		// A null or empty list is replaced first so the new row has a list to join. The index
		// given to add_editObjects is the position the row will take.
		if (CommonUtil.isEmptyOrNull(getModel().getList()))
			getModel().setList(new ArrayList<>());
		List list = getModel().getList();
		list.add(getBaseModel().add_editObjects(new YyZlSalesreturn(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	// 添加一行
	private void fun_addrow() {
		List list = getModel().getList();
		list.add(getBaseModel().addRow_editObjects(new YyZlSalesreturn(), list.size()));
		getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
	}

	// 删除一行
	private void fun_delrow() {
		List list = getModel().getList();
		List<YyZlSalesreturn> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删的行！");
			return;
		}
		// delRows_editObjects returns the objects to drop, and removeAll removes them from the row
		// list by equality.
		list.removeAll(getBaseModel().delRows_editObjects(selList, view.getTable().getSelectedRows()));
		getModel().fireTableDataChanged();
	}

	// 修改
	private void fun_update() {
		List list = getModel().getList();
		List<YyZlSalesreturn> selList = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要修改的行！");
			return;
		}
		getBaseModel().update_editObjects(selList, view.getTable().getSelectedRows());
	}

	// 删除
	private void fun_del() {
		List<YyZlSalesreturn> list = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		// Any answer other than Yes, including closing the dialog, cancels the delete.
		if (JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		// Local rows are removed by their selected indexes only when the server answers true. A
		// null or false reply keeps them and reports the failure.
		Object getMsg = HttpUtil.getMsg("zl/salesRn!delList.action", list);
		if (getMsg != null && (boolean) getMsg) {
			int[] rows = view.getTable().getSelectedRows();
			Tools.removeListByRows(((CommonTableModel) view.getTable().getModel()).getList(), rows);
			getModel().fireTableDataChanged();
		} else {
			JOptionPane.showMessageDialog(null, "删除失败！");
		}
	}

	// 保存
	private boolean fun_save() {
		// Ending the active cell edit writes its value into the row object before the edited
		// objects are collected and sent.
		view.getTable().editCellAt(-1, -1); // 结束编辑

		CommonTableModel model = (CommonTableModel) view.getTable().getModel();
		List list = getBaseModel().getEditObjects();
		Object getMsg = HttpUtil.getMsg("zl/salesRn!saveOrUpdateList.action", list);
		if (getMsg != null) {
			List rList = (List) getMsg;
			for (int i = 0; i < rList.size(); i++) {
				// The reply is read as a list in the same order as the sent list. Item i replaces
				// sent object i wherever it sits in the table list, so the table then shows the
				// server's copies.
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged();
			JOptionPane.showMessageDialog(null, "保存成功！");
			getBaseModel().clear(); // 清空编辑记录
		} else {
			JOptionPane.showMessageDialog(null, "保存失败！");
			return false;
		}
		return true;
	}

	// 取消
	private void fun_cancel() {
		CommonTableModel model = (CommonTableModel) view.getTable().getModel();
		// The page status is compared with StautsEnum ordinals. Add mode drops the newly added
		// rows, and update mode reloads the rows from the server.
		if (view.getStatus() == StautsEnum.add.ordinal()) { // 添加删除添加的行
			model.getList().removeAll(getBaseModel().getEditObjects());
		} else if (view.getStatus() == StautsEnum.update.ordinal()) { // 回复修改的行
			fun_search();
		}
		getBaseModel().clear();
		getModel().fireTableDataChanged();
	}

	// 导入
	private void fun_import() {
		// The dialog's status and list are read right after setVisible returns, and only status 1
		// sends the list. Imported rows are not added to the table; a later search shows them.
		SaleRnImportDialog dialog = new SaleRnImportDialog();
		dialog.setVisible(true);
		if (dialog.getStatus() == 1) {
			List list = dialog.getList();
			Object getMsg = HttpUtil.getMsg("zl/salesRn!saveOrUpdateList.action", list);
			if (getMsg != null) {
				JOptionPane.showMessageDialog(null, "保存成功！");
			} else {
				JOptionPane.showMessageDialog(null, "保存失败！");
			}
		}
	}

}
