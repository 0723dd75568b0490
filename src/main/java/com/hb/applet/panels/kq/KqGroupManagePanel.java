/*
 * A Swing panel for maintaining attendance groups and the user settings assigned to each group,
 * with all loading and saving done through HttpUtil.getMsg calls. The upper table lists every
 * group fetched at construction. Selecting a group while status is 0 fetches that group's user
 * configs into the lower table. Add and Update set status to 1, which opens editing. Save sends
 * the group together with its user list, and Cancel restores the snapshots taken when editing
 * began. The selection listeners keep lastIndex and lastIndex1 current, and the menu handlers and
 * the user-picker editor all read them.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.UsersDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BaseSearchFieldUI;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.KqGroup;
import com.hb.entity.KqUserkqcfg;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

import org.springframework.beans.BeanUtils;

/**
 * 用户分组管理
 */
public class KqGroupManagePanel extends JPanel {

	/**
	 * These are labels, not buttons, so each handler listens for mouse clicks and checks isEnabled
	 * itself before acting.
	 */
	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCanel = new JLabel(" 放弃");

	// 按钮组
	private JMenu mnOpar = new JMenu("用户操作");

	private JMenuItem mntmAddRow = new JMenuItem("添加");
	private JMenuItem mntmDel = new JMenuItem("删除");

	/**
	 * mntmjqm clears only defaultHardsn; mntmClean clears defaultip and defaultmacaddress.
	 */
	private JMenuItem mntmjqm = new JMenuItem("清除机器码");
	private JMenuItem mntmClean = new JMenuItem("清除MAC地址");

	private JTable tbGroup;
	private JTable tbUsercfgs;
	private CommonTableModel modelGroup;
	private CommonTableModel modelUserkqcfg;
	private int tbGroupSelRow;

	/**
	 * Status 0 enables only Add; status 1 enables Save, Cancel and the user menu.
	 */
	private int status;
	/**
	 * lastIndex is the last non-negative selected group row and is the row that Update, Delete,
	 * Save and the user editor act on. lastIndex1 is the last selected user row, which the user
	 * picker replaces.
	 */
	private int lastIndex;
	private int lastIndex1;
	// 组oldObject
	private KqGroup oldEditeObject;

	public KqGroupManagePanel() {

		setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new CommonMenuBar();

		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnDel);
		menuBar.add(mnSave);
		menuBar.add(mnCanel);
		menuBar.add(mnOpar);

		mnOpar.add(mntmAddRow);
		mnOpar.add(mntmjqm);
		mnOpar.add(mntmClean);
		mnOpar.add(mntmDel);

