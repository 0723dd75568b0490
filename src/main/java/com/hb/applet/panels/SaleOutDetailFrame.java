/*
 * Edits one sales-out bill in a fixed-size Swing window: a header of bill fields, a line table
 * backed by SaleOutStoreBTableModel, and a footer showing who made and audited the bill. The
 * constructor lays out the panels. It then either loads an existing bill by id through HttpUtil
 * or, for an empty id, fills defaults and adds one blank row. The toolbar labels act as buttons,
 * and each handler does nothing unless its label is enabled. setConStatusBySaleId,
 * initCompentStatus and the modify, save and cancel handlers switch those enable sets between a
 * view state and an edit state. Lines come from the column-0 inventory picker or from a
 * source-document dialog, and saving posts the header with its line list to the server.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SaleInSourceDialog;
import com.hb.applet.dialog.SaleOrderSourceDialog;
import com.hb.applet.tablemodel.SaleOutStoreBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSaleoutstoreB;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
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

/**
 * The loaded bill is kept in saleout, and saleoutid decides between the add and update paths.
 * Closing the window only disposes this frame.
 */
public class SaleOutDetailFrame extends JFrame {

	private JPanel contentPane;
	CustomerSearchText txtcustomer;
	BdInvbasdocSearchText txtBdInvbas;
	/**
	 * These labels serve as toolbar buttons and are enabled or disabled in groups through
	 * Tools.setEnables rather than one by one.
	 */
	public JLabel lbldel, lbladdrow, lbldelrow, lblsave, lblcancel,
			lblapproval, lblcancelapproval;
	/**
	 * An empty string means a new, unsaved bill. Saving a new bill does not change it, so every
	 * later branch on it still treats the frame as new.
	 */
	String saleoutid = "";
	/**
	 * Set only by setConValue for a non-empty saleoutid. The modify, delete, approve and
	 * cancel-approve handlers read it, and they are left disabled whenever saleoutid is empty.
	 */
	YySysSaleoutstore saleout;
	private JLabel lblmodify;
	private JLabel lbladd;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Opens the frame in new-bill mode on the event thread. That path reads
		// HttpUtil.LOGINUSER, so a logged-in user must already be set.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SaleOutDetailFrame frame = new SaleOutDetailFrame("");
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
	public SaleOutDetailFrame(String saleoutidtemp) {
		// Building the frame relies on this order: layout, then enable states, then rows, then
		// listeners and the cell editor, then field values. setConValue uses the search fields and
		// the table model created above.
		setResizable(false);
		saleoutid = saleoutidtemp;
		setTitle("出库单编辑");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 829, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);

		JPanel paneltop = new JPanel();
		paneltop.setLayout(new BorderLayout(0, 0));

