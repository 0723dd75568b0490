/*
 * A Swing panel for listing, filtering and managing sale return bills. Every data change goes
 * through HttpUtil.getMsg calls on the saleReturnAction endpoints. A toolbar of clickable labels
 * sits above a search bar, and a vertical split shows the bill list (head table) over the selected
 * bill's lines (body table). The head table's model is filled at construction and by the search
 * button, and it is refilled after refresh, delete, approve and cancel-approve. Every toolbar
 * action reads the selected row from that model, so the model must hold the rows that are
 * currently shown.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.SaleReturnBTableModel;
import com.hb.applet.tablemodel.SaleReturnTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSalereturn;
import com.hb.entity.YySysUser;
import com.hb.entity.YyViewStoreReturn;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;

public class SaleReturnManagePanel extends JPanel {

	public JPanel mainpanel;
	public JLabel lbladdsale;
	public JLabel lbledit;
	public JLabel lbldel;
	public JLabel lblapproval;
	public JLabel lblcancelapproval;
	SearchSaleDialog dialog;
	private JLabel lblNewLabel;
	private JTextField txtincode;
	private UserDateTextField txtdateb;
	private UserDateTextField txtdatee;
	private JLabel lblrefresh;
	/**
	 * The signed-in user is read once, when the panel is built, so login must be finished before
	 * construction; the user type decides whether the customer filter is built.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	private JComboBox comboBox;
	private JSplitPane splitPane;
	private JScrollPane scrollPanehead;
	private JScrollPane scrollPanebody;
	private JTable tablehead;
	private JTable tablebody;
	/**
	 * Runs a filtered search by bill code, date range and, for type-2 users, customer; unlike
	 * refresh, it keeps the typed filters.
	 */
	JButton button = new JButton("查询");
	/**
	 * Holds the bill rows shown in tablehead; row indexes from the table are mapped back into this
	 * model's list.
	 */
	SaleReturnTableModel salereturntablemodel;
	/**
	 * Holds the lines of the bill last single-clicked in tablehead.
	 */
	SaleReturnBTableModel salereturnbtablemodel;
	YySysSaleoutstore saleout;

	public JButton getButton() {
		return button;
	}

	public JLabel getLbladdsale() {
		return lbladdsale;
	}

	public JLabel getLbledit() {
		return lbledit;
	}

	public JLabel getLbldel() {
		return lbldel;
	}

	public JLabel getLblapproval() {
		return lblapproval;
	}

	public JLabel getLblcancelapproval() {
		return lblcancelapproval;
	}

	public JLabel getLblrefresh() {
		return lblrefresh;
	}

	public SaleReturnManagePanel() {
		JPanel headpanel = new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));
		// Marks itself opaque before super.paintComponent so the background is painted, then
		// stretches the image over the toolbar's full current width and height.
		JToolBar headtoolBar = new JToolBar() {

			public void paintComponent(Graphics g) {
				this.setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(), this);

			}
		};
		headtoolBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar, BorderLayout.CENTER);
		lbladdsale = new JLabel(" 新增");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladdsale);

		lbledit = new JLabel(" 修改");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbledit);

		lbldel = new JLabel(" 删除");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldel);

		lblapproval = new JLabel(" 审核");
		lblapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblapproval);

		lblcancelapproval = new JLabel(" 弃审");
		lblcancelapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancelapproval);
		lblrefresh = new JLabel(" 刷新");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblrefresh);
		mainpanel = new JPanel();
		mainpanel.setLayout(new BorderLayout());

		JPanel panelsearch = new JPanel();
		// The panel itself uses GroupLayout: all three sections stretch horizontally from a
		// preferred width of 658.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(headpanel,
						GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
						.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
						.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE));
		// Vertically, the toolbar is fixed at 31 px, a 2 px gap follows, the search bar keeps its
		// preferred height, and the main panel takes the rest (preferred 340).
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout
				.createSequentialGroup().addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31,
						GroupLayout.PREFERRED_SIZE)
				.addGap(2)
				.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340,
						Short.MAX_VALUE)
				.addGap(0)));

		splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setDividerSize(2);
		// With weight 0.7, a 100 px increase in height gives 70 px to the bill list and 30 px to
		// the lines table.
		splitPane.setResizeWeight(0.7);
		mainpanel.add(splitPane, BorderLayout.CENTER);

		scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);

		tablehead = new JTable();
		salereturntablemodel = new SaleReturnTableModel();
		tablehead.setModel(salereturntablemodel);
		tablehead.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		tablehead.setRowHeight(23);
		// initTable needs salereturntablemodel to be set on the table first; it loads the
		// unfiltered list for the signed-in user.
		initTable();
		tablehead.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// These width settings assume the head model reports at least nine columns; getColumn
		// throws for a missing index.
		tablehead.getColumnModel().getColumn(0).setPreferredWidth(130);
		tablehead.getColumnModel().getColumn(1).setPreferredWidth(90);
		tablehead.getColumnModel().getColumn(2).setPreferredWidth(140);
		tablehead.getColumnModel().getColumn(3).setPreferredWidth(90);
		tablehead.getColumnModel().getColumn(4).setPreferredWidth(140);
		tablehead.getColumnModel().getColumn(5).setPreferredWidth(130);
		tablehead.getColumnModel().getColumn(6).setPreferredWidth(140);
		tablehead.getColumnModel().getColumn(7).setPreferredWidth(140);
		tablehead.getColumnModel().getColumn(8).setPreferredWidth(60);
		scrollPanehead.setViewportView(tablehead);

		scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);

		tablebody = new JTable();
		salereturnbtablemodel = new SaleReturnBTableModel();
		tablebody.setModel(salereturnbtablemodel);
		tablebody.setRowHeight(23);
		// The body model must report at least seven columns for these calls.
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(140);
		tablebody.getColumnModel().getColumn(1).setPreferredWidth(180);
		tablebody.getColumnModel().getColumn(2).setPreferredWidth(190);
		tablebody.getColumnModel().getColumn(3).setPreferredWidth(210);
		tablebody.getColumnModel().getColumn(4).setPreferredWidth(120);
		tablebody.getColumnModel().getColumn(5).setPreferredWidth(110);
		tablebody.getColumnModel().getColumn(6).setPreferredWidth(110);
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPanebody.setViewportView(tablebody);

		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("   单据号：");
		panelsearch.add(lblNewLabel);

		txtincode = new JTextField();
		panelsearch.add(txtincode);
		txtincode.setColumns(10);
		// The customer filter exists only for users of type 2; for others comboBox stays null,
		// which is why the search listener checks the type again before touching it.
		if (user.getUsertype() == 2) {
			JLabel label = new JLabel(" 客户：");
			panelsearch.add(label);
			comboBox = new JComboBox<YySysUser>();
			// comboBox must be created before initCombo fills it.
			initCombo();
			panelsearch.add(comboBox);
		}

		JLabel lble = new JLabel(" 日期：");
		panelsearch.add(lble);

		txtdateb = new UserDateTextField();
		panelsearch.add(txtdateb);
		txtdateb.setColumns(10);

		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtdatee = new UserDateTextField();
		panelsearch.add(txtdatee);
		txtdatee.setColumns(10);
		button.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(
				new JComponent[] { button, lbladdsale, lbledit, lbldel, lblapproval, lblcancelapproval, lblrefresh,
						lblNewLabel, lble, lblzhi },
				null);

		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				YySysSalereturn bean = new YySysSalereturn();

				bean.setVbillcode(txtincode.getText());
				bean.setBilldateb(txtdateb.getText());
				bean.setBilldatee(txtdatee.getText());
				if (user.getUsertype() == 2) {
					// This local variable shadows the user field only inside the if block, so
					// setLoginuser below still passes the signed-in user, not the chosen customer.
					YySysUser user = (YySysUser) comboBox.getSelectedItem();
					if (user != null) {
						// With no selection (for example an empty combo), no customer filter is
						// set.
						bean.setCcustomerid(user.getUsersourceid());
					}
				}
				bean.setLoginuser(user);

				// The returned list replaces all head rows; the lines table is left showing
				// whatever was loaded before.
				List saleins = (List) HttpUtil.getMsg("saleReturnAction!getSaleReturnList.action", bean);
				salereturntablemodel.setSaleins(saleins);
				salereturntablemodel.fireTableDataChanged();
			}
		});
		panelsearch.add(button);

		setLayout(groupLayout);
		addEvent();
	}

	private void addEvent() {
		lbladdsale.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// An empty id opens the detail frame for a new bill.
				SaleReturnDetailFrame saleoutframe = new SaleReturnDetailFrame("");
				saleoutframe.setVisible(true);
			};
		});
		tablehead.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Maps the view row to the model row in case the table is sorted. A double click
				// first arrives as a click with count 1 and then with count 2, so it loads the
				// lines and then opens the bill.
				int row = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyViewStoreReturn saleout = salereturntablemodel.getSaleins().get(row);
				String saleoutid = saleout.getSalereturnid();

				// single click loads the detail lines, double click opens the bill
				if (e.getClickCount() == 1) {
					List saleinbs = (List) HttpUtil.getMsg("saleReturnAction!getSaleReturnBListBySaleReturnId.action",
							saleoutid);
					salereturnbtablemodel.setSaleinbs(saleinbs);
					salereturnbtablemodel.fireTableDataChanged();
				}
				if (e.getClickCount() == 2) {
					SaleReturnDetailFrame saleoutframe = new SaleReturnDetailFrame(saleoutid);
					saleoutframe.setVisible(true);
				}

			}
		});
		// Reloads without the search filters, the same as the initial load.
		lblrefresh.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				initTable();
			}
		});

		lbledit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				// -1 means no row is selected.
				int row = tablehead.getSelectedRow();
				if (row != -1) {
					YyViewStoreReturn saleout = salereturntablemodel.getSaleins()
							.get(tablehead.convertRowIndexToModel(row));
					String saleoutid = saleout.getSalereturnid();
					SaleReturnDetailFrame saleoutframe = new SaleReturnDetailFrame(saleoutid);
					saleoutframe.setVisible(true);
				} else {
					JOptionPane.showMessageDialog(null, "请选择要修改的记录！");
				}
			}
		});
		lbldel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				int row = tablehead.getSelectedRow();
				if (row != -1) {
					// The server calls take a list of ids; here it always holds one.
					List list = new ArrayList();
					YyViewStoreReturn saleout = salereturntablemodel.getSaleins()
							.get(tablehead.convertRowIndexToModel(row));
					// Approved bills (flag true) cannot be deleted.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录已审核，不允许删除！");
						return;
					}
					// Any answer other than Yes leaves the bill untouched.
					if (JOptionPane.showConfirmDialog(null, "确实要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						list.add(saleout.getSalereturnid());
						HttpUtil.getMsg("saleReturnAction!deleteSaleReturn.action", list);
						// Reloads the head list so the deleted bill disappears; the lines table is
						// not cleared.
						initTable();
					}
				} else {
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
				}
			}
		});
		lblapproval.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = tablehead.getSelectedRow();
				if (row != -1) {
					List list = new ArrayList();
					YyViewStoreReturn saleout = salereturntablemodel.getSaleins()
							.get(tablehead.convertRowIndexToModel(row));
					// Approval is refused for bills already flagged, so only unapproved bills
					// reach the server.
					if (saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录已审核！");
						return;
					}
					list.add(saleout.getSalereturnid());
					// Approve and cancel-approve send a map with the id list under "list" and the
					// current login user under "user".
					Map map = new HashMap();
					map.put("list", list);
					map.put("user", HttpUtil.LOGINUSER);
					HttpUtil.getMsg("saleReturnAction!approSalereturn.action", map);
					// Reloading makes the new approval flag visible, which the next toolbar action
					// checks.
					initTable();
				} else {
					JOptionPane.showMessageDialog(null, "请选择要审核的记录！");
				}
			}
		});
		lblcancelapproval.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = tablehead.getSelectedRow();
				if (row != -1) {
					List list = new ArrayList();
					YyViewStoreReturn saleout = salereturntablemodel.getSaleins()
							.get(tablehead.convertRowIndexToModel(row));
					// The mirror of the approve check: only approved bills can have their approval
					// cancelled.
					if (!saleout.getFbillflag()) {
						JOptionPane.showMessageDialog(null, "记录未审核！");
						return;
					}
					list.add(saleout.getSalereturnid());
					Map map = new HashMap();
					map.put("list", list);
					map.put("user", HttpUtil.LOGINUSER);
					HttpUtil.getMsg("saleReturnAction!unapproSalereturn.action", map);
					initTable();
				} else {
					JOptionPane.showMessageDialog(null, "请选择要弃核的记录！");
				}
			}
		});
	}

	/**
	 * Fetches the list with only the login user set, so it ignores the bill code, date and
	 * customer fields.
	 */
	private void initTable() {

		YySysSalereturn salein = new YySysSalereturn();
		salein.setLoginuser(user);
		List saleins = (List) HttpUtil.getMsg("saleReturnAction!getSaleReturnList.action", salein);
		salereturntablemodel.setSaleins(saleins);
		salereturntablemodel.fireTableDataChanged();
	}

	/**
	 * Asks the server for the users linked to the signed-in user's id; a null or empty result
	 * leaves the combo empty.
	 */
	private void initCombo() {
		Object result = HttpUtil.getMsg(
				"getUsersByYeIdAction.action?userId=" + HttpUtil.LOGINUSER.getId(), null);
		if (result != null) {
			List list = (List) result;
			if (list.size() >= 1) {
				for (Object object : list) {
					YySysUser user = (YySysUser) object;
					comboBox.addItem(user);
				}
			}
		}
	}

	/**
	 * Creates a panel by reflection from a class name through its no-argument constructor; on any
	 * failure it prints the stack trace and returns an empty JPanel.
	 */
	private JPanel getPanel(String classname) {
		Class clazz;
		try {
			clazz = Class.forName(classname);
			return (JPanel) clazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new JPanel();

	}
}
