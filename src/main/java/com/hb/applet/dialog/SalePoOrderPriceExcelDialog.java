/*
 * Imports purchase unit prices from an .xls spreadsheet. The user picks a file, and Load turns
 * each data row of each sheet into a YyPoOrderPrice and previews them in the table. Confirm checks
 * each row before closing with status 1. The list field is shared by Load, the table model and
 * getList, so the caller receives whatever the last Load produced. The dialog is modal; the caller
 * reads getStatus and getList after setVisible returns, and status stays 0 after Cancel or a plain
 * window close.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyPoOrderPrice;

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

public class SalePoOrderPriceExcelDialog extends JDialog {
	private JTextField txtFile;
	private JTable table;
	public static void main(String[] args) {
		try {
			SalePoOrderPriceExcelDialog dialog = new SalePoOrderPriceExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public SalePoOrderPriceExcelDialog() {		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setTitle("NC采购单单价Excel导入");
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
				// Opens in the working directory and lists only directories and files ending in
				// .xls, in any case.
				dialog.setCurrentDirectory(new File("."));
				dialog.setFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {
						if (f.getName().toLowerCase().endsWith(".xls") || f.isDirectory()) {
							return true;
						}
						return false;
					}
					@Override
					public String getDescription() {
						return "xls";
					}
				});
				dialog.showOpenDialog(new JFrame());

				File file = dialog.getSelectedFile();
				// Only a returned file replaces the text in the path field.
				if (file != null) {
					txtFile.setText(file.getPath());
				}
			}
		});
		panel_2.add(btnFileChooser);

		JButton btnImport = new JButton("加载");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(txtFile.getText().trim().equals("")){
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return ;
				}
				list = ReadExcel();
				// A null result from ReadExcel means the workbook could not be read. It still goes
				// into the model so rows from an earlier load disappear, and Confirm then asks for
				// a load first.
				if(list==null){
					JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
					model.setList(list);
					model.fireTableDataChanged();
					return;
				}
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
			public void actionPerformed(ActionEvent e) {
				List list = getList();
				if(list==null||list.size()==0){
					JOptionPane.showMessageDialog(null, "请先加载单价信息!");
					return ;
				}
				// The first row with an empty month, or with no product code or a null or zero
				// price, shows a message and keeps the dialog open. Quantity is not checked, so a
				// row with a month, a product and price 3.5 but no quantity passes.
				for(int i=0;i<list.size();i++){
					YyPoOrderPrice p =(YyPoOrderPrice)list.get(i);
					if(p.getMonth()==null||p.getMonth().equals("")){
						JOptionPane.showMessageDialog(null, "必须有年月!");
						return ;
					}
					if(p.getInvcode()==null||p.getInvcode().equals("")||p.getNprice()==null||p.getNprice()==0){
						JOptionPane.showMessageDialog(null, "必须有产品和单价!");
						return ;
					}
				}
				// 1 tells the caller to import the loaded list.
				status = 1;
				dispose();
			}
		});
		panel_1.add(btnOk);

		JButton btnCancel = new JButton("取消");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status = 0;
				dispose();
			}
		});
		panel_1.add(btnCancel);
		Tools.setFont(new JComponent[] { lblNewLabel, btnFileChooser,
				btnImport, btnOk, btnCancel }, null);
		initData();
	}

	/**
	 * Titles and model property names are matched by index. The table shows them in the same order
	 * as the spreadsheet columns ReadExcel reads.
	 */
	private void initData() {
		String[] names = { "年月", "供应商", "产品", "单价","数量","到货公司" };
		String[] fields = { "month", "custname", "invcode", "nprice", "nnumber","corpname" };
		model = new CommonTableModel(list, names, fields);
		table.setModel(model);
	}

	/**
	 * Walks all sheets, skips header row 0 of each, and maps each non-empty row by position. The
	 * columns are: 0 month, 1 supplier, 2 product code, 3 unit price, 4 quantity, 5 receiving
	 * company. Columns beyond the row's cell count are left unset. Any exception while opening or
	 * reading returns null rather than a partial list.
	 */
	private List ReadExcel() {
		StringBuffer sb = new StringBuffer();
		File file = new File(txtFile.getText().trim());
		jxl.Workbook wb = null;
		List os = new ArrayList();
		try {
			wb = jxl.Workbook.getWorkbook(file);
			jxl.Sheet[] sheet = wb.getSheets();
			if (sheet != null && sheet.length > 0) {
				for (int i = 0; i < sheet.length; i++) {
					int rowNum = sheet[i].getRows();
					for (int j = 1; j < rowNum; j++) {
						// 整行的信息存放在cells数组里面,列数为cells.length
						Cell[] cells = sheet[i].getRow(j);

						if (cells != null && cells.length > 0) {
							YyPoOrderPrice order = new YyPoOrderPrice();
							order.setMonth(cells[0].getContents());
							if (cells.length > 1) {
								order.setCustname(cells[1].getContents());
							}
							if (cells.length > 2) {
								order.setInvcode(cells[2].getContents());
							}
							if (cells.length > 3) {
								// The number text is converted by Tools.parserDoubleNull; Confirm
								// later rejects a price that is null or zero.
								order.setNprice(Tools
										.parserDoubleNull(cells[3].getContents()));
							}
							if (cells.length > 4) {
								order.setNnumber(Tools
										.parserDoubleNull(cells[4].getContents()));
							}
							if (cells.length > 5){
								order.setCorpname(cells[5].getContents());
							}
							os.add(order);
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		// Reached only without an exception, so the workbook was opened.
		wb.close();
		return os;
	}

	/**
	 * Stays 0 until a validated Confirm; Cancel also sets 0.
	 */
	private int status = 0;
	private List list;
	private CommonTableModel model;

	public int getStatus() {
		return status;
	}

	public List getList() {
		return list;
	}
}
