/*
 * Modal import dialog that loads customer credit limits from a binary .xls workbook into a
 * five-column table. Load replaces the shared list through ReadExcel and pushes it to the table
 * model. Confirm requires at least one loaded row, sets status to 1 and disposes. Because the
 * dialog is modal, a caller's setVisible(true) returns only after close, and the caller then reads
 * getStatus and getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.YySoCreditAuditexcel;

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
 * 客户信用Excel导入
 */
public class SoCreditAuditExcelDialog extends JDialog {
	private JTextField txtFile;
	private JTable table;

	public static void main(String[] args) {
		try {
			SoCreditAuditExcelDialog dialog = new SoCreditAuditExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SoCreditAuditExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Modal, so the caller's setVisible(true) blocks until one of the buttons disposes the
		// dialog.
		setModal(true);
		setTitle("客户信用审核Excel导入");
		setBounds(100, 100, 450, 300);
		// These controls are declared outside their blocks so the font setup near the end can
		// still reach them.
		JLabel lblFile;
		JButton btnFileChooser;
		JButton btnImport;
		JButton btnOk;
		JButton btnCancel;
		{
			JPanel panel = new JPanel();
			getContentPane().add(panel, BorderLayout.CENTER);
			panel.setLayout(new BorderLayout(0, 0));
			{
				JPanel topPanel = new JPanel();
				FlowLayout topLayout = (FlowLayout) topPanel.getLayout();
				topLayout.setAlignment(FlowLayout.LEFT);
				panel.add(topPanel, BorderLayout.NORTH);
				{
					lblFile = new JLabel("文件");
					topPanel.add(lblFile);
				}
				{
					txtFile = new JTextField();
					topPanel.add(txtFile);
					txtFile.setColumns(20);
				}
				{
					btnFileChooser = new JButton("浏览");
					btnFileChooser.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							JFileChooser dialog = new JFileChooser();
							// Browsing starts in the process working directory.
							dialog.setCurrentDirectory(new File("."));
							dialog.setFileFilter(new FileFilter() {

								@Override
								public boolean accept(File f) {
									// Directories are accepted so the user can navigate; files
									// match on a case-insensitive .xls suffix.
									if (f.getName().toLowerCase()
											.endsWith(".xls")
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
							// A throwaway frame is the parent; if the user cancels, the fresh
							// chooser has no selection and the path field keeps its text.
							dialog.showOpenDialog(new JFrame());
							File file = dialog.getSelectedFile();
							if (file != null) {
								txtFile.setText(file.getPath());
							}

						}
					});
					topPanel.add(btnFileChooser);
				}
				{
					btnImport = new JButton("加载");
					btnImport.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							if (txtFile.getText().trim().equals("")) {
								JOptionPane
										.showMessageDialog(null, "请选择EXCEL文件!");
								return;
							}

							// The field is overwritten on every load, so a failed load (null)
							// replaces earlier rows, and confirm then reports no customers.
							list = ReadExcel();
							if (list == null) {
								JOptionPane
										.showMessageDialog(null, "Excel格式不正确或已加密！");
								model.setList(list);
								model.fireTableDataChanged();
							} else {
								model.setList(list);
								model.fireTableDataChanged();
							}
						}
					});
					topPanel.add(btnImport);
				}
			}
			{
				JPanel centerPanel = new JPanel();
				panel.add(centerPanel, BorderLayout.CENTER);
				centerPanel.setLayout(new BorderLayout(0, 0));
				{
					JScrollPane scrollPane = new JScrollPane();
					centerPanel.add(scrollPane);
					{
						table = new JTable();
						table.setRowHeight(20);
						scrollPane.setViewportView(table);
					}
				}
			}
		}
		{
			JPanel buttonPanel = new JPanel();
			FlowLayout buttonLayout = (FlowLayout) buttonPanel.getLayout();
			buttonLayout.setAlignment(FlowLayout.RIGHT);
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			{
				btnOk = new JButton("确定导入");
				btnOk.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// Reads the field Load wrote; unlike the price import, no date is checked
						// or stamped here.
						List list = getList();
						if (list == null || list.size() == 0) {
							JOptionPane.showMessageDialog(null, "无有效客户!");
						} else {
							// A status of 1 is the only signal that rows were confirmed; Cancel
							// and the window close button both leave 0.
							status = 1;
							dispose();
						}
					}
				});
				buttonPanel.add(btnOk);
			}
			{
				btnCancel = new JButton("取消");
				btnCancel.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						status = 0;
						dispose();
					}
				});
				buttonPanel.add(btnCancel);
			}
		}

		// Applies Tools.setFont to the label and all buttons; the text field and table are not in
		// the array.
		Tools.setFont(new JComponent[] { lblFile, btnFileChooser, btnImport,
				btnOk, btnCancel }, null);
		
		// Must run after the table exists, because initData sets the model on it.
		initData();
	}

	private void initData() {
		// Titles and property names pair by index, so a new column needs an entry in both arrays
		// at the same position.
		String[] names = { "部门编码", "业务员编码", "客户编码", "客户名称", "信用额度" };
		String[] fields = { "deptcode", "psncode", "custcode", "custname",
				"nlimitmny" };

		// Built while list is still null; later loads swap the list in through setList.
		model = new CommonTableModel(list, names, fields);
		table.setModel(model);
	}

	/**
	 * 读取Excel文件，跳过每个工作表的首行
	 */
	private List ReadExcel() {
		StringBuffer text = new StringBuffer();
		File file = new File(txtFile.getText().trim());
		Workbook wb = null;
		List os = new ArrayList();
		try {
			// A missing, unreadable or unsupported file throws here, and the catch turns that into
			// a null result.
			wb = Workbook.getWorkbook(file);
			Sheet[] sheet = wb.getSheets();

			if (sheet != null && sheet.length > 0) {
				for (int i = 0; i < sheet.length; i++) {
					int rowNum = sheet[i].getRows(); // 得到行数
					for (int j = 1; j < rowNum; j++) {
						Cell[] cells = sheet[i].getRow(j); // 得到该行的单元格

						// Rows that jxl reports with no cells are skipped, so blank lines add
						// nothing.
						if (cells != null && cells.length > 0) {
							YySoCreditAuditexcel credit = new YySoCreditAuditexcel();
							credit.setDeptcode(cells[0].getContents());
							// Each later column is read only if the row is long enough; for
							// example, a three-cell row fills department, salesperson and customer
							// code, and leaves name and limit unset.
							if (cells.length > 1) {
								credit.setPsncode(cells[1].getContents());
							}
							if (cells.length > 2) {
								credit.setCustcode(cells[2].getContents());
							}
							if (cells.length > 3) {
								credit.setCustname(cells[3].getContents());
							}
							if (cells.length > 4) {
								// Only the credit limit is converted through parserDoubleNull; the
								// other four columns stay as cell text.
								credit.setNlimitmny(Tools.parserDoubleNull(cells[4].getContents()));
							}

							os.add(credit);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// Closed only after every sheet is read; rows from all sheets are combined into one list
		// in sheet order.
		wb.close();
		return os;
	}

	private int status = 0;

	public int getStatus() {
		return status;
	}

	/**
	 * Holds the result of the most recent load, or null before any load or after a failed one.
	 */
	private List list;

	public List getList() {
		return list;
	}

	private CommonTableModel model;
}
