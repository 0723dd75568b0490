/*
 * Shows a window for entering or editing one sales in-store bill: head fields, a line table, an
 * audit footer and a row of clickable labels used as toolbar buttons. An empty saleinid means a
 * new bill with defaults taken from the logged-in user; otherwise setConValue loads the bill from
 * the server into the form and into salein. Lines come from added blank rows, from the item picker
 * in column 0, or from source documents picked in a dialog once source type 1 is chosen. Each
 * label handler acts only while its label is enabled, so the enable states set by the constructor
 * and handlers decide which actions are open.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SaleInSourceDialog;
import com.hb.applet.tablemodel.SaleInStoreBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysSaleinstore;
import com.hb.entity.YySysSaleinstoreB;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;

public class SaleInDetailFrame extends JFrame {

	private JPanel contentPane;
	/**
	 * Customer picker; saveSaleIn reads the primary key from its cust field, so a customer must be
	 * set before saving.
	 */
	CustomerSearchText txtcustomer;
	/**
	 * Item picker used as the editor of column 0; its returnList carries the items picked during
	 * the current edit and is cleared once they are added.
	 */
	BdInvbasdocSearchText txtBdInvbas;
	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;
	public JLabel lblapproval;
	public JLabel lblcancelapproval;
	String saleinid = ""; // 编辑传入的id
	/**
	 * Bill being edited. In edit mode setConValue replaces the constructor's value with the bill
	 * fetched by id; saving, approving and unapproving all change this object in place.
	 */
	YySysSaleinstore salein;
	private JLabel lblmodify;
	private JLabel lbladd;
	private JPanel panelhead;
	private JTextField txtcode;
	private JLabel label_1;
	private JLabel label_3;
	private JTextField txtsourcecode;
	private JTable tablebody;
	private JLabel label_6;
	private JTextField txtcoperator;
	private JLabel label_7;
	private JLabel label_8;
	private JTextField txtaudate;
	private JTextField txtauditor;
	/**
	 * Bill date; a new bill starts with the date from Format.getNowDateTime10.
	 */
	UserDateTextField txtdate;
	/**
	 * Salesman picker; its cust field holds the chosen BdPsndoc, whose id saveSaleIn reads.
	 */
	SalesmanSearchText txtsaleman;
	/**
	 * Source type; the selected index itself, 0 or 1, is what gets saved as the bill source.
	 */
	JComboBox comboSource;
	/**
	 * Holds the lines; the list from getSaleinbs is changed directly, and fireTableDataChanged
	 * follows each change so the table repaints.
	 */
	SaleInStoreBTableModel saleinbstoretablemodel;
	/**
	 * Most recent source dialog, kept in a field so its callbacks can read the selection.
	 */
	SaleInSourceDialog dialog;
	/**
	 * Search button inside the source-code field; it gets a listener only once source type 1 is
	 * selected.
	 */
	JButton btnSearch;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Opens a blank new-bill frame on the event thread; setConValue reads HttpUtil.LOGINUSER,
		// so a user must be logged in first.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SaleInDetailFrame frame = new SaleInDetailFrame("", null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public SaleInDetailFrame(String saleinidtemp, YySysSaleinstore saleintemp) {

		// In edit mode this value is replaced later by the bill fetched in setConValue.
		this.salein = saleintemp;
		this.saleinid = saleinidtemp;
		setTitle("入库单编辑");
		// Closing disposes this frame without exiting the JVM.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 800, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);

		JPanel paneltop = new JPanel();
		paneltop.setLayout(new BorderLayout(0, 0));

		JToolBar headtoolBar = new JToolBar();
		headtoolBar.setFloatable(false);
		paneltop.add(headtoolBar);

		lbladd = new JLabel("  新增 ");
		lbladd.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladd);

		lblmodify = new JLabel("  修改 ");
		lblmodify.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblmodify);

		lbldel = new JLabel(" 删除  ");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldel);

		lbladdrow = new JLabel(" 增行 ");
		lbladdrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladdrow);

		lbldelrow = new JLabel("  删行 ");
		lbldelrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldelrow);

		lblsave = new JLabel("  保存 ");
		lblsave.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblsave);

		lblcancel = new JLabel("  放弃 ");
		lblcancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancel);

		lblapproval = new JLabel("  审核 ");
		lblapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblapproval);

		lblcancelapproval = new JLabel("  弃审 ");
		lblcancelapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancelapproval);

		panelhead = new JPanel();

		JPanel panelbody = new JPanel();

		JPanel panelbottom = new JPanel();
		// Stacks toolbar, head, table and footer top to bottom; toolbar, head and footer keep
		// fixed heights of 34, 84 and 56 while the table panel takes the remaining space.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane
				.setHorizontalGroup(gl_contentPane
						.createParallelGroup(Alignment.LEADING)
						.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 628,
								Short.MAX_VALUE)
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addGap(10)
										.addComponent(panelhead,
												GroupLayout.DEFAULT_SIZE, 608,
												Short.MAX_VALUE).addGap(10))
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(panelbottom,
												GroupLayout.DEFAULT_SIZE, 608,
												Short.MAX_VALUE)
										.addContainerGap())
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(panelbody,
												GroupLayout.DEFAULT_SIZE, 608,
												Short.MAX_VALUE)
										.addContainerGap()));
		gl_contentPane
				.setVerticalGroup(gl_contentPane
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addComponent(paneltop,
												GroupLayout.PREFERRED_SIZE, 34,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(panelhead,
												GroupLayout.PREFERRED_SIZE, 84,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(panelbody,
												GroupLayout.DEFAULT_SIZE, 129,
												Short.MAX_VALUE)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(panelbottom,
												GroupLayout.PREFERRED_SIZE, 56,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap()));

		label_6 = new JLabel("  制单人： ");

		txtcoperator = new JTextField();
		txtcoperator.setColumns(10);

		label_7 = new JLabel("  审核人： ");

		txtauditor = new JTextField();
		txtauditor.setColumns(10);

		label_8 = new JLabel("  审核时间： ");

		txtaudate = new JTextField();
		txtaudate.setColumns(10);
		// Three label and field pairs side by side; each field shares a parallel group with its
		// label and is pushed right by a gap of 71 or 60 so it starts near the label's right edge.
		GroupLayout gl_panelbottom = new GroupLayout(panelbottom);
		gl_panelbottom
				.setHorizontalGroup(gl_panelbottom
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelbottom
										.createSequentialGroup()
										.addGap(10)
										.addGroup(
												gl_panelbottom
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																gl_panelbottom
																		.createSequentialGroup()
																		.addGap(71)
																		.addComponent(
																				txtcoperator,
																				GroupLayout.DEFAULT_SIZE,
																				110,
																				Short.MAX_VALUE))
														.addComponent(
																label_6,
																GroupLayout.PREFERRED_SIZE,
																78,
																GroupLayout.PREFERRED_SIZE))
										.addGap(24)
										.addGroup(
												gl_panelbottom
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																gl_panelbottom
																		.createSequentialGroup()
																		.addGap(60)
																		.addComponent(
																				txtauditor,
																				GroupLayout.DEFAULT_SIZE,
																				110,
																				Short.MAX_VALUE))
														.addComponent(
																label_7,
																GroupLayout.PREFERRED_SIZE,
																78,
																GroupLayout.PREFERRED_SIZE))
										.addGap(20)
										.addComponent(label_8)
										.addGap(10)
										.addComponent(txtaudate,
												GroupLayout.DEFAULT_SIZE, 105,
												Short.MAX_VALUE).addGap(22)));
		// Fields sit 17 pixels down and labels 3 more, so each label lines up with its field's
		// text.
		gl_panelbottom
				.setVerticalGroup(gl_panelbottom
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelbottom
										.createSequentialGroup()
										.addGap(17)
										.addGroup(
												gl_panelbottom
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																txtcoperator,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																gl_panelbottom
																		.createSequentialGroup()
																		.addGap(3)
																		.addComponent(
																				label_6))))
										.addGroup(
												gl_panelbottom
														.createSequentialGroup()
														.addGap(17)
														.addGroup(
																gl_panelbottom
																		.createParallelGroup(
																				Alignment.LEADING)
																		.addComponent(
																				txtauditor,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addGroup(
																				gl_panelbottom
																						.createSequentialGroup()
																						.addGap(3)
																						.addComponent(
																								label_7))))
										.addGroup(
												gl_panelbottom
														.createSequentialGroup()
														.addGap(20)
														.addComponent(label_8))
										.addGroup(
												gl_panelbottom
														.createSequentialGroup()
														.addGap(17)
														.addComponent(
																txtaudate,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
		panelbottom.setLayout(gl_panelbottom);
		panelbody.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panelbody.add(scrollPane);

		tablebody = new JTable();
		saleinbstoretablemodel = new SaleInStoreBTableModel(
				new ArrayList<YySysSaleinstoreB>());

		// Column reordering is off, so column 0 of the column model stays the code column that
		// cellEditor binds by index.
		tablebody.setColumnSelectionAllowed(true);
		tablebody.setModel(saleinbstoretablemodel);
		tablebody.setRowHeight(22);
		tablebody.getTableHeader().setReorderingAllowed(false);
		scrollPane.setViewportView(tablebody);

		JLabel label = new JLabel("订单号：");

		txtcode = new JTextField();
		txtcode.setColumns(10);

		label_1 = new JLabel("  客户：");

		txtcustomer = new CustomerSearchText(getThis());
		txtcustomer.setColumns(10);

		JLabel label_2 = new JLabel("订单日期：");

		txtdate = new UserDateTextField(getThis());
		txtdate.setColumns(10);

		label_3 = new JLabel("业务员：");

		txtsaleman = new SalesmanSearchText(getThis());
		txtsaleman.setColumns(10);

		JLabel label_4 = new JLabel("单据来源类型：");

		comboSource = new JComboBox();
		// Only SELECTED events call comboItemChange, so one change of selection triggers it once
		// rather than for both the deselect and the select event.
		comboSource.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					comboItemChange();
				}
			}
		});
		// The order matters: index 1 is the type that enables the source dialog, and it is saved
		// as "1".
		comboSource.setModel(new DefaultComboBoxModel(new String[] { "销售订单",
				"NC销售出库单" }));

		JLabel label_5 = new JLabel("单据来源：");

		txtsourcecode = new JTextField();
		// A BorderLayout on the text field lets the search button sit inside its right edge.
		txtsourcecode.setLayout(new BorderLayout());
		btnSearch = new JButton(ReSource.search);
		btnSearch.setPreferredSize(new Dimension(17, 18));
		btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		txtsourcecode.add(btnSearch, BorderLayout.EAST);
		txtsourcecode.setColumns(10);
		// Two rows over four column groups: code and salesman, customer and source type, then the
		// date and source-code labels and fields; txtcode is fixed at 132 pixels wide.
		GroupLayout gl_panelhead = new GroupLayout(panelhead);
		gl_panelhead
				.setHorizontalGroup(gl_panelhead
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelhead
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(label)
														.addComponent(
																label_3,
																GroupLayout.PREFERRED_SIZE,
																54,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																txtsaleman,
																GroupLayout.DEFAULT_SIZE,
																132,
																Short.MAX_VALUE)
														.addComponent(
																txtcode,
																132,
																132,
																132))
										.addGap(18)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addComponent(
																				label_1,
																				GroupLayout.PREFERRED_SIZE,
																				48,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtcustomer,
																				GroupLayout.DEFAULT_SIZE,
																				195,
																				Short.MAX_VALUE))
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addComponent(
																				label_4)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				comboSource,
																				0,
																				159,
																				Short.MAX_VALUE)))
										.addGap(26)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addComponent(label_5,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																label_2,
																GroupLayout.DEFAULT_SIZE,
																74,
																Short.MAX_VALUE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																txtsourcecode,
																GroupLayout.DEFAULT_SIZE,
																183,
																Short.MAX_VALUE)
														.addComponent(
																txtdate,
																GroupLayout.DEFAULT_SIZE,
																183,
																Short.MAX_VALUE))
										.addContainerGap()));
		// Each row is baseline aligned; the source-code field is fixed at 21 pixels high.
		gl_panelhead
				.setVerticalGroup(gl_panelhead
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelhead
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(label_1)
														.addComponent(label_2)
														.addComponent(
																txtcustomer,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																txtcode,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																txtdate,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(label))
										.addGap(18)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(label_3)
														.addComponent(
																txtsaleman,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(label_4)
														.addComponent(
																comboSource,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(label_5)
														.addComponent(
																txtsourcecode,
																GroupLayout.PREFERRED_SIZE,
																21,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(12, Short.MAX_VALUE)));
		panelhead.setLayout(gl_panelhead);
		contentPane.setLayout(gl_contentPane);

		// Toolbar states come first; edit mode then locks the fields while new mode adds a blank
		// line. setConValue runs last, and in edit mode its setSelectedIndex(1) fires the combo
		// listener registered above, which attaches the source search action.
		setConStatusBySaleId();

		if (!saleinid.equals("")) {
			initCompentStatus(false);
		} else {
			addTableRow();
		}
		addEvent();
		cellEditor();
		setConValue();
	}

	/**
	 * View row last edited in column 0, or -1 before then. The item picker sets it when editing
	 * starts and uses it to decide which row its selection replaces.
	 */
	int rownum = -1;

	/**
	 * Appends an empty line at the model's end and refreshes the whole table.
	 */
	public void addTableRow() {
		saleinbstoretablemodel.getSaleinbs().add(new YySysSaleinstoreB());
		saleinbstoretablemodel.fireTableDataChanged();
	}

	/**
	 * Removes every selected line. View indexes are mapped to model indexes before sorting, so the
	 * removal order follows model positions: selecting view rows 3 and 1 removes model row 3, then
	 * row 1.
	 */
	public void deleteTableRow() {
		int[] selection = tablebody.getSelectedRows();
		if (selection.length >= 1) {
			for (int i = 0; i < selection.length; i++) {
				selection[i] = tablebody.convertRowIndexToModel(selection[i]);
			}
			// 从后往前删除，避免删除后下标错位
			Arrays.sort(selection);
			List list = saleinbstoretablemodel.getSaleinbs();
			for (int i = selection.length - 1; i >= 0; i--) {
				// selection[i] is an int, so List.remove(int) runs and removes by position, not by
				// value.
				list.remove(selection[i]);
			}
			saleinbstoretablemodel.fireTableDataChanged();
		} else {
			// With nothing selected the list is unchanged and only a message is shown.
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
		}
	}

	/**
	 * 单元格控制程序
	 */
	private void cellEditor() {
		// Column 0 gets the item picker as its editor; the row it was opened on and the items it
		// returns decide which lines are replaced.
		TableColumn column = tablebody.getColumnModel().getColumn(0); // 编码
		txtBdInvbas = new BdInvbasdocSearchText(getThis(), null);
		column.setCellEditor(new DefaultCellEditor(txtBdInvbas) {
			// Records the row being edited, however it was reached. By the time editingStopped
			// runs, the table has written the cell and its model has cleared the selection.
			public Component getTableCellEditorComponent(JTable table, Object value,
					boolean isSelected, int row, int col) {
				rownum = row;
				return super.getTableCellEditorComponent(table, value, isSelected, row, col);
			}
		});
		column.getCellEditor().addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
				// Lines change only when the picker has text and a returned list; typing with no
				// pick leaves the row as the table stored it.
				if (txtBdInvbas.getText() != null
						&& !txtBdInvbas.getText().equals("")
						&& txtBdInvbas.returnList != null) {
					List list = convertBdinvbasTosaleinB(txtBdInvbas.returnList);
					// The edited row is removed first, and the picked items are then appended at
					// the end, not inserted in its place. For example, with 3 rows, editing row 1
					// and picking 2 items gives 4 rows: the old rows 0 and 2, then the 2 new ones.
					if (rownum != -1) {
						// rownum is a view row, so it is mapped to the model before removal.
						saleinbstoretablemodel
								.getSaleinbs()
								.remove(tablebody
										.convertRowIndexToModel(rownum));
					}
					saleinbstoretablemodel.getSaleinbs().addAll(list);
					saleinbstoretablemodel.fireTableDataChanged();
					// Clearing returnList stops a later edit that makes no new pick from adding
					// the same items again.
					txtBdInvbas.returnList = null;
				}
			}

			public void editingCanceled(ChangeEvent e) {
			}
		});
	}

	/**
	 * 组件监听事件
	 */
	private void addEvent() {
		// New disposes this frame and opens a fresh new-bill frame, so unsaved edits here are
		// dropped.
		lbladd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladd.isEnabled()) {
					dispose();
					new SaleInDetailFrame("", null).setVisible(true);
				}
			}
		});
		// Row actions run only while enabled; in edit mode they stay off until Modify is clicked.
		lbladdrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladdrow.isEnabled()) {
					addTableRow();
				}
			}
		});
		lbldelrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbldelrow.isEnabled()) {
					deleteTableRow();
				}
			}
		});
		// Modify is refused for an approved bill; otherwise it unlocks the fields and switches the
		// toolbar to editing, with row actions, save and cancel on and the bill actions off.
		lblmodify.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblmodify.isEnabled()) {
					// In new mode this label is disabled, so salein, which may be null then, is
					// only read in edit mode.
					if (salein.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许修改！");
					} else {
						initCompentStatus(true);
						Tools.setEnables(false, lbladd, lblmodify, lbldel,
								lblapproval, lblcancelapproval);
						Tools.setEnables(true, lbladdrow, lbldelrow, lblsave,
								lblcancel);
					}
				}
			}
		});
		// After a successful save the fields lock again and the editing actions turn off; the bill
		// actions come back only in edit mode, since a new bill keeps an empty saleinid here.
		lblsave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblsave.isEnabled()) {
					if (saveSaleIn()) {
						initCompentStatus(false);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave,
								lblcancel);

						if (!saleinid.equals("")) {
							Tools.setEnables(true, lbladd, lblmodify, lbldel,
									lblapproval, lblcancelapproval);
						}
					} else {
						JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
					}
				}
			}
		});

		// Approval sets the flag, the logged-in user as auditor and the current time on salein,
		// then sends it in a one-item list to operateSaleInStore; the reply is not read.
		lblapproval.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblapproval.isEnabled()) {
					if (salein.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单已审核");
					} else {
						List list = new ArrayList();
						salein.setFbillflag(true);
						salein.setCauditorid(HttpUtil.LOGINUSER.getId());
						salein.setDauditdate(Format.getNowDateTime());
						list.add(salein);
						HttpUtil.getMsg("saleInAction!operateSaleInStore.action",
								list);
					}
				} else {
					// Reached when the label is disabled.
					JOptionPane.showMessageDialog(null, "请选择要审核的记录！");
				}
			}
		});

		lblcancelapproval.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblcancelapproval.isEnabled()) {
					// Unapproval clears only the flag; the auditor id and audit date already on
					// salein are sent unchanged.
					if (!salein.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单未审核");
					} else {
						salein.setFbillflag(false); // 弃审
						List list = new ArrayList();
						list.add(salein);
						HttpUtil.getMsg("saleInAction!operateSaleInStore.action",
								list);
					}
				} else {
					JOptionPane.showMessageDialog(null, "请选择要弃审的记录！");
				}
			}
		});
	}

	/**
	 * 保存销售入库单
	 * 
	 * @return
	 */
	public boolean saveSaleIn() {
		// A new bill starts with dr and the approval flag false, the logged-in user as maker and
		// the current time; in edit mode the loaded salein is reused, so its values change in
		// memory even when the server call fails.
		YySysSaleinstore saleinstore;
		if (saleinid.equals("")) {
			saleinstore = new YySysSaleinstore();
			saleinstore.setDr(false);
			saleinstore.setFbillflag(false);
			saleinstore.setCoperatorid(HttpUtil.LOGINUSER.getId());
			saleinstore.setTmaketime(Format.getNowDateTime());
		} else {
			saleinstore = salein;
		}
		saleinstore.setVbillcode(txtcode.getText());
		saleinstore.setDbilldate(txtdate.getText());
		// Both pickers must hold a record, because cust is dereferenced directly here.
		saleinstore.setCcustomerid(txtcustomer.cust.getPk_cubasdoc());
		saleinstore.setCemployeeid(txtsaleman.cust.getPk_psndoc());

		// The source type is stored as its index text, "0" or "1".
		saleinstore.setBillsource(comboSource.getSelectedIndex() + "");
		saleinstore.setBillsourceid(txtsourcecode.getText());
		// The model's line list becomes the bill's lines.
		saleinstore.setSaleinb(saleinbstoretablemodel.getSaleinbs());
		// The endpoint is chosen by mode: add for a new bill, update for an existing one. A null
		// reply is a failure.
		Object result;
		if (saleinid.equals("")) {
			result = HttpUtil.getMsg("saleInAction!addSaleIn.action", saleinstore);
		} else {
			result = HttpUtil.getMsg("saleInAction!upateSaleInStore.action", saleinstore);
		}
		return result != null;
	}

	/**
	 * 把基本档案信息转换成销售入库单明细
	 * 
	 * @param list
	 * @return
	 */
	public static List convertBdinvbasTosaleinB(List list) {
		// Builds one line per item in input order, copying id, name, spec, type, code and assist
		// unit; quantity stays unset. Every element must be a BdInvbasdoc, or the cast fails.
		List listorderb = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YySysSaleinstoreB saleinb = new YySysSaleinstoreB();
			saleinb.setCinvbasid(bdinv.getPk_invbasdoc());
			saleinb.setInvname(bdinv.getInvname());
			saleinb.setInvspec(bdinv.getInvspec());
			saleinb.setInvtype(bdinv.getInvtype());
			saleinb.setInvcode(bdinv.getInvcode());
			saleinb.setCassistunit(bdinv.getCassistunit());
			listorderb.add(saleinb);
		}
		return listorderb;
	}

	/**
	 * 设置控件状态
	 */
	public void setConStatusBySaleId() {
		// New mode turns off the actions that need a saved bill, leaving row actions, save and
		// cancel at their default enabled state. Edit mode opens the bill actions and turns off
		// the editing actions until Modify; lblmodify keeps its default here.
		if (saleinid.equals("")) { // 新增
			Tools.setEnables(false, lbladd, lbldel, lblapproval, lblcancelapproval,
					lblmodify);
		} else {
			Tools.setEnables(true, lbladd, lbldel, lblapproval, lblcancelapproval);
			Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
		}
	}

	/**
	 * 初始化控制状态
	 * 
	 * @param b
	 */
	public void initCompentStatus(boolean b) {
		// One flag locks or unlocks every form field, the table included; the pickers and the date
		// field use their own setUserTextFieldEditable.
		Tools.setEnables(b, txtcode, comboSource, txtcoperator, txtauditor, txtaudate);
		tablebody.setEnabled(b);
		txtcustomer.setUserTextFieldEditable(b);
		txtsaleman.setUserTextFieldEditable(b);
		txtdate.setUserTextFieldEditable(b);

	}

	/**
	 * 给控件赋值
	 */
	public void setConValue() {
		if (!saleinid.equals("")) {
			// Edit mode fetches the full bill by id and fills every field from it; the returned
			// object replaces salein, and its line list becomes the model's list.
			salein = (YySysSaleinstore) HttpUtil.getMsg(
					"saleInAction!getSaleInById.action", saleinid);
			txtcode.setText(salein.getVbillcode());
			txtdate.setText(salein.getDbilldate());
			txtcoperator.setText(salein.getCoperatorname());
			txtauditor.setText(salein.getCauditorname());
			txtaudate.setText(salein.getDauditdate());
			// Any source other than "1", null included, shows index 0; selecting 1 here fires the
			// combo listener.
			comboSource.setSelectedIndex("1".equals(salein.getBillsource()) ? 1 : 0);
			txtsourcecode.setText(salein.getBillsourceid());
			// The pickers get a Customer and a BdPsndoc rebuilt from the bill's id, code and name,
			// so saving without a new pick keeps the same ids.
			Customer cust = new Customer();
			cust.setPk_cubasdoc(salein.getCcustomerid());
			cust.setCustcode(salein.getCustomercode());
			cust.setCustname(salein.getCustomername());
			txtcustomer.cust = cust;
			txtcustomer.setText(cust.getCustname());
			BdPsndoc psn = new BdPsndoc();
			psn.setPk_psndoc(salein.getCemployeeid());
			psn.setPsncode(salein.getCemployeecode());
			psn.setPsnname(salein.getCemployeename());
			txtsaleman.cust = psn;
			txtsaleman.setText(psn.getPsnname());
			saleinbstoretablemodel.setSaleinbs(salein.getSaleinb());
			saleinbstoretablemodel.fireTableDataChanged();
		} else {
			// New mode: the next generated code, today's date, and the logged-in user as maker.
			txtcode.setText(GeneraCode.getInstance().nextSaleInCode());
			txtdate.setText(Format.getNowDateTime10());
			txtcoperator.setText(HttpUtil.LOGINUSER.getUsername());
			YySysUser user = HttpUtil.LOGINUSER;
			if (user.getUsertype() == 3) { // 如果登陆用户是客户，那么就直接给客户文本框赋值
				Customer customer = new Customer();
				customer.setCustcode(user.getUsercode());
				customer.setCustname(user.getUsername());
				customer.setPk_cubasdoc(user.getUsersourceid());
				txtcustomer.cust = customer;
				txtcustomer.setText(user.getUsername());
				txtcustomer.setUserTextFieldEditable(false);
				// For a customer with an assigned salesman, that salesman's user record is fetched
				// by id and fills the salesman picker, which stays editable.
				if (CommonUtil.isNotEmpty(user.getSalesman())) {
					YySysUser userye = (YySysUser) HttpUtil
							.getMsg(
									"getUserByIdAction.action?userId="
											+ user.getSalesman(), null);
					txtsaleman.setText(userye.getUsername());
					BdPsndoc psn = new BdPsndoc();
					psn.setPk_psndoc(userye.getUsersourceid());
					psn.setPsncode(userye.getUsercode());
					psn.setPsnname(userye.getUsername());
					txtsaleman.cust = psn;
					txtsaleman.setText(psn.getPsnname());
				}
			} else if (HttpUtil.LOGINUSER.getUsertype() == 2) {
				txtsaleman.cust = new BdPsndoc(user.getUsersourceid(), user.getUsercode(), user.getUsername(), null, null, null, null); // 如果是业务员登录的话 就只能填制自己的订单 不能填制别人的订单
				txtsaleman.setText(user.getUsername());
				txtsaleman.setUserTextFieldEditable(false);
			}
		}
	}

	/**
	 * 单据转换程序
	 */
	private void convertSourceToIn(List list) {
		// Replaces all lines with the chosen source lines, each carrying the item fields and the
		// out quantity as nnumber. Callers pass only a non-empty list; salesman and customer come
		// from the last bean.
		saleinbstoretablemodel.getSaleinbs().clear();
		SaleInSourceBean sourcebean = null;
		String cgenhid = "";
		String courseIdText = "";
		for (Object object : list) {
			sourcebean = (SaleInSourceBean) object;
			// Only consecutive repeats are merged: header ids A, A, B give ",A,B", but A, B, A
			// give ",A,B,A".
			if (!sourcebean.getCgeneralhid().equals(cgenhid)) {
				courseIdText = courseIdText + ","
						+ sourcebean.getCgeneralhid();
				cgenhid = sourcebean.getCgeneralhid();
			}
			YySysSaleinstoreB saleinb = new YySysSaleinstoreB();
			saleinb.setInvcode(sourcebean.getInvcode());
			saleinb.setInvname(sourcebean.getInvname());
			saleinb.setInvspec(sourcebean.getInvspec());
			saleinb.setInvtype(sourcebean.getInvtype());
			saleinb.setCinvbasid(sourcebean.getCinvbasid());
			saleinb.setCassistunit(sourcebean.getCassistunit());
			saleinb.setNnumber(sourcebean.getNoutnum());
			saleinbstoretablemodel.getSaleinbs().add(saleinb);
		}
		// Drops the leading comma, so ",A,B" becomes "A,B".
		courseIdText = courseIdText.substring(1);
		txtsourcecode.setText(courseIdText);
		BdPsndoc psn = new BdPsndoc();
		psn.setPk_psndoc(sourcebean.getCbizid());
		psn.setPsncode(sourcebean.getPsncode());
		psn.setPsnname(sourcebean.getPsnname());
		txtsaleman.cust = psn;
		txtsaleman.setText(psn.getPsnname());
		Customer cust = new Customer();
		cust.setPk_cubasdoc(sourcebean.getCcustomerid());
		cust.setCustcode(sourcebean.getCustcode());
		cust.setCustname(sourcebean.getCustname());
		txtcustomer.cust = cust;
		txtcustomer.setText(cust.getCustname());
		saleinbstoretablemodel.fireTableDataChanged();
	}

	/**
	 * Anonymous listeners and the pickers need the frame; inside an inner class this names the
	 * inner object, so this method supplies the outer frame.
	 */
	JFrame getThis() {
		return this;
	}

	/**
	 * 来源类型切换：选中NC销售出库单时，给查询按钮挂上来源单据选择对话框
	 */
	public void comboItemChange() {
		// Index 0 only logs; index 1 attaches the dialog action to the search button.
		if (comboSource.getSelectedIndex() == 0) {
			System.out.println("销售订单");
		}
		if (comboSource.getSelectedIndex() == 1
				&& btnSearch.getActionListeners().length == 0) {
			// A listener is added the first time index 1 is selected, and none is ever removed.
			btnSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each click builds a new dialog and stores it in dialog; both the confirm
					// action and a double click read its selection and convert it only when it is
					// non-empty.
					dialog = new SaleInSourceDialog(true, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							List list = dialog.getSelectedInSources();
							if (list == null || list.size() < 1) {
								return;
							}
							convertSourceToIn(list);
						}
					}, new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = dialog.getSelectedInSources();
								if (list == null || list.size() < 1) {
									return;
								}
								convertSourceToIn(list);
							}
						}
					}, "");
					dialog.setVisible(true);
					getThis().toFront();
				}
			});
		}
	}
}
