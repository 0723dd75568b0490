/*
 * Drives the line table of a transfer-order dialog: it adds and removes body rows, turns the
 * product chosen on an edited row into one row per picked product, and checks and posts the whole
 * order to the server. Every menu click first ends any open cell edit, then dispatches on the
 * clicked menu item, while editingStopped reacts only to the column 1 editor. All row handlers
 * work on the list held by the shared CommonTableModel and fire the matching table events
 * themselves. Save reads the header and its lines from view.getOrderH() rather than from the table
 * list.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoAllotorderDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

/*
 * 调拨单表体控制器
 */
public class SoAllotorderDlgController extends BaseController {

    /**
     * Dialog that owns the line table, the menu bar, the product picker and the order header that
     * save reads.
     */
    private SoAllotorderDialog view;

    @Override
    public CommonTableModel getModel() {
        return (CommonTableModel) super.getModel();
    }

    public SoAllotorderDlgController(SoAllotorderDialog view, CommonTableModel model) {
        this.view = view;
        // The model is stored in the base class, and getModel() casts it back.
        setModel(model);
    }

    //表格编辑完成
    @Override
    public void editingStopped(ChangeEvent e) {
        //产品编码
        if (e.getSource() == view.getTbB().getColumnModel().getColumn(1).getCellEditor()) {
            fun_tableCellStopEdited();
        }
    }

