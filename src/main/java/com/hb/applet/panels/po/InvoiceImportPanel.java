/*
 * Shows imported purchase invoices: a toolbar carries the import, delete and sync menus, a date
 * range, an invoice-number field and validity and sync-status filters, and a vertical split pane
 * shows invoice headers above and the lines of the selected header below. initParams gives both
 * tables their column layouts and creates an InvoiceImportController with this panel and the
 * line-table model. The controller is registered as the header table's selection listener and as
 * mouse listener on the toolbar menus and the header table; it can read the filters through
 * getSearchParams. The constructor calls addRender after initParams because the renderers attach
 * to columns that must already exist.
 */
package com.hb.applet.panels.po;

import com.hb.applet.controller.po.InvoiceImportController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.CommonSplitPane;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.YyPoInvoice;
import com.hb.entity.YyPoInvoiceB;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class InvoiceImportPanel extends JPanel {

    private final JTable tbH = new JTable();
    private final JTable table = new JTable();
    private final CommonMenuBar menuBar = new CommonMenuBar();
    private InvoiceImportController c;
    private final UserDateTextField txtDate1 = new UserDateTextField();
    private final UserDateTextField txtDate2 = new UserDateTextField();
    private final JTextField txtInvoiceNo = new JTextField();
    /**
     * The first entry means no filter; getSearchParams sends the selected index minus one, so the
     * three choices become -1, 0 and 1.
     */
    private final JComboBox cmbVFlag = new JComboBox(new String[]{"全部", "有效", "无效"});
    private final JComboBox cmbSynSatus = new JComboBox(new String[]{"全部", "未同步", "已同步"});

    public InvoiceImportPanel() {
        //初始化顶层面板
        setLayout(new BorderLayout(0, 0));
        //初始化腰部工具条
        add(menuBar, BorderLayout.NORTH);
        menuBar.add(menuBar.getMnImport());
        menuBar.add(menuBar.getMnDel());
        menuBar.add(menuBar.getMnNCSyn());
        menuBar.add(new JLabel("|"), false);

        menuBar.add(new JLabel("日期"), false);
        menuBar.add(txtDate1, false);
        menuBar.add(new JLabel("-"), false);
        menuBar.add(txtDate2, false);

        menuBar.add(new JLabel("发票号"), false);
        menuBar.add(txtInvoiceNo, false);

        menuBar.add(new JLabel("是否有效"), false);
        menuBar.add(cmbVFlag, false);

        menuBar.add(new JLabel("同步状态"), false);
        menuBar.add(cmbSynSatus, false);

        menuBar.add(menuBar.getBtnSearch());

        //初始化table控件
        CommonSplitPane splitPane = new CommonSplitPane();
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        //初始化表单控件
        JScrollPane scrollPane_1 = new JScrollPane();
        splitPane.setLeftComponent(scrollPane_1);
        //初始化单表体控件
        JScrollPane scrollPane_2 = new JScrollPane();
        splitPane.setRightComponent(scrollPane_2);
        splitPane.setDividerLocation(.39);

        scrollPane_1.setViewportView(tbH);
        scrollPane_2.setViewportView(table);
        add(splitPane, BorderLayout.CENTER);

        txtInvoiceNo.setColumns(12);
        // Single selection means the controller's selection listener sees at most one chosen
        // header at a time.
        tbH.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tbH.setRowHeight(20);
        table.setRowHeight(20);
        // AUTO_RESIZE_OFF keeps the fixed widths set in initParams, and wide tables scroll
        // sideways inside their scroll panes.
        tbH.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //初始化面Table
        initParams();
        //table中的行颜色渲染(红:无效,灰:未同步,蓝:已同步)
        addRender();
        //初始化界面控件状态
        setStatus(0);
    }

    private void initParams() {
        //初始化表头
        String cNameH = "发票号,发票日期,供应商编码,采购部门编码,采购员编码,是否有效,同步状态,添加时间";
        // Field names pair with the captions by position; the header rows hold YyPoInvoice beans,
        // as the header renderer's cast expects.
        String fNameH = "vinvoicecode,dinvoicedate,custcodeVal,deptcodeVal,employyeecodeVal,validateflagVal,synstatusVal,createtime";
        CommonTableModel modelH = new CommonTableModel(null, cNameH, fNameH);
        tbH.setModel(modelH);
        // Eight widths, one for each of the eight header columns, in column order.
        Tools.setTableWidths(tbH, null, 80, 80, 80, 80, 80, 60, 80, 120);
        //初始化单表体
        String columnNames = "行号,产品编码,产品规格,发票数量,无税单价,含税单价,无税金额,税金,含税金额,是否有效,同步状态";
        // Eleven field names match the eleven captions; the line rows hold YyPoInvoiceB beans, as
        // the line renderer's cast expects.
        String fieldNames = "crowno,invcodeVal,invspec,ninvoicenum,noriginalcurprice,norgnettaxprice,noriginalcurmny,noriginaltaxmny,noriginalsummny,validateflagVal,synstatusVal";
        CommonTableModel model = new CommonTableModel(null, columnNames, fieldNames);
        table.setModel(model);
        Tools.setTableWidths(table, null, 50, 80, 150, 70, 80, 80, 80, 70, 80, 60, 80);
        //监听实例化
        c = new InvoiceImportController(this, model);
        // Every child menu of the toolbar is passed as an array, so one controller handles the
        // clicks on all of them.
        c.addMouseListener(menuBar.getChildMenus().toArray(new JComponent[]{}));
        tbH.getSelectionModel().addListSelectionListener(c);
        c.addMouseListener(tbH);
    }

    /**
     * table中的行颜色渲染(红:无效,灰:未同步,蓝:已同步)
     */
    private void addRender() {
        // Each renderer reads the bean from the model's list by row index, so the list must hold a
        // YyPoInvoice at every row the table paints.
        JTable tb = tbH;
        TableColumnModel tcm = tb.getColumnModel();

        // A separate renderer is set on each column, so a row is drawn in one colour across all of
        // its cells.
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    YyPoInvoice bean = (YyPoInvoice) ((CommonTableModel) tb.getModel()).getList().get(row);
                    int status = bean.getSynstatus();
                    String vflag = bean.getValidateflag();
                    // The validity flag comes first: a header with validateflag "N" is red even
                    // when synstatus is 1.
                    if ("N".equals(vflag)) {
                        setForeground(Color.red);
                    } else {
                        // Only synstatus 1 gives blue; 0 and any other value give gray.
                        switch (status) {
                            case 0:
                                setForeground(Color.gray);
                                break;//未同步
                            case 1:
                                setForeground(Color.blue);
                                break;//已同步
                            default:
                                setForeground(Color.gray);
                        }

                    }

                    // setForeground sets the colour for unselected cells, so a selected row is
                    // drawn with the table's selection colours instead.
                    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }
            });
        }
        // The line table uses the same colour rules, but each line is judged by its own flag and
        // status, so a line can be coloured differently from its header.
        JTable tb1 = table;
        TableColumnModel tcm1 = tb1.getColumnModel();
        for (int i = 0; i < tcm1.getColumnCount(); i++) {
            tcm1.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    YyPoInvoiceB bean = (YyPoInvoiceB) ((CommonTableModel) tb1.getModel()).getList().get(row);
                    int status = bean.getSynstatus();
                    String vflag = bean.getValidateflag();
                    if ("N".equals(vflag)) {
                        setForeground(Color.red);
                    } else {
                        switch (status) {
                            case 0:
                                setForeground(Color.gray);
                                break;//未同步
                            case 1:
                                setForeground(Color.blue);
                                break;//已同步
                            default:
                                setForeground(Color.gray);
                        }
                    }
                    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }
            });
        }
    }

    public CommonMenuBar getMenuBar() {
        return menuBar;
    }

    public JTable getTable() {
        return table;
    }

    public JTable getTbH() {
        return tbH;
    }

    /**
     * 控件状态标志
     */
    private int status;

    /**
     * 设置控件状态
     *
     * @param status  执行操作
     */
    public void setStatus(int status) {
        // The value is stored for every call, but the menu enables change only for the general
        // state; other values leave the toolbar as it was.
        this.status = status;
        if (status == StautsEnum.general.ordinal()) {
            //一般状态
            menuBar.setEnables("1111");
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Collects the filters: the trimmed date texts go into the weldingdate fields, the trimmed
     * invoice number into recordcode, and arrInt holds the validity and sync choices shifted down
     * by one. For example, 无效 and 已同步 give {1, 1}, and leaving both on 全部 gives {-1, -1}.
     */
    public PlOrdercollectionBean getSearchParams() {
        PlOrdercollectionBean bean = new PlOrdercollectionBean();
        bean.setWeldingdate1(txtDate1.getText().trim());
        bean.setWeldingdate2(txtDate2.getText().trim());
        bean.setRecordcode(txtInvoiceNo.getText().trim());
        bean.setArrInt(new int[]{cmbVFlag.getSelectedIndex() - 1, cmbSynSatus.getSelectedIndex() - 1});
        return bean;
    }
}
