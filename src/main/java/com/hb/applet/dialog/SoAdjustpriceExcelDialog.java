/*
 * Modal import dialog that loads item codes and new sale prices from a binary .xls workbook into a
 * table. Load replaces the shared list through ReadExcel and pushes it to the table model. Confirm
 * checks the date field, writes that date onto every loaded row, sets status to 1 and disposes.
 * Because the dialog is modal, a caller's setVisible(true) returns only after close, and the
 * caller then reads getStatus and getList.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySoAdjustpriceexcel;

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

/**
 * 销售调价Excel导入
 */
public class SoAdjustpriceExcelDialog extends JDialog {
	/**
	 * Starts with the current date from Format, so an untouched field still passes the
	 * confirm-time date check.
	 */
	private UserDateTextField txtDate = new UserDateTextField(Format.getNowDateTime10());
	private JTextField txtFile = new JTextField();	
	private JTable table;

	public static void main(String[] args) {
		try {
			SoAdjustpriceExcelDialog dialog = new SoAdjustpriceExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SoAdjustpriceExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Being modal makes setVisible block until dispose, which is what lets callers read status
		// and list right after showing it.
		setModal(true);
		setTitle("销售调价Excel导入");
		setBounds(100, 100, 550, 300);
		{
			JPanel panel = new JPanel();
			getContentPane().add(panel, BorderLayout.CENTER);
			panel.setLayout(new BorderLayout(0, 0));
			{
				JPanel topPanel = new JPanel();
				FlowLayout topLayout = (FlowLayout) topPanel.getLayout();
				topLayout.setAlignment(FlowLayout.LEFT);
				panel.add(topPanel, BorderLayout.NORTH);

				JLabel lblDate = new JLabel("日期");
				topPanel.add(lblDate);
				topPanel.add(txtDate);

				JLabel lblFile = new JLabel("文件");
				topPanel.add(lblFile);
				topPanel.add(txtFile);
				txtFile.setColumns(20);

				JButton btnFileChooser = new JButton("浏览");
				btnFileChooser.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						JFileChooser dialog = new JFileChooser();
						// Browsing starts in the process working directory.
						dialog.setCurrentDirectory(new File("."));
						dialog.setFileFilter(new FileFilter() {

							@Override
							public boolean accept(File f) {
								// Directories are accepted so the user can navigate; files match
								// on a case-insensitive .xls suffix.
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
						// A throwaway frame is the parent; if the user cancels, the fresh chooser
						// has no selection and the path field keeps its text.
						dialog.showOpenDialog(new JFrame());
						File file = dialog.getSelectedFile();
						if (file != null) {
							txtFile.setText(file.getPath());
						}

					}
				});
				topPanel.add(btnFileChooser);

				JButton btnImport = new JButton("加载");
				btnImport.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						if (txtFile.getText().trim().equals("")) {
							JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
							return;
						}

						// The field is overwritten on every load, so a failed load (null) replaces
						// earlier rows, and confirm then reports no products.
						list = ReadExcel();
						if (list == null) {
							JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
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
				JButton btnOk = new JButton("确定导入");
				btnOk.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// The date is checked at confirm time and then stamped onto every loaded
						// row, so a date changed after loading still applies.
						if (!Format.isValidDate(txtDate.getText().trim())) {
							JOptionPane.showMessageDialog(null, "日期格式不正确！");
							return;
						}
						
						// Reads the same field Load wrote; with no successful load, status stays
						// 0.
						List list = getList();
						if (list == null || list.size() == 0) {
							JOptionPane.showMessageDialog(null, "无有效产品!");
						} else {
							for (Object o : list) {
								((YySoAdjustpriceexcel) o).setDbilldate(txtDate.getText().trim());
							}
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
				JButton btnCancel = new JButton("取消");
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

		// Must run after the table exists, because initData sets the model on it.
		initData();
	}

	private void initData() {
		// Column titles and bean property names pair by index: the first title goes with invcode,
		// the second with nnewprice.
		String[] names = { "编码", "新价格" };
		String[] fields = { "invcode", "nnewprice" };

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
							YySoAdjustpriceexcel adjustprice = new YySoAdjustpriceexcel();
							// This date is provisional; confirm overwrites it with the field's
							// value at that time.
							adjustprice.setDbilldate(txtDate.getText().trim());
							adjustprice.setInvcode(cells[0].getContents());
							// A row with only one cell keeps the price unset; for example, a row
							// with cells A01 and 12.5 gets code A01 and the value parserDoubleNull
							// makes of 12.5.
							if (cells.length > 1) {
								adjustprice.setNnewprice(Tools
										.parserDoubleNull(cells[1].getContents()));
							}

							os.add(adjustprice);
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

	/**
	 * Starts at 0, so a dialog closed by any route other than a successful confirm reports 0.
	 */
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
