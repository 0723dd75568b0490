/*
 * Shows one sale-return bill in a Swing window: header fields, a table of detail lines backed by
 * SaleReturnBTableModel, and a toolbar of clickable labels. The constructor builds the layout,
 * sets which labels are enabled from saleoutid, makes fields editable only for a new bill, wires
 * the listeners, installs the column-0 editor and loads values. For an existing id the values come
 * from the server through HttpUtil; for an empty id they default from the logged-in user. Modify,
 * save and cancel switch the enabled label sets between a read-only view and an edit mode.
 * saveSaleIn validates the form and sends the bill to an add or update action. The field saleout,
 * filled by setConValue, is shared by the modify, delete, approve and cancel-approve handlers.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SaleOutSourceDialog;
import com.hb.applet.tablemodel.SaleReturnBTableModel;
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
import com.hb.entity.YySysSalereturn;
import com.hb.entity.YySysSalereturnB;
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
 * Each instance holds one bill; the add label closes the current instance and opens a fresh one
 * rather than clearing fields in place.
 */
public class SaleReturnDetailFrame extends JFrame {

	private JPanel contentPane;
	CustomerSearchText txtcustomer;

	BdInvbasdocSearchText txtBdInvbas;

	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;

	public JLabel lblapproval;
	public JLabel lblcancelapproval;
	/**
	 * Selects the mode: an empty string means a new bill, anything else is the id to load. It is
	 * set once in the constructor and tested with equals(""), so passing null fails on the first
	 * status call.
	 */
	String saleoutid = "";
	/**
	 * Filled only by setConValue, so it stays null for a new bill; when an existing bill is saved,
	 * saveSaleIn writes the form into this same object.
	 */
	YySysSalereturn saleout;
	private JLabel lblmodify;
	private JLabel lbladd;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, as Swing requires, opened for a
		// new bill.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SaleReturnDetailFrame frame = new SaleReturnDetailFrame("");
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private JPanel panelhead;
	private JTextField txtcode;
	private JLabel label_1;
	private JLabel label_3;
	private JTextField txtreturnreason;
	private JTable tablebody;
	private JLabel label_6;
	private JTextField txtcoperator;
	private JLabel label_7;
	private JLabel label_8;
	private JTextField txtaudate;
	private JTextField txtauditor;

