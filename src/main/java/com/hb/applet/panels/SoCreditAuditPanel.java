/*
 * Shows a list of customer credit limit rows loaded from the server through HttpUtil calls to
 * sale/soCreditAuditAction. Users can edit the rows, import them from an Excel dialog, or trigger
 * a server-side sync. Label "buttons" in a menu bar act as actions. Every action that changes data
 * ends by calling getList again and setting the reply as the table model's list. setStatus toggles
 * browse mode (0) and edit mode (1) by enabling opposite groups of labels. A renderer on every
 * column colors each row by the bean's status.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SoCreditAuditExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YySoCreditAuditexcel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * 销售客户资信额度表
 *
 */
public class SoCreditAuditPanel extends JPanel {
    /**
     * Each label's listener returns early when the label is disabled, so setStatus alone decides
     * which actions work.
     */
    private JLabel mnSearch = new JLabel(" 查询");// 刷新
    private JLabel mnUpdate = new JLabel(" 修改");// 修改
    private JLabel mnSave = new JLabel(" 保存");// 保存
    private JLabel mnCancel = new JLabel(" 放弃");// 放弃
    private JLabel mnSyn = new JLabel(" 同步");// 同步
    private JLabel mnExcelImp = new JLabel(" Excel导入");// 导入
    private JLabel mnCheck = new JLabel(" 校验");// 校验

    /**
     * Create the panel.
     */
    public SoCreditAuditPanel() {
        setLayout(new BorderLayout(0, 0));

        JMenuBar menuBar = new CommonMenuBar();
        add(menuBar, BorderLayout.NORTH);

        menuBar.add(mnSearch);
        menuBar.add(mnUpdate);
        menuBar.add(mnSave);
        menuBar.add(mnCancel);
        menuBar.add(mnSyn);
        menuBar.add(mnExcelImp);

        JScrollPane scrollPane = new JScrollPane();
        add(scrollPane, BorderLayout.CENTER);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane.setViewportView(table);

        Tools.setCursor(null, mnSearch, mnUpdate, mnCancel, mnSave, mnSyn, mnExcelImp, mnCheck);
        // Browse mode first; setStatus only enables or disables labels, so it can run before
        // initData builds the table model.
        setStatus(0);

        initData();
        addListners();
    }


