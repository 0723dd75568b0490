/*
 * Shows a modal dialog for importing sales orders from an Excel .xls file. The user picks or types
 * a path, and the load button reads every sheet into YySaleOrderXy rows. Those rows are stored in
 * the list field and shown in the table through the CommonTableModel bound in initData. The
 * confirm button checks every loaded order for a product, a nonzero quantity and a nonzero price,
 * then sets status to 1 and closes. Because the dialog is modal, the caller regains control after
 * it closes and should read getStatus before using getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.YySaleOrderXy;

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

@SuppressWarnings({ "rawtypes", "static-access", "serial" })
public class SaleXyOderExcelDialog extends JDialog {
	// Path source for ReadExcel, filled either by the browse button or by typing directly.
	private JTextField txtFile;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SaleXyOderExcelDialog dialog = new SaleXyOderExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SaleXyOderExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Modal means setVisible(true) blocks the caller until dispose runs from one of the two
		// buttons or the window is closed.
		setModal(true);
		setTitle("NC销售订单Excel导入");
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
				dialog.setCurrentDirectory(new File("."));
				// Directories are accepted so the user can navigate, while files must end in .xls
				// ignoring case, so "ORDERS.XLS" is listed but an .xlsx file is not.
				dialog.setFileFilter(new FileFilter() {

					public boolean accept(File f) {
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

				// The text field changes only when a file was actually selected.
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
				// A path that is blank after trimming stops the load before any file is opened.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return;
				}
				// Both branches hand the result to the model and refresh, so the table always
				// reflects the latest load attempt, even a failed one that returned null.
				list = ReadExcel();
				if (list == null) {
					JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
					model.setList(list);
					model.fireTableDataChanged();
					return;
				} else{
					model.setList(list);
					model.fireTableDataChanged();
				}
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
				// Validation runs on the list from the most recent load, not on anything edited in
				// the table.
				List list = SaleXyOderExcelDialog.this.getList();
				if (list == null || list.size() == 0) {
					JOptionPane.showMessageDialog(null, "请先加载订单!");
				} else {
					// The first failing row shows its message and returns, leaving status
					// unchanged and the dialog open; a zero counts as missing, so a row priced 0.0
					// is rejected.
					for (int i = 0; i < list.size(); i++) {
						YySaleOrderXy order = (YySaleOrderXy) list.get(i);
						if (order.getInvcode() == null
								|| order.getInvcode().equals("")) {
							JOptionPane.showMessageDialog(null, "必须有产品!");
							return;
						}
						if (order.getNnumber() == null
								|| order.getNnumber().doubleValue() == 0) {
							JOptionPane.showMessageDialog(null, "必须有数量!");
							return;
						}
						if (order.getNprice() == null
								|| order.getNprice().doubleValue() == 0) {
							JOptionPane.showMessageDialog(null, "必须有单价!");
							return;
						}
					}
					// Status 1 is the only signal that the import was accepted; cancel sets 0, and
					// closing the window keeps whatever value status already had.
					status = 1;
					SaleXyOderExcelDialog.this.dispose();
				}
			}
		});

		panel_1.add(btnOk);

		JButton btnCancel = new JButton("取消");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status = 0;
				SaleXyOderExcelDialog.this.dispose();
			}
		});
		panel_1.add(btnCancel);

		Tools.setFont(
				new JComponent[] { lblNewLabel, btnFileChooser, btnImport,
						btnOk, btnCancel }, null);
		// Must run after the table exists because it installs the model on it; at this point list
		// is still null.
		initData();
	}

	@SuppressWarnings("unchecked")
	private void initData() {
		// names and fields are parallel arrays, so column i is titled names[i] and shows property
		// fields[i]; for example "单价" shows nprice.
		String[] names = { "客商名称", "部门名称", "仓库", "产品", "单价", "数量", "备注" };
		String[] fields = { "custname", "deptname", "storename", "invcode",
				"nprice", "nnumber", "vnote" };
		model = new CommonTableModel(list, names, fields);
		table.setModel(model);
	}

	// Returns null if opening or reading the workbook throws, otherwise a list that may be empty,
	// with one order per non-empty data row across all sheets.
	private List ReadExcel() {

		StringBuffer error = new StringBuffer();
		File file = new File(txtFile.getText().trim());
		Workbook wb = null;
		List orders = new ArrayList();
		try {
			wb = Workbook.getWorkbook(file);
			Cell[] cells;
			Sheet[] sheet = wb.getSheets();
			if (sheet != null && sheet.length > 0) {
				// length stays 0, so cells are read starting at column 0.
				int length = 0;
				for (int i = 0; i < sheet.length; i++) {
					int rowNum = sheet[i].getRows();
					// the first row holds the column headers
					for (int j = 1; j < rowNum; j++) {
						cells = sheet[i].getRow(j);
						// Columns map as 0 customer, 1 department, 2 store, 3 product, 4 quantity,
						// 5 price, 6 note; each bounds check leaves a field unset when the row is
						// shorter, so a four-cell row gets no quantity and is later rejected on
						// confirm.
						if (cells != null && cells.length > 0) {
							YySaleOrderXy order = new YySaleOrderXy();
							order.setCustname(cells[length].getContents());
							if ((length + 1) < cells.length) {
								order.setDeptname(cells[length + 1]
										.getContents());
							}
							if ((length + 2) < cells.length) {
								order.setStorename(cells[length + 2]
										.getContents());
							}
							if ((length + 3) < cells.length) {
								order.setInvcode(cells[length + 3].getContents());
							}
							if ((length + 4) < cells.length) {
								order.setNnumber(Tools
										.parserDoubleNull(cells[length + 4]
												.getContents()));
							}
							if ((length + 5) < cells.length) {
								order.setNprice(Tools
										.parserDoubleNull(cells[length + 5]
												.getContents()));
							}
							if ((length + 6) < cells.length) {
								order.setVnote(cells[length + 6].getContents());
							}
							orders.add(order);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		wb.close();
		return orders;
	}

	// Starts at 0, so a caller that reads it after the window was simply closed sees "not
	// accepted".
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
