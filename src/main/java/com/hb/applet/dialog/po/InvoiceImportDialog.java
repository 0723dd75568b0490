/*
 * Loads a purchase invoice from an .xls workbook and previews it in a modal dialog. The user picks
 * or types a path, and the load button calls ReadExcel, which parses the first sheet into a header
 * YyPoInvoice and a list of YyPoInvoiceB lines. On success the header fills the read-only fields
 * and the lines replace the table model's list. The confirm and cancel buttons set status to 1 or
 * 0 and dispose, after which the caller reads getStatus, getEntityH and getList.
 */
package com.hb.applet.dialog.po;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonSplitPane;
import com.hb.entity.YyPoInvoice;
import com.hb.entity.YyPoInvoiceB;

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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;

public class InvoiceImportDialog extends JDialog {
	private JTextField txtFile;
	private JTable table;
	private JScrollPane scrollPane = new JScrollPane();
	/**
	 * Created once in init and kept; each load swaps its list instead of installing a new model,
	 * so the table's columns are not rebuilt.
	 */
	private CommonTableModel model;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			InvoiceImportDialog dialog = new InvoiceImportDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public InvoiceImportDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("采购发票导入");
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
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser dialog = new JFileChooser();
				// Browsing starts in the process's working directory.
				dialog.setCurrentDirectory(new File("."));
				dialog.setFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {

						// Directories pass so the user can navigate into them; other files pass
						// only with a .xls suffix in any letter case, for example DATA.XLS.
						if (!f.getName().toLowerCase().endsWith(".xls") && !f.isDirectory()) {
							return false;
						}
						return true;
					}