		add(menuBar, BorderLayout.NORTH);

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);

		JScrollPane scrollPane = new JScrollPane();
		splitPane.setLeftComponent(scrollPane);

		tbGroup = new JTable();
		tbGroup.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbGroup.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(tbGroup);

		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);

		tbUsercfgs = new JTable();
		tbUsercfgs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(tbUsercfgs);

		splitPane.setDividerLocation(200);

		Tools.setCursor(new Cursor(Cursor.HAND_CURSOR), mnAdd, mnUpdate, mnDel, mnOpar, mnSave, mnCanel);

		// setStatus runs first so the menus start in status 0. initData must run before addRender
		// and addEvent because both use the models it creates.
		setStatus(0);
		initData();
		addRender();
		addEvent();
	}

	private void initData() {
		@SuppressWarnings("unchecked")
		List<KqGroup> list = (List<KqGroup>) HttpUtil.getMsg("kq/groupAction!getList.action", new KqGroup());

		///// 分组
		{
			String[] fieldNames = { "groupcode", "groupname", "note" };
			String[] columnNames = { "组编码", "组名称", "备注" };
			modelGroup = new CommonTableModel(list, columnNames, fieldNames, false, true, null, null);

			tbGroup.setModel(modelGroup);
			tbGroup.setRowHeight(20);
			Tools.setTableWidths(tbGroup, null, 100, 120, 200);
		}

		///// 分组下面的用户
		{
			String[] fieldNames = { "user.logincode", "user.username", "defaultip", "defaultHardsn", "defaultMobile" };
			String[] columnNames = { "用户编码", "用户姓名", "默认IP", "机器码", "手机序列号" };

			// The array passed to the model is {0, 3, 4}, since element 0 keeps its default value.
			int[] is = new int[3];
			is[1] = 3;
			is[2] = 4;
			modelUserkqcfg = new CommonTableModel(null, columnNames, fieldNames, false, false, null, is);

			tbUsercfgs.setModel(modelUserkqcfg);
			tbUsercfgs.setRowHeight(20);
			Tools.setTableWidths(tbUsercfgs, null, 80, 100, 120, 300, 150);
			TableColumnModel columns = tbUsercfgs.getColumnModel();
			// The user-code column edits through the search field, whose button opens the user
			// picker.
			columns.getColumn(0).setCellEditor(new DefaultCellEditor(txtSearch));
			txtSearch.btnSearch.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// A new dialog is built on each click. Both the action callback and a
					// double-click store the chosen users in selusers and put their comma-joined
					// login codes in the field, which editingStopped then reads.
					dialog = new UsersDialog(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							selusers = dialog.getSeleltedUsers();
							txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
						}

					}, new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							if (e.getClickCount() == 2) {
								selusers = dialog.getSeleltedUsers();
								txtSearch.setText(getUserCodes(dialog.getSeleltedUsers()));
							}
						};
					});
					dialog.setVisible(true);
				}
			});
			// Ending the edit expands the placeholder row into one row per chosen user. Each new
			// row carries the group's key and the user's machine code. Every row is inserted at
			// lastIndex1 + 1, so the users end up in reverse order. For example, with the
			// placeholder at row 2 and users u1, u2, u3 chosen, rows 2 to 4 become u3, u2, u1 once
			// the placeholder is removed.
			tbUsercfgs.getColumnModel().getColumn(0).getCellEditor().addCellEditorListener(new CellEditorListener() {

				@Override
				public void editingStopped(ChangeEvent e) {
					// With empty text or no chosen users, the placeholder row stays as it is.
					if (txtSearch.getText().equals(""))
						return;
					if (selusers == null || selusers.size() == 0)
						return;
					for (YySysUser u : selusers) {
						KqGroup group = (KqGroup) modelGroup.getList().get(lastIndex);
						KqUserkqcfg userkqcfg = new KqUserkqcfg(u.getId(), group.getPkGroup(), null, null, null,
								u.getMachinecode(), u);
						modelUserkqcfg.getList().add(lastIndex1 + 1, userkqcfg);
					}
					modelUserkqcfg.getList().remove(lastIndex1);
					selusers = null;
					// This local variable shadows the field: it marks the table's last row as
					// editable and selects it.
					int lastIndex = tbUsercfgs.getRowCount() - 1;
					modelUserkqcfg.setEditeRowIndexs(new int[] { lastIndex });
					modelUserkqcfg.fireTableDataChanged();
					tbUsercfgs.setRowSelectionInterval(lastIndex, lastIndex);
				}

				@Override
				public void editingCanceled(ChangeEvent e) {

				}
			});
		}
	}

	private void addRender() {
		Render.addCellRender(modelGroup, tbGroup);
		Render.addCellRender(modelUserkqcfg, tbUsercfgs);
	}

	private void addEvent() {
		tbGroup.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// 查询用户分组de用户
				int row = tbGroup.getSelectedRow();
				// Users are fetched only in status 0, so changing the selection while editing
				// never replaces the list under edit.
				if (row != -1 && status == 0) {
					@SuppressWarnings("unchecked")
					List<KqUserkqcfg> list = (List<KqUserkqcfg>) HttpUtil.getMsg("kq/groupAction!findUserCfgs.action",
							((KqGroup) modelGroup.getList().get(row)).getPkGroup());
					modelUserkqcfg.setList(list);
					modelUserkqcfg.fireTableDataChanged();
				}

				// 编辑状态下禁止选择别的行
				if (status == 0) {
					Tools.setEnables(true, mnUpdate, mnDel);
				} else if (status == 1 && !modelGroup.isCellEditable(tbGroup.getSelectedRow(), 0)) {
					tbGroup.getSelectionModel().setSelectionInterval(lastIndex, lastIndex);
				}

				if (tbGroup.getSelectedRow() != -1) {
					lastIndex = tbGroup.getSelectedRow();
				}
			}
		});

		tbUsercfgs.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				if (tbUsercfgs.getSelectedRow() != -1) {
					lastIndex1 = tbUsercfgs.getSelectedRow();
				}
			}
		});

		tbUsercfgs.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				// These items follow the group table's selection; deleting users and clearing the
				// MAC also need a user row.
				if (tbGroup.getSelectedRow() == -1) {
					Tools.setEnables(false, mntmDel, mntmjqm, mntmClean);
				} else {
					Tools.setEnables(true, mntmDel, mntmjqm, mntmClean);
				}
				// mntmjqm stays enabled with no user row selected; its handler then shows a
				// prompt.
				if (tbUsercfgs.getSelectedRow() == -1)
					Tools.setEnables(false, mntmDel, mntmClean);
			}
		});

		// 添加
		mnAdd.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled())
					return;
				// Status is set to 1 before the selection moves, so the selection listener does
				// not fetch users for the new empty group.
				setStatus(1);
				List<KqGroup> list = modelGroup.getList();
				if (list == null) {
					list = new ArrayList<KqGroup>();
				}
				// The blank group is the only editable row. oldEditeObject stays null here, since
				// Save and Cancel both reset it, so Cancel simply drops this row.
				list.add(new KqGroup());
				modelGroup.setEditeRowIndexs(new int[] { list.size() - 1 });
				tbGroup.getSelectionModel().setSelectionInterval(list.size() - 1, list.size() - 1);
				modelGroup.fireTableDataChanged();

				modelUserkqcfg.setList(new ArrayList<KqUserkqcfg>());
				modelUserkqcfg.fireTableDataChanged();
			}
		});

		// 修改
		mnUpdate.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;
				setStatus(1);
				// Every user row becomes editable, but only the selected group row does.
				modelUserkqcfg.setAllrowEdite(true);
				modelGroup.getList();

				modelGroup.setEditeRowIndexs(new int[] { tbGroup.getSelectedRow() });
				modelUserkqcfg.fireTableDataChanged();

				// The clone of the group and the property copy of each user config are the state
				// Cancel restores.
				oldEditeObject = ((KqGroup) modelGroup.getList().get(lastIndex)).clone();

				oldEditeUsers.clear();
				for (Object u : modelUserkqcfg.getList()) {
					KqUserkqcfg copy = new KqUserkqcfg();
					BeanUtils.copyProperties(u, copy);
					oldEditeUsers.add(copy);
				}
			}
		});

		// 删除
		mnDel.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled())
					return;
				// Anything but Yes aborts.
				int r = JOptionPane.showConfirmDialog(null, "确认删除？", "删除用户", JOptionPane.YES_NO_OPTION);
				// Closing the dialog also returns a value other than YES_OPTION, so it cancels
				// too.
				if (r != JOptionPane.YES_OPTION)
					return;
				KqGroup group = (KqGroup) modelGroup.getList().get(lastIndex);

				Object getMsg = HttpUtil.getMsg("kq/groupAction!delete.action", group);
				// A null result or false keeps the row. On success, if the removed row was the
				// last one, the selection moves to row 0. For example, deleting row 2 of 3 sets
				// lastIndex to 0.
				if (getMsg == null || !(Boolean) getMsg) {
					JOptionPane.showMessageDialog(null, "删除失败！");
				} else {
					modelGroup.getList().remove(lastIndex);
					if (lastIndex >= modelGroup.getList().size())
						lastIndex = 0;
					modelGroup.fireTableDataChanged();
					tbGroup.getSelectionModel().setSelectionInterval(lastIndex, lastIndex);
				}
			}
		});

		// 保存
		mnSave.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled())
					return;
				// editCellAt with row -1 first stops the active cell edit, which commits a pending
				// group value before the group is read.
				tbGroup.editCellAt(-1, -1);
				modelUserkqcfg.setAllrowEdite(false);
				KqGroup group = (KqGroup) modelGroup.getList().get(lastIndex);

				List<KqUserkqcfg> list = modelUserkqcfg.getList();
				// Only the final row is checked: a row still blank from "add row" has no userid
				// and is not sent.
				if (list != null && list.size() != 0) {
					KqUserkqcfg kqUserkqcfg = list.get(list.size() - 1);
					if (kqUserkqcfg.getUserid() == null) {
						list.remove(list.size() - 1);
					}
				}

				group.setUserkqcfgs(list);

				// A non-null result is taken as the group's key and stored, so a new group is
				// updated on later saves. On a null result the panel stays in status 1.
				Object getMsg = HttpUtil.getMsg("kq/groupAction!addOrUpdate.action", group);
				if (getMsg == null) {
					JOptionPane.showMessageDialog(null, "保存失败！");
					return;
				}
				group.setPkGroup(getMsg.toString());
				oldEditeObject = null;

				oldEditeUsers.clear();
				modelGroup.setEditeRowIndexs(null);
				modelGroup.fireTableDataChanged();
				modelUserkqcfg.setAllrowEdite(false);
				modelUserkqcfg.setEditeRowIndexs(null);
				modelUserkqcfg.fireTableDataChanged();
				setStatus(0);
				// setStatus(0) disables Update and Delete, so they are re-enabled because a group
				// row is still selected.
				Tools.setEnables(true, mnUpdate, mnDel);
			}
		});

		// 放弃
		mnCanel.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (!mnCanel.isEnabled())
					return;
				tbGroup.editCellAt(-1, -1);
				modelUserkqcfg.setAllrowEdite(false);

				/////// 组
				modelGroup.getList().remove(modelGroup.getEditeRowIndexs()[0]);
				if (oldEditeObject != null) {
					modelGroup.getList().add(modelGroup.getEditeRowIndexs()[0], oldEditeObject);
					oldEditeObject = null;
				}

				/////// 组下用户
				modelUserkqcfg.getList().clear();
				// After Add, oldEditeUsers is empty, so the user table ends up empty.
				modelUserkqcfg.getList().addAll(oldEditeUsers);
				oldEditeUsers.clear();

				modelGroup.setEditeRowIndexs(null);
				modelGroup.fireTableDataChanged();
				modelUserkqcfg.setAllrowEdite(false);
				modelUserkqcfg.setEditeRowIndexs(null);
				modelUserkqcfg.fireTableDataChanged();
				setStatus(0);
				Tools.setEnables(true, mnUpdate, mnDel);
			}
		});

		// ************* 以下是用户信息相关按钮
		mntmAddRow.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!mntmAddRow.isEnabled())
					return;
				// The new blank row becomes the only editable user row and is selected. The
				// selection listener then sets lastIndex1 to it, so the picker replaces this row.
				modelUserkqcfg.getList().add(new KqUserkqcfg());
				modelUserkqcfg.fireTableDataChanged();

				int lastIndex = tbUsercfgs.getRowCount() - 1;
				modelUserkqcfg.setEditeRowIndexs(new int[] { lastIndex });
				tbUsercfgs.setRowSelectionInterval(lastIndex, lastIndex);
			}
		});

		mntmDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!mntmDel.isEnabled())
					return;
				int[] rows = tbUsercfgs.getSelectedRows();
				// Rows are removed from the highest index down so that earlier removals do not
				// shift indexes still to be removed.
				for (int i = rows.length - 1; i >= 0; i--) {
					modelUserkqcfg.getList().remove(rows[i]);
				}
				modelUserkqcfg.fireTableDataChanged();

				// The reselected range is clamped to the shortened list. For example, with rows
				// {1, 2} removed from 3 rows, last = min(2, 0) = 0; since 1 > 0, nothing is
				// selected.
				int last = Math.min(rows[rows.length - 1], modelUserkqcfg.getList().size() - 1);
				if (rows[0] <= last)
					tbUsercfgs.getSelectionModel().setSelectionInterval(rows[0], last);
			}
		});

		mntmjqm.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!mntmjqm.isEnabled())
					return;
				int[] rows = tbUsercfgs.getSelectedRows();
				if (rows != null && rows.length > 0) {
					List<KqUserkqcfg> list = modelUserkqcfg.getList();
					for (int row : rows) {
						list.get(row).setDefaultHardsn(null);
					}
					modelUserkqcfg.fireTableDataChanged();

					// The selection is restored as one interval from the first to the last
					// selected row, so the gaps between them become selected as well.
					tbUsercfgs.getSelectionModel().setSelectionInterval(rows[0], rows[rows.length - 1]);
				} else {
					JOptionPane.showMessageDialog(null, "请选择要清除的用户");
				}

			}
		});

		mntmClean.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (!mntmClean.isEnabled())
					return;
				int[] rows = tbUsercfgs.getSelectedRows();
				List<KqUserkqcfg> list = modelUserkqcfg.getList();
				for (int row : rows) {
					list.get(row).setDefaultip(null);
					list.get(row).setDefaultmacaddress(null);
				}
				modelUserkqcfg.fireTableDataChanged();

				tbUsercfgs.getSelectionModel().setSelectionInterval(rows[0], rows[rows.length - 1]);
			}
		});
	}

	/**
	 * A value other than 0 or 1 changes only the field.
	 */
	public void setStatus(int status) {
		this.status = status;
		if (status == 0) {
			Tools.setEnables(true, mnAdd);
			Tools.setEnables(false, mnSave, mnUpdate, mnDel, mnCanel, mnOpar, mntmAddRow, mntmjqm, mntmDel, mntmClean);
		} else if (status == 1) {
			Tools.setEnables(true, mnSave, mnCanel, mnOpar, mntmAddRow);
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, mntmjqm, mntmDel, mntmClean);
		}
	}

	// 下面是 查询用户 按钮界面

	private List<KqUserkqcfg> oldEditeUsers = new ArrayList<KqUserkqcfg>();
	private BaseSearchFieldUI txtSearch = new BaseSearchFieldUI();
	private UsersDialog dialog;
	/**
	 * Set by the picker callbacks and reset to null once editingStopped has used it.
	 */
	private List<YySysUser> selusers;

	/**
	 * Joins login codes with commas, so users "a" and "b" give "a,b". A null or empty list gives
	 * an empty string.
	 */
	private String getUserCodes(List<YySysUser> selusers) {
		String s = "";
		if (selusers == null || selusers.size() <= 0)
			return s;
		for (YySysUser u : selusers) {
			if (!s.equals("")) {
				s += ",";
			}
			s += u.getLogincode();
		}
		return s;
	}

}
