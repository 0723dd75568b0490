package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.YySoCreditexcel;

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
 * 客户信用Excel导入: columns customer code, customer name, credit limit; row 0 of each sheet is the header.
 */
public class SoCreditExcelDialog extends JDialog {
	private JTextField txtFile = new JTextField(20);
	private JTable table = new JTable();

	public SoCreditExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setTitle("客户信用Excel导入");
		setBounds(100, 100, 450, 300);
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		getContentPane().add(topPanel, BorderLayout.NORTH);
		JLabel lblFile = new JLabel("文件");
		topPanel.add(lblFile);
		topPanel.add(txtFile);
		JButton btnFileChooser = new JButton("浏览");
		btnFileChooser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser dialog = new JFileChooser(new File("."));
				dialog.setFileFilter(new FileNameExtensionFilter("xls", "xls"));
				if (dialog.showOpenDialog(SoCreditExcelDialog.this) == JFileChooser.APPROVE_OPTION) {
					txtFile.setText(dialog.getSelectedFile().getPath());
				}
			}
		});
		topPanel.add(btnFileChooser);
		JButton btnImport = new JButton("加载");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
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
				if (list == null || list.size() == 0) {
					JOptionPane.showMessageDialog(null, "无有效客户!");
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

		model = new CommonTableModel(list, new String[] { "客户编码", "客户名称", "信用额度" }, new String[] { "custcode", "custname", "nlimitmny" });
		table.setModel(model);
	}

	/** 读取Excel文件，跳过每个工作表的首行; null when the file cannot be read */
	private List ReadExcel() {
		List os = new ArrayList();
		try {
			Workbook wb = Workbook.getWorkbook(new File(txtFile.getText().trim()));
			for (Sheet sheet : wb.getSheets()) {
				for (int j = 1; j < sheet.getRows(); j++) {
					Cell[] cells = sheet.getRow(j);
					if (cells != null && cells.length > 0) {
						YySoCreditexcel credit = new YySoCreditexcel();
						credit.setCustcode(cells[0].getContents());
						if (cells.length > 1) {
							credit.setCustname(cells[1].getContents());
						}
						if (cells.length > 2) {
							credit.setNlimitmny(Tools.parserDoubleNull(cells[2].getContents()));
						}
						os.add(credit);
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
