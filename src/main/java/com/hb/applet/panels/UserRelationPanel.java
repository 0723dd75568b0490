/*
 * Swing panel for editing which users sit under a chosen superior user. Selecting a role in the
 * left tree, or pressing search, fills the upper table; a single click on an upper row stores its
 * id and loads that user's subordinates into the lower table. The add, delete, save and cancel
 * labels act as menu buttons whose enabled state is set by changeStatus, so a superior must be
 * clicked (state 1) before add can start an edit, and save posts the whole lower list for
 * selTopUserId. Every server call goes through HttpUtil.getMsg with an action path, and the reply
 * is cast to a list of users or roles.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.UserTableModel2;
import com.hb.applet.dialog.UsersDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import sun.swing.table.DefaultTableCellHeaderRenderer;

/**
 * 用户上下级关系维护
 *
 */
public class UserRelationPanel extends JPanel {
	private JTextField txtLoginCode;
	private JTextField txtUserName;
	private JComboBox cbType;
	private JButton btnSearch;
	/**
	 * These labels act as buttons; each click handler returns early while its label is disabled,
	 * so changeStatus alone decides which actions can run.
	 */
	private JLabel mnAdd;
	private JLabel mnDel;
	private JLabel mnSave;
	private JLabel mnCanel;
	private JTree treeRoles;

	/**
	 * Made afresh by userTableRefresh on each add; it edits column 0 of the lower table and shows
	 * the comma-joined login codes picked in the dialog.
	 */
	private JTextField txtSearch;
	private JButton btnSelUsers;

	JTable tableTopUsers;
	JTable tableBottomUsers;

	UserTableModel2 topUserModel = new UserTableModel2();
	UserTableModel2 bottomUserModel = new UserTableModel2();
	/**
	 * Id of the selected role node, or null when the root is chosen; initTable sends it as the
	 * roleid filter.
	 */
	String roleId;
	
	private UsersDialog dialog;
	/**
	 * Id of the last clicked upper user; it is the key for loading subordinates and the userId
	 * sent on save.
	 */
	private String selTopUserId;
	/**
	 * Users chosen in the last dialog; cellEditorLostFocus copies them into the lower list.
	 */
	private List<YySysUser> selUsers;

	/**
	 * Builds the menu row, the role tree and the two tables, then loads roles and the first upper
	 * list, and only after that sets state 0 and attaches the tree and menu listeners.
	 */
	public UserRelationPanel() {
		setLayout(new BorderLayout(0, 0));

		mnAdd = new JLabel("\u6DFB\u52A0");
		mnDel = new JLabel("\u5220\u9664");
		mnSave = new JLabel("\u4FDD\u5B58");
		mnCanel = new JLabel("\u53D6\u6D88");
		Tools.setCursor(null, mnAdd, mnDel, mnSave, mnCanel);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new CommonMenuBar();
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		menuBar.add(mnAdd);
		menuBar.add(mnDel);
		menuBar.add(mnSave);
		menuBar.add(mnCanel);
		panel.add(menuBar);
		add(panel, BorderLayout.NORTH);

		JSplitPane splitPanel = new JSplitPane();
		splitPanel.setDividerLocation(200);
		splitPanel.setDividerSize(6);
		splitPanel.setMinimumSize(new Dimension(200, 100));
		add(splitPanel, BorderLayout.CENTER);

		JPanel panelLeft = new JPanel();
		panelLeft.setLayout(new BorderLayout(0, 0));
		splitPanel.setLeftComponent(panelLeft);
		treeRoles = new JTree();
		// Single selection keeps getLastSelectedPathComponent in updateTopUser pointing at the one
		// chosen node.
		treeRoles.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);  
		panelLeft.add(treeRoles);

		JPanel panelRight = new JPanel();
		panelRight.setLayout(new BorderLayout(0, 0));
		splitPanel.setRightComponent(panelRight);