    /**
     * 初始化
     */
    private void initData() {
        // The six field names and headers pair by index, and the widths passed to
        // Tools.setTableWidths follow the same order, with 200 for the customer name.
        String[] fieldNames = new String[]{"deptcode", "psncode", "custcode", "custname", "nlimitmny", "satusValue"};
        String[] columnNames = new String[]{"部门编码", "业务员编码", "客户编码", "客户名称", "信用额度", "状态"};
        int[] columnFlags = new int[]{0, 1, 2, 3, 4};
        tableModel = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnFlags);
        table.setModel(tableModel);
        table.setRowHeight(20);
        Tools.setTableWidths(table, null, 80, 80, 80, 200, 70, 80);
        TableColumnModel tcm = table.getColumnModel();

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            // Each column gets a renderer that colors the row by the bean's status: 0 gray, 1 red,
            // 2 dark gray, 3 blue, 4 orange, any other value gray.
            tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                               boolean hasFocus, int row, int column) {
                    // The view row is used as the model list index, which holds only while no
                    // sorter or filter reorders rows.
                    YySoCreditAuditexcel bean = (YySoCreditAuditexcel) tableModel.getList().get(row);
                    int status = bean.getStatus();
                    switch (status) {
                        // setForeground stores the unselected color that the super call applies,
                        // so it must come before super; selected rows use the table's selection
                        // color.
                        case 0:
                            setForeground(Color.gray);
                            break;
                        case 1:
                            setForeground(Color.red);
                            break;
                        case 2:
                            setForeground(new Color(0x333333));
                            break;
                        case 3:
                            setForeground(Color.blue);
                            break;
                        case 4:
                            setForeground(Color.orange);
                            break;
                        default:
                            setForeground(Color.gray);
                            break;
                    }
                    // Each column has its own renderer instance, so only the renderer for column 2
                    // ever switches to right alignment.
                    if (column == 2) {
                        setHorizontalAlignment(SwingConstants.RIGHT);
                    } else {
                        setHorizontalAlignment(SwingConstants.LEFT);
                    }
                    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }

            });
        }
    }

    /**
     * 添加事件项
     */
    private void addListners() {
        mnSearch.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnSearch.isEnabled() == false) return;
                // The reply is used as it stands as the whole list; the same fetch-and-refresh
                // pair follows save, cancel, sync and import.
                Object getMsg = HttpUtil.getMsg("sale/soCreditAuditAction!getList.action", null);
                tableModel.setList((List<YySoCreditAuditexcel>) getMsg);
                tableModel.fireTableDataChanged();

            }

        });
        mnUpdate.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnUpdate.isEnabled() == false) return;
                setStatus(1);
                // Makes all rows editable and fires a change so the table repaints with editing
                // enabled.
                tableModel.setAllrowEdite(true);
                tableModel.fireTableDataChanged();

            }

        });
        mnSave.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnSave.isEnabled() == false) return;

                // Stopping any open cell editor commits its value to the bean before the list is
                // uploaded. setStatus(0) runs before the upload, so the panel is back in browse
                // mode whatever the reply.
                table.editCellAt(-1, -1);
                setStatus(0);
                // The reply is ignored; the rows are made read-only and replaced by a fresh
                // getList result.
                HttpUtil.getMsg("sale/soCreditAuditAction!updateList.action", tableModel.getList());


                Object getMsg = HttpUtil.getMsg("sale/soCreditAuditAction!getList.action", null);
                tableModel.setAllrowEdite(false);
                tableModel.setList((List<YySoCreditAuditexcel>) getMsg);
                tableModel.fireTableDataChanged();
            }

        });
        mnCancel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnCancel.isEnabled() == false) return;
                setStatus(0);
                Object getMsg = HttpUtil.getMsg("sale/soCreditAuditAction!getList.action", null);
                tableModel.setList((List<YySoCreditAuditexcel>) getMsg);
                tableModel.setAllrowEdite(false);
                tableModel.fireTableDataChanged();

            }
        });
        mnSyn.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnSyn.isEnabled() == false) return;

                // Sends no parameters and asks no confirmation. A null reply shows a network
                // error; codes 0, 1 (invalid or duplicate customer codes) and 2 each show a
                // message, and other codes show none.
                Object o = HttpUtil.getMsg("sale/soCreditAuditAction!updateSyn.action", null);
                if (o == null)
                    JOptionPane.showMessageDialog(null, "网络异常!");
                int status = o == null ? -1 : (Integer) o;
                if (o != null && status == 0)
                    JOptionPane.showMessageDialog(null, "同步完成!");
                else if (o != null && status == 1)
                    JOptionPane.showMessageDialog(null, "有无效或重复的客户编码，请先修改或重新导入!");
                else if (o != null && status == 2)
                    JOptionPane.showMessageDialog(null, "异常!");

                Object getMsg = HttpUtil.getMsg("sale/soCreditAuditAction!getList.action", null);
                tableModel.setList((List<YySoCreditAuditexcel>) getMsg);
                tableModel.fireTableDataChanged();
            }
        });
        mnExcelImp.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnExcelImp.isEnabled() == false) return;
                SoCreditAuditExcelDialog dialog = new SoCreditAuditExcelDialog();
                dialog.setVisible(true);
                // A dialog status of 0 ends the handler without uploading; otherwise the dialog's
                // list goes through the same updateList call as save.
                if (dialog.getStatus() == 0) return;

                List<YySoCreditAuditexcel> list = dialog.getList();
                //保存上传
                HttpUtil.getMsg("sale/soCreditAuditAction!updateList.action", list);
                Object getMsg = HttpUtil.getMsg("sale/soCreditAuditAction!getList.action", null);
                tableModel.setList((List<YySoCreditAuditexcel>) getMsg);
                tableModel.fireTableDataChanged();
            }
        });
    }

    private final JTable table = new JTable();
    private CommonTableModel tableModel;
    private int status = 0;    //状态 0:浏览,1:编辑中

    /**
     * 设置状态
     *
     * @param status
     */
    private void setStatus(int status) {
        // Mode 0 is browsing and 1 editing, with the two groups of labels enabled in opposite
        // modes; any other value leaves everything unchanged.
        if (status == 0) {
            Tools.setEnables(true, mnSearch, mnUpdate, mnSyn, mnExcelImp, mnCheck);
            Tools.setEnables(false, mnCancel, mnSave);
        } else if (status == 1) {
            Tools.setEnables(true, mnCancel, mnSave);
            Tools.setEnables(false, mnSearch, mnUpdate, mnSyn, mnExcelImp, mnCheck);
        }
    }
}