		// headtoolBar is created by its field initializer, which runs before this constructor
		// body, so it already exists here even though it is declared near the end of the class.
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
		// The toolbar row (34 px), head panel (84 px) and footer (56 px) are stacked at fixed
		// heights. The line table between them takes any extra height, and every panel stretches
		// to the full width.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane
				.setHorizontalGroup(gl_contentPane
						.createParallelGroup(Alignment.LEADING)
						.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 754,
								Short.MAX_VALUE)
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(panelbottom,
												GroupLayout.DEFAULT_SIZE, 734,
												Short.MAX_VALUE)
										.addContainerGap())
						.addGroup(
								gl_contentPane
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(panelbody,
												GroupLayout.DEFAULT_SIZE, 734,
												Short.MAX_VALUE)
										.addContainerGap())
						.addComponent(panelhead, Alignment.TRAILING,
								GroupLayout.PREFERRED_SIZE, 719, Short.MAX_VALUE));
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
												GroupLayout.DEFAULT_SIZE, 357,
												Short.MAX_VALUE)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(panelbottom,
												GroupLayout.PREFERRED_SIZE, 56,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap()));

		// The footer fields only display the maker, auditor and audit time.
		// initCompentStatus(false) and the modify handler keep them disabled, and saveSaleIn never
		// reads them.
		label_6 = new JLabel("  制单人： ");
		txtcoperator = new JTextField();
		txtcoperator.setColumns(10);

		label_7 = new JLabel("  审核人： ");

		txtauditor = new JTextField();
		txtauditor.setColumns(10);

		label_8 = new JLabel("  审核时间： ");

		txtaudate = new JTextField();
		txtaudate.setColumns(10);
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
		gl_panelbottom.setVerticalGroup(gl_panelbottom.createParallelGroup(
				Alignment.LEADING).addGroup(
				gl_panelbottom
						.createSequentialGroup()
						.addGap(17)
						.addGroup(
								gl_panelbottom
										.createParallelGroup(Alignment.LEADING)
										.addComponent(txtcoperator,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addGroup(
												gl_panelbottom
														.createSequentialGroup()
														.addGap(3)
														.addComponent(label_6))))
				.addGroup(
						gl_panelbottom
								.createSequentialGroup()
								.addGap(17)
								.addGroup(
										gl_panelbottom
												.createParallelGroup(
														Alignment.LEADING)
												.addComponent(txtauditor,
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
								.addComponent(txtaudate,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)));
		panelbottom.setLayout(gl_panelbottom);
		panelbody.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panelbody.add(scrollPane);
		tablebody = new JTable();
		// The model starts on an empty list. addTableRow then adds a blank row, or setConValue
		// swaps in the loaded bill's lines.
		saleoutbstoretablemodel = new SaleOutStoreBTableModel(
				new ArrayList<YySysSaleoutstoreB>());
		tablebody.setColumnSelectionAllowed(true);
		tablebody.setModel(saleoutbstoretablemodel);
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Widths are set by view index 0 to 6, so the model must have at least seven columns;
		// getColumn throws for a missing index.
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(100);
		tablebody.getColumnModel().getColumn(1).setPreferredWidth(125);
		tablebody.getColumnModel().getColumn(2).setPreferredWidth(160);
		tablebody.getColumnModel().getColumn(3).setPreferredWidth(180);
		tablebody.getColumnModel().getColumn(4).setPreferredWidth(60);
		tablebody.getColumnModel().getColumn(5).setPreferredWidth(80);
		tablebody.getColumnModel().getColumn(6).setPreferredWidth(80);

		tablebody.setRowHeight(22);
		// With reordering off, view column indices stay equal to model indices, so the column-0
		// inventory editor and the header settings by index keep addressing the same columns.
		tablebody.getTableHeader().setReorderingAllowed(false);
		scrollPane.setViewportView(tablebody);

		JLabel label = new JLabel("单据号:");

		txtcode = new JTextField();
		txtcode.setColumns(10);

		label_1 = new JLabel("经销商:");

		// Each custom field receives this frame, and the search fields expose the chosen record in
		// a public cust field that saveSaleIn reads keys from.
		txtcustomer = new CustomerSearchText(getThis());
		txtcustomer.setColumns(10);

		JLabel label_2 = new JLabel("订单日期:");

		txtdate = new UserDateTextField(getThis());
		txtdate.setColumns(10);

		label_3 = new JLabel("业务员:");

		txtsaleman = new SalesmanSearchText(getThis());
		txtsaleman.setColumns(10);

		JLabel label_4 = new JLabel("单据来源类型:");

		// The selected index is the bill's source type. 0 means none, 1 makes the search button
		// open SaleOrderSourceDialog and 2 opens SaleInSourceDialog. saveSaleIn stores the index
		// as a string, and setConValue parses it back.
		comboSource = new JComboBox();
		comboSource.setModel(new DefaultComboBoxModel(new String[] { "",
				"销售订单", "NC出库单" }));

		JLabel label_5 = new JLabel("单据来源:");

		txtsourcecode = new JTextField();
		// Giving the text field a BorderLayout places the search button inside its right edge
		// rather than beside it.
		txtsourcecode.setLayout(new BorderLayout());
		btnSearch = new JButton(ReSource.search);
		btnSearch.setPreferredSize(new Dimension(17, 18));
		btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		txtsourcecode.add(btnSearch, BorderLayout.EAST);
		txtsourcecode.setColumns(10);

		JLabel label_9 = new JLabel("客 户:");

		txtkehu = new JTextField();
		// The customer-name suggestions are fetched from the server once, while the frame is
		// built, so names added later do not appear until a new frame is opened.
		CommonUtil.autoComplete(txtkehu,getVcorderCodeArray());
		txtkehu.setColumns(10);
		// The head panel has two rows: bill code, dealer, date and salesman on the first; customer
		// name, source type and source code on the second.
		GroupLayout gl_panelhead = new GroupLayout(panelhead);
		gl_panelhead
				.setHorizontalGroup(gl_panelhead
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelhead
										.createSequentialGroup()
										.addGap(10)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addComponent(
																				label)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtcode,
																				GroupLayout.PREFERRED_SIZE,
																				119,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.UNRELATED)
																		.addComponent(
																				label_1,
																				GroupLayout.PREFERRED_SIZE,
																				56,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtcustomer,
																				GroupLayout.PREFERRED_SIZE,
																				154,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				label_2)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtdate,
																				GroupLayout.PREFERRED_SIZE,
																				109,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				label_3,
																				GroupLayout.PREFERRED_SIZE,
																				42,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtsaleman,
																				GroupLayout.PREFERRED_SIZE,
																				116,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addComponent(
																				label_9,
																				GroupLayout.PREFERRED_SIZE,
																				48,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(4)
																		.addComponent(
																				txtkehu,
																				GroupLayout.PREFERRED_SIZE,
																				113,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(4)
																		.addComponent(
																				label_4,
																				GroupLayout.PREFERRED_SIZE,
																				93,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				comboSource,
																				GroupLayout.PREFERRED_SIZE,
																				92,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				label_5)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				txtsourcecode,
																				GroupLayout.PREFERRED_SIZE,
																				146,
																				GroupLayout.PREFERRED_SIZE)))
										.addGap(40)));
		gl_panelhead
				.setVerticalGroup(gl_panelhead
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panelhead
										.createSequentialGroup()
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addGap(13)
																		.addGroup(
																				gl_panelhead
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addComponent(
																								label)
																						.addGroup(
																								gl_panelhead
																										.createParallelGroup(
																												Alignment.BASELINE)
																										.addComponent(
																												label_1)
																										.addComponent(
																												txtcustomer,
																												GroupLayout.PREFERRED_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.PREFERRED_SIZE)
																										.addComponent(
																												label_2)
																										.addComponent(
																												txtdate,
																												GroupLayout.PREFERRED_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.PREFERRED_SIZE)
																										.addComponent(
																												label_3)
																										.addComponent(
																												txtsaleman,
																												GroupLayout.PREFERRED_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.PREFERRED_SIZE))))
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				txtcode,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.addGap(18)
										.addGroup(
												gl_panelhead
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																gl_panelhead
																		.createParallelGroup(
																				Alignment.BASELINE)
																		.addComponent(
																				comboSource,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(
																				label_5)
																		.addComponent(
																				txtsourcecode,
																				GroupLayout.PREFERRED_SIZE,
																				19,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addGap(3)
																		.addComponent(
																				label_9))
														.addComponent(
																txtkehu,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																gl_panelhead
																		.createSequentialGroup()
																		.addGap(3)
																		.addComponent(
																				label_4)))));
		panelhead.setLayout(gl_panelhead);
		contentPane.setLayout(gl_contentPane);

		// 初始化控件状态
		setConStatusBySaleId();
		// 如果是编辑修改则锁定控件 否则直接添加一行
		if (!saleoutid.equals("")) {
			initCompentStatus(false);
		} else {
			// setConValue's new-bill branch never touches the table, so this blank row is the one
			// the user starts with. For an existing bill, setConValue replaces the whole list
			// instead.
			addTableRow();
		}

		addEvent();

		// 第一列使用存货选择编辑器
		cellEditor();

		// 给控件赋值
		setConValue();

		// 设置第0、5、6列的表头
		Render.tableHeaderCell(saleoutbstoretablemodel, tablebody, new int[] {
				0, 5, 6 }, null);

		Tools.setFont(new JComponent[] { comboSource, label_6, label_7,
				label_8, lbladd, lblmodify, lbldel, lbladdrow, lbldelrow,
				lblsave, lblcancel, lblapproval, lblcancelapproval, label,
				label_1, label_2, label_3, label_5, label_4, label_9, lbldel,
				lblapproval, lblcancelapproval }, null);
	}

	/**
	 * View index of the row last edited in column 0, -1 until then. The column-0 inventory editor
	 * sets it when editing starts and reads it to know which row to replace.
	 */
	int rownum = -1;
	/**
	 * Free-text customer name with suggestions. It is required on save and stored as kehuname,
	 * separately from the dealer chosen in txtcustomer.
	 */
	private JTextField txtkehu;

	/**
	 * Appends an empty line to the model's list and refreshes the whole table. saveSaleIn later
	 * rejects any line whose nnumber is still null.
	 */
	public void addTableRow() {
		this.saleoutbstoretablemodel.getSaleinbs()
				.add(new YySysSaleoutstoreB());
		this.saleoutbstoretablemodel.fireTableDataChanged();
	}

	/**
	 * The selected view row is mapped to a model index before the lookup, so the right line is
	 * removed even when the view order differs from the model. With nothing selected, only a
	 * message is shown.
	 */
	public void deleteTableRow() {
		int row = this.tablebody.getSelectedRow();
		if (row != -1) {
			YySysSaleoutstoreB orderb = (YySysSaleoutstoreB) this.saleoutbstoretablemodel.getSaleinbs()
					.get(tablebody.convertRowIndexToModel(row));
			this.saleoutbstoretablemodel.getSaleinbs().remove(orderb);
			this.saleoutbstoretablemodel.fireTableDataChanged();
		} else {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
		}
	}

	/**
	 * 初始化表格第一列的存货选择编辑器
	 */
	private void cellEditor() {
		TableColumn column = tablebody.getColumnModel().getColumn(0);
		// The picker writes the chosen inventories to its public returnList, which the listener
		// below turns into table lines.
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
				// The lines are replaced only when the picker holds both non-empty text and a
				// result list. Otherwise the cell keeps whatever value the table wrote back.
				if (txtBdInvbas.getText() != null
						&& !txtBdInvbas.getText().equals("")
						&& txtBdInvbas.returnList != null) {
					List list = convertBdinvbasTosaleinB(txtBdInvbas.returnList);
					// rownum is the view row being edited. The edited row is removed from the
					// model, and the chosen inventories are appended at the end rather than at its
					// position.
					if (rownum != -1)
						saleoutbstoretablemodel.getSaleinbs().remove(
								tablebody.convertRowIndexToModel(rownum));
					// For example, with lines A, B and C and the edit on B, picking X and Y leaves
					// A, C, X, Y: B is removed and the two new lines go to the end.
					saleoutbstoretablemodel.getSaleinbs().addAll(list);
					saleoutbstoretablemodel.fireTableDataChanged();
					// Clearing returnList stops a later edit of the same column from appending the
					// same inventories again when no new pick was made.
					txtBdInvbas.returnList = null;
				}
			}

			public void editingCanceled(ChangeEvent e) {
			}
		});
	}

	/**
	 * Holds the source dialog last opened by the search button. The listeners created with it cast
	 * it back to that dialog's class, so a later click simply replaces it.
	 */
	JDialog dialog;

	private void addEvent() {
		btnSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 0 opens nothing. Both dialog branches pass the current source text and two
				// listeners, a confirm action and a double click, that share one path: read the
				// selection, ignore an empty one and rebuild the lines.
				if (comboSource.getSelectedIndex() == 1) {
					dialog = null;
					dialog = new SaleOrderSourceDialog(true, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							List list = ((SaleOrderSourceDialog) dialog).getSelectedInSources();
							if (list == null || list.size() < 1)
								return;
							convertSourceToIn(list);

						}
					}, new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = ((SaleOrderSourceDialog) dialog).getSelectedInSources();
								if (list == null || list.size() < 1)
									return;
								convertSourceToIn(list);
							}
						}
					}, txtsourcecode.getText());
					dialog.setVisible(true);
					// Runs after setVisible returns and brings this frame back in front of the
					// dialog.
					getThis().toFront();
				}
				if (comboSource.getSelectedIndex() == 2) {
					dialog = null;
					dialog = new SaleInSourceDialog(true, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							List list = ((SaleInSourceDialog) dialog).getSelectedInSources();
							if (list == null || list.size() < 1)
								return;
							convertSourceToIn(list);

						}
					}, new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = ((SaleInSourceDialog) dialog)
										.getSelectedInSources();
								if (list == null || list.size() < 1)
									return;
								convertSourceToIn(list);
							}
						}
					}, txtsourcecode.getText());
					dialog.setVisible(true);
					getThis().toFront();
				}
			}
		});

		// Discards this frame with any unsaved edits and opens a fresh one in new-bill mode,
		// rather than clearing the fields in place.
		lbladd.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladd.isEnabled()) {
					dispose();
					new SaleOutDetailFrame("").setVisible(true);
				}
			}
		});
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
		lblmodify.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblmodify.isEnabled()) {
					// An audited bill stays read-only. Otherwise every field is unlocked, and then
					// the customer field is re-locked for usertype 3 and the salesman field for
					// usertype 2, matching the locks setConValue applies to a new bill. The order
					// matters because initCompentStatus(true) unlocks both.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许修改！");
					} else {
						initCompentStatus(true);
						if (HttpUtil.LOGINUSER.getUsertype().shortValue() == 2)
							txtsaleman.setUserTextFieldEditable(false);
						if (HttpUtil.LOGINUSER.getUsertype().shortValue() == 3){
							txtcustomer.setUserTextFieldEditable(false);}

						// initCompentStatus(true) also enabled the footer fields, so they are
						// switched off again along with the view actions, while only the row and
						// save or cancel actions stay on.
						Tools.setEnables(false, lbladd, lblmodify, lbldel,
								lblapproval, lblcancelapproval, txtcoperator,
								txtauditor, txtaudate);
						Tools.setEnables(true, lbladdrow, lbldelrow, lblsave,
								lblcancel);
					}
				}
			}
		});

		lblsave.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblsave.isEnabled()) {
					// After a successful save the fields are locked again. An existing bill gets
					// its view actions back. A new bill gets only the add action, because
					// saleoutid is still empty and saleout was never loaded, so the actions that
					// read saleout must stay off.
					if (saveSaleIn()) {
						initCompentStatus(false);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave,
								lblcancel);
						if (!saleoutid.equals(""))
							Tools.setEnables(true, lbladd, lblmodify, lbldel,
									lblapproval, lblcancelapproval);
						else
							Tools.setEnables(true, lbladd);
					}

				}
			}
		});

		lblcancel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblcancel.isEnabled()) {
					// For an existing bill, edits are discarded by fetching the bill again through
					// setConValue, which also replaces the table lines. A new bill has nothing to
					// return to, so the frame closes.
					if (!saleoutid.equals("")) {
						setConValue();
						initCompentStatus(false);
						Tools.setEnables(true, lbladd, lblmodify, lbldel,
								lblapproval, lblcancelapproval);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave,
								lblcancel);
					} else {
						dispose();
					}

				}
			}
		});
		lbldel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbldel.isEnabled()) {
					// An audited bill cannot be deleted. Otherwise, after confirmation, the bill
					// key is sent to the delete action as a one-element list.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许删除！");
						return;
					}
					int flag = JOptionPane.showConfirmDialog(null, "确定要删除吗？",
							"提示", JOptionPane.YES_NO_OPTION);
					// The frame stays open and saleoutid is kept after the delete request.
					if (flag == JOptionPane.YES_OPTION) {
						List list = new ArrayList();
						list.add(saleout.getStroeoutid());
						HttpUtil.getMsg("saleOutAction!deleteSaleOutStore.action", list);
						JOptionPane.showMessageDialog(null, "操作成功！");
					}
				}
			}
		});

		lblapproval.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblapproval.isEnabled()) {
					// The approve request carries a map of the one-key list and the logged-in
					// user. The local flag is then set, so modify and delete refuse this bill
					// without a reload.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单已审核");
					} else {
						List list = new ArrayList();
						list.add(saleout.getStroeoutid());
						Map map = new HashMap();
						map.put("list", list);
						map.put("user", HttpUtil.LOGINUSER);
						HttpUtil.getMsg("saleOutAction!approSaleOutStore.action", map);
						JOptionPane.showMessageDialog(null, "操作成功！");
						saleout.setFbillflag(true);
					}
				}
			}
		});

		lblcancelapproval.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblcancelapproval.isEnabled()) {
					// The same request as approval, sent to the reverse action, after which the
					// local flag is cleared so the bill can be modified or deleted again.
					if (!saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单未审核");
					} else {
						List list = new ArrayList();
						list.add(saleout.getStroeoutid());
						Map map = new HashMap();
						map.put("list", list);
						map.put("user", HttpUtil.LOGINUSER);
						HttpUtil.getMsg("saleOutAction!unapproSaleOutStore.action", map);
						JOptionPane.showMessageDialog(null, "操作成功！");
						saleout.setFbillflag(false);
					}
				}
			}
		});
	}

	public boolean saveSaleIn() {
		// editCellAt first stops the active cell editor, which commits the value being typed into
		// the model before the lines below are checked.
		if (tablebody.isEditing())
			tablebody.editCellAt(0, 2);
		// Each check, in this order, shows a message, moves focus to the field and stops the save
		// at the first failure.
		if (!CommonUtil.isNotEmpty(txtcode.getText())) {
			JOptionPane.showMessageDialog(this, "单据号不能为空！");
			txtcode.requestFocus();
			return false;
		}
		if (!CommonUtil.isNotEmpty(txtcustomer.getText())) {
			JOptionPane.showMessageDialog(this, "经销商不能为空");
			txtcustomer.requestFocus();
			return false;
		}
		if (!CommonUtil.isNotEmpty(txtdate.getText())) {
			JOptionPane.showMessageDialog(this, "单据日期不能为空");
			txtdate.requestFocus();
			return false;
		}
		
		if (!CommonUtil.isNotEmpty(txtkehu.getText())) {
			JOptionPane.showMessageDialog(this, "客户不能为空");
			txtkehu.requestFocus();
			return false;
		}

		if (tablebody.getModel().getRowCount() == 0) {
			JOptionPane.showMessageDialog(this, "订单体不能为空");
			tablebody.requestFocus();
			return false;
		}
		// A single line without an invcode counts as an empty body. With two or more lines only
		// the quantities are checked below.
		if (tablebody.getModel().getRowCount() == 1) {
			if (((YySysSaleoutstoreB) this.saleoutbstoretablemodel.getSaleinbs().get(0)).getInvcode() == null) {
				JOptionPane.showMessageDialog(this, "订单体不能为空");
				tablebody.requestFocus();
				return false;
			}
		}
		List<YySysSaleoutstoreB> list = this.saleoutbstoretablemodel.getSaleinbs();
		// Any line whose nnumber is null stops the save. A line from the inventory picker has no
		// quantity until the user enters one.
		for (int i = 0; i < list.size(); i++) {
			YySysSaleoutstoreB saleorderb = list.get(i);
			if (saleorderb.getNnumber() == null) {
				JOptionPane.showMessageDialog(this, "请填写订货数量！");
				tablebody.requestFocus();
				return false;
			}
		}

		try {
			YySysSaleoutstore saleinstore;
			// A new bill gets a fresh header that is not deleted or audited, with the logged-in
			// user as maker and the current time as make time. An existing bill reuses the loaded
			// saleout, so its key and maker carry over and only the fields set below change.
			if (saleoutid.equals("")) {
				saleinstore = new YySysSaleoutstore();
				saleinstore.setDr(false);
				saleinstore.setFbillflag(false);
				saleinstore.setCoperatorid(HttpUtil.LOGINUSER.getId());
				saleinstore.setTmaketime(Format.getNowDateTime());
			} else {
				saleinstore = saleout;
			}

			saleinstore.setVbillcode(txtcode.getText());
			saleinstore.setDbilldate(txtdate.getText());
			// Both cust objects must be set, by their search fields, setConValue or
			// convertSourceToIn. If either is null, the exception is caught below and ends as the
			// generic failure message.
			saleinstore.setCcustomerid(txtcustomer.cust.getPk_cubasdoc());
			saleinstore.setCemployeeid(txtsaleman.cust.getPk_psndoc());
			// The combo index becomes the stored source type, for example "1" for a sales-order
			// source.
			saleinstore.setBillsource(comboSource.getSelectedIndex() + "");
			saleinstore.setBillsourceid(txtsourcecode.getText());
			saleinstore.setKehuname(txtkehu.getText());
			// The header carries the model's own line list, so the lines sent are exactly the rows
			// the table shows.
			saleinstore.setSaleoutb(this.saleoutbstoretablemodel.getSaleinbs());
			Object result;
			// The add or update action is chosen by saleoutid. A null reply counts as a failed
			// save, and so does any exception thrown while building or sending the bill.
			if (saleoutid.equals("")) {
				result = HttpUtil.getMsg("saleOutAction!addSaleOut.action", saleinstore);
				System.out.println("增加成功");

			} else {
				result = HttpUtil.getMsg("saleOutAction!upateSaleOutStore.action", saleinstore);
				System.out.println("修改成功");
			}
			if (result == null) {
				JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
				return false;
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Maps each picked BdInvbasdoc to a new bill line, copying the inventory key, name, spec,
	 * type, code and assist unit. The quantity is left unset for the user to fill in. Every
	 * element must be a BdInvbasdoc, or the cast throws.
	 */
	public static List convertBdinvbasTosaleinB(List list) {
		List listorderb = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YySysSaleoutstoreB saleinb = new YySysSaleoutstoreB();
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

	public void setConStatusBySaleId() {
		// A new bill starts in edit mode: view actions and footer fields are off, while the row,
		// save and cancel labels keep their default enabled state. An existing bill starts in view
		// mode with those four switched off. lblmodify keeps its default enabled state in that
		// case.
		if (saleoutid.equals("")) {
			Tools.setEnables(false, lbladd, lbldel, lblapproval,
					lblcancelapproval, lblmodify, txtcoperator, txtauditor,
					txtaudate);
		} else {
			Tools.setEnables(true, lbladd, lbldel, lblapproval,
					lblcancelapproval);
			Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
		}
	}

	/**
	 * Locks or unlocks the header, footer, source controls and table together. The three custom
	 * search fields use setUserTextFieldEditable instead of setEnabled.
	 */
	public void initCompentStatus(boolean b) {
		Tools.setEnables(b, txtcode, comboSource,txtkehu, txtcoperator, txtauditor,
				txtaudate, txtsourcecode, btnSearch);
		this.tablebody.setEnabled(b);
		txtcustomer.setUserTextFieldEditable(b);
		txtsaleman.setUserTextFieldEditable(b);
		txtdate.setUserTextFieldEditable(b);
	}

	public void setConValue() {
		if (!saleoutid.equals("")) {
			// Loads the bill by id and copies its header into the fields. The customer and
			// salesman objects are rebuilt from the flat key, code and name on the bill, so
			// saveSaleIn can read their keys again without a new search.
			saleout = (YySysSaleoutstore) HttpUtil.getMsg(
					"saleOutAction!getSaleOutById.action", saleoutid);
			txtcode.setText(saleout.getVbillcode());
			txtdate.setText(saleout.getDbilldate());
			txtcoperator.setText(saleout.getCoperatorname());
			txtauditor.setText(saleout.getCauditorname());
			txtaudate.setText(saleout.getDauditdate());
			txtkehu.setText(saleout.getKehuname());
			// The stored source type must be a numeric string from 0 to 2. A non-numeric value
			// makes parseInt throw, and an index outside the combo's range makes setSelectedIndex
			// throw.
			comboSource.setSelectedIndex(Integer.parseInt(saleout
					.getBillsource()));
			txtsourcecode.setText(saleout.getBillsourceid());
			Customer cust = new Customer();
			cust.setPk_cubasdoc(saleout.getCcustomerid());
			cust.setCustcode(saleout.getCustomercode());
			cust.setCustname(saleout.getCustomername());

			txtcustomer.cust = cust;
			txtcustomer.setText(cust.getCustname());

			BdPsndoc psn = new BdPsndoc();
			psn.setPk_psndoc(saleout.getCemployeeid());
			psn.setPsncode(saleout.getCemployeecode());
			psn.setPsnname(saleout.getCemployeename());
			txtsaleman.cust = psn;
			txtsaleman.setText(psn.getPsnname());

			// The table now shows the bill's own line list, so edits and deletes act on the list
			// that the next update sends.
			saleoutbstoretablemodel.setSaleinbs(saleout.getSaleoutb());
			saleoutbstoretablemodel.fireTableDataChanged();
		} else {
			// A new bill gets its number from GeneraCode, today's date and the logged-in user as
			// maker.
			txtcode.setText(GeneraCode.getInstance().nextSaleOutCode());
			txtdate.setText(Format.getNowDateTime10());
			txtcoperator.setText(HttpUtil.LOGINUSER.getUsername());

			YySysUser user = HttpUtil.LOGINUSER;
			// For usertype 3 the user is the dealer: the customer is built from the user's own
			// code, name and source id and then locked.
			if (user.getUsertype().shortValue() == 3) {
				Customer customer = new Customer();
				customer.setCustcode(user.getUsercode());
				customer.setCustname(user.getUsername());
				customer.setPk_cubasdoc(user.getUsersourceid());
				txtcustomer.cust = customer;
				txtcustomer.setText(user.getUsername());
				txtcustomer.setUserTextFieldEditable(false);
				// When such a user has an assigned salesman, that salesman's user record is
				// fetched by id, and its source id becomes the psndoc key.
				if (CommonUtil.isNotEmpty(user.getSalesman())) {
					YySysUser userye = (YySysUser) HttpUtil.getMsg("getUserByIdAction.action?userId=" + user.getSalesman(), null);
					txtsaleman.setText(userye.getUsername());
					BdPsndoc psn = new BdPsndoc();
					psn.setPk_psndoc(userye.getUsersourceid());
					psn.setPsncode(userye.getUsercode());
					psn.setPsnname(userye.getUsername());
					txtsaleman.cust = psn;
					txtsaleman.setText(psn.getPsnname());
				}
			} else if (HttpUtil.LOGINUSER.getUsertype().shortValue() == 2) {
				// Usertype 2 is its own salesman: the user's source id is the psndoc key.
				txtsaleman.cust = new BdPsndoc(user.getUsersourceid(), user.getUsercode(), user.getUsername(), null, null, null, null);
				txtsaleman.setText(user.getUsername());
				txtsaleman.setUserTextFieldEditable(false);
			}
		}
	}

	private JTable tablebody;
	private JLabel label_6;
	private JTextField txtcoperator;
	private JLabel label_7;
	private JLabel label_8;
	private JTextField txtaudate;
	private JTextField txtauditor;
	UserDateTextField txtdate;
	/**
	 * Its public cust field holds the chosen BdPsndoc, which is set here by setConValue,
	 * convertSourceToIn or the field itself, and read by saveSaleIn.
	 */
	SalesmanSearchText txtsaleman;
	private JLabel label_3;
	private JTextField txtsourcecode;
	JComboBox comboSource;
	/**
	 * Owns the line list that every row operation, the source import and the save share.
	 */
	SaleOutStoreBTableModel saleoutbstoretablemodel;
	JButton btnSearch;
	private JPanel panelhead;
	private JTextField txtcode;

	/**
	 * Gives the anonymous listeners and the custom fields a handle on the frame, because inside a
	 * listener "this" refers to the listener itself.
	 */
	JFrame getThis() {
		return this;
	}

	private JLabel label_1;
	JToolBar headtoolBar = new JToolBar();

	private void convertSourceToIn(List list) {
		// Replaces all current lines with the dialog's selection, one line per source entry, with
		// the source's noutnum as the quantity. Callers pass only non-empty lists, which the
		// substring and the last-entry reads below rely on. Every element is cast to
		// SaleInSourceBean.
		saleoutbstoretablemodel.getSaleinbs().clear();
		SaleInSourceBean sourcebean = null;
		String cgenhid = "";
		String courseIdText = "";

		for (Object object : list) {
			sourcebean = (SaleInSourceBean) object;

			// A bill code is added whenever cgeneralhid differs from the previous entry's. For
			// example, ids H1, H1, H2 with codes A, A, B produce ",A,B", while H1, H2, H1 would
			// give ",A,B,A".
			if (!sourcebean.getCgeneralhid().equals(cgenhid)) {
				courseIdText += "," + sourcebean.getVbillcode();
				cgenhid = sourcebean.getCgeneralhid();
			}

			YySysSaleoutstoreB saleinb = new YySysSaleoutstoreB();
			saleinb.setInvcode(sourcebean.getInvcode());
			saleinb.setInvname(sourcebean.getInvname());
			saleinb.setInvspec(sourcebean.getInvspec());
			saleinb.setInvtype(sourcebean.getInvtype());
			saleinb.setCinvbasid(sourcebean.getCinvbasid());
			saleinb.setCassistunit(sourcebean.getCassistunit());
			saleinb.setNnumber(sourcebean.getNoutnum());
			this.saleoutbstoretablemodel.getSaleinbs().add(saleinb);
		}

		// Removes the leading comma, so ",A,B" becomes "A,B".
		courseIdText = courseIdText.substring(1);
		txtsourcecode.setText(courseIdText);

		// The salesman and customer are taken from the last entry only, and they overwrite any
		// earlier choice.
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

		saleoutbstoretablemodel.fireTableDataChanged();
	}
	
	/**
	 * Collects the KEHUNAME value of every row the server returns, with null values turned into
	 * empty strings. For example, two rows, one holding null, give a two-element array whose
	 * second entry is "". When the server returns null, null is passed on.
	 */
	private String [] getVcorderCodeArray(){
		Map map;
		List list = (List) HttpUtil.getMsg("saleOutAction!findKeHuNameAll.action", null);
		String [] vcordercode = null;
		if(list != null){
			vcordercode = new String[list.size()];
			for(int i=0;i < list.size();i++){
				map = (Map) list.get(i);
				vcordercode[i] = map.get("KEHUNAME") == null? "":map.get("KEHUNAME")+"";
			}
			return vcordercode;
		}
		return vcordercode;
		
	}
}
