/*
 * Builds a Swing panel for maintaining system users: a filterable user list on the left, and on
 * the right an edit form with a source picker above tabs showing the selected user's permission
 * tree and roles. Data moves from the list selection through updateText into the form and both
 * tabs, each tab filled by its own HttpUtil.getMsg call, while Save sends a YySysUser back and
 * writes the reply into the list model. The fields userid and customer are shared by all handlers:
 * userid is null while a new user is being added and holds the selected user's id otherwise.
 * changeSatus moves the widgets between three states (0 initial, 1 editing, 2 viewing a
 * selection), and each menu label acts only while enabled, so every action depends on the last
 * state that was set.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.PermessionDialog;
import com.hb.applet.dialog.RoleDialog;
import com.hb.applet.utils.CheckNode;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.NcUserSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.bean.Customer;
import com.hb.bean.NcUser;
import com.hb.entity.YySysPermession;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class UserManagePanel extends JPanel {
	private JTextField txtSerach;
	private JTextField txtCode;
	private JTextField txtName;
	private JPasswordField txtPsw1;
	private JPasswordField txtPsw2;
	private JTextField txtNote;
	/**
	 * Replaced by a different search-field subclass whenever the type changes, so handlers must
	 * always read it through this field; the casts elsewhere assume the subclass that matches the
	 * current type index.
	 */
	private JTextField txtSource;
	/**
	 * The selected index is also the stored user type: it is saved as usertype and restored with
	 * setSelectedIndex, so the order of the entries must not change.
	 */
	private JComboBox comboType;
	private JTable tableRoles;
	JPanel panelUserInfo;
	private JComboBox comboSearch;
	private JList list;
	private JTree treePermession;

	/**
	 * The menu entries are plain JLabels with mouse listeners, and each handler checks isEnabled
	 * itself before acting, so the enabled flags set by changeSatus are what gate the actions.
	 */
	private JLabel mnAdd = new JLabel("添加");
	private JLabel mnUpdate = new JLabel("修改");
	private JLabel mnDel = new JLabel("删除");
	private JLabel mnSave = new JLabel("保存");
	private JLabel mnCanel = new JLabel("取消");
	private JLabel mnAppointedRole = new JLabel("委派角色");
	private JLabel mnAppointedPerm = new JLabel("分配权限");
	private JLabel mnRefresh = new JLabel("刷新");

	private JLabel mnBatchAdd = new JLabel("批量添加 ");

	String isadd = "1";// 添加用户

	public UserManagePanel() {
		setBorder(null);

		JPanel pnlMenu = new JPanel();

		JPanel panelSearch = new JPanel();

		JPanel panelMain = new JPanel();

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout
				.setHorizontalGroup(groupLayout.createParallelGroup(
						Alignment.LEADING)
						.addComponent(panelSearch, GroupLayout.DEFAULT_SIZE,
								450, Short.MAX_VALUE)
						.addComponent(panelMain, GroupLayout.DEFAULT_SIZE,
								450, Short.MAX_VALUE)
						.addComponent(pnlMenu, Alignment.TRAILING,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(
				Alignment.LEADING).addGroup(
				groupLayout.createSequentialGroup()
						.addComponent(pnlMenu, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelSearch, GroupLayout.PREFERRED_SIZE,
								28, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelMain, GroupLayout.DEFAULT_SIZE, 241,
								Short.MAX_VALUE)));
		// A one-column grid holding only the split pane, so the pane fills the whole main area.
		panelMain.setLayout(new GridLayout(0, 1, 0, 0));

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerLocation(200);
		splitPane.setMinimumSize(new Dimension(200, 100));
		splitPane.setDividerSize(6);
		panelMain.add(splitPane);

		JPanel panelUserList = new JPanel();
		splitPane.setLeftComponent(panelUserList);
		panelUserList.setLayout(new BorderLayout(0, 0));

		JLabel lblUserList = new JLabel("用户列表");
		panelUserList.add(lblUserList, BorderLayout.NORTH);

		list = new JList();
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JScrollPane scrollUserList = new JScrollPane();
		panelUserList.add(scrollUserList, BorderLayout.CENTER);

		scrollUserList.setViewportView(list);

		JPanel panelDetail = new JPanel();
		splitPane.setRightComponent(panelDetail);

		panelUserInfo = new JPanel();
		// With a null layout every form component is placed by setBounds; a replacement source
		// field must get the same bounds (381, 7, 196, 21) to appear where the previous one was.
		panelUserInfo.setLayout(null);

		JLabel lblUserType = new JLabel("用户类型");
		lblUserType.setBounds(10, 10, 54, 15);
		panelUserInfo.add(lblUserType);

		comboType = new JComboBox();
		comboType.setModel(new DefaultComboBoxModel(new String[] { "普通用户",
				"供应商", "业务员", "经销商", "NC系统用户" }));
		// Index 1 is selected before the listener below is attached and before txtSource exists,
		// so no itemStateChanged call runs during construction.
		comboType.setSelectedIndex(1);
		comboType.setBounds(72, 7, 196, 21);
		// On every type change the source field's enabled flag is refreshed first; then, for
		// indexes 1 to 4, the current source field is hidden and a new search field of the
		// matching kind is added at the same spot and the panel is refreshed with updateUI.
		// Indexes 1 and 3 both use CustomerSearchText.
		comboType.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				userTypeChange();
				// A plain user has no source, so the remembered customer and the source text are
				// cleared while the existing field is kept.
				if (comboType.getSelectedIndex() == 0) {// 普通用户
					customer = null;
					txtSource.setText("");
				}
				if (comboType.getSelectedIndex() == 1) {// 供应商用户
					txtSource.setVisible(false);
					txtSource = new CustomerSearchText();
					txtSource.setBounds(381, 7, 196, 21);
					panelUserInfo.add(txtSource);
					panelUserInfo.updateUI();
				}
				if (comboType.getSelectedIndex() == 2) {// 业务员用户
					txtSource.setVisible(false);
					txtSource = new SalesmanSearchText();
					txtSource.setBounds(381, 7, 196, 21);
					panelUserInfo.add(txtSource);
					panelUserInfo.updateUI();
				}
				if (comboType.getSelectedIndex() == 3) {// 经销商用户
					txtSource.setVisible(false);
					txtSource = new CustomerSearchText();
					txtSource.setBounds(381, 7, 196, 21);
					panelUserInfo.add(txtSource);
					panelUserInfo.updateUI();
				}
				if (comboType.getSelectedIndex() == 4) {// NC系统
					txtSource.setVisible(false);
					txtSource = new NcUserSearchText();
					txtSource.setBounds(381, 7, 196, 21);
					panelUserInfo.add(txtSource);
					panelUserInfo.updateUI();
				}
			}
		});
		panelUserInfo.add(comboType);

		JLabel lblUserSource = new JLabel("用户来源");
		lblUserSource.setBounds(317, 10, 54, 15);
		panelUserInfo.add(lblUserSource);

		// The initial source field matches the initially selected index 1.
		txtSource = new CustomerSearchText();
		txtSource.setColumns(10);
		txtSource.setBounds(381, 7, 196, 21);
		panelUserInfo.add(txtSource);

		JLabel lblUserCode = new JLabel("用户编码");
		lblUserCode.setBounds(10, 35, 54, 15);
		panelUserInfo.add(lblUserCode);

		txtCode = new JTextField();
		txtCode.setBounds(72, 32, 196, 21);
		panelUserInfo.add(txtCode);
		txtCode.setColumns(10);

		JLabel lblUserName = new JLabel("用户名称");
		lblUserName.setBounds(317, 35, 54, 18);
		panelUserInfo.add(lblUserName);

		txtName = new JTextField();
		txtName.setBounds(381, 32, 196, 21);
		panelUserInfo.add(txtName);
		txtName.setColumns(10);

		JLabel lblPassword = new JLabel("密码");
		lblPassword.setBounds(10, 66, 54, 15);
		panelUserInfo.add(lblPassword);

		txtPsw1 = new JPasswordField();
		txtPsw1.setColumns(10);
		txtPsw1.setBounds(72, 63, 196, 21);
		panelUserInfo.add(txtPsw1);

		JLabel lblConfirmPassword = new JLabel("确认密码");
		lblConfirmPassword.setBounds(317, 63, 54, 15);
		panelUserInfo.add(lblConfirmPassword);

		txtPsw2 = new JPasswordField();
		txtPsw2.setColumns(10);
		txtPsw2.setBounds(381, 57, 196, 21);
		panelUserInfo.add(txtPsw2);

		JLabel lblUserNote = new JLabel("用户描述");
		lblUserNote.setBounds(10, 93, 54, 15);
		panelUserInfo.add(lblUserNote);

		txtNote = new JTextField();
		txtNote.setColumns(10);
		txtNote.setBounds(72, 90, 196, 21);
		panelUserInfo.add(txtNote);

		JPanel panelTabs = new JPanel();
		panelTabs.setLayout(new BorderLayout(0, 0));

		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		panelTabs.add(tabbedPane, BorderLayout.CENTER);

		JScrollPane scrollPermession = new JScrollPane();
		tabbedPane.addTab("权限列表", null, scrollPermession, null);

		treePermession = new JTree();
		treePermession.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(
				"权限列表")));
		Render.permessionTreeRender(treePermession);
		scrollPermession.setViewportView(treePermession);

		tableRoles = new JTable();
		tableRoles.setModel(new DefaultTableModel(null, new String[] { "角色编码",
				"角色名称" }));
		// With auto-resize off, the preferred widths 180 and 260 set later are used as they are,
		// and the view scrolls horizontally if they exceed its width.
		tableRoles.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns = tableRoles.getColumnModel();
		tableRoles.getTableHeader().setVisible(true);

		JScrollPane scrollRoles = new JScrollPane();
		tabbedPane.addTab("角色列表", null, scrollRoles, null);

		scrollRoles.setViewportView(tableRoles);

		GroupLayout layoutDetail = new GroupLayout(panelDetail);
		layoutDetail.setHorizontalGroup(layoutDetail.createParallelGroup(
				Alignment.LEADING)
				.addComponent(panelUserInfo, GroupLayout.DEFAULT_SIZE, 652,
						Short.MAX_VALUE)
				.addComponent(panelTabs, GroupLayout.DEFAULT_SIZE, 652,
						Short.MAX_VALUE));
		layoutDetail.setVerticalGroup(layoutDetail.createParallelGroup(
				Alignment.LEADING).addGroup(
				Alignment.TRAILING,
				layoutDetail
						.createSequentialGroup()
						.addGap(1)
						.addComponent(panelUserInfo, GroupLayout.PREFERRED_SIZE,
								129, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(panelTabs, GroupLayout.DEFAULT_SIZE, 260,
								Short.MAX_VALUE)));

		JLabel lblSalesman = new JLabel(" 业务员 ");
		lblSalesman.setBounds(317, 93, 54, 15);
		panelUserInfo.add(lblSalesman);

		JComboBox comboSalesman = new JComboBox();
		comboSalesman.setBounds(381, 89, 196, 23);
		panelUserInfo.add(comboSalesman);
		panelDetail.setLayout(layoutDetail);
		// These widths must be applied again after every setModel call, because the table rebuilds
		// its columns from each new model.
		columns.getColumn(0).setPreferredWidth(180);
		columns.getColumn(1).setPreferredWidth(260);

		JLabel lblUserFilter = new JLabel("用户过滤");
		panelSearch.add(lblUserFilter);

		comboSearch = new JComboBox();
		comboSearch.setModel(new DefaultComboBoxModel(new String[] { "用户编码",
				"用户名称" }));
		comboSearch.setSelectedIndex(0);
		panelSearch.add(comboSearch);

		txtSerach = new JTextField();
		panelSearch.add(txtSerach);
		txtSerach.setColumns(10);

		pnlMenu.setLayout(new BorderLayout(0, 0));

		// The bar paints its own background: it turns opaque, lets the default painting run, then
		// draws ReSource.top_tab_button scaled to the bar's full width and height.
		JMenuBar menuBar = new JMenuBar() {
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,
						this.getWidth(), this.getHeight(), this);// 重绘背景
			}
		};
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT));

		pnlMenu.add(menuBar);

		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnDel);
		menuBar.add(mnSave);
		menuBar.add(mnCanel);
		menuBar.add(mnAppointedRole);
		menuBar.add(mnAppointedPerm);
		menuBar.add(mnRefresh);

		menuBar.add(mnBatchAdd);

		setLayout(groupLayout);

		// Order matters: widget states are set first, the list is then filled from the server with
		// the empty initial filter, and listeners are attached last, so filling the list triggers
		// no selection handler.
		changeSatus(0);
		initList();
		addEvent();
		addEventTxt();
	}

	private void addEventTxt() {
		// Each time the code field gains focus while a source record is chosen, code and name are
		// overwritten from that record according to the type: suppliers and dealers get a
		// generated code from GeneraCode plus the customer name, salesmen get their pinyin code
		// and name, NC users their own code and name.
		txtCode.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// The casts hold because the type listener installs the matching search field for
				// indexes 1 to 4.
				if (comboType.getSelectedIndex() == 1
						&& ((CustomerSearchText) txtSource).cust != null) {
					txtCode.setText(GeneraCode.getInstance().nextGongUserCode());
					txtName.setText(((CustomerSearchText) txtSource).cust
							.getCustname());
				}
				if (comboType.getSelectedIndex() == 2
						&& ((SalesmanSearchText) txtSource).cust != null) {
					txtCode.setText(((SalesmanSearchText) txtSource).cust
							.getPinyingCode());
					txtName.setText(((SalesmanSearchText) txtSource).cust
							.getPsnname());
				}
				if (comboType.getSelectedIndex() == 3
						&& ((CustomerSearchText) txtSource).cust != null) {
					txtCode.setText(GeneraCode.getInstance()
							.nextCumtomerUserCode());
					txtName.setText(((CustomerSearchText) txtSource).cust
							.getCustname());
				}
				if (comboType.getSelectedIndex() == 4
						&& ((NcUserSearchText) txtSource).cust != null) {
					txtCode.setText(((NcUserSearchText) txtSource).cust
							.getUser_code());
					txtName.setText(((NcUserSearchText) txtSource).cust
							.getUser_name());
				}
			}
		});
	}

	/**
	 * Wires the menu, filter and list handlers; what they share is userid, customer and the
	 * enabled flags set by changeSatus.
	 */
	private void addEvent() {
		mnAdd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled()) {
					return;
				}
				// Enters editing and sets userid to null, which later makes Save treat the record
				// as new; clear then resets the form to a supplier user with empty tabs.
				changeSatus(1);
				userid = null;
				customer = null;
				clear();
			}
		});
		mnUpdate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled()) {
					return;
				}
				// Keeps userid from the current selection, so Save sends the record as an update
				// of that user.
				changeSatus(1);
			}
		});
		mnDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled()) {
					return;
				}
				int result = JOptionPane.showConfirmDialog(null, "确认删除？",
						"删除用户", JOptionPane.YES_NO_OPTION);
				if (result != JOptionPane.YES_OPTION) {
					return;
				}
				// Acts only when a row is selected; the server reply is cast to Boolean and true
				// means deleted. After removal row 0 is selected, which reloads the form through
				// the selection listener.
				int index = list.getSelectedIndex();
				if (index != -1) {
					YySysUser user = (YySysUser) list.getSelectedValue();
					try {
						Object b = HttpUtil.getMsg(
								"admin/userAction!delete.action", user.getId());
						if (!((Boolean) b)) {
							JOptionPane.showMessageDialog(null, "删除失败!");
						} else {
							((DefaultListModel) list.getModel()).remove(index);
							list.setSelectedIndex(0);
						}
					} catch (Exception e2) {
						e2.printStackTrace();
						JOptionPane.showMessageDialog(null, "删除失败!");
					}
				}
			}
		});
		mnSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled()) {
					return;
				}
				// Validation stops at the first failure, checking in order: code, name, password,
				// then the confirmation.
				if (txtCode.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "用户编码不能为空！");
					return;
				}
				if (txtName.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "用户名不能为空！");
					return;
				}
				if (txtPsw1.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "密码不能为空！");
					return;
				}
				if (!txtPsw1.getText().trim()
						.equals(txtPsw2.getText().toString())) {
					JOptionPane.showMessageDialog(null, "密码不一致！");
					return;
				}
				// A customer picked in the search field replaces the one loaded with the user, but
				// only when it carries a pk_cubasdoc.
				if (txtSource instanceof CustomerSearchText && ((CustomerSearchText) txtSource).cust != null && ((CustomerSearchText) txtSource).cust.getPk_cubasdoc() != null) {
					customer = ((CustomerSearchText) txtSource).cust;
				}
				// Only supplier users (index 1) are required to have a customer with a pk; other
				// types may be saved without one.
				if (comboType.getSelectedIndex() == 1
						&& (customer == null || customer.getPk_cubasdoc() == null)) {
					JOptionPane.showMessageDialog(null, "请指定供应商来源！");
					return;
				}
				// The type index becomes the stored type through its string form, for example
				// index 3 gives "3" and then (short) 3; the customer pk is null when no customer
				// is set.
				YySysUser user = new YySysUser(
						txtName.getText().trim(),
						txtPsw1.getText().trim(),
						null,
						txtNote.getText().trim(),
						txtCode.getText().trim(),
						Short.valueOf(Short.parseShort(comboType
								.getSelectedIndex() + "")), (customer == null ? null
								: customer.getPk_cubasdoc()), null);
				// A null userid here marks the record as new for the server.
				user.setId(userid);
				user.setCustomer(customer);
				Object b;
				try {
					b = HttpUtil.getMsg("admin/userAction!addOrUpdate.action",
							user);
					// A null reply, like any exception from the call, is reported as a duplicate
					// code, and the form stays in the editing state so the user can correct it.
					if (b == null) {
						JOptionPane.showMessageDialog(null, "用户编码重复!");
						return;
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					JOptionPane.showMessageDialog(null, "用户编码重复!");
					return;
				}

				// For a new user the reply is taken as the new id; selecting the appended last row
				// fires the selection listener, which reloads the form and switches to state 2.
				// For an update the selection does not change, so state 2 is set explicitly and
				// the row is replaced in place.
				if (userid == null) {
					user.setId(b.toString());
					((DefaultListModel) list.getModel()).addElement(user);
					list.setSelectedIndex(list.getModel().getSize() - 1);
				} else {
					changeSatus(2);
					((DefaultListModel) list.getModel()).setElementAt(user,
							list.getSelectedIndex());
				}
			}
		});
		mnCanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnCanel.isEnabled()) {
					return;
				}
				// Returns to viewing when a row is still selected and to the initial state
				// otherwise; updateText then restores the form from the selected user, or does
				// nothing if there is none.
				if (list == null || list.getSelectedIndex() == -1)
					changeSatus(0);
				else
					changeSatus(2);
				updateText();
			}
		});
		mnAppointedRole.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAppointedRole.isEnabled()) {
					return;
				}
				// After the dialog for the current userid is constructed, both tabs are reloaded
				// from the server.
				new RoleDialog(userid, null);
				initTableRoles(userid);
				initPermessionTree(userid);
			}
		});
		mnAppointedPerm.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAppointedPerm.isEnabled()) {
					return;
				}
				// Only the permission tree is reloaded after this dialog, since the roles tab is
				// not touched here.
				new PermessionDialog(userid, 0, null);
				initPermessionTree(userid);
			}
		});
		mnRefresh.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Rebuilds the list with the current filter; selecting row 0 then loads that user
				// through the selection listener.
				changeSatus(0);
				initList();
				if (list.getModel().getSize() > 0)
					list.setSelectedIndex(0);
			}

		});
		// 批量添加
		mnBatchAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Each click opens a new UserBatchAddFrame.
				UserBatchAddFrame uba = new UserBatchAddFrame();
				uba.setVisible(true);
			}
		});
		txtSerach.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter applies the filter: the list is reloaded and the state reset; if any row
				// is visible the first is selected, which fills the form, otherwise the form is
				// cleared.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					initList();
					changeSatus(0);
					if (list.getLastVisibleIndex() >= 0)
						list.setSelectedIndex(0);
					else
						clear();
				}
			}
		});
		list.addListSelectionListener(new ListSelectionListener() {
			// Every selection change copies the user into the form and tabs, then switches to the
			// viewing state.
			public void valueChanged(ListSelectionEvent e) {
				updateText();
				changeSatus(2);
			}
		});

	}

	/**
	 * 同步用户列表
	 */
	private void initList() {
		// A LinkedHashMap keeps the request keys in insertion order; type is the filter combo
		// index (0 code, 1 name) and condition is the trimmed filter text.
		Map m = new LinkedHashMap();
		m.put("type", comboSearch.getSelectedIndex());
		m.put("condition", txtSerach.getText().trim());
		Object b = HttpUtil.getMsg("admin/userAction!findUsers.action", m);
		List<YySysUser> users = (ArrayList<YySysUser>) b;

		// A fresh model replaces the old one on each call, so rows from an earlier filter never
		// remain and the previous selection is dropped.
		DefaultListModel model = new DefaultListModel();
		for (YySysUser u : users) {
			model.addElement(u);
		}
		list.setModel(model);
	}

	/**
	 * 禁用属性控件
	 * 
	 * @param status
	 */
	private void changeSatus(int status) {
		// Source enablement is refreshed first; a status other than 0, 1 or 2 changes nothing
		// else.
		userTypeChange();
		// State 0 leaves only Add, the list and the filter usable; state 1 inverts this so only
		// the form, Save and Cancel are usable; state 2 is state 0 plus Update, Delete and the two
		// assignment entries.
		if (status == 0) {// 初始
			Tools.setEnables(false, mnUpdate, mnDel, mnSave, mnCanel,
					mnAppointedRole, mnAppointedPerm, txtCode, txtName,
					txtPsw1, txtPsw2, txtNote, comboType, txtSource);
			Tools.setEnables(true, mnAdd, list, txtSerach, comboSearch);
		} else if (status == 1) {// 编辑
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, mnAppointedRole,
					mnAppointedPerm, list, txtSerach, comboSearch);
			Tools.setEnables(true, mnSave, mnCanel, txtCode, txtName, txtPsw1,
					txtPsw2, txtNote, comboType, txtSource);
		} else if (status == 2) {
			Tools.setEnables(false, mnSave, mnCanel, txtCode, txtName, txtPsw1,
					txtPsw2, txtNote, comboType, txtSource);
			Tools.setEnables(true, mnAdd, mnUpdate, mnDel, mnAppointedRole,
					mnAppointedPerm, list, txtSerach, comboSearch);
		}
	}

	private void userTypeChange() {
		// The source field is usable for every type except the plain user at index 0.
		if (comboType.getSelectedIndex() == 0) {// 普通用户
			txtSource.setEnabled(false);
		} else {
			txtSource.setEnabled(true);
		}
	}

	/**
	 * update显示的值
	 */
	private void updateText() {
		YySysUser user = (YySysUser) list.getSelectedValue();
		// With nothing selected the form and userid are left as they are.
		if (user == null)
			return;
		userid = user.getId();
		txtCode.setText(user.getLogincode());
		txtName.setText(user.getUsername());
		txtPsw1.setText(user.getPassword());
		txtPsw2.setText(user.getPassword());
		txtNote.setText(user.getMemo());
		// The type is set before the source text because changing it may swap txtSource; the name
		// written below then lands in the field now shown.
		comboType.setSelectedIndex(user.getUsertype());
		// Both tabs are loaded for the same userid just taken from the selected user.
		initPermessionTree(userid);
		initTableRoles(userid);
		// The loaded user's customer becomes the shared customer, so saving without picking a new
		// source keeps it.
		if (user.getCustomer() != null) {
			customer = user.getCustomer();
			txtSource.setText(user.getCustomer().getCustname());
		} else {
			customer = null;
			txtSource.setText("");
		}
	}

	/**
	 * Resets the form to a supplier user, which may swap the source field before its text is
	 * cleared; both tabs get empty models, with the standard column widths reapplied.
	 */
	private void clear() {
		txtCode.setText("");
		txtName.setText("");
		txtPsw1.setText("");
		txtPsw2.setText("");
		txtNote.setText("");
		comboType.setSelectedIndex(1);
		txtSource.setText("");
		tableRoles.setModel(new DefaultTableModel(null, new String[] { "角色编码",
				"角色名称" }));
		TableColumnModel columns = tableRoles.getColumnModel();
		columns.getColumn(0).setPreferredWidth(180);
		columns.getColumn(1).setPreferredWidth(260);
		treePermession.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(
				"权限列表")));
	}

	/** 初始化权限列表 */
	public void initPermessionTree(String roleid) {// 加载权限树
		// A null id is sent as an empty string; the id goes under the key userid together with the
		// fixed type value -1.
		roleid = roleid == null ? "" : roleid;
		Map m = new LinkedHashMap();
		m.put("userid", roleid);
		m.put("type", -1);
		Object b = HttpUtil.getMsg(
				"admin/roleAction!findPermessionsCheck.action", m);
		List<YySysPermession> pers = (ArrayList<YySysPermession>) b;
		CheckNode root = new CheckNode("权限列表");
		// The returned list is turned into a CheckNode tree under a root labelled like the tab.
		PermessiontreeInitDg(root, pers);
		treePermession.setModel(new DefaultTreeModel(root));
	}

	/**
	 * Recursively adds each checked permission under its parent and descends into its children; an
	 * unchecked entry is dropped together with its whole subtree, so an unchecked parent with two
	 * checked children adds nothing. A null or empty child list ends the descent.
	 */
	private void PermessiontreeInitDg(CheckNode root,
			List<YySysPermession> pers) {
		for (YySysPermession r : pers) {
			if (r.getCheck() == false)
				continue;
			CheckNode node = new CheckNode(r);
			root.add(node);
			if (r.getPermessions() == null || r.getPermessions().size() <= 0)
				continue;
			PermessiontreeInitDg(node, r.getPermessions());
		}
	}

	/** 初始化角色列表 */
	private void initTableRoles(String userid) {
		// A null id is sent as an empty string, and only checked roles become rows, each holding
		// code and name.
		userid = userid == null ? "" : userid;
		Object b = HttpUtil.getMsg("admin/userAction!findRoles.action", userid);
		List<YySysUsergroup> roles = (ArrayList<YySysUsergroup>) b;

		Vector vdata = new Vector();
		Vector vname = new Vector();
		vname.add("角色编码");
		vname.add("角色名称");

		for (YySysUsergroup r : roles) {
			if (r.getCheck() == false)
				continue;
			Vector v1 = new Vector();
			v1.add(r.getGroupcode());
			v1.add(r.getGroupname());
			vdata.add(v1);
		}
		// The anonymous model makes every cell read-only.
		DefaultTableModel tm = new DefaultTableModel(vdata, vname) {
			public boolean isCellEditable(int row, int column) {
				return false;
			};
		};
		tableRoles.setModel(tm);
		// Widths are reapplied because setModel rebuilt the columns from the new model.
		TableColumnModel columns = tableRoles.getColumnModel();
		columns.getColumn(0).setPreferredWidth(180);
		columns.getColumn(1).setPreferredWidth(260);
	}

	/**
	 * Returns the same label instances the handlers are attached to, so a change made through a
	 * getter also affects the handlers' isEnabled checks.
	 */
	public JLabel getMnAdd() {
		return mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}

	public JLabel getMnDel() {
		return mnDel;
	}

	public JLabel getMnSave() {
		return mnSave;
	}

	public JLabel getMnCanel() {
		return mnCanel;
	}

	public JLabel getMnAppointedRole() {
		return mnAppointedRole;
	}

	public JLabel getMnAppointedPerm() {
		return mnAppointedPerm;
	}

	public JLabel getMnRefresh() {
		return mnRefresh;
	}

	// 记录编辑时userID
	private String userid = null;
	// 用户
	NcUser ncuser;
	// 客户
	private Customer customer;
}
