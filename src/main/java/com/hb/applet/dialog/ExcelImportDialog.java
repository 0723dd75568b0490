/*
 * Abstract modal dialog that loads an .xls workbook into a preview table and hands the parsed
 * records to its caller. The user picks a file, presses 加载 to parse it through ReadExcel, then
 * confirms or cancels. ReadExcel calls the subclass's readRow once for each data row. The records
 * go into list, the table model shows that list, and status records whether the import was
 * confirmed, so the caller reads getStatus and then getList once the modal dialog returns.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;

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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Excel导入对话框: loads the rows of every sheet (row 0 of each sheet is the header) into a table;
 * the subclass turns a row's cells into its record.
 */
public abstract class ExcelImportDialog extends JDialog {
	private JTextField txtFile = new JTextField(20);
	private JTable table = new JTable();

	/**
	 * emptyMessage is the warning shown when confirming with no rows. columnNames and fieldNames
	 * pair by position and set the preview columns.
	 */
	protected ExcelImportDialog(String title, final String emptyMessage, String[] columnNames, String[] fieldNames) {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setTitle(title);
		setBounds(100, 100, 450, 300);
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		getContentPane().add(topPanel, BorderLayout.NORTH);
		JLabel lblFile = new JLabel("文件");
		topPanel.add(lblFile);
		topPanel.add(txtFile);
		JButton btnFileChooser = new JButton("浏览");
		btnFileChooser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser opens in the process's working directory and shows only .xls files,
				// the format jxl's Workbook reads.
				JFileChooser dialog = new JFileChooser(new File("."));
				dialog.setFileFilter(new FileNameExtensionFilter("xls", "xls"));
				if (dialog.showOpenDialog(ExcelImportDialog.this) == JFileChooser.APPROVE_OPTION) {
					txtFile.setText(dialog.getSelectedFile().getPath());
				}
			}
		});
		topPanel.add(btnFileChooser);
		JButton btnImport = new JButton("加载");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Loading is refused when the path is blank. When parsing fails, the message
				// appears and the table is still given the null result.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return;
				}
				list = ReadExcel();
				if (list == null) {
					JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
				}
				model.setList(list);
				model.fireTableDataChanged();
			}
		});
		topPanel.add(btnImport);
		table.setRowHeight(20);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		JButton btnOk = new JButton("确定导入");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Confirming needs at least one loaded record. Only this path sets status to 1, so
				// a cancel or a window close leaves it at 0.
				if (list == null || list.size() == 0) {
					JOptionPane.showMessageDialog(null, emptyMessage);
				} else {
					status = 1;
					dispose();
				}
			}
		});
		buttonPanel.add(btnOk);
		JButton btnCancel = new JButton("取消");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status = 0;
				dispose();
			}
		});
		buttonPanel.add(btnCancel);
		Tools.setFont(new JComponent[] { lblFile, btnFileChooser, btnImport, btnOk, btnCancel }, null);

		// The model is created after the buttons and starts with list still null, because list is
		// only filled when 加载 is pressed.
		model = new CommonTableModel(list, columnNames, fieldNames);
		table.setModel(model);
	}

	/** 读取Excel文件，跳过每个工作表的首行; null when the file cannot be read */
	private List ReadExcel() {
		// Reads every sheet in turn. In each sheet, row 0 is skipped and every later row that has
		// cells becomes one record. For example, a sheet of 4 rows gives at most 3 records. Any
		// exception discards all records read so far, including those from earlier sheets.
		List os = new ArrayList();
		try {
			Workbook wb = Workbook.getWorkbook(new File(txtFile.getText().trim()));
			for (Sheet sheet : wb.getSheets()) {
				for (int j = 1; j < sheet.getRows(); j++) {
					Cell[] cells = sheet.getRow(j);
					if (cells != null && cells.length > 0) {
						os.add(readRow(cells));
					}
				}
			}
			wb.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return os;
	}

	/** The record of one row; cells holds at least one cell */
	protected abstract Object readRow(Cell[] cells);

	/**
	 * 1 after a confirmed import, otherwise 0, which is also the value a caller sees after the
	 * window is closed.
	 */
	private int status = 0;

	public int getStatus() {
		return status;
	}

	private List list;

	public List getList() {
		return list;
	}

	private CommonTableModel model;
}
