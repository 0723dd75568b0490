/*
 * Lets the user pick an .xls file, reads price rows from every sheet, and sends them to the
 * server's code-check action; the list the server returns replaces the table contents. Rows whose
 * product has no pkProduct are drawn red on yellow by the renderers and left out by getList.
 * Because the dialog is modal, the caller's setVisible blocks until OK or Cancel disposes it.
 * After that, getStatus tells whether OK was accepted (1), and getList yields the matched rows.
 */
package com.hb.applet.dialog.tj;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyTjProduct;
import com.hb.entity.YyTjProprice;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class PropriceImportDialog extends JDialog {
    /**
     * Holds the chosen path; ReadExcel reads it trimmed, and the load button refuses a blank
     * value.
     */
    private JTextField txtFile;
    private JTable table;
    private JScrollPane scrollPane=new JScrollPane();
    /**
     * Created in init. The load action replaces its list, and both the renderers and getList read
     * rows back from it by position.
     */
    private CommonTableModel model;
    /**
     * Opens the dialog on its own; since it is modal, setVisible returns only after the dialog is
     * disposed.
     */
    public static void main(String[] args) {
        try {
            PropriceImportDialog dialog = new PropriceImportDialog();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PropriceImportDialog() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("产品价格导入");
        // Modal so that code constructing the dialog can read getStatus and getList right after
        // setVisible returns.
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
                        // The match ignores case, so REPORT.XLS is accepted, and directories stay
                        // visible for navigation; only the older .xls format passes, which is what
                        // jxl's Workbook reads.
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
                // The return code is not checked; the field is updated whenever the chooser
                // reports a selected file.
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
                
                // ReadExcel returns null on any read or parse error, and an empty list for a file
                // with only header rows.
                List list = ReadExcel();
                if(list==null){
                    JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
                    return;
                }
                //检查编码
                Object getMsg = HttpUtil.getMsg("tj/proPrice!checkCodes.action", list);
                model.setList((List)getMsg);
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
        // AUTO_RESIZE_OFF keeps the fixed widths from init and lets the scroll pane scroll
        // sideways.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane.setViewportView(table);

        JPanel panel_1 = new JPanel();
        FlowLayout flowLayout = (FlowLayout) panel_1.getLayout();
        flowLayout.setAlignment(FlowLayout.RIGHT);
        getContentPane().add(panel_1, BorderLayout.SOUTH);

        JButton btnOk = new JButton("确定导入");
        btnOk.addActionListener(new ActionListener() {

	public void actionPerformed(ActionEvent e) {
		// getList already drops rows without a pkProduct, so this warns when no row in the table
		// was matched.
		List<YyTjProprice> list=getList();
		if (null==list||list.size()==0){
			JOptionPane.showMessageDialog(null, "无有效产品!");
			return;
		}
		boolean hasUnable=false;
		for (int i=0;i<list.size();i++){
			YyTjProprice p = list.get(i);
			if (p.getProduct()==null||p.getProduct().getPkProduct()==null){
				hasUnable=true;
				break;
			}
		}
		if (hasUnable){
			// Any answer other than Yes, including closing the prompt, keeps the dialog open
			// without importing.
			if (JOptionPane.showConfirmDialog(null, "有无效的编码，确认要导入？", "提示", JOptionPane.YES_NO_OPTION)!=JOptionPane.YES_OPTION){
				return;
			}
		}
		// Set before dispose so the caller, unblocked once the modal dialog closes, sees the OK
		// outcome.
		status=1;
		dispose();
	}
});
        panel_1.add(btnOk);

        JButton btnCancel = new JButton("取消");
        btnCancel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Cancel and the window close button both leave status at 0, so callers treat
				// anything but 1 as no import.
				status=0;
				dispose();
			}
		});
        panel_1.add(btnCancel);
        init();
        addCellEditor();
    }

	private void init() {
		// Names and field paths pair up by position, so both strings must keep the same count and
		// order. Dotted paths such as product.invcode read through the nested product.
		String columnNames="年,月,编码,型号,成本,售价,铅价,价格政策,有效性";
		String fieldNames="year,month,product.invcode,product.invtype,costprice,saleprice,pbprice,salespolicy,product.valid";
		model=new CommonTableModel(null,columnNames,fieldNames);
		
		table.setModel(model);
		// Nine widths for the nine columns, in the same order.
		Tools.setTableWidths(table, null, 50, 50, 80, 80,80,80,80,100,80);
		
	}
	private void addCellEditor(){
		
		TableColumnModel tcm=table.getColumnModel();
		// One renderer per column, so every cell of a row gets the same colouring.
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// Looks up the entity by the row argument in the model list, so it relies on
					// view rows matching list order; no sorter is set on this table.
					YyTjProduct p = ((YyTjProprice)model.getList().get(row)).getProduct();
					if (p!=null&&p.getPkProduct()!=null){
						// Colours are set before the super call, which applies them to unselected
						// cells; selected cells still use the table's selection colours.
						this.setForeground(new Color(0x333333));
						this.setBackground(new Color(255,255,255));
					}else{
						this.setForeground(Color.red);
						this.setBackground(new Color(255,255,0));
					}
					this.setHorizontalAlignment(CENTER);
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus,row,column);
				}
			});
		}
		
	}
	/**
	 * Reads every sheet, skipping row 0 of each as a header, and turns each non-empty row into a
	 * YyTjProprice with a fresh YyTjProduct holding only the code. Columns 0 to 6 map to year,
	 * month, invcode, cost, sale price, pbprice and salespolicy. A shorter row leaves the rest
	 * unset; for example, a 3-cell row sets only year, month and invcode.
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
                        	YyTjProprice pri=new YyTjProprice();
                        	pri.setProduct(new YyTjProduct());
                        	pri.setYear(Tools.parserInteger(cells[0].getContents()));
                            if(cells.length>1){
                            	pri.setMonth(Tools.parserInteger(cells[1].getContents()));
                            }
                            if(cells.length>2){
                            	pri.getProduct().setInvcode(Tools.parseString(cells[2].getContents()));
                            }
                            if(cells.length>3){
                            	pri.setCostprice(Tools.parserDoubleNull(cells[3].getContents()));
                            }
                            if(cells.length>4){
                            	pri.setSaleprice(Tools.parserDoubleNull(cells[4].getContents()));
                            }
                            if(cells.length>5){
                            	pri.setPbprice(Tools.parserDoubleNull(cells[5].getContents()));
                            }
                            if(cells.length>6){
                            	pri.setSalespolicy(Tools.parseString(cells[6].getContents()));
                            }
                                os.add(pri);
                            
                        }
					}
					
				}
			}
		} catch(Exception e1){
            // Any exception, such as a missing file or a workbook jxl cannot read, aborts the
            // whole read and returns null. The load action reports this as a bad or encrypted
            // file.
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
	 * Builds a new list of only the rows whose product has a pkProduct, in table order; it is
	 * empty when the model holds no list.
	 */
	public List getList() {
		List<YyTjProprice> list=new ArrayList<YyTjProprice>();
		if (model.getList()!=null){
			for (int i=0;i<model.getList().size();i++){
				YyTjProprice pri = (YyTjProprice) model.getList().get(i);
				if (pri.getProduct()!=null&&pri.getProduct().getPkProduct()!=null){
					list.add(pri);
				}
			}
		}else{
			return list;
		}
		return list;
	}
	
    

}
