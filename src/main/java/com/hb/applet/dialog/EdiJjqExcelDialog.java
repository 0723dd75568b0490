/*
 * Lets the user pick a CSV file, turns every row after the header into a YyEdiJjq entity and posts
 * the whole list to the server in one call. The import button drives the flow: it checks the path,
 * calls ReadCSV, stops on a read error or a missing file, then sends the list through HttpUtil and
 * closes. ReadCSV reports a missing file through the fileNotFound field rather than its return
 * value, so the handler must check both. The list it builds stays in a field, so getList can
 * return it after the dialog closes.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CsvReader;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyEdiJjq;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * 导入CSV文件并提交
 */
public class EdiJjqExcelDialog extends JDialog {

	/**
	 * Holds the chosen path: the browse button writes it and ReadCSV reads it, trimmed.
	 */
	private JTextField txtFile;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			EdiJjqExcelDialog dialog = new EdiJjqExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public EdiJjqExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);

		setTitle("Csv997导入");
		setBounds(100, 100, 650, 300);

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
				// "." is the process's working directory.
				dialog.setCurrentDirectory(new File("."));// 打开当前目录
				dialog.setFileFilter(new FileFilter() {

					@Override
					public boolean accept(File f) {
						// 指定文件的后缀名
						if (f.getName().toLowerCase().endsWith(".csv") || f.isDirectory()) {
							return true;
						}
						return false;
					}

					@Override
					public String getDescription() {
						return "csv";
					}
				});

				// A new chooser has no selection after a cancel, so the path field is then left
				// unchanged.
				dialog.showOpenDialog(new JFrame());
				File file = dialog.getSelectedFile();
				if (file != null) {
					txtFile.setText(file.getPath());
				}

			}
		});
		panel_2.add(btnFileChooser);
		JButton btnImport = new JButton("导入");
		btnImport.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A blank or whitespace-only path stops before any file is opened.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择CSV文件!");
					return;
				}

				list = ReadCSV();
				// Null means a read error. A missing file instead shows its own message and posts
				// nothing.
				if (list == null) {
					JOptionPane.showMessageDialog(null, "CSV格式不正确或已加密！");
					return;
				}
				// A missing file makes ReadCSV return an empty list, not null, so this flag is the
				// only sign of it.
				if (fileNotFound) {
					return;
				}

				// The whole list goes out in one request, and the reply is not inspected before
				// the success message.
				HttpUtil.getMsg("edi/ediAction!saveOrUpdateListJjq.action", list);

				JOptionPane.showMessageDialog(null, "导入CSV文件成功！");
				dispose();
			}
		});
		panel_2.add(btnImport);

	}

	/**
	 * 读取CSV文件为实体列表
	 */
	private List<YyEdiJjq> ReadCSV() {
		List<YyEdiJjq> os = new ArrayList<YyEdiJjq>();

		CsvReader reader = null;
		// Reset on every read so that an earlier missing file does not block a later import.
		fileNotFound = false;
		try {
			reader = new CsvReader(txtFile.getText().trim());
		} catch (FileNotFoundException e) {
			fileNotFound = true;
			JOptionPane.showMessageDialog(null, "找不到CSV文件!");
		}

		if (reader != null) {
			try {
				// Records are counted from 0, so record 0, the header, is skipped; a header plus
				// three rows gives three entities.
				while (reader.readRecord()) {// 从第二行(表头是第一行)开始
					if (reader.getCurrentRecord() > 0) {
						YyEdiJjq o = new YyEdiJjq();
						o.setPkEdiJjqId(null);

						o.setStatus(reader.get(0));
						o.setVbillcode(reader.get(1));
						// Needs HttpUtil.LOGINUSER to be set, or this line fails on the first data
						// row.
						o.setModifier(HttpUtil.LOGINUSER.getId());
						o.setCreator(HttpUtil.LOGINUSER.getId());
						// The creation time is taken separately for each row.
						o.setCreatetime(Format.getNowDateTime());
						o.setDr((short) 0);

						os.add(o);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Returning null makes the import handler show its format error and post nothing.
				return null;
			}
		}
		if (reader != null) {
			reader.close();
		}
		return os;
	}

	private int status = 0;
	private List<YyEdiJjq> list;
	private boolean fileNotFound = false;

	public int getStatus() {
		return status;
	}

	public List<YyEdiJjq> getList() {
		return list;
	}

}
