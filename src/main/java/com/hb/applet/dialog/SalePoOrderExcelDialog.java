/*
 * Lets the user pick an .xls spreadsheet of purchase orders and turns each data row of each sheet
 * into a YyPoOrder. The rows are shown in a table and checked before they are handed back to the
 * caller. Browse fills the path field, and Load runs ReadExcel and pushes the result into the
 * shared table model. Confirm validates the loaded list and closes with status 1. The dialog is
 * modal, so the caller's setVisible(true) returns only after dispose, and the caller then reads
 * getStatus and getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyPoOrder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import jxl.CellType;
import jxl.DateCell;

public class SalePoOrderExcelDialog extends JDialog {
	private JTextField txtFile;
	private JTable table;

	/**
	 * Shows the dialog on its own; because it is modal, setVisible blocks until the dialog is
	 * disposed.
	 */
	public static void main(String[] args) {
		try {
			SalePoOrderExcelDialog dialog = new SalePoOrderExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SalePoOrderExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setTitle("NC采购单Excel导入");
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
				// Browsing starts in the process working directory, and the filter below lists
				// only directories and names ending in .xls, in any case.
				dialog.setCurrentDirectory(new File("."));
				dialog.setFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {
						if (f.getName().toLowerCase().endsWith(".xls")
								|| f.isDirectory()) {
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
				// Only a returned file updates the path field; otherwise the previous text stays.
				if (file != null) {
					txtFile.setText(file.getPath());
				}
			}
		});
		panel_2.add(btnFileChooser);

		JButton btnImport = new JButton("加载");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A blank path stops here, before ReadExcel tries to open a file.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return;
				}
				// Replaces the shared list field, which Confirm reads back through getList.
				list = ReadExcel();
				// ReadExcel returns null when the workbook cannot be opened or read. That null
				// still goes into the model, so rows from an earlier load are removed, and Confirm
				// then shows the load-first message.
				if (list == null) {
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
				if (list == null || list.size() == 0) {
					JOptionPane.showMessageDialog(null, "请先加载订单!");
					return;
				}
				// Checks rows in order and stops at the first one that has no product code or has
				// a null or zero quantity or price, leaving the dialog open. For example, a row
				// with quantity 5 and price 0 fails the price check.
				for (int i = 0; i < list.size(); i++) {
					YyPoOrder p = (YyPoOrder) list.get(i);
					if (p.getInvcode() == null || p.getInvcode().equals("")) {
						JOptionPane.showMessageDialog(null, "必须有产品!");
						return;
					}
					if (p.getNnumber() == null || p.getNnumber() == 0) {
						JOptionPane.showMessageDialog(null, "必须有数量!");
						return;
					}
					if (p.getNprice() == null || p.getNprice() == 0) {
						JOptionPane.showMessageDialog(null, "必须有单价!");
						return;
					}
				}
				// Status 1 tells the caller that every row passed and the list should be imported.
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
		Tools.setFont(new JComponent[] { lblNewLabel, btnFileChooser, btnImport,
				btnOk, btnCancel }, null);
		initData();
	}

	/**
	 * Column titles and the property names CommonTableModel reads are paired by index, so both
	 * arrays must keep the same length and order. At construction the model receives the list
	 * field, which is still null.
	 */
	private void initData() {
		String[] names = { "公司", "日期", "供应商名称", "业务员编码", "产品", "单价", "数量", "到货公司",
				"到货仓库", "计划到货日期" };
		String[] fields = { "corpname", "dorderdate", "custname", "psnname",
				"invcode", "nprice", "nnumber", "incorpname", "instore",
				"dplanarrvdate" };

		model = new CommonTableModel(list, names, fields);
		table.setModel(model);
	}

	/**
	 * Reads every sheet, skips row 0 of each as a header, and maps each non-empty row by position.
	 * The columns are: 0 company, 1 order date, 2 supplier, 3 salesperson, 4 product code, 5
	 * quantity, 6 unit price, 7 receiving company, 8 warehouse, 9 planned arrival date. A row
	 * array can be shorter than ten cells, so each column is read only if present and missing ones
	 * leave the field unset. Any exception makes the whole call return null.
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
							YyPoOrder order = new YyPoOrder();
							order.setCorpname(cells[0].getContents());
							if (cells.length > 1) {
								// Date-typed cells are formatted as yyyy-MM-dd; any other cell
								// keeps its displayed text.
								if (cells[1].getType() == CellType.DATE) {
									DateCell dateCell = (DateCell) cells[1];
									Date date = dateCell.getDate();
									order.setDorderdate(new SimpleDateFormat(
											"yyyy-MM-dd").format(date));
								} else {
									order.setDorderdate(cells[1].getContents());
								}
							}
							if (cells.length > 2) {
								order.setCustname(cells[2].getContents());
							}
							if (cells.length > 3) {
								order.setPsnname(cells[3].getContents());
							}
							if (cells.length > 4) {
								order.setInvcode(cells[4].getContents());
							}
							// Unit price comes from column 6 and quantity from column 5, while the
							// table shows price before quantity.
							if (cells.length > 6) {
								order.setNprice(Tools.parserDoubleNull(cells[6]
										.getContents()));
							}
							if (cells.length > 5) {
								order.setNnumber(Tools.parserDoubleNull(cells[5]
										.getContents()));
							}
							if (cells.length > 7) {
								order.setIncorpname(cells[7].getContents());
							}
							if (cells.length > 8) {
								order.setInstore(cells[8].getContents());
							}
							if (cells.length > 9) {
								// Slashes become dashes, so text such as a/b/c is stored as a-b-c;
								// text without slashes, including empty text, is kept as is.
								String date = cells[9].getContents();
								if (date != null && !date.equals("")
										&& date.contains("/")) {
									date = date.replace("/", "-");
								}
								order.setDplanarrvdate(date);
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
		// Reached only when no exception occurred, so the workbook was opened.
		wb.close();
		return os;
	}

	/**
	 * Stays 0 until a validated Confirm; Cancel sets it back to 0.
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
