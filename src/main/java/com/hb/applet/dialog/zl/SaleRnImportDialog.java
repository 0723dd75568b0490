/*
 * Lets the user pick an .xls file, reads sales-return rows from every sheet straight into the
 * table, and hands them back to the caller without any server check. The dialog is modal: the
 * caller's setVisible blocks until OK (status 1) or Cancel (status 0) disposes it. getList then
 * returns the model's list as loaded. OK accepts the rows without validation, so a caller that
 * must reject bad rows has to inspect getList itself.
 */
package com.hb.applet.dialog.zl;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyZlSalesreturn;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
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

public class SaleRnImportDialog extends JDialog {
    private JTextField txtFile;
    private JTable table;
    private JScrollPane scrollPane=new JScrollPane();
    /**
     * Created in init and given a new list by each load; getList returns whatever list it holds.
     */
    private CommonTableModel model;
    public static void main(String[] args) {
        try {
            SaleRnImportDialog dialog = new SaleRnImportDialog();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SaleRnImportDialog() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("产品价格导入");
        // Modal so the caller can read getStatus and getList right after setVisible returns.
        setModal(true);
        setBounds(100, 100, 605, 300);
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
                dialog.setCurrentDirectory(new File("."));
                dialog.setFileFilter(new FileFilter() {
                    public boolean accept(File f) {
                        // Matches .xls without regard to case, plus directories for navigation;
                        // jxl's Workbook reads only this older format.
                        if (f.getName().toLowerCase().endsWith(".xls")
                                || f.isDirectory()) {
                            return true;
                        }
                        return false;
                    }

                    public String getDescription() {
                        return "xls";
                    }
                });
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
            public void actionPerformed(ActionEvent e) {
                if (txtFile.getText().trim().equals("")) {
                    JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
                    return;
                }
                
                // null means the read failed. An empty list, from a file with only header rows, is
                // still loaded and clears the table.
                List list = ReadExcel();
                if(list==null){
                    JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
                    return;
                }
                
                // Rows go into the model exactly as read, with no check against the server.
                model.setList(list);
                model.fireTableDataChanged();
            }
        });
        panel_2.add(btnImport);

        JPanel panel_3 = new JPanel();
        panel.add(panel_3, BorderLayout.CENTER);
        panel_3.setLayout(new BorderLayout(0, 0));
        panel_3.add(scrollPane);
        table = new JTable();
        table.setRowHeight(20);
        table.getTableHeader().setReorderingAllowed(false);// 不可拖动
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane.setViewportView(table);

        JPanel panel_1 = new JPanel();
        FlowLayout flowLayout = (FlowLayout) panel_1.getLayout();
        flowLayout.setAlignment(FlowLayout.RIGHT);
        getContentPane().add(panel_1, BorderLayout.SOUTH);

        JButton btnOk = new JButton("确定导入");
        btnOk.addActionListener(new ActionListener() {

	public void actionPerformed(ActionEvent e) {
		
		// Whatever the last load produced is accepted with status 1, even an empty table or one
		// never loaded.
		status=1;
		dispose();
	}
});
        panel_1.add(btnOk);

        JButton btnCancel = new JButton("取消");
        btnCancel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Cancel and the window close button both leave status at 0.
				status=0;
				dispose();
			}
		});
        panel_1.add(btnCancel);
        init();
        addCellRenderer();
    }

	private void init() {
		// Eleven names and eleven flat field names pair up by position. They match the eleven
		// widths below and the column order ReadExcel expects.
		String columnNames="退货日期,退货时间,产生地方,存货编码,型号,批次ID,客户编码,客户,工序,故障模式,数量";
		String fieldNames="rndate,rntime,proareal,invcode,invtype,batchid,custcode,custname,gongxu,faultmodel,num";
		model=new CommonTableModel(null,columnNames,fieldNames);
		
		table.setModel(model);
		Tools.setTableWidths(table, null, 90, 120, 80, 80,80,80,80,100,80,80,80);
	}
	private void addCellRenderer(){
	}
	/**
	 * Reads each sheet from row 1 on, treating row 0 as a header, and builds one YyZlSalesreturn
	 * per non-empty row. Column 0 becomes a yyyy-MM-dd string and column 1 a yyyy-MM-dd HH:mm:ss
	 * string via Format.convertCellToDateStr. Columns 2 to 9 are text and column 10 is the
	 * quantity. Cells past a row's length leave their fields unset, so a 4-cell row fills only
	 * date, time, proareal and invcode.
	 */
	private List ReadExcel(){
		StringBuffer sb=new StringBuffer();
		File file=new File(txtFile.getText().trim());
        Workbook wb=null;

        List os=new ArrayList();
		try {
			wb = Workbook.getWorkbook(file);
			Sheet[] sheet = wb.getSheets();
			if(sheet!=null&&sheet.length>0){
				for (int i = 0; i < sheet.length; i++) {
					int rowNum=sheet[i].getRows();
                    for(int j=1;j<rowNum;j++){
                        Cell[] cells=sheet[i].getRow(j);
                        if(cells!=null&&cells.length>0){
                        	YyZlSalesreturn pri=new YyZlSalesreturn();
                            pri.setRndate(Format.convertCellToDateStr(cells[0], "yyyy-MM-dd"));
                            if(cells.length>1){
                            	pri.setRntime(Format.convertCellToDateStr(cells[1], "yyyy-MM-dd HH:mm:ss"));
                            }
                            if(cells.length>2){
                            	pri.setProareal(Tools.parseString(cells[2].getContents()));
                            }
                            if(cells.length>3){
                            	pri.setInvcode(Tools.parseString(cells[3].getContents()));
                            }
                            if(cells.length>4){
                            	pri.setInvtype(Tools.parseString(cells[4].getContents()));
                            }
                            if(cells.length>5){
                            	pri.setBatchid(Tools.parseString(cells[5].getContents()));
                            }
                            if(cells.length>6){
                            	pri.setCustcode(Tools.parseString(cells[6].getContents()));
                            }
                            if(cells.length>7){
                            	pri.setCustname(Tools.parseString(cells[7].getContents()));
                            }
                            if(cells.length>8){
                            	pri.setGongxu(Tools.parseString(cells[8].getContents()));
                            }
                            if(cells.length>9){
                            	pri.setFaultmodel(Tools.parseString(cells[9].getContents()));
                            }
                            if(cells.length>10){
                            	pri.setNum(Tools.parserDouble(cells[10].getContents()));
                            }
                                os.add(pri);
                            
                        }
					}
					
				}
			}
		} catch(Exception e1){
            // Any exception aborts the whole read and returns null, discarding rows already read
            // from earlier sheets.
            e1.printStackTrace();
            return null;
		}
		wb.close();
		
		return os;
		
	}

    //成功： 1， 失败：0 
    private int status=0;
	public int getStatus() {
		return status;
	}
	/**
	 * Returns the model's list as it stands, with every loaded row and no filtering.
	 */
	public List getList() {
		return model.getList();
	}
	
}
