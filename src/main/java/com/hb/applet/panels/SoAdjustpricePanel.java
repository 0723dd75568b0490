/*
 * Shows a sales price adjustment list loaded from the server in a table, lets the user edit it,
 * and sends it back or syncs it through HttpUtil calls to sale/soAdjustpriceAction. Label
 * "buttons" in a menu bar drive everything. Each click handler uploads or syncs, then calls
 * search() to reload the list, the bill date, the sync status label and the synstatus field.
 * setStatus switches between browse mode (0) and edit mode (1) by enabling opposite groups of
 * controls. Row colors come from each bean's checkstatus through a renderer set on every column.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SoAdjustpriceExcelDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySoAdjustpriceexcel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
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
 * 销售调价单的excel
 *
 */
public class SoAdjustpricePanel extends JPanel {
    /**
     * These labels act as menu buttons; each one's mouse listener first returns if the label is
     * disabled, so setStatus decides which actions respond.
     */
    private JLabel mnSearch = new JLabel(" 查询");// 刷新
    private JLabel mnUpdate = new JLabel(" 修改");// 修改
    private JLabel mnSave = new JLabel(" 保存");// 保存
    private JLabel mnCancel = new JLabel(" 放弃");// 放弃
    private JLabel mnSyn = new JLabel(" 同步");// 同步

    private JLabel mnExcelImp = new JLabel(" Excel导入");// 导入

    private JLabel mnCheck = new JLabel(" 校验");// 校验
    /**
     * Shows the bill date of the loaded rows; on save its trimmed text must pass
     * Format.isValidDate and is then copied into every row.
     */
    private UserDateTextField txtDate = new UserDateTextField();
    private JLabel lblstatus = new JLabel();

    /**
     * Create the panel.
     */
    public SoAdjustpricePanel() {
        setLayout(new BorderLayout(0, 0));

        JMenuBar menuBar = new CommonMenuBar();
        add(menuBar, BorderLayout.NORTH);

        menuBar.add(mnSearch);
        menuBar.add(mnUpdate);
        menuBar.add(mnSave);
        menuBar.add(mnCancel);
        menuBar.add(mnSyn);
        menuBar.add(mnExcelImp);

        JPanel pMain = new JPanel();
        pMain.setLayout(new BorderLayout(0, 0));
        add(pMain, BorderLayout.CENTER);

        JPanel pHead = new JPanel();
        FlowLayout flowLayout = (FlowLayout) pHead.getLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        pMain.add(pHead, BorderLayout.NORTH);
        pHead.add(new JLabel("日期:"));
        pHead.add(txtDate);
        pHead.add(new JLabel("同步状态:"));
        pHead.add(lblstatus);

        JScrollPane scrollPane = new JScrollPane();
        pMain.add(scrollPane);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane.setViewportView(table);

        Tools.setCursor(null, mnSearch, mnUpdate, mnCancel, mnSave, mnSyn, mnExcelImp, mnCheck);
        lblstatus.setFont(new Font("宋体 ", Font.BOLD, 12));
        // Starts in browse mode; setStatus only touches the labels and the date field, so it can
        // run before initData creates the table model.
        setStatus(0);
        initData();
        addListners();
    }