    //点击事件
    @Override
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        // JTable.editCellAt first stops any running cell editor, and an invalid row then makes it
        // return false. So this commits a half-typed value before the menu action reads the rows.
        view.getTbB().editCellAt(-1, -1);
        Object o = e.getSource();
        if (o == view.getMenuBar().getMnAddRow()) {
            //增行
            fun_Addrow();
        } else if (o == view.getMenuBar().getMnDelRow()) {
            //删行
            fun_Delrow();
        } else if (o == view.getMenuBar().getMnSave()) {
            //保存
            fun_Save();
        } else if (o == view.getMenuBar().getMnCancel()) {
            //关闭
            fun_cancel();
        }
    }
    //关闭
    private void fun_cancel() {
        view.dispose();
    }
    //增行
    private void fun_Addrow() {
        if (CommonUtil.isEmptyOrNull(getModel().getList())) {
            getModel().setList(new ArrayList<SoAllotorderB>());
        }
        SoAllotorderB b = new SoAllotorderB();
        // Integer addition runs before string concatenation, so with 2 existing rows the new row
        // number is "30". New rows are numbered in steps of ten by position.
        b.setCrowno(getModel().getList().size() + 1 + "0");
        getModel().getList().add(b);
        // Only the appended last index is reported, so the table repaints just that row.
        getModel().fireTableRowsInserted(getModel().getList().size() - 1, getModel().getList().size() - 1);
    }
    //删行
    private void fun_Delrow() {
        if (CommonUtil.isEmptyOrNull(getModel().getList())) {
            return;
        }
        int[] rows = view.getTbB().getSelectedRows();
        // An empty selection stops here with a prompt, and the list is left untouched.
        if (CommonUtil.isEmptyOrNull(rows)) {
            JOptionPane.showMessageDialog(null, "请选择要删除的行！");
            return;
        }
        Tools.removeListByRows(getModel().getList(), rows);
        // A full refresh is fired because the removed rows need not be contiguous.
        getModel().fireTableDataChanged();
    }
    //表格编辑完成方法
    private void fun_tableCellStopEdited() {
        // Nothing happens unless the product picker both shows text and holds a selection list.
        if (view.getTxtBdInvbas().getText() == null || view.getTxtBdInvbas().getText().equals("")) {
            return;
        }
        if (view.getTxtBdInvbas().returnList == null) {
            return;
        }
        CommonTableModel model = (CommonTableModel) view.getTbB().getModel();
        List<BdInvbasdoc> invs = view.getTxtBdInvbas().returnList;
        List<SoAllotorderB> list = new ArrayList<SoAllotorderB>();

        //获取编辑的数据
        SoAllotorderB oldB = (SoAllotorderB) model.getList().get(view.getTbB().getEditedRow());
        Double oldRowno = Tools.parserDoubleNull(oldB.getCrowno());
        // minGt will hold the smallest integer row number above the edited row. It stays at
        // Integer.MAX_VALUE when no such row exists.
        int minGt = Integer.MAX_VALUE;
        //循环查找大于oldRowno的最小值
        if (oldRowno != null) {
            for (int i = 0; i < model.getList().size(); i++) {
                SoAllotorderB b_ = (SoAllotorderB) model.getList().get(i);
                Integer crowno_ = Tools.parseIntegerNull(b_.getCrowno());
                // Rows whose number does not parse as an integer are skipped and never bound the
                // gap.
                if (crowno_ == null) {
                    continue;
                }
                if (oldRowno < crowno_ && crowno_ < minGt) {
                    minGt = crowno_;
                }
            }
        }
        double zl = 1d;
        if (minGt == Integer.MAX_VALUE) {
            zl = (double) 1;
        } else {
            // The gap to the next row is split evenly among the picked products. For example, an
            // edited row 20 with a next row 30 and 4 products gives a step of 2.5, so the new
            // numbers are 20, 22.5, 25 and 27.5. With no later row the step is 1, so the numbers
            // are 20, 21, 22 and so on.
            zl = (minGt - oldRowno) * 1d / invs.size();
        }
        double erverNo = oldRowno;
        for (BdInvbasdoc inv : invs) {
            SoAllotorderB b = new SoAllotorderB();
            // The first new row takes the edited row's own number, because the edited row is
            // removed below.
            b.setCrowno(Format.getChangeRowNoDouble(erverNo));
            b.setCinvbasdocid(inv.getPk_invbasdoc());
            b.setInvcode(inv.getInvcode());
            b.setInvname(inv.getInvname());
            b.setInvspec(inv.getInvspec());
            b.setInvtype(inv.getInvtype());
            b.setNprice(inv.getRefsaleprice());
            b.setMeasname(inv.getCassistunit());
            list.add(b);
            erverNo += zl;
        }
        //执行插入和删除操作
        model.getList().addAll(view.getTbB().getEditedRow() + 1, list);
        model.fireTableRowsInserted(view.getTbB().getEditedRow() + 1, view.getTbB().getEditedRow() + list.size());
        model.getList().remove(view.getTbB().getEditedRow());
        model.fireTableRowsDeleted(view.getTbB().getEditedRow(), view.getTbB().getEditedRow());
        // Clearing the selection stops the same products from being inserted again on the next
        // stopped edit.
        view.getTxtBdInvbas().returnList = null;
    }
    //保存方法
    private void fun_Save() {
        SoAllotorder order = view.getOrderH();
        Set<SoAllotorderB> orderbs = order.getOrderBs();
        // Checks run in a fixed order: date, outbound warehouse, inbound warehouse, non-empty
        // lines, then each line's product and quantity. The first failure shows its prompt and
        // aborts the save.
        if (CommonUtil.isEmptyOrNull(order.getDbilldate())) {
            JOptionPane.showMessageDialog(null, "请填写单据日期！");
            return;
        }
        if (order.getCoutwhid() == null) {
            JOptionPane.showMessageDialog(null, "请选择出库仓库！");
            return;
        }
        if (order.getCinwhid() == null) {
            JOptionPane.showMessageDialog(null, "请选择入库仓库！");
            return;
        }
        if (CommonUtil.isEmptyOrNull(orderbs)) {
            JOptionPane.showMessageDialog(null, "请填写订单明细！");
            return;
        }
        for (SoAllotorderB b : orderbs) {
            if (b.getCinvbasdocid() == null) {
                JOptionPane.showMessageDialog(null, "请选择产品！");
                return;
            }
            if (b.getNnumber() == null) {
                JOptionPane.showMessageDialog(null, "请填写订单数量！");
                return;
            }
        }
        //执行保存
        Object getMsg = HttpUtil.getMsg("so/allotorder!save.action", order);
        SoAllotorder rorder = (SoAllotorder) getMsg;
        // A non-null reply counts as success, and the returned order replaces the one the view
        // shows. A null reply leaves the view's order as it was.
        if (rorder != null) {
            view.setOrderH(rorder);
            JOptionPane.showMessageDialog(null, "保存成功！");
        } else {
            JOptionPane.showMessageDialog(null, "保存失败！");
        }
    }
}
