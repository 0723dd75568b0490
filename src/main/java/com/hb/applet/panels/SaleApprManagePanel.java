/*
 * Swing panel for reviewing sale-approval records: a search bar builds a YyViewSaleApprBean
 * filter, HttpUtil.getMsg sends it to the server, and the returned list replaces the rows of a
 * SaleApprTableModel. Toolbar labels approve, cancel approval or save the selected or loaded rows
 * through further server calls. After approve or cancel succeeds, the panel updates the same bean
 * objects in place, so the table shows the new state without a reload. The constructor must create
 * every filter field and the table model before initTable reads them, and addEvent runs last to
 * attach the listeners.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.SaleApprTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysUser;
import com.hb.entity.YyViewSaleApprBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Approval screen whose toolbar labels are exposed through getters, so outer code can reach or
 * restyle them.
 */
public class SaleApprManagePanel extends JPanel {
	public JPanel mainpanel;
	public JLabel lblappr;
	SearchSaleDialog dialog;
	private JLabel lblNewLabel;
	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JLabel lblsave;
	/**
	 * Captured once when the panel is created; its user type decides whether the customer filter
	 * exists.
	 */
	YySysUser user = HttpUtil.LOGINUSER;

	/**
	 * Only created when the user type is 2; otherwise it stays null, and every read of it is
	 * guarded by the same type check.
	 */
	private JComboBox comboBox;
	private JScrollPane scrollPane;
	private JTable tablebody;
	SaleApprTableModel tablemodel;
	JLabel lblcancelappr;
	JComboBox comboState;

	public JButton getButton() {
		return button;
	}

	public JLabel getLblappr() {
		return lblappr;
	}

	public JLabel getLblsave() {
		return lblsave;
	}

	public JLabel getLblcancelappr() {
		return lblcancelappr;
	}

	/**
	 * Field initializers run before the constructor body, so this button already exists when the
	 * constructor attaches its listener.
	 */
	JButton button = new JButton("查询");

