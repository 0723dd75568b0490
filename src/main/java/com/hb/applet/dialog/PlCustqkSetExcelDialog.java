/*
 * Lets the user pick an .xls file, turns its rows into PlCustqkSet objects shown in a preview
 * table, and reports through getStatus and getList whether to import and what. Browse fills the
 * path field, and Load calls ReadExcel and pushes the result into the shared CommonTableModel.
 * Confirm checks every row for a customer name and zbj, sets status to 1 and disposes; Cancel sets
 * status to 0. The list and model fields are shared by initData, the Load handler and getList, so
 * after the modal dialog closes the caller checks getStatus before using getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.PlCustqkSet;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * 具体描述: 客商信息导入
 */
public class PlCustqkSetExcelDialog extends JDialog {
    /**
     * Path typed or chosen by the user; Load and ReadExcel read it trimmed.
     */
    private JTextField txtFile;
    private JTable table;

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            PlCustqkSetExcelDialog dialog = new PlCustqkSetExcelDialog();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public PlCustqkSetExcelDialog() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModal(true);
        setTitle("Excel导入");
        setBounds(100, 100, 450, 300);

        JPanel panel = new JPanel();
        getContentPane().add(panel, BorderLayout.CENTER);
        panel.setLayout(new BorderLayout(0, 0));

        JPanel panel_2 = new JPanel();
        FlowLayout flowLayout_1 = (FlowLayout) panel_2.getLayout();
        flowLayout_1.setAlignment(FlowLayout.LEFT);
        panel.add(panel_2, BorderLayout.NORTH);

        JLabel lblNewLabel = new JLabel("文件");
        panel_2.add(lblNewLabel);

        txtFile = new JTextField();
        panel_2.add(txtFile);
        txtFile.setColumns(20);

        JButton btnFileChooser = new JButton("浏览");
        btnFileChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser dialog = new JFileChooser();
                // Starts browsing in the process's working directory.
                dialog.setCurrentDirectory(new File("."));

                dialog.setFileFilter(new FileFilter() {
                    public boolean accept(File f) {
                        // Directories are accepted so the user can navigate. File names are
                        // matched case-insensitively, so "A.XLS" passes and "a.xlsx" does not.
                        if (f.getName().toLowerCase().endsWith(".xls") || f.isDirectory()) {
                            return true;
                        }
                        return false;
                    }

                    public String getDescription() {
                        return "xls";
                    }

                });