	UserDateTextField txtdate;
	SalesmanSearchText txtsaleman;
	SaleReturnBTableModel salereturnbtablemodel;
	JComboBox comboBoxtype;
	JButton btnSearch;
	JDialog dialog;
	/**
	 * The first part only creates components and GroupLayout trees; the calls at the end rely on
	 * every label and field already existing, so new components must be created above them.
	 */
	public SaleReturnDetailFrame(String saleoutidtemp) {
		this.saleoutid  = saleoutidtemp;
		this.setTitle("退货单编辑");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 913, 600);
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
		// Stacks toolbar, header, table and bottom panels top to bottom; only the table panel
		// (DEFAULT_SIZE up to Short.MAX_VALUE) takes extra height, while the others keep preferred
		// heights of 34, 84 and 56.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane
				.setHorizontalGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 853, Short.MAX_VALUE)
						.addGroup(gl_contentPane.createSequentialGroup().addContainerGap()
								.addComponent(panelbottom, GroupLayout.DEFAULT_SIZE, 833, Short.MAX_VALUE)
								.addContainerGap())
						.addGroup(gl_contentPane.createSequentialGroup().addContainerGap()
								.addComponent(panelbody, GroupLayout.DEFAULT_SIZE, 833, Short.MAX_VALUE)
								.addContainerGap())
						.addGroup(gl_contentPane.createSequentialGroup().addContainerGap()
								.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 762, Short.MAX_VALUE)
								.addContainerGap()));
		gl_contentPane.setVerticalGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
						.addComponent(paneltop, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelbody, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE).addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelbottom, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE).addContainerGap()));

		// The operator, auditor and audit-date fields are only filled by setConValue and are
		// disabled at the end of the constructor.
		label_6 = new JLabel("  制单人： ");

		txtcoperator = new JTextField();
		txtcoperator.setColumns(10);

		label_7 = new JLabel("  审核人： ");

		txtauditor = new JTextField();
		txtauditor.setColumns(10);

		label_8 = new JLabel("  审核时间： ");

		txtaudate = new JTextField();
		txtaudate.setColumns(10);
		// Each text field shares a parallel group with its label and is pushed right by a gap of
		// 71 or 60, so the label sits at its left in the same column.
		GroupLayout gl_panelbottom = new GroupLayout(panelbottom);
		gl_panelbottom.setHorizontalGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING).addGroup(gl_panelbottom
				.createSequentialGroup()
				.addGap(10)
				.addGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING).addGroup(gl_panelbottom
						.createSequentialGroup().addGap(71).addComponent(txtcoperator, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
						.addComponent(label_6, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
				.addGap(24)
				.addGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING).addGroup(gl_panelbottom
						.createSequentialGroup().addGap(60).addComponent(txtauditor, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
						.addComponent(label_7, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
				.addGap(20).addComponent(label_8).addGap(10).addComponent(txtaudate, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE).addGap(22)));
		gl_panelbottom.setVerticalGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelbottom.createSequentialGroup().addGap(17).addGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING)
						.addComponent(txtcoperator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_panelbottom.createSequentialGroup().addGap(3).addComponent(label_6))))
				.addGroup(gl_panelbottom.createSequentialGroup().addGap(17)
						.addGroup(gl_panelbottom.createParallelGroup(Alignment.LEADING)
								.addComponent(txtauditor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGroup(gl_panelbottom.createSequentialGroup().addGap(3).addComponent(label_7))))
				.addGroup(gl_panelbottom.createSequentialGroup().addGap(20).addComponent(label_8))
				.addGroup(gl_panelbottom.createSequentialGroup().addGap(17).addComponent(txtaudate, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
		panelbottom.setLayout(gl_panelbottom);
		panelbody.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panelbody.add(scrollPane);

		// The model starts on an empty list; the blank row from addTableRow or the loaded bill's
		// lines fill it later.
		tablebody = new JTable();
		salereturnbtablemodel = new SaleReturnBTableModel(new ArrayList());
		tablebody.setColumnSelectionAllowed(true);
		tablebody.setModel(salereturnbtablemodel);

		tablebody.setRowHeight(22);
		tablebody.getTableHeader().setReorderingAllowed(false);
		scrollPane.setViewportView(tablebody);

		JLabel label = new JLabel("订单号：");

		txtcode = new JTextField();
		txtcode.setColumns(10);

		label_1 = new JLabel("经销商：");

		// The search field keeps the picked record in its public cust field; saveSaleIn reads the
		// id from cust, not from the text, and setConValue and convertSourceToIn set both.
		txtcustomer = new CustomerSearchText(getThis());
		txtcustomer.setColumns(10);

		JLabel label_2 = new JLabel("订单日期：");

		txtdate = new UserDateTextField(getThis());
		txtdate.setColumns(10);

		label_3 = new JLabel("业务员：");

		txtsaleman = new SalesmanSearchText(getThis());
		txtsaleman.setColumns(10);

		JLabel label_5 = new JLabel("退货原因：");

		txtreturnreason = new JTextField();
		txtreturnreason.setColumns(10);

		label_4 = new JLabel("客户：");

		txtkehu = new JTextField();
		// getVcorderCodeArray makes a blocking server call here while the frame is being built,
		// and passes null on to autoComplete if the server returned no list.
		CommonUtil.autoComplete(txtkehu, this.getVcorderCodeArray());
		txtkehu.setColumns(10);

		JLabel label_9 = new JLabel("单据来源类型：");

		comboBoxtype = new JComboBox();
		// Entry order is stored: saveSaleIn saves the selected index as text and setConValue
		// parses it back, so inserting an entry before "销售出库单" would change what saved bills point
		// to.
		comboBoxtype.setModel(new DefaultComboBoxModel(new String[] { "", "销售出库单" }));

		label_10 = new JLabel("单据类型：");

		txtsourcecode = new JTextField();
		// A BorderLayout inside the text field places the search button at its right edge.
		txtsourcecode.setLayout(new BorderLayout());
		btnSearch = new JButton(ReSource.search);
		btnSearch.setPreferredSize(new Dimension(17, 18));
		btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		txtsourcecode.add(btnSearch, BorderLayout.EAST);
		txtsourcecode.setColumns(10);
		GroupLayout gl_panelhead = new GroupLayout(panelhead);
		gl_panelhead.setHorizontalGroup(gl_panelhead.createParallelGroup(Alignment.LEADING).addGroup(gl_panelhead
				.createSequentialGroup()
				.addContainerGap()
				.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING, false).addComponent(label_4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING).addComponent(txtcode).addComponent(txtkehu, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addGap(18)
				.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelhead.createSequentialGroup().addComponent(label_5).addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(txtreturnreason, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED, 115, Short.MAX_VALUE).addComponent(label_9)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(comboBoxtype, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.UNRELATED).addComponent(label_10))
						.addGroup(gl_panelhead.createSequentialGroup().addComponent(label_1).addGap(18)
								.addComponent(txtcustomer, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(label_2, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(label_3, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addComponent(txtsaleman, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
						.addComponent(txtsourcecode, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
				.addGap(21)));
		gl_panelhead.setVerticalGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelhead.createSequentialGroup()
						.addContainerGap()
						.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE).addComponent(label_2)
								.addComponent(txtcustomer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(label)
								.addComponent(txtcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(label_1)
								.addComponent(label_3).addComponent(txtsaleman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGap(18)
						.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE).addComponent(label_4).addComponent(label_9)
								.addComponent(comboBoxtype, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(label_10)
								.addComponent(txtsourcecode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(txtkehu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(label_5)
								.addComponent(txtreturnreason, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)).addContainerGap(14, Short.MAX_VALUE)));
		panelhead.setLayout(gl_panelhead);
		contentPane.setLayout(gl_contentPane);
		// Toolbar states are set by mode first; an existing bill then gets read-only fields, while
		// a new bill gets one blank row so the table has a cell to start editing.
		setConStatusBySaleId();
		if (!saleoutid.equals("")) {
			initCompentStatus(false);

		} else {

			addTableRow();

		}
		addEvent();

		// cellEditor must run before the table is used, and setConValue comes after it; for an
		// existing bill setConValue swaps in the loaded line list, which is why no blank row was
		// added in that branch.
		cellEditor();
		setConValue();
		Render.tableHeaderCell(salereturnbtablemodel, tablebody, new int[] { 0, 5, 6 }, null);
		// These three fields are never typed into; their values come from the loaded bill or the
		// logged-in user.
		Tools.setEnables(false, txtcoperator, txtauditor, txtaudate);

		Tools.setFont(new JComponent[] { label_6, label_7, label_8, lbladd, lblmodify,lbldel, lbladdrow, lbldelrow, lblsave,
				lblcancel, lblapproval, lblcancelapproval, label, label_1, label_2, label_3, label_5, label_4,
				label_9, comboBoxtype, label_10, lbldel, lblapproval, lblcancelapproval }, null);
	}

	// 增行
	public void addTableRow() {
		// Appends an empty line to the model's list directly and fires a full data-changed event.
		// The new line has no invcode, which saveSaleIn rejects when it is the only row.
		salereturnbtablemodel.getSaleinbs().add(new YySysSalereturnB());
		salereturnbtablemodel.fireTableDataChanged();
	}

	// 删行
	public void deleteTableRow() {
		// The selected index is a view index; convertRowIndexToModel maps it to the list index,
		// which is the same number when no sorter is set. With nothing selected, only a message is
		// shown.
		int selection = tablebody.getSelectedRow();
		if (selection != -1) {
			salereturnbtablemodel.getSaleinbs().remove(tablebody.convertRowIndexToModel(selection));
			salereturnbtablemodel.fireTableDataChanged();

		} else
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
	}

	/**
	 * View index of the row last edited in column 0 (set when editing starts), or -1 before then.
	 * editingStopped replaces this row with the chosen items.
	 */
	int rownum = -1;
	private JLabel label_4;

	private JTextField txtkehu;

	private JLabel label_10;

	private JTextField txtsourcecode;

	/**
	 * Makes BdInvbasdocSearchText the editor of column 0, so picking items while editing a cell
	 * turns them into detail lines through convertBdinvbasTosaleinB.
	 */
	private void cellEditor() {
		TableColumn column = tablebody.getColumnModel().getColumn(0);
		txtBdInvbas = new BdInvbasdocSearchText(this.getThis(), null);
		column.setCellEditor(new DefaultCellEditor((JTextField) this.txtBdInvbas) {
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
				// All three must hold: with empty text or no pick (returnList null) the listener
				// leaves the list as the table left it.
				if (txtBdInvbas.getText() != null && !txtBdInvbas.getText().equals("") && txtBdInvbas.returnList != null) {
					List list = convertBdinvbasTosaleinB(txtBdInvbas.returnList);
					// The edited row is removed and the chosen items are appended at the end, so a
					// replaced row does not keep its position.
					if (rownum != -1)
						salereturnbtablemodel.getSaleinbs().remove(tablebody.convertRowIndexToModel(rownum));
					// Example: editing view row 1 of lines [A, B, C] and picking items X and Y
					// gives [A, C, X, Y].
					salereturnbtablemodel.getSaleinbs().addAll(list);
					salereturnbtablemodel.fireTableDataChanged();
					// Clearing the picks stops a later edit that makes no new pick from appending
					// the same items again.
					txtBdInvbas.returnList = null;

				}
			}

			public void editingCanceled(ChangeEvent e) {
			}
		});
	}

	/**
	 * Each label handler checks isEnabled first because a disabled JLabel still receives mouse
	 * clicks; the enabled flag is the only thing that gates these actions.
	 */
	private void addEvent() {
		this.btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int type = comboBoxtype.getSelectedIndex();
				// Only index 1 opens a source dialog; with the empty entry selected the button
				// does nothing.
				if (comboBoxtype.getSelectedIndex() == 1) {
					dialog = null;
					// A new dialog is built on each click. Its action listener and a double-click
					// both send the selected rows to convertSourceToIn, and an empty or null
					// selection is ignored. The current source-code text is passed as the last
					// argument.
					dialog = new SaleOutSourceDialog(true, new ActionListener() {

						public void actionPerformed(ActionEvent e) {
							List list = ((SaleOutSourceDialog) dialog).getSelectedInSources();
							if (list == null || list.size() < 1)
								return;
							convertSourceToIn(list);

						}
					}, new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								List list = ((SaleOutSourceDialog) dialog).getSelectedInSources();
								if (list == null || list.size() < 1)
									return;
								convertSourceToIn(list);

							}
						}
					}, txtsourcecode.getText());
					dialog.setVisible(true);
					// Runs once dialog.setVisible returns and brings this frame forward again.
					getThis().toFront();

				}
			}
		});
		lbladd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladd.isEnabled()) {
					// Closes this window and opens a new frame with an empty id, which starts from
					// generated code, today's date and one blank row.
					dispose();
					new SaleReturnDetailFrame("").setVisible(true);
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
					// A true flag blocks editing; otherwise fields become editable, header actions
					// are disabled and row, save and cancel are enabled.
					if (saleout.getFbillflag()){
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许修改！");
					}else{
						initCompentStatus(true);
						Tools.setEnables(false,  lbladd, lblmodify, lbldel ,lblapproval ,lblcancelapproval);
						Tools.setEnables(true, lbladdrow, lbldelrow, lblsave, lblcancel);
					}
				}
			}
		});

		lbldel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbldel.isEnabled()) {
					if (saleout.getFbillflag()){
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许删除！");
						return;
					}
					// OK_OPTION and YES_OPTION are both 0 in JOptionPane, so choosing Yes proceeds
					// with the delete.
					int option = JOptionPane.showConfirmDialog(null, "确定要删除吗？", "提示", JOptionPane.YES_NO_OPTION);
					if (option == JOptionPane.OK_OPTION) {
						List list = new ArrayList();
						list.add(saleout.getSalereturnid());

						HttpUtil.getMsg("saleReturnAction!deleteSaleReturn.action", list);
						JOptionPane.showMessageDialog(null, "操作成功！");
					}
				}
			}
		});
		
		lblsave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblsave.isEnabled()) {
					// After a successful save the form goes back to read-only. For a new bill only
					// add is re-enabled, because saleoutid is still empty and saleout was never
					// loaded for modify, delete or approve to use.
					if (saveSaleIn()) {
						initCompentStatus(false);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
						if (!saleoutid.equals(""))
							Tools.setEnables(true,  lbladd, lblmodify, lbldel, lblapproval, lblcancelapproval);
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
					// For an existing bill, setConValue fetches the bill again, discarding edits;
					// for a new bill cancelling closes the window.
					if (!saleoutid.equals("")){
						setConValue();
						initCompentStatus(false);
						Tools.setEnables(true, lbladd, lblmodify,  lbldel, lblapproval, lblcancelapproval);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
					}else
						dispose();
				}
			}
		});
		
		lblapproval.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblapproval.isEnabled()) {
					// Sends a map holding a one-id list and the logged-in user. The local flag is
					// then set to true, so modify, delete and a second approve are refused without
					// reloading.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单已审核");
					} else {
						List list = new ArrayList();
						list.add(saleout.getSalereturnid());
						Map map = new HashMap();
						map.put("list", list);
						map.put("user", HttpUtil.LOGINUSER);
						HttpUtil.getMsg("saleReturnAction!approSalereturn.action", map);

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
					// Mirrors approve: refused while the flag is false; otherwise the same map
					// goes to the unapprove action and the flag is set back to false.
					if (!saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "订单未审核");
					} else {
						List list = new ArrayList();
						list.add(saleout.getSalereturnid());
						Map map = new HashMap();
						map.put("list", list);
						map.put("user", HttpUtil.LOGINUSER);
						HttpUtil.getMsg("saleReturnAction!unapproSalereturn.action", map);
						JOptionPane.showMessageDialog(null, "操作成功！");
						saleout.setFbillflag(false);
					}
				}
			}
		});
		
	}

	/**
	 * Returns true only when the server answer is non-null. Checks run in order and stop at the
	 * first failure, focusing that field: code, customer, date, salesman, the txtkehu text, the
	 * body, then each line's quantity.
	 */
	public boolean saveSaleIn() {

		// editCellAt first asks the current editor to stop, so a value still being typed reaches
		// the model before it is validated.
		if (tablebody.isEditing())
			tablebody.editCellAt(0, 2);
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
		if (!CommonUtil.isNotEmpty(txtsaleman.getText())) {
			JOptionPane.showMessageDialog(this, "业务员不能为空");
			txtsaleman.requestFocus();
			return false;
		}
		if (!CommonUtil.isNotEmpty(txtkehu.getText())) {
			JOptionPane.showMessageDialog(this, "客户不能为空");
			txtkehu.requestFocus();
			return false;
		}
		

		// No rows fails; exactly one row fails when its invcode is null, the state of the blank
		// row from addTableRow. Only the single-row case checks invcode.
		if (tablebody.getModel().getRowCount() == 0) {
			JOptionPane.showMessageDialog(this, "订单体不能为空");
			tablebody.requestFocus();
			return false;
		} else if (tablebody.getModel().getRowCount() == 1) {
			if (((YySysSalereturnB) salereturnbtablemodel.getSaleinbs().get(0)).getInvcode() == null) {
				JOptionPane.showMessageDialog(this, "订单体不能为空");
				tablebody.requestFocus();
				return false;
			}
		}

		List<YySysSalereturnB> list = salereturnbtablemodel.getSaleinbs();
		// Every line needs nnumber; lines picked through column 0 start without one, while lines
		// from convertSourceToIn copy it from the source.
		for (int i = 0; i < list.size(); i++) {
			YySysSalereturnB saleorderb = list.get(i);
			if (saleorderb.getNnumber() == null) {
				JOptionPane.showMessageDialog(this, "请填写订货数量！");
				tablebody.requestFocus();
				return false;
			}
		}
		try {
			YySysSalereturn saleinstore;
			// A new bill gets both flags false, the logged-in user's id as operator and the
			// current time. An existing bill reuses saleout, so the form is written into the
			// loaded object.
			if (saleoutid.equals("")) {
				saleinstore = new YySysSalereturn();
				saleinstore.setDr(false);
				saleinstore.setFbillflag(false);
				saleinstore.setCoperatorid(HttpUtil.LOGINUSER.getId());
				saleinstore.setTmaketime(Format.getNowDateTime());
			} else {
				saleinstore = saleout;
			}

			saleinstore.setVbillcode(txtcode.getText());
			saleinstore.setDbilldate(txtdate.getText());
			// Ids come from the cust objects of the search fields; both must be set, by a pick,
			// setConValue, the login defaults or convertSourceToIn, before a save.
			saleinstore.setCcustomerid(txtcustomer.cust.getPk_cubasdoc());
			saleinstore.setCemployeeid(txtsaleman.cust.getPk_psndoc());

			// The index is stored as text, for example "1" for the second entry; setConValue turns
			// it back into a selection.
			saleinstore.setBillsource(comboBoxtype.getSelectedIndex() + "");
			saleinstore.setBillsourceid(txtsourcecode.getText());
			saleinstore.setReturnreason(txtreturnreason.getText());
			saleinstore.setKehuname(txtkehu.getText());

			// The model's own list is attached to the bill.
			saleinstore.setSaleoutb(salereturnbtablemodel.getSaleinbs());

			Object result;
			if (saleoutid.equals(""))
				result = HttpUtil.getMsg("saleReturnAction!addSalereturn.action", saleinstore);
			else
				result = HttpUtil.getMsg("saleReturnAction!upateSalereturn.action", saleinstore);
			// A null answer counts as failure; any exception also shows the failure message and
			// falls through to return false.
			if (result == null) {
				JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
				return false;
			}
			JOptionPane.showMessageDialog(null, "操作成功！");
			return true;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
			e.printStackTrace();
		}
		return false;
	}

	// 选择基本档案增行
	public static List convertBdinvbasTosaleinB(List list) {
		List listorderb = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YySysSalereturnB saleinb = new YySysSalereturnB();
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

	// 设置状态
	public void setConStatusBySaleId() {

		// For a new bill the header actions are disabled and row, save and cancel keep their
		// default enabled state. For an existing bill the header actions except modify are
		// switched on and the edit actions off; modify keeps its default enabled state.
		if (saleoutid.equals("")) {
			Tools.setEnables(false, lbladd,  lbldel, lblapproval, lblcancelapproval,lblmodify);
		} else {
			Tools.setEnables(true,  lbladd,  lbldel,  lblapproval, lblcancelapproval);
			Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
			
		}
	}

	// 初始化状态
	public void initCompentStatus(boolean b) {

		// true opens the header fields, search button and table for editing and false locks them;
		// the customer, salesman and date controls use setUserTextFieldEditable instead of
		// setEnabled.
		Tools.setEnables(b, lbladd, txtcode, txtkehu, txtreturnreason, comboBoxtype,
				txtsourcecode);
		btnSearch.setEnabled(b);
		tablebody.setEnabled(b);
		txtcustomer.setUserTextFieldEditable(b);
		txtsaleman.setUserTextFieldEditable(b);
		txtdate.setUserTextFieldEditable(b);

	}

	// 设置值
	public void setConValue() {
		// An existing bill is fetched by id and fills every field and the table. A new bill gets a
		// generated code, today's date, the operator's name and defaults chosen by usertype.
		if (!saleoutid.equals("")) {
			saleout = (YySysSalereturn) HttpUtil.getMsg("saleReturnAction!getSaleReturnById.action", saleoutid);
			txtcode.setText(saleout.getVbillcode());
			txtdate.setText(saleout.getDbilldate());
			txtcoperator.setText(saleout.getCoperatorname());
			txtauditor.setText(saleout.getCauditorname());
			txtaudate.setText(saleout.getDauditdate());
			txtkehu.setText(saleout.getKehuname());
			txtreturnreason.setText(saleout.getReturnreason());
			// A null source gives index 0; a stored "1" selects the second entry.
			comboBoxtype.setSelectedIndex(saleout.getBillsource() == null ? 0 : Integer.parseInt(saleout.getBillsource()));
			txtsourcecode.setText(saleout.getBillsourceid());

			// Customer and BdPsndoc objects are rebuilt from the bill's flat fields so the search
			// fields hold the ids saveSaleIn reads back.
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

			// The table now shows the bill's own line list in place of the list created in the
			// constructor.
			salereturnbtablemodel.setSaleinbs(saleout.getSaleoutb());
			salereturnbtablemodel.fireTableDataChanged();

		} else {
			txtcode.setText(GeneraCode.getInstance().nextSaleReturnCode());
			txtdate.setText(Format.getNowDateTime10());
			txtcoperator.setText(HttpUtil.LOGINUSER.getUsername());

			YySysUser user = HttpUtil.LOGINUSER;
			// With usertype 3 the customer becomes the user's own record (usersourceid as id) and
			// is locked. With 2 the salesman becomes the user and is locked. Any other value
			// leaves both empty.
			if (user.getUsertype().shortValue() == 3) {
				Customer customer = new Customer();
				customer.setCustcode(user.getUsercode());
				customer.setCustname(user.getUsername());
				customer.setPk_cubasdoc(user.getUsersourceid());
				txtcustomer.cust = customer;
				txtcustomer.setText(user.getUsername());
				txtcustomer.setUserTextFieldEditable(false);

				// 查找客户对应的业务员
				if (CommonUtil.isNotEmpty(user.getSalesman())) {
					// A second server call fetches the user whose id is stored in the salesman
					// field, and that user's details become the salesman record.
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
				txtsaleman.cust = new BdPsndoc(user.getUsersourceid(), user.getUsercode(), user.getUsername(), null, null, null, null);
				txtsaleman.setText(user.getUsername());
				txtsaleman.setUserTextFieldEditable(false);
			}

		}
	}

	/**
	 * Gives the inner listener classes the frame, where this would be the anonymous object.
	 */
	JFrame getThis() {
		return this;
	}

	/**
	 * Collects each map's KEHUNAME value in server order, writing "" for a missing one and keeping
	 * duplicates; if the server returns no list the result is null.
	 */
	private String[] getVcorderCodeArray() {
		List list = (List) HttpUtil.getMsg("saleOutAction!findKeHuNameAll.action", null);
		String[] vcordercode = null;

		if (list != null) {
			vcordercode = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				Map map = (Map) list.get(i);
				vcordercode[i] = map.get("KEHUNAME") == null ? "" : map.get("KEHUNAME") + "";
			}
			return vcordercode;
		}
		return vcordercode;
	}

	/**
	 * Replaces all lines with one line per source row, taking the quantity from noutnum. Source
	 * codes go into txtsourcecode, and salesman and customer come from the last row. Callers only
	 * pass a non-empty list, which the code after the loop needs.
	 */
	private void convertSourceToIn(List list) {
		// 清空订单体
		// 加载订单
		salereturnbtablemodel.getSaleinbs().clear();
		SaleInSourceBean sourcebean = null;
		String cgenhid = "";
		String courseIdText = "";
		for (Object object : list) {
			sourcebean = (SaleInSourceBean) object;
			// Only a change from the previous row's header id adds a code. Rows with ids H1, H1,
			// H2, H1 and codes A, A, B, A build ",A,B,A".
			if (!sourcebean.getCgeneralhid().equals(cgenhid)) {
				courseIdText += "," + sourcebean.getVbillcode();
				cgenhid = sourcebean.getCgeneralhid();
			}
			YySysSalereturnB saleinb = new YySysSalereturnB();
			saleinb.setInvcode(sourcebean.getInvcode());
			saleinb.setInvname(sourcebean.getInvname());
			saleinb.setInvspec(sourcebean.getInvspec());
			saleinb.setInvtype(sourcebean.getInvtype());
			saleinb.setCinvbasid(sourcebean.getCinvbasid());
			saleinb.setCassistunit(sourcebean.getCassistunit());
			saleinb.setNnumber(sourcebean.getNoutnum());
			salereturnbtablemodel.getSaleinbs().add(saleinb);
		}
		salereturnbtablemodel.fireTableDataChanged();
		// Drops the leading comma, so ",A,B,A" becomes "A,B,A".
		courseIdText = courseIdText.substring(1);
		txtsourcecode.setText(courseIdText);

		// 加载业务员
		BdPsndoc psn = new BdPsndoc();
		// sourcebean is the last row from the loop, so the salesman and customer below come from
		// it.
		psn.setPk_psndoc(sourcebean.getCbizid());
		psn.setPsncode(sourcebean.getPsncode());
		psn.setPsnname(sourcebean.getPsnname());
		txtsaleman.cust = psn;
		txtsaleman.setText(psn.getPsnname());

		// 加载客户
		Customer cust = new Customer();
		cust.setPk_cubasdoc(sourcebean.getCcustomerid());
		cust.setCustcode(sourcebean.getCustcode());
		cust.setCustname(sourcebean.getCustname());
		txtcustomer.cust = cust;
		txtcustomer.setText(cust.getCustname());
	}

}
