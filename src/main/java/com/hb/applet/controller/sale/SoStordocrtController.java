/*
 * Maintains the pairing of warehouses with salesmen in one editable table. Menu clicks run under a
 * wait cursor and dispatch to add, update, delete, save, cancel, add-row, delete-row or search.
 * After the action, the base model's edited rows are copied into the table model, the first row is
 * selected if nothing is selected, and the panel status is taken from the clicked component's name
 * when that name is numeric. Changes are tracked in getBaseModel(): add and row handlers register
 * objects there, save posts them and swaps in the server's copies, and cancel drops added rows or
 * reloads. Finishing an edit in column 0 or 2 copies the warehouse or person chosen in that
 * column's picker into the edited row.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoStordocrtPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdPsndoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoStordocrt;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

/*
 * 仓库与业务员对应维护
 */
public class SoStordocrtController extends BaseController {

    private SoStordocrtPanel view;

    @Override
    public CommonTableModel getModel() {
        return (CommonTableModel) super.getModel();
    }

    public SoStordocrtController(SoStordocrtPanel view, CommonTableModel model) {
        this.view = view;
        setModel(model);
    }

    //表格编辑完成
    @Override
    public void editingStopped(ChangeEvent e) {
        // Column 0 holds the warehouse picker and column 2 the salesman picker. Other columns need
        // no lookup.
        if (e.getSource() == view.getTable().getColumnModel().getColumn(0).getCellEditor()) {
            fun_stordocSel();
        } else if (e.getSource() == view.getTable().getColumnModel().getColumn(2).getCellEditor()) {
            fun_salemanSel();
        }
    }