		DefaultTableCellHeaderRenderer headerRenderer = new DefaultTableCellHeaderRenderer();
		headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);
		
		btnSelUsers = new JButton(ReSource.search);
		btnSelUsers.setPreferredSize(new Dimension(16, 18));

		JPanel panelTop = new JPanel();
		panelRight.add(panelTop, BorderLayout.NORTH);

		FlowLayout panelTopLayout = (FlowLayout) panelTop.getLayout();
		panelTopLayout.setAlignment(FlowLayout.LEFT);

		JLabel label = new JLabel("\u7528\u6237\u7F16\u7801\uFF1A");
		panelTop.add(label);

		txtLoginCode = new JTextField();
		panelTop.add(txtLoginCode);
		txtLoginCode.setColumns(10);

		JLabel labelUserName = new JLabel("\u7528\u6237\u540D\u79F0\uFF1A");
		panelTop.add(labelUserName);

		txtUserName = new JTextField();
		panelTop.add(txtUserName);
		txtUserName.setColumns(10);

		JLabel labelUserType = new JLabel("\u7528\u6237\u7C7B\u522B\uFF1A");
		panelTop.add(labelUserType);

		cbType = new JComboBox();
		// Index 0 is a prompt; initTable sends the index minus one, so the prompt gives -1 and the
		// first real category gives 0.
		cbType.setModel(new DefaultComboBoxModel(new String[] { "请选择用户类别",
				"普通用户", "供应商", "业务员", "客户", "NC系统用户" }));
		panelTop.add(cbType);

		btnSearch = new JButton("\u67E5\u8BE2");
		// Clears the subordinate table and disables the menu before reloading the upper table with
		// the current fields.
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				resetStatus();
				initTable();
			}
		});
		panelTop.add(btnSearch);

		JPanel panelBottom = new JPanel();
		panelRight.add(panelBottom, BorderLayout.CENTER);
		GridBagLayout gbl_panelBottom = new GridBagLayout();
		// One column and two equally weighted rows, so the two tables share the height evenly.
		gbl_panelBottom.columnWidths = new int[] { 627, 0 };
		gbl_panelBottom.rowHeights = new int[] { 600, 600, 0 };
		gbl_panelBottom.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gbl_panelBottom.rowWeights = new double[] { 1.0, 1.0, Double.MIN_VALUE };
		panelBottom.setLayout(gbl_panelBottom);

		JScrollPane scrollPanelCenter = new JScrollPane();
		scrollPanelCenter.setBorder(BorderFactory.createTitledBorder("上级用户"));
		GridBagConstraints gbc_scrollPanelCenter = new GridBagConstraints();
		gbc_scrollPanelCenter.fill = GridBagConstraints.BOTH;
		gbc_scrollPanelCenter.gridx = 0;
		gbc_scrollPanelCenter.gridy = 0;
		panelBottom.add(scrollPanelCenter, gbc_scrollPanelCenter);

		tableTopUsers = new JTable();
		tableTopUsers.setRowHeight(20);
		tableTopUsers.getTableHeader().setDefaultRenderer(headerRenderer);
		tableTopUsers.setModel(topUserModel);
		tableTopUsers.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					int index = tableTopUsers
							.convertRowIndexToModel(tableTopUsers
									.getSelectedRow());

					if (index == -1)
						return;

					// State 1 enables only add; then the clicked user becomes the superior whose
					// subordinates are loaded.
					changeStatus(1);
					YySysUser user = topUserModel.getSelectedUsers(index);
					selTopUserId = user.getId();
					initChildUsers();
				}
			}
		});
		scrollPanelCenter.setViewportView(tableTopUsers);

		JScrollPane scrollPanelBottom = new JScrollPane();
		scrollPanelBottom.setBorder(BorderFactory.createTitledBorder("下级用户"));
		GridBagConstraints gbc_scrollPanelBottom = new GridBagConstraints();
		gbc_scrollPanelBottom.fill = GridBagConstraints.BOTH;
		gbc_scrollPanelBottom.gridx = 0;
		gbc_scrollPanelBottom.gridy = 1;
		panelBottom.add(scrollPanelBottom, gbc_scrollPanelBottom);

		tableBottomUsers = new JTable();
		tableBottomUsers.setRowHeight(20);
		tableBottomUsers.getTableHeader().setDefaultRenderer(headerRenderer);
		tableBottomUsers.setModel(bottomUserModel);
		tableBottomUsers.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Events that leave no row selected are ignored; otherwise state 4 turns
						// on delete and leaves the other items as they were.
						if (tableBottomUsers.getSelectedRow() == -1)
							return;

						changeStatus(4);
					}
				});
		scrollPanelBottom.setViewportView(tableBottomUsers);

		initTree();
		initTable();

		changeStatus(0);
		addEvent();
	}

	private void initTable() {
		// Insertion-ordered map of query filters: name, login code, category index minus one, and
		// role id.
		Map m = new LinkedHashMap();
		m.put("username", txtUserName.getText().trim());
		m.put("logincode", txtLoginCode.getText().trim());
		m.put("usertype", cbType.getSelectedIndex() - 1);
		m.put("roleid", roleId);

		Object b = HttpUtil.getMsg("admin/userAction!findRoleUsers.action", m);
		List<YySysUser> users = (ArrayList) b;

		topUserModel.setUsers(users);
		topUserModel.fireTableDataChanged();
	}

	private void initTableTopUsers(String roleId) {
		// A null role id is sent as an empty string.
		roleId = roleId == null ? "" : roleId;
		Object b = HttpUtil.getMsg("admin/roleAction!findUsers.action", roleId);
		List<YySysUser> users = (ArrayList) b;

		topUserModel.setUsers(users);
		topUserModel.fireTableDataChanged();
	}

	/**
	 * Replaces the lower list with the server's copy for selTopUserId, which discards any unsaved
	 * edits.
	 */
	private void initChildUsers() {
		Object b = HttpUtil.getMsg("admin/userAction!findOwnUsers.action",
				selTopUserId);
		List<YySysUser> users = (ArrayList) b;

		bottomUserModel.setUsers(users);
		bottomUserModel.fireTableDataChanged();
	}

	/**
	 * Empties the lower table only when it has rows, then state 0 disables all four menu items
	 * because the superior context no longer holds.
	 */
	private void resetStatus() {
		List users = bottomUserModel.getUsers();

		if (users != null && users.size() > 0) {
			bottomUserModel.setUsers(null);
			bottomUserModel.fireTableDataChanged();
		}

		changeStatus(0);
	}

	private void addEvent() {
		treeRoles.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				resetStatus();
				updateTopUser();
			}
		});

		mnAdd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled())
					return;

				// State 2 disables add and enables save and cancel; a blank user row is appended
				// as the editing placeholder, and userTableRefresh installs the search editor on
				// column 0.
				changeStatus(2);
				UserTableModel2 model = (UserTableModel2) tableBottomUsers
						.getModel();
				model.getUsers().add(new YySysUser());
				model.fireTableDataChanged();
				userTableRefresh();
			}
		});

		mnDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled())
					return;

				// State 5 enables save and cancel before the selection is checked.
				changeStatus(5);

				if (tableBottomUsers.getSelectedRows() == null
						|| tableBottomUsers.getSelectedRows().length == 0)
					return;

				UserTableModel2 utm = (UserTableModel2) tableBottomUsers
						.getModel();
				int[] index = tableBottomUsers.getSelectedRows();

				// Removes from the highest index down so earlier removals do not shift later ones;
				// with rows 1 and 3 selected, row 3 goes first and row 1 is still in place.
				for (int i = index.length - 1; i >= 0; i--)
					utm.getUsers().remove(index[i]);

				utm.fireTableDataChanged();
			}
		});
		
		btnSelUsers.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Both callbacks, the dialog's action and a double click, store the choice in
				// selUsers and show its login codes in txtSearch.
				dialog = new UsersDialog(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						selUsers = dialog.getSeleltedUsers();
						txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							selUsers = dialog.getSeleltedUsers();
							txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
						}
					}
				});
				dialog.setVisible(true);
			}
		});
		
		mnSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled())
					return;

				List<YySysUser> users = null;
				// 判断重复
				if (tableBottomUsers.getRowCount() != 0) {
					users = ((UserTableModel2) tableBottomUsers
							.getModel()).getUsers();
					for(int i = 0; i < users.size() - 1; i++){
						for(int j = i + 1; j < users.size(); j++){
							if(users.get(i).getId() != null && users.get(i).equals(users.get(j))){
								JOptionPane.showMessageDialog(null, "用户不能重复！");
								return ;
							}
						}
					}
				}
				// Sends the superior id and the whole lower list; users stays null when the table
				// has no rows.
				Map m = new LinkedHashMap();
				m.put("userId", selTopUserId);
				m.put("users", users);

				Object b = HttpUtil.getMsg("admin/userAction!addOrUpdateUserRelation.action", m);

				// A null reply counts as failure and the menu state is left unchanged, so the user
				// can retry or cancel.
				if (b == null) {
					JOptionPane.showMessageDialog(null, "操作失败!");
					return;
				}

				changeStatus(3);

				bottomUserModel.fireTableDataChanged();
			}
		});

		mnCanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnCanel.isEnabled())
					return;

				// Cancel restores state 3 and reloads the subordinates from the server.
				changeStatus(3);
				initChildUsers();
			}
		});
	}
	
	/**
	 * Joins login codes with commas and no leading comma, so codes a and b give "a,b"; a null or
	 * empty list gives "".
	 */
	private String getUserCodes(List<YySysUser> selusers){
		String s = "";
		if(selusers != null && selusers.size() > 0){
			for(YySysUser u : selusers){
				if(!s.equals("")){
					s += ",";
				}
				s += u.getLogincode();
			}
		}
		return s;
	}

	/**
	 * Builds a new text field with the search button at its trailing edge as the column 0 editor;
	 * stopping an edit calls cellEditorLostFocus, and cancelling does nothing.
	 */
	private void userTableRefresh() {
		txtSearch = new JTextField();
		txtSearch.setLayout(new BorderLayout(0, 0));

		txtSearch.add(btnSelUsers, BorderLayout.AFTER_LINE_ENDS);

		TableColumn column = tableBottomUsers.getColumnModel().getColumn(0);
		column.setCellEditor(new DefaultCellEditor(txtSearch));

		column.getCellEditor().addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
				cellEditorLostFocus();
			}

			public void editingCanceled(ChangeEvent e) {

			}
		});
	}

	/**
	 * Runs only when the field has text and selUsers is non-empty; each pick is inserted just
	 * before the last row, so [A, blank] with picks X and Y becomes [A, X, Y, blank], and the last
	 * row is then selected.
	 */
	private void cellEditorLostFocus() {
		if (txtSearch.getText().equals(""))
			return;

		if (selUsers == null || selUsers.size() == 0)
			return;

		UserTableModel2 utm = (UserTableModel2) tableBottomUsers.getModel();
		for (YySysUser u : selUsers)
			utm.getUsers().add(utm.getUsers().size() - 1, u);

		tableBottomUsers.setRowSelectionInterval(
				tableBottomUsers.getRowCount() - 1,
				tableBottomUsers.getRowCount() - 1);

	}

	private void updateTopUser() {
		if (treeRoles == null || treeRoles.getLastSelectedPathComponent() == null)
			return;

		Object o = ((DefaultMutableTreeNode) treeRoles
				.getLastSelectedPathComponent()).getUserObject();

		// The root node holds a plain string, so choosing it clears roleId and runs the filtered
		// search; a role node loads that role's users.
		if (!(o instanceof YySysUsergroup)) {
			this.roleId = null;
			initTable();
			return;
		}

		YySysUsergroup role = (YySysUsergroup) o;
		this.roleId = role.getId();
		initTableTopUsers(roleId);
	}

	private void initTree() {
		// Each returned role becomes a direct child of a string root, giving a two-level tree.
		Object b = HttpUtil.getMsg("admin/roleAction!findAllRoles.action", null);
		List<YySysUsergroup> roles = (ArrayList) b;
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("角色列表");

		for (YySysUsergroup r : roles) {
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(r);
			root.add(node);
		}

		treeRoles.setModel(new DefaultTreeModel(root));
	}

	/**
	 * Codes: 0 turns all off, 1 and 3 allow add only, 2 turns add off and save and cancel on, 4
	 * turns delete on, 5 turns save and cancel on; 4 and 5 only switch items on, and other values
	 * do nothing.
	 */
	private void changeStatus(int status) {
		// 初始化
		if (status == 0)
			Tools.setEnables(false, mnAdd, mnDel, mnSave, mnCanel);
		// 选中上级用户
		else if (status == 1) {
			Tools.setEnables(true, mnAdd);
			Tools.setEnables(false, mnDel, mnSave, mnCanel);
		}
		// 添加新行
		else if (status == 2) {
			Tools.setEnables(false, mnAdd);
			Tools.setEnables(true, mnSave, mnCanel);
		}
		// 保存 / 取消
		else if (status == 3) {
			Tools.setEnables(true, mnAdd);
			Tools.setEnables(false, mnDel, mnSave, mnCanel);
		}
		// 选中下级用户
		else if (status == 4) {
			Tools.setEnables(true, mnDel);
		}
		// 删除下级用户
		else if (status == 5) {
			Tools.setEnables(true, mnSave, mnCanel);
		}
	}

	/**
	 * Opens the panel in its own 1000 by 800 frame that exits the program when closed.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setSize(new Dimension(1000, 800));
		frame.getContentPane().add(new UserRelationPanel());
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