    /**
     * 初始化
     */
    private void initData() {
        // Field names and headers pair by index, and Tools.setTableWidths takes its widths in the
        // same order: 80 for code, 200 for type, 70 for new price and 80 for check.
        String[] fieldNames = new String[]{"invcode", "invtype", "nnewprice", "checksatusValue"};
        String[] columnNames = new String[]{"编码", "型号", "新价格", "校验"};
        int[] columnFlags = new int[]{0, 2};
        tableModel = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnFlags);
        table.setModel(tableModel);
        table.setRowHeight(20);
        Tools.setTableWidths(table, null, 80, 200, 70, 80);
        TableColumnModel tcm = table.getColumnModel();
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            // Each column gets a renderer that colors the whole row by the bean's checkstatus: 0
            // red, 1 dark gray, 2 orange, anything else gray.
            tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                               boolean hasFocus, int row, int column) {
                    // The view row index is used directly on the model list, so this relies on the
                    // table having no sorter or filter that reorders rows.
                    YySoAdjustpriceexcel bean = (YySoAdjustpriceexcel) tableModel.getList().get(row);
                    int status = bean.getCheckstatus();
                    switch (status) {
                        // On DefaultTableCellRenderer, setForeground stores the unselected color
                        // that the super call below applies, so it must run first; a selected row
                        // shows the table's selection color instead.
                        case 0:
                            setForeground(Color.red);
                            break;
                        case 1:
                            setForeground(new Color(0x333333));
                            break;
                        case 2:
                            setForeground(Color.orange);
                            break;
                        default:
                            setForeground(Color.gray);
                            break;
                    }
                    // Each column has its own renderer instance, so only the column-2 renderer
                    // (new price) ever right-aligns.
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
                search();
            }

        });
        mnUpdate.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnUpdate.isEnabled() == false) return;
                setStatus(1);
                // Marks every row editable, then fires a data change so the table redraws with
                // editing allowed.
                tableModel.setAllrowEdite(true);
                tableModel.fireTableDataChanged();

            }

        });
        mnSave.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnSave.isEnabled() == false) return;
                // editCellAt(-1, -1) stops any open cell editor and commits its value to the bean
                // before the list is read; the out-of-range indices start no new editor.
                table.editCellAt(-1, -1);
                if (Format.isValidDate(txtDate.getText().trim()) == false) {
                    JOptionPane.showMessageDialog(null, "日期格式不正确！");
                    return;
                }
                // One date applies to the whole list: every row gets the same trimmed text.
                List<YySoAdjustpriceexcel> list = tableModel.getList();
                for (YySoAdjustpriceexcel l : list) {
                    l.setDbilldate(txtDate.getText().trim());
                }
                //保存上传
                HttpUtil.getMsg("sale/soAdjustpriceAction!updateList.action", list);
                tableModel.setAllrowEdite(false);
                setStatus(0);
                search();
            }

        });
        mnCancel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnCancel.isEnabled() == false) return;
                setStatus(0);
                search();
                tableModel.setAllrowEdite(false);

            }
        });
        mnSyn.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnSyn.isEnabled() == false) return;
                int n = JOptionPane.showConfirmDialog(null, "确定要同步写入NC？", "选择", JOptionPane.YES_NO_OPTION);
                // No or closing the dialog aborts.
                if (n != JOptionPane.YES_OPTION)
                    return;
                // synstatus holds the first row's sync status from the last search; when it is 1 a
                // second confirmation is asked, since syncing again regenerates the adjustment
                // bill.
                if (synstatus == 1) {
                    n = JOptionPane.showConfirmDialog(null, "已同步，再次同步会重新生成销售调价单，是否继续？", "选择", JOptionPane.YES_NO_OPTION);
                    if (n != JOptionPane.YES_OPTION)
                        return;
                }
                // The reply is read as an Integer code: null shows a network error and becomes -1,
                // 0 means done, 1 means invalid or duplicate product codes, 2 an error, and other
                // codes show nothing. The table is reloaded in every case.
                Object o = HttpUtil.getMsg("sale/soAdjustpriceAction!updateSyn.action", "userid", HttpUtil.LOGINUSER.getUsersourceid());
                if (o == null)
                    JOptionPane.showMessageDialog(null, "网络异常!");
                int status = o == null ? -1 : (Integer) o;
                if (o != null && status == 0)
                    JOptionPane.showMessageDialog(null, "同步完成!");
                else if (o != null && status == 1)
                    JOptionPane.showMessageDialog(null, "有无效或重复的产品编码，请先修改或重新导入!");
                else if (o != null && status == 2)
                    JOptionPane.showMessageDialog(null, "异常!");
                search();
            }
        });
        mnExcelImp.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (mnExcelImp.isEnabled() == false) return;
                SoAdjustpriceExcelDialog dialog = new SoAdjustpriceExcelDialog();
                dialog.setVisible(true);
                // A dialog status of 0 ends the handler without uploading; otherwise the dialog's
                // list goes through the same updateList call as save, without setting the date.
                if (dialog.getStatus() == 0) return;

                List<YySoAdjustpriceexcel> list = dialog.getList();
                //保存上传
                HttpUtil.getMsg("sale/soAdjustpriceAction!updateList.action", list);
                search();
            }
        });
    }

    /**
     * 查询
     */
    private void search() {
        Object getMsg = HttpUtil.getMsg("sale/soAdjustpriceAction!getList.action", null);
        // Only a non-null, non-empty reply replaces the data. The date, status text and synstatus
        // all come from the first row. On an empty reply the table keeps its previous list and
        // these fields keep their old values.
        if (getMsg != null && !CommonUtil.isEmptyOrNull((List<Object>) getMsg)) {
            List<YySoAdjustpriceexcel> list = (List<YySoAdjustpriceexcel>) getMsg;
            txtDate.setText(list.get(0).getDbilldate());
            lblstatus.setText(list.get(0).getSynsatusValue());
            tableModel.setList(list);
            synstatus = list.get(0).getSynstatus();
            // Only synstatus 0 (red) and 1 (blue) set a color; any other value leaves the label's
            // previous color.
            if (synstatus == 0) {
                lblstatus.setForeground(Color.RED);
            } else if (synstatus == 1) {
                lblstatus.setForeground(Color.BLUE);
            }
        }
        tableModel.fireTableDataChanged();
    }

    /**
     * Declared after the constructor, but field initializers run before the constructor body, so
     * table exists when the constructor uses it.
     */
    private final JTable table = new JTable();
    private CommonTableModel tableModel;
    private int status = 0;    //状态 0:浏览,1:编辑中
    /**
     * Last sync status read by search(); the sync handler uses it to decide on the second
     * confirmation.
     */
    private int synstatus = 0;

    /**
     * 设置状态
     *
     * @param status
     */
    private void setStatus(int status) {
        // Mode 0 is browsing and 1 editing: the two groups of controls are enabled in opposite
        // modes, and the date field is editable only while editing. Any other value changes
        // nothing.
        if (status == 0) {
            Tools.setEnables(true, mnSearch, mnUpdate, mnSyn, mnExcelImp, mnCheck);
            Tools.setEnables(false, txtDate, mnCancel, mnSave);
        } else if (status == 1) {
            Tools.setEnables(true, txtDate, mnCancel, mnSave);
            Tools.setEnables(false, mnSearch, mnUpdate, mnSyn, mnExcelImp, mnCheck);
        }
    }
}