					@Override
					public String getDescription() {
						return "xls";
					}
				});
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
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a blank path is caught here; a path to a missing file throws inside
				// ReadExcel, which returns null, so it gets the format message below.
				if (txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return;
				}
				List list = ReadExcel();
				if (list == null) {
					JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
					return;
				}
				// entityH is replaced on each successful load, so header cells missing from a
				// shorter row in a later file stay empty.
				txtVinvoicecode.setText(entityH.getVinvoicecode());
				txtCustcode.setText(entityH.getCustcode());
				txtDinvoicedate.setText(entityH.getDinvoicedate());
				txtDeptcode.setText(entityH.getDeptcode());
				txtEmployyeecode.setText(entityH.getEmployyeecode());
				// The old rows are dropped, not merged, and the data-changed event redraws every
				// row.
				model.setList(list);
				model.fireTableDataChanged();
			}
		});
		panel_2.add(btnImport);

		table = new JTable();
		table.setRowHeight(20);
		table.getTableHeader().setReorderingAllowed(false); // 设定不允许移动
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // 列宽不随表格自动调整，每列的宽度由TableColumn的setPreferredWidth决定

		JPanel panel_4 = new JPanel();

		JPanel panel_3 = new JPanel();
		panel.add(panel_3, BorderLayout.CENTER);
		panel_3.setLayout(new BorderLayout(0, 0));

		// The header fields sit in the top pane and the detail table in the bottom pane of the
		// vertical split.
		CommonSplitPane splitPane = new CommonSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

		splitPane.setLeftComponent(panel_4);

		JScrollPane scrollPane_2 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_2);
		splitPane.setDividerLocation(0.39);
		// With no layout manager, each header label and field is placed by the absolute bounds set
		// below.
		panel_4.setLayout(null);

		JLabel lblNewLabel_1 = new JLabel("发票号:");
		lblNewLabel_1.setBounds(10, 13, 42, 15);
		panel_4.add(lblNewLabel_1);

		txtVinvoicecode = new JTextField();
		txtVinvoicecode.setEditable(false);
		txtVinvoicecode.setBounds(67, 10, 96, 21);
		panel_4.add(txtVinvoicecode);
		txtVinvoicecode.setColumns(12);

		JLabel label = new JLabel("供应商编码:");
		label.setBounds(198, 13, 78, 15);
		panel_4.add(label);

		txtCustcode = new JTextField();
		txtCustcode.setEditable(false);
		txtCustcode.setBounds(275, 10, 96, 21);
		txtCustcode.setColumns(12);
		panel_4.add(txtCustcode);

		JLabel label_1 = new JLabel("发票日期:");
		label_1.setBounds(390, 13, 66, 15);
		panel_4.add(label_1);

		txtDinvoicedate = new JTextField();
		txtDinvoicedate.setEditable(false);
		txtDinvoicedate.setBounds(466, 10, 96, 21);
		txtDinvoicedate.setColumns(12);
		panel_4.add(txtDinvoicedate);

		JLabel label_2 = new JLabel("部门编码:");
		label_2.setBounds(10, 41, 66, 15);
		panel_4.add(label_2);

		txtDeptcode = new JTextField();
		txtDeptcode.setEditable(false);
		txtDeptcode.setColumns(12);
		txtDeptcode.setBounds(67, 38, 96, 21);
		panel_4.add(txtDeptcode);

		JLabel label_3 = new JLabel("采购员编码:");
		label_3.setBounds(198, 38, 78, 15);
		panel_4.add(label_3);

		txtEmployyeecode = new JTextField();
		txtEmployyeecode.setEditable(false);
		txtEmployyeecode.setColumns(12);
		txtEmployyeecode.setBounds(275, 35, 96, 21);
		panel_4.add(txtEmployyeecode);

		scrollPane_2.setViewportView(table);
		panel_3.add(splitPane, BorderLayout.CENTER);

		JPanel panel_1 = new JPanel();
		FlowLayout flowLayout = (FlowLayout) panel_1.getLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);
		getContentPane().add(panel_1, BorderLayout.SOUTH);

		JButton btnOk = new JButton("确定导入");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The caller reads status once the modal dialog closes; closing with the window
				// button sets neither value, so status keeps its last value, 0 at first.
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

		// init must run before any load, because the load handler calls model.setList.
		init();
		addCellEditor();
	}

	private void init() {
		// Labels and field names follow the order in which ReadExcel reads cells 0 to 4 of each
		// detail row.
		String columnNames = "产品编码,产品规格,发票数量,无税金额,税金";
		String fieldNames = "invcode,invspec,ninvoicenum,noriginalcurmny,noriginaltaxmny";
		model = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(model);
		Tools.setTableWidths(table, null);
	}

	private void addCellEditor() {
	}

	/**
	 * Builds a new list and a new header object. Any exception, such as a missing file or an
	 * unreadable workbook, returns null and leaves the entityH field unchanged, because the field
	 * is assigned only after parsing finishes.
	 */
	private List ReadExcel() {
		StringBuffer pwd = new StringBuffer();
		File file = new File(txtFile.getText().trim());
		Workbook wb = null;
		List os = new ArrayList();
		YyPoInvoice entityH = new YyPoInvoice();
		try {
			wb = Workbook.getWorkbook(file);
			Cell[] cells;

			Sheet[] sheet = wb.getSheets();
			if (null != sheet && sheet.length > 0) {
				// 只读取第一个工作表
				int i = 0;
				int rowNum = sheet[i].getRows();
				// 第二行为发票表头数据
				Cell[] cellsH = sheet[i].getRow(1);
				// Every cell index is checked against the row length because rows may have fewer
				// than five cells; a three-cell header row sets code, supplier and date and leaves
				// department and buyer unset.
				if (cellsH.length > 0) {
					entityH.setVinvoicecode(Tools.parseStringNull(cellsH[0].getContents()));
					if (cellsH.length > 1)
						entityH.setCustcode(Tools.parseStringNull(cellsH[1].getContents()));
					if (cellsH.length > 3)
						entityH.setDeptcode(Tools.parseStringNull(cellsH[3].getContents()));
					if (cellsH.length > 4)
						entityH.setEmployyeecode(Tools.parseStringNull(cellsH[4].getContents()));

					if (cellsH.length > 2) {
						Cell c2 = cellsH[2];
						// A date cell becomes yyyy-MM-dd text; any other cell type keeps its
						// displayed contents.
						if (c2.getType() == CellType.DATE) {
							DateCell dateCell = (DateCell) c2;
							Date date = dateCell.getDate();
							entityH.setDinvoicedate(new SimpleDateFormat("yyyy-MM-dd").format(date));
						} else {
							entityH.setDinvoicedate(c2.getContents());
						}
					}

					// Row index 2 is skipped; a sheet of 10 rows gives detail rows 3 to 9, so at
					// most 7 lines, and a row with no cells adds nothing.
					for (int j = 3; j < rowNum; j++) {
						// 明细数据从第四行开始
						cells = sheet[i].getRow(j);
						if (null != cells && cells.length > 0) {
							YyPoInvoiceB entityB = new YyPoInvoiceB();
							entityB.setInvcode(Tools.parseStringNull(cells[0].getContents()));
							if (cells.length > 1)
								entityB.setInvspec(Tools.parseStringNull(cells[1].getContents()));
							if (cells.length > 2)
								entityB.setNinvoicenum(Tools.parserDoubleNull(cells[2].getContents()));
							if (cells.length > 3)
								entityB.setNoriginalcurmny(Tools.parserDoubleNull(cells[3].getContents()));
							if (cells.length > 4)
								entityB.setNoriginaltaxmny(Tools.parserDoubleNull(cells[4].getContents()));
							os.add(entityB);
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		wb.close();
		this.entityH = entityH;
		return os;
	}

	/**
	 * 1 after the confirm button, and 0 after cancel or when neither button was pressed.
	 */
	private int status = 0;// 1:确定导入，0:取消
	private JTextField txtVinvoicecode;
	private JTextField txtCustcode;
	private JTextField txtDinvoicedate;
	private JTextField txtDeptcode;
	private JTextField txtEmployyeecode;

	public int getStatus() {
		return status;
	}

	/**
	 * Holds the header from the last successful load; before any load it is an empty invoice, not
	 * null.
	 */
	private YyPoInvoice entityH = new YyPoInvoice();

	public YyPoInvoice getEntityH() {
		return entityH;
	}

	/**
	 * Returns the model's current list, the lines from the last successful load, whichever way the
	 * dialog was closed.
	 */
	public List getList() {
		return model.getList();
	}

}