                // A fresh chooser that is cancelled has no selected file, so the path field stays
                // unchanged.
                dialog.showOpenDialog(new JFrame());
                File file = dialog.getSelectedFile();
                if (file != null) {
                    txtFile.setText(file.getPath());
                }
            }
        });

        panel_2.add(btnFileChooser);

        JButton btnImport = new JButton("加载");
        btnImport.addActionListener(new ActionListener() {
            @SuppressWarnings("unchecked")
            public void actionPerformed(ActionEvent e) {
                // A blank or whitespace-only path stops before any file access.
                if (txtFile.getText().trim().equals("")) {
                    JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
                    return;
                }
                // ReadExcel returns null on any read failure, so list becomes null and Confirm
                // will then refuse until a successful Load.
                list = ReadExcel();
                if (list == null) {
                    JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
                    model.setList(list);
                    model.fireTableDataChanged();
                    return;
                }
                // fireTableDataChanged makes the table re-query every row of the new list.
                model.setList(list);
                model.fireTableDataChanged();
            }
        });
        panel_2.add(btnImport);

        JPanel panel_3 = new JPanel();
        panel.add(panel_3, BorderLayout.CENTER);
        panel_3.setLayout(new BorderLayout(0, 0));

        JScrollPane scrollPane = new JScrollPane();
        panel_3.add(scrollPane);

        table = new JTable();
        table.setRowHeight(20);
        scrollPane.setViewportView(table);

        JPanel panel_1 = new JPanel();
        FlowLayout flowLayout = (FlowLayout) panel_1.getLayout();
        flowLayout.setAlignment(FlowLayout.RIGHT);
        getContentPane().add(panel_1, BorderLayout.SOUTH);

        JButton btnOk = new JButton("确定导入");
        btnOk.addActionListener(new ActionListener() {
            @SuppressWarnings("unchecked")
            public void actionPerformed(ActionEvent e) {
                List list = getList();
                if (list == null || list.size() == 0) {
                    JOptionPane.showMessageDialog(null, "请先加载信息!");
                    return;
                } else {
                    // Stops at the first row without a custname or zbj. The status stays unchanged
                    // and the dialog stays open so the user can fix the file and load it again.
                    for (int i = 0; i < list.size(); i++) {
                        PlCustqkSet p = (PlCustqkSet) list.get(i);
                        if (p.getCustname() == null || p.getCustname().equals("")) {
                            JOptionPane.showMessageDialog(null, "必须有客户!");
                            return;
                        }
                        if (p.getZbj() == null || p.getZbj().equals("")) {
                            JOptionPane.showMessageDialog(null, "必须有质保金!");
                            return;
                        }
                    }
                }
                // Reached only when every row passed the checks above.
                status = 1;
                PlCustqkSetExcelDialog.this.dispose();
            }
        });
        panel_1.add(btnOk);

        JButton btnCancel = new JButton("取消");
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closing through Cancel always leaves status at 0, even after an earlier load.
                status = 0;
                PlCustqkSetExcelDialog.this.dispose();
            }
        });
        panel_1.add(btnCancel);

        Tools.setFont(new JComponent[]{lblNewLabel, btnFileChooser, btnImport, btnOk, btnCancel}, null);
        // The model is created while list is still null and is reused by every later Load.
        initData();
    }

    private void initData() {
        // names and fields pair by index: column 0 "客商名称" shows custname, through column 5 showing
        // fktj. Both must match the cell order used in ReadExcel.
        final String[] names = {"客商名称", "质保金(元)", "账期(月)", "挂账周期(天)", "提成比例(%)", "付款条件"};
        final String[] fields = {"custname", "zbj", "zq", "gzzq", "tcbl", "fktj"};
        model = new CommonTableModel(list, names, fields);
        table.setModel(model);

    }

    private List ReadExcel() {
        // Reads every sheet and skips row 0 of each one as a header. A sheet with 5 rows therefore
        // yields up to 4 objects. Rows with no cells are skipped. A row with only 2 cells sets
        // just custname and zbj, leaving the rest unset.
        StringBuffer stringBuffer = new StringBuffer();
        File file = new File(txtFile.getText().trim());
        Workbook wb = null;
        List os = new ArrayList();
        try {
            wb = Workbook.getWorkbook(file);
            Sheet[] sheet = wb.getSheets();
            if (sheet != null && sheet.length > 0) {
                for (int i = 0; i < sheet.length; i++) {
                    int rowNum = sheet[i].getRows();
                    for (int j = 1; j < rowNum; j++) {
                        Cell[] cells = sheet[i].getRow(j);
                        if (cells != null && cells.length > 0) {
                            PlCustqkSet order = new PlCustqkSet();
                            order.setCustname(cells[0].getContents());
                            // Numeric columns go through Tools.parserDoubleNull; only fktj, in
                            // column 5, is kept as text.
                            if (cells.length > 1) order.setZbj(Tools.parserDoubleNull(cells[1].getContents()));
                            if (cells.length > 2) order.setZq(Tools.parserDoubleNull(cells[2].getContents()));
                            if (cells.length > 3) order.setGzzq(Tools.parserDoubleNull(cells[3].getContents()));
                            if (cells.length > 4) order.setTcbl(Tools.parserDoubleNull(cells[4].getContents()));
                            if (cells.length > 5) order.setFktj(cells[5].getContents());
                            os.add(order);
                        }
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
        // Closes the workbook once every sheet has been read.
        wb.close();
        return os;
    }

    /**
     * Only a successful Confirm sets this to 1, so closing through the window frame also leaves 0.
     */
    private int status = 0;//默认为0,1标志确定导入,取消时为0

    public int getStatus() {
        return status;
    }


    /**
     * Null until the first Load; replaced by each Load, and null again after a failed one.
     */
    private List list;
    /**
     * Single model created in initData; Load swaps its list instead of building a new model.
     */
    private CommonTableModel model;


    public List getList() {
        return list;
    }


}
