/*
 * Backs a sales-order browse panel with a header table (model1) and a line table (model2). The
 * search menu item loads header rows from the server, and each change of header selection fetches
 * that order's lines by its primary key into the second table.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoSaleorderPanel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.SoSaleorder;
import com.hb.entity.SoSaleorderB;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

/*
 * 销售订单控制器
 */
public class SoSaleorderController extends BaseController {

    private SoSaleorderPanel view;
    /**
     * Holds the order headers shown in view.getTbH().
     */
    private CommonTableModel model1;
    /**
     * Holds the lines of the currently selected header.
     */
    private CommonTableModel model2;

    @Override
    public CommonTableModel getModel() {
        return (CommonTableModel) super.getModel();
    }

    public SoSaleorderController(SoSaleorderPanel view, CommonTableModel model1, CommonTableModel model2) {
        this.view = view;
        this.model1 = model1;
        this.model2 = model2;
    }

    //点击
    @Override
    public void mouseClicked(MouseEvent e) {
        Object o = e.getSource();
        if (o == view.getMenuBar().getMnSearch()) {
            this.fun_search();
        }
    }

    //列表选择改变
    @Override
    public void valueChanged(ListSelectionEvent e) {
        Object o = e.getSource();
        if (o == view.getTbH().getSelectionModel()) {
            fun_change();
        }
    }

    //查询
    private void fun_search() {
        // An empty PlOrdercollectionBean is sent as the query criteria.
        Object getMsg = HttpUtil.getMsg("so/saleorder!getOrderHList.action", new PlOrdercollectionBean());
        List<SoSaleorder> list = (List<SoSaleorder>) getMsg;
        model1.setList(list);
        model1.fireTableDataChanged();
    }

    //子表刷新
    private void fun_change() {
        int row = view.getTbH().getSelectedRow();
        // A cleared selection reports -1, and the line table then keeps its previous rows.
        if (row < 0) {
            return;
        }
        //获取主表选择的订单信息-查询订单表体
        SoSaleorder saleorder = (SoSaleorder) model1.getList().get(row);
        Object getMsg = HttpUtil.getMsg("so/saleorder!getOrderBList.action", saleorder.getPk_saleorder());
        List<SoSaleorderB> list = (List<SoSaleorderB>) getMsg;
        model2.setList(list);
        model2.fireTableDataChanged();
    }
}
