/*
 * Lets a user pick a CSV file, turns each data row into a YyEdiBle, and posts the rows with the
 * logged-in user to the server. The import button first checks the path field. ReadCSV then builds
 * the list and records a missing file in fileNotFound, and only a non-null list with the flag
 * clear is sent. The server reply is kept as saleList and the dialog disposes itself. Because the
 * dialog is modal, a caller's setVisible returns after that, and getList and getSaleList then give
 * the parsed rows and the reply.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CsvReader;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YyEdiBleSale;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class EdiBleExcelDialog extends JDialog {

	private JTextField txtFile;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			EdiBleExcelDialog dialog = new EdiBleExcelDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public EdiBleExcelDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		setTitle("Csv862导入");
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
			public void actionPerformed(ActionEvent arg0) {
				JFileChooser dialog = new JFileChooser();
				// The chooser opens in the process working directory.
				dialog.setCurrentDirectory(new File("."));
				dialog.setFileFilter(new javax.swing.filechooser.FileFilter() {

					public boolean accept(File f) {
						// Folders pass the filter so the user can browse into them. Files pass
						// only with a .csv ending, in any letter case.
						if (f.getName().toLowerCase().endsWith(".csv")
								|| f.isDirectory())
							return true;
						else
							return false;
					}

					public String getDescription() {
						return "csv";
					}
				});
				dialog.showOpenDialog(new JFrame());
				File file = dialog.getSelectedFile();
				// A null selection leaves any path already in the field unchanged.
				if (file != null)
					txtFile.setText(file.getPath());
			}
		});
		panel_2.add(btnFileChooser);

		JButton btnImport = new JButton("导入");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a blank field is caught here; a path that cannot be opened is reported
				// inside ReadCSV.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择CSV文件!");
					return;
				}
				list = ReadCSV();
				// Null means a read error part way through the file. A file that cannot be found
				// instead shows its own message and posts nothing.
				if (list == null) {
					JOptionPane.showMessageDialog(null, "CSV格式不正确或已加密！");
					return;
				}
				if (fileNotFound) {
					return;
				}
				// The server receives a map, with the parsed rows under list and the logged-in
				// user under user, not the bare list.
				Map map=new HashMap();
				map.put("list", list);
				map.put("user", HttpUtil.LOGINUSER);
				Object getMsg = HttpUtil.getMsg("edi/ediAction!saveOrUpdateListBle.action",map);
				// The reply is cast to a list of sale rows without a check, and the success
				// message that follows does not depend on its content.
				saleList=(List)getMsg;
				JOptionPane.showMessageDialog(null, "导入CSV文件成功！");
				dispose();
			}

		});
		panel_2.add(btnImport);
	}

	/**
	 * Returns the parsed rows, an empty list when the file cannot be opened, or null when reading
	 * fails part way. The caller tells the first two apart by fileNotFound.
	 */
	private List ReadCSV() {
		List<YyEdiBle> os = new ArrayList<YyEdiBle>();
		CsvReader reader = null;
		// Resetting the flag on each call lets a second import attempt go ahead after an earlier
		// missing-file error.
		fileNotFound = false;
		try {
			reader = new CsvReader(txtFile.getText().trim());
		} catch (FileNotFoundException e) {
			fileNotFound = true;
			JOptionPane.showMessageDialog(null, "找不到CSV文件!");
		}
		if (reader == null)
			;
		else {
			try {
				while (reader.readRecord()) {
					// the first record is the header row
					if (reader.getCurrentRecord() > 1) {
						YyEdiBle o = new YyEdiBle();
						o.setPkEdiBleId(null);
						// Columns 0, 19, 21, 24 and 25 go through the Tools parsers into numbers,
						// and every other column is stored as its raw text. Cells are read by
						// position, so the file's column order must match indexes 0 to 29.
						o.setInterchangecontrolnum(Tools.parserLong(reader
								.get(0)));
						o.setMessagereleasenum(reader.get(1));
						o.setMessagereleasedate(reader.get(2));
						o.setMessagepurpose(reader.get(3));
						o.setScheduletype(reader.get(4));
						o.setHorizonstartdate(reader.get(5));
						o.setHorizonenddate(reader.get(6));
						o.setMessagereferencenum(reader.get(7));
						o.setShiptogsdbcode(reader.get(8));
						o.setShipfromgsdbcode(reader.get(9));
						o.setIntermediateconsignee(reader.get(10));
						o.setPartnum(reader.get(11));
						o.setPurchaseordernum(reader.get(12));
						o.setDockcode(reader.get(13));
						o.setLinefeed(reader.get(14));
						o.setReservelinefeed(reader.get(15));
						o.setContactname(reader.get(16));
						o.setContacttelephone(reader.get(17));
						o.setLastreceivedasnnum(reader.get(18));
						o.setLastshippedqty(Tools.parserDouble(reader.get(19)));
						o.setLastshippeddate(reader.get(20));
						o.setCumshippedqty(Tools.parserDouble(reader.get(21)));
						o.setCumstartdate(reader.get(22));
						o.setCumenddate(reader.get(23));
						o.setForecastcumqty(Tools.parserDouble(reader.get(24)));
						o.setForecastnetqty(Tools.parserDouble(reader.get(25)));
						o.setUom(reader.get(26));
						o.setForecaststatus(reader.get(27));
						o.setForecastdate(reader.get(28));
						o.setForecasttime(reader.get(29));

						// HttpUtil.LOGINUSER must be set before import, since each row is stamped
						// with its id as creator and with the current time.
						o.setCreator(HttpUtil.LOGINUSER.getId());
						o.setCreatetime(Format.getNowDateTime());
						os.add(o);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		if (reader != null)
			reader.close();
		return os;
	}

	private int status = 0;
	/**
	 * Rows parsed by the last import, kept after the post so callers can read them.
	 */
	private List<YyEdiBle> list;
	private boolean fileNotFound = false;
	/**
	 * The server's reply to the post, null until an import completes.
	 */
	private List<YyEdiBleSale> saleList;

	public int getStatus() {
		return status;
	}

	
	public List getList() {
		return list;
	}


	public List<YyEdiBleSale> getSaleList() {
		return saleList;
	}
	
}