    //点击事件
    @Override
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);

        //鼠标设置为正忙
        Component c = (Component) e.getSource();
        // The clicked source is cast to Component, so every listened source must be a Swing
        // component.
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        view.getTable().editCellAt(-1, -1);
        Object o = e.getSource();

        if (o == view.getMenuBar().getMnAdd()) {
            //新增
            this.fun_add();
        } else if (o == view.getMenuBar().getMnUpdate()) {
            //修改
            this.fun_update();
        } else if (o == view.getMenuBar().getMnDel()) {
            //删除
            this.fun_del();
        } else if (o == view.getMenuBar().getMnSave()) {
            //保存
            if (!this.fun_save()) {
                // A failed save returns here, so the status update and cursor restore below do not
                // run.
                return;
            }
        } else if (o == view.getMenuBar().getMnCancel()) {
            //取消
            this.fun_cancel();
        } else if (o == view.getMenuBar().getMnAddRow()) {
            //增行
            this.fun_addrow();
        } else if (o == view.getMenuBar().getMnDelRow()) {
            //删行
            this.fun_delrow();
        } else if (o == view.getMenuBar().getMnSearch()) {
            this.fun_search();
        }
        //获取编辑的单元格
        getModel().setEditeRowIndexs(getBaseModel().getEditedRows());

        //当没有定位的时候，定位第一行
        if (view.getTable().getSelectedRow() < 0 && !CommonUtil.isEmptyOrNull(((CommonTableModel) view.getTable().getModel()).getList())) {
            view.getTable().getSelectionModel().setSelectionInterval(0, 0);
        }
        // A component name that is not an integer leaves the panel status unchanged.
        Integer status = Tools.parseIntegerNull(c.getName());//获取控件名字所代表的状态
        if (status != null) {
            view.setStatus(status);
        }
        //鼠标设置为手形
        c.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    //仓库
    private void fun_stordocSel() {
        BdStordoc stordoc = view.getTxtstore().cust;
        // No chosen warehouse means the row keeps its previous values.
        if (stordoc == null) {
            return;
        }
        int row = view.getTable().getEditedRow();
        CommonTableModel model = (CommonTableModel) view.getTable().getModel();
        SoStordocrt bean = (SoStordocrt) model.getList().get(row);
        // The key plus display code and name are all copied, so the table can render the row
        // without a lookup.
        bean.setPk_stordoc(stordoc.getPk_stordoc());
        bean.setStorcode(stordoc.getStorcode());//编码
        bean.setStorname(stordoc.getStorname());//名称
    }

    //业务员
    private void fun_salemanSel() {
        BdPsndoc psndoc = view.getTxtsalesman().cust;
        // No chosen person means the row keeps its previous values.
        if (psndoc == null) {
            return;
        }
        int row = view.getTable().getEditedRow();
        CommonTableModel model = (CommonTableModel) view.getTable().getModel();
        SoStordocrt bean = (SoStordocrt) model.getList().get(row);
        bean.setPrincipalcode(psndoc.getPk_psndoc());
        bean.setPsncode(psndoc.getPsncode());//编码
        bean.setPsnname(psndoc.getPsnname());//名称
    }

    //查询
    private void fun_search() {
        Object getMsg = HttpUtil.getMsg("so/stordocrt!getList.action");
        List<SoStordocrt> list = (List<SoStordocrt>) getMsg;
        getModel().setList(list);
        getModel().fireTableDataChanged();
        if (view.getTable().getRowCount() > 0) {
            // After each search the first row is selected so that later actions have a target.
            view.getTable().getSelectionModel().setSelectionInterval(0, 0);
        }
    }

    //新增主表
    private void fun_add() {
        if (CommonUtil.isEmptyOrNull(getModel().getList())) {
            getModel().setList(new ArrayList<SoStordocrt>());
        }
        List list = getModel().getList();
        // The object returned by add_editObjects, registered as edited at the new last index, is
        // the one appended to the table.
        list.add(getBaseModel().add_editObjects(new SoStordocrt(), list.size()));
        getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
    }

    //增行
    private void fun_addrow() {
        List list = getModel().getList();
        // Unlike fun_add, this does not create the list when it is missing.
        list.add(getBaseModel().addRow_editObjects(new SoStordocrt(), list.size()));
        getModel().fireTableRowsInserted(list.size() - 1, list.size() - 1);
    }

    //删行
    private void fun_delrow() {
        List list = getModel().getList();
        List<SoStordocrt> selList = view.getTable().getSelectedList();
        if (CommonUtil.isEmptyOrNull(list)) {
            JOptionPane.showMessageDialog(null, "请选择要删的行！");
        }
        // The base model is given the selected rows, and the objects it returns are removed from
        // the table list.
        list.removeAll(getBaseModel().delRows_editObjects(selList, view.getTable().getSelectedRows()));
        getModel().fireTableDataChanged();
    }

    //修改主表记录
    private void fun_update() {
        List list = getModel().getList();
        List<SoStordocrt> selList = view.getTable().getSelectedList();
        if (CommonUtil.isEmptyOrNull(list)) {
            JOptionPane.showMessageDialog(null, "请选择要修改的行！");
        }
        // Selected rows are only marked as edited here. Nothing is sent until save.
        getBaseModel().update_editObjects(selList, view.getTable().getSelectedRows());
    }

    //删除主表记录
    private void fun_del() {
        List<SoStordocrt> list = view.getTable().getSelectedList();
        if (CommonUtil.isEmptyOrNull(list)) {
            JOptionPane.showMessageDialog(null, "请选择要删除的行！");
            return;
        }
        if (JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Only the first selected record is sent for deletion. A reply of true then removes the
        // selected row locally.
        Object getMsg = HttpUtil.getMsg("so/stordocrt!del.action", list.get(0));
        if (getMsg != null && (Boolean) getMsg == true) {
            int row = view.getTable().getSelectedRow();
            ((CommonTableModel) view.getTable().getModel()).getList().remove(row);
            getModel().fireTableDataChanged();
        } else {
            JOptionPane.showMessageDialog(null, "删除失败！");
        }
    }

    //保存
    private boolean fun_save() {
        CommonTableModel model = (CommonTableModel) view.getTable().getModel();
        // Only the objects the base model tracks as edited are posted, not the whole table.
        List list = getBaseModel().getEditObjects();

        Object getMsg = HttpUtil.getMsg("so/stordocrt!save.action", list);
        if (getMsg != null) {
            List rList = (List) getMsg;
            for (int i = 0; i < rList.size(); i++) {
                // The reply is matched to the request by position: the i-th returned object
                // replaces every equal occurrence of the i-th sent object. For example, sending
                // [A, B] and getting [A2, B2] back puts A2 where A was and B2 where B was.
                Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
            }
            model.fireTableDataChanged();
            JOptionPane.showMessageDialog(null, "保存成功！");
            // Edit tracking is reset only after a successful save, so a failed save keeps the
            // pending edits.
            getBaseModel().clear();
            return true;
        }
        JOptionPane.showMessageDialog(null, "保存失败！");
        return false;

    }

    //取消
    private void fun_cancel() {
        CommonTableModel model = (CommonTableModel) view.getTable().getModel();
        // In add status the unsaved new rows are removed. In update status the list is reloaded
        // from the server, which discards local edits.
        if (view.getStatus() == StautsEnum.add.ordinal()) {
            model.getList().removeAll(getBaseModel().getEditObjects());
        } else if (view.getStatus() == StautsEnum.update.ordinal()) {
            fun_search();
        }
        // Tracking is cleared in every status, including when neither branch above matched.
        getBaseModel().clear();
        model.fireTableDataChanged();
    }
}