	public SaleApprManagePanel() {
		JPanel headpanel = new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));
		// Runs the default painting first, then stretches the shared background image over the
		// toolbar's full current size.
		JToolBar headtoolBar = new JToolBar() {
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
			}
		};
		headtoolBar.setLayout(new FlowLayout(FlowLayout.LEFT));

		headtoolBar.setFloatable(false);

		headpanel.add(headtoolBar, BorderLayout.CENTER);
		lblappr = new JLabel(" 审核");
		lblsave = new JLabel(" 保存(ctrl+s)");
		lblcancelappr = new JLabel(" 弃审");
		lblappr.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblsave.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblcancelappr.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblappr);
		headtoolBar.add(lblcancelappr);
		headtoolBar.add(lblsave);

		JPanel panelsearch = new JPanel();
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		lblNewLabel = new JLabel("   订单号：");
		panelsearch.add(lblNewLabel);

		txtordercode = new JTextField();
		panelsearch.add(txtordercode);
		txtordercode.setColumns(10);
		if (user.getUsertype() == 2) {
			JLabel label = new JLabel(" 客户：");
			panelsearch.add(label);

			comboBox = new JComboBox();
			initCombo();
			panelsearch.add(comboBox);
		}
		JLabel lble = new JLabel(" 日期：");
		panelsearch.add(lble);

		txtcorderdateb = new UserDateTextField();
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(10);

		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtcorderdatee = new UserDateTextField();
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(10);

		button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The listener reads comboState only when clicked, so it is safe that comboState is
		// assigned further down in the constructor.
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				YyViewSaleApprBean bean = new YyViewSaleApprBean();
				bean.setLoginuser(HttpUtil.LOGINUSER);
				bean.setVbillcode(txtordercode.getText());
				bean.setDateb(txtcorderdateb.getText());
				bean.setDatee(txtcorderdatee.getText());
				// Maps the combo index to the server's state code: 0 (all) gives "-1", 1 gives
				// "0", and 2 gives "1". These match the "0"/"1" values the approve and cancel
				// handlers test.
				bean.setApprstate((comboState.getSelectedIndex() - 1) + "");
				if (HttpUtil.LOGINUSER.getUsertype() == 2) {
					YySysUser user = (YySysUser) comboBox.getSelectedItem();
					if (user != null) {
						bean.setCcustomerid(user.getUsersourceid());
					}
				}

				Object object = null;
				object = HttpUtil.getMsg("saleApprAction!findSaleApprList.action", bean);
				// The reply is cast straight to a List and handed to the model;
				// fireTableDataChanged makes the table redraw every row.
				List list = (List) object;
				tablemodel.setSaleins(list);
				tablemodel.fireTableDataChanged();
			}
		});

		JLabel label = new JLabel(" 审核状态：");
		panelsearch.add(label);

		comboState = new JComboBox();
		comboState.setModel(new DefaultComboBoxModel(new String[] { "全部", "未审核", "已审核" }));
		// Selects index 1 before addEvent attaches the item listener, so the date fields are not
		// filled here and start empty.
		comboState.setSelectedIndex(1);
		panelsearch.add(comboState);

		panelsearch.add(button);

		mainpanel = new JPanel();
		mainpanel.setLayout(new BorderLayout());

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
				.addComponent(panelsearch, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE));
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup()
								.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
								.addGap(2)
								.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE).addGap(0)));

		scrollPane = new JScrollPane();
		mainpanel.add(scrollPane, BorderLayout.CENTER);

		tablebody = new JTable();
		tablemodel = new SaleApprTableModel();
		tablebody.setModel(tablemodel);
		tablebody.setRowHeight(23);
		tablebody.getTableHeader().setReorderingAllowed(false);
		// With auto-resize off, the column widths set next stay fixed, and the scroll pane scrolls
		// horizontally when the table is wider.
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		Tools.setTableWidths(tablebody, null, 115, 70, 80, 60, 60, 80, 50, 110, 140, 155, 40, 50, 75, 50);

		// Loads the first page of data using the filters as just built: index 1 gives state "0",
		// and the dates are empty. Unlike the search button, it never sets a customer filter.
		initTable();

		scrollPane.setViewportView(tablebody);

		Render.tableHeaderCell(tablemodel, tablebody, new int[] { 5 }, new Color[1]);
		setLayout(groupLayout);

		addEvent();
		button.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(new JComponent[] { button, lblappr, lblsave, lblcancelappr, lblNewLabel, lblzhi, lble, label,
				comboState }, null);
	}

	private void initTable() {
		YyViewSaleApprBean bean = new YyViewSaleApprBean();
		bean.setLoginuser(HttpUtil.LOGINUSER);
		bean.setVbillcode(txtordercode.getText());
		bean.setDateb(txtcorderdateb.getText());
		bean.setDatee(txtcorderdatee.getText());
		bean.setApprstate((comboState.getSelectedIndex() - 1) + "");
		Object object = null;
		object = HttpUtil.getMsg("saleApprAction!findSaleApprList.action", bean);
		List list = (List) object;
		tablemodel.setSaleins(list);
		tablemodel.fireTableDataChanged();
	}
	
	private void addEvent() {
		comboState.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				if (arg0.getStateChange() == ItemEvent.SELECTED) {
					// Reacts only to the SELECTED event, because the combo also fires DESELECTED
					// for the previous item. Choosing "all" fills the current month's first and
					// last day; any other state clears both dates.
					if (comboState.getSelectedIndex() == 0) {
						txtcorderdateb.setText(Format.getFirstDayOfMonth());
						txtcorderdatee.setText(Format.getLastDayOfMonth());
					} else {
						txtcorderdateb.setText("");
						txtcorderdatee.setText("");
					}

				}

			}
		});

		lblsave.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				// editCellAt first stops the active cell editor, so a value still being typed is
				// stored in the bean before the list is sent.
				if (tablebody.isEditing()) {
					tablebody.editCellAt(0, 0);
				}
				// Sends every loaded row, not just the edited ones.
				HttpUtil.getMsg("saleApprAction!saveSaleApprList.action", tablemodel.getSaleins());
				JOptionPane.showMessageDialog(null, "保存成功！");
			}


		});
		lblappr.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				// The whole approval is refused if any selected row is already in state "1" or has
				// a null approval quantity; only a fully valid selection is sent.
				if (tablebody.getSelectedRowCount() >= 1) {

					boolean istrue = true;
					String hang = "";

					boolean istrueZero = true;
					String hangZero = "";

					List list = new ArrayList();
					int[] count = tablebody.getSelectedRows();
					YyViewSaleApprBean salein = null;
					for (int i = 0; i < count.length; i++) {
						// Selection indices are view rows; they are converted to model indices
						// before indexing the model's list.
						salein = (YyViewSaleApprBean) tablemodel.getSaleins().get(tablebody.convertRowIndexToModel(count[i]));
						if (salein.getApprstate().equals("1")) {
							// Messages use 1-based view row numbers. For example, selected rows 0
							// and 3 with row 3 already approved give "4,", and the trailing comma
							// is cut off later.
							hang += (count[i] + 1) + ",";
							istrue = false;
						} else {
							if (salein.getApprovalnum() == null) {
								hangZero += (count[i] + 1) + ",";
								istrueZero = false;
							} else {
								list.add(salein);
							}
						}
					}
					if (istrue && istrueZero) {
						HttpUtil.getMsg("saleApprAction!apprSaleList.action", list);
						// The server reply is not inspected; the local beans are marked approved
						// so that the redraw below shows the change.
						for (Object ob : list) {
							YyViewSaleApprBean saleapp = (YyViewSaleApprBean) ob;
							saleapp.setApprstate("1");
						}
						JOptionPane.showMessageDialog(null, "审核成功！");
						tablemodel.fireTableDataChanged();
						return;
					} else {
						if (!istrue)
							hang = "第" + hang.substring(0, hang.length() - 1) + "行已审核！\n";
						if (!istrueZero)
							hangZero = "第" + hangZero.substring(0, hangZero.length() - 1) + "行审核数量不能为空！";
						// Both problem lists can appear in one dialog; the first text ends in a
						// newline so the second starts on its own line.
						JOptionPane.showMessageDialog(null, hang + hangZero);
						return;
					}
				}
				JOptionPane.showMessageDialog(null, "请选择要审核的行！");
			}
		});
		lblcancelappr.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				// Mirror of approval: any selected row still in state "0" blocks the cancel,
				// otherwise all selected rows are sent.
				if (tablebody.getSelectedRowCount() >= 1) {

					boolean istrue = true;
					String hang = "";
					List list = new ArrayList();
					int[] count = tablebody.getSelectedRows();
					YyViewSaleApprBean salein = null;
					for (int i = 0; i < count.length; i++) {
						salein = (YyViewSaleApprBean) tablemodel.getSaleins().get(tablebody.convertRowIndexToModel(count[i]));
						if (salein.getApprstate().equals("0")) {
							hang += (count[i] + 1) + ",";
							istrue = false;
						} else {
							list.add(salein);
						}
					}
					if (istrue) {
						HttpUtil.getMsg("saleApprAction!cancelApprSaleList.action", list);
						for (Object ob : list) {
							YyViewSaleApprBean saleapp = (YyViewSaleApprBean) ob;
							// Resets the local state so the table reflects the cancel without a
							// fresh query.
							saleapp.setApprstate("0");
						}
						JOptionPane.showMessageDialog(null, "弃审成功！");
						tablemodel.fireTableDataChanged();
						return;
					} else {
						hang = hang.substring(0, hang.length() - 1);
						JOptionPane.showMessageDialog(null, "第" + hang + "行未审核！");
						return;
					}
				}
				JOptionPane.showMessageDialog(null, "请选择弃审的行！");
			}
		});

		// Attached to the table, so Ctrl+S saves only while the table has keyboard focus.
		tablebody.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent arg0) {
				if (arg0.getKeyCode() == KeyEvent.VK_S && arg0.isControlDown()) {
					if (tablebody.isEditing()) {
						tablebody.editCellAt(0, 0);
					}
					HttpUtil.getMsg("saleApprAction!saveSaleApprList.action", tablemodel.getSaleins());
					JOptionPane.showMessageDialog(null, "保存成功！");
				}

			}
		});
	}

	private void initCombo() {
		// Customers are looked up by the logged-in user's id. A null or empty reply leaves the
		// combo empty, so the search sends no customer filter.
		Object object = HttpUtil.getMsg("getUsersByYeIdAction.action?userId=" + HttpUtil.LOGINUSER.getId(), null);
		List list = null;
		if (object != null) {
			list = (List) object;
		}
		if (list != null && list.size() >= 1) {
			for (Object object2 : list) {
				YySysUser user = (YySysUser) object2;
				comboBox.addItem(user);
			}
		}

	}

	/**
	 * Performs the same steps as the save label and the Ctrl+S handler: it ends any edit, sends
	 * all loaded rows, then confirms.
	 */
	AbstractAction saveaction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (tablebody.isEditing()) {
				tablebody.editCellAt(0, 0);
			}
			HttpUtil.getMsg("saleApprAction!saveSaleApprList.action", tablemodel.getSaleins());
			JOptionPane.showMessageDialog(null, "保存成功！");
		}
	};

}
