/*
 * Builds a modal Swing dialog that gives one user, or one user group, a chosen subset and order of
 * the fields of a data-permission resource. The constructor lays out three areas: the resource
 * list, the list of unassigned fields and the table of assigned fields. It then calls
 * initParameters, initData and addEvent in that order, so the table model exists before any
 * listener uses it. Picking a resource loads its full field set and the saved assignment from the
 * server and splits the fields between the two sides. Add, remove, move and default keep
 * fbeansLeft in step with the list model and fbeansRight in step with the table. Save joins the
 * assigned beans into comma-separated strings and sends them through HttpUtil.getMsg.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.FieldTableModel;
import com.hb.applet.utils.ColorEditor;
import com.hb.applet.utils.ColorRenderer;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.bean.FieldBean;
import com.hb.bean.UserDataPermessionBean;
import com.hb.entity.YySysDatapermission;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUserdatapermission;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Every button starts disabled except save and cancel. Listeners in addEvent turn buttons on and
 * off as the selections and lists change. Each action handler returns early if its own button is
 * disabled.
 */
@SuppressWarnings("all")
public class DataPermessionDialog extends JDialog {

	JButton btnDefault = new JButton("默认配置");
	private JButton btnAdd = new JButton("添加>");
	private JButton btnRemove = new JButton("<移除");
	private JButton btnAddAll = new JButton("添加所有>>");
	private JButton btnRemoveAll = new JButton("<<移除所有");
	private JButton btnUp = new JButton("^");
	private JButton btnDown = new JButton("V");
	JButton btnOk = new JButton("保存");
	JButton btnCancel = new JButton("取消");
	private JList lstSources = new JList();
	private JList lstFeilds = new JList();
	private JTable table;
	private YySysUser user;
	private YySysUsergroup usergroup;
	/**
	 * All fields of the selected resource, in the order FieldBean.fieldsSplit returns them. The
	 * default configuration copies this list into fbeansRight.
	 */
	private List<FieldBean> fbeans;
	/**
	 * Assigned fields, in display order. This list is handed to tableModel, and every change to it
	 * is followed by fireTableDataChanged so the table redraws.
	 */
	private List<FieldBean> fbeansRight;
	/**
	 * Unassigned fields. Every handler that changes this list makes the same change to the
	 * DefaultListModel of lstFeilds, so the two stay parallel.
	 */
	private List<FieldBean> fbeansLeft;
	/**
	 * The resource selected in lstSources. Save reads its primary key, so a resource must be
	 * selected before saving.
	 */
	private YySysDatapermission dp;
	private FieldTableModel tableModel;

	public static void main(String[] args) {
		try {
			DataPermessionDialog dialog = new DataPermessionDialog(
					new YySysUser(), null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exactly one of user and usergroup is expected to be set. When user is null, usergroup must
	 * be non-null, or building the footer label fails.
	 */
	public DataPermessionDialog(YySysUser user, YySysUsergroup usergroup) {
		this.user = user;
		this.usergroup = usergroup;
		setTitle("用户列配置");
		setModal(true);
		setBounds(100, 100, 1021, 460);

		JPanel panel = new JPanel();
		getContentPane().add(panel, BorderLayout.CENTER);
		GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[] { 0, 0 };
		gbl_panel.rowHeights = new int[] { 1 };
		// Extra width is split about 1 : 4.1 between the resource list and the assignment area.
		gbl_panel.columnWeights = new double[] { 1.0, 4.1 };
		gbl_panel.rowWeights = new double[] { 1.0 };
		panel.setLayout(gbl_panel);

		JScrollPane panel_1 = new JScrollPane();
		panel_1.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "资源列表", TitledBorder.LEADING,
				TitledBorder.TOP, null, new Color(51, 102, 204)));
		GridBagConstraints gbc_panel_1 = new GridBagConstraints();
		gbc_panel_1.insets = new Insets(0, 0, 0, 5);
		gbc_panel_1.fill = GridBagConstraints.BOTH;
		gbc_panel_1.gridx = 0;
		gbc_panel_1.gridy = 0;
		panel.add(panel_1, gbc_panel_1);

		// Two fixed entries that only show until initData replaces this model with the resources
		// read from the server.
		lstSources.setModel(new AbstractListModel() {
			String[] values = new String[] { "组装预排", "进度核查" };

			public int getSize() {
				return values.length;
			}

			public Object getElementAt(int index) {
				return values[index];
			}
		});
		panel_1.setViewportView(lstSources);

		JPanel panel_11 = new JPanel();
		panel_11.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "资源分配",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51,
						102, 204)));
		GridBagConstraints gbc_panel_11 = new GridBagConstraints();
		gbc_panel_11.fill = GridBagConstraints.BOTH;
		gbc_panel_11.gridx = 1;
		gbc_panel_11.gridy = 0;
		panel.add(panel_11, gbc_panel_11);
		GridBagLayout gbl_panel_1 = new GridBagLayout();
		gbl_panel_1.columnWidths = new int[] { 0, 0 };
		gbl_panel_1.rowHeights = new int[] { 0, 0 };
		gbl_panel_1.columnWeights = new double[] { 1.0, 2.5 };
		gbl_panel_1.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
		panel_11.setLayout(gbl_panel_1);

		JPanel panel_2 = new JPanel();
		GridBagConstraints gbc_panel_2 = new GridBagConstraints();
		gbc_panel_2.insets = new Insets(0, 0, 0, 5);
		gbc_panel_2.fill = GridBagConstraints.BOTH;
		gbc_panel_2.gridx = 0;
		gbc_panel_2.gridy = 0;
		panel_11.add(panel_2, gbc_panel_2);
		panel_2.setLayout(new BorderLayout(0, 0));

		JPanel panel_21 = new JPanel();
		panel_2.add(panel_21, BorderLayout.EAST);
		panel_21.setLayout(new BorderLayout(0, 0));

		JPanel panel_3 = new JPanel();
		panel_21.add(panel_3, BorderLayout.EAST);
		GridBagLayout gbl_panel_3 = new GridBagLayout();
		gbl_panel_3.columnWidths = new int[] { 1 };
		gbl_panel_3.rowHeights = new int[] { 0, 0, 0, 0, 0, 0, 0 };
		gbl_panel_3.columnWeights = new double[] { 0.0 };
		// Rows 1 and 6 stay empty and take all extra height. This keeps the default button at the
		// top and centres the four add/remove buttons between the two spacers.
		gbl_panel_3.rowWeights = new double[] { 0.0, Double.MAX_VALUE, 0.0,
				0.0, 0.0, 0.0, Double.MAX_VALUE };
		panel_3.setLayout(gbl_panel_3);

		GridBagConstraints gbc_btnDefault = new GridBagConstraints();
		gbc_btnDefault.anchor = GridBagConstraints.NORTH;
		gbc_btnDefault.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnDefault.insets = new Insets(0, 0, 5, 0);
		gbc_btnDefault.gridx = 0;
		gbc_btnDefault.gridy = 0;
		btnDefault.setEnabled(false);
		panel_3.add(this.btnDefault, gbc_btnDefault);

		GridBagConstraints gbc_btnAdd = new GridBagConstraints();
		gbc_btnAdd.fill = GridBagConstraints.BOTH;
		gbc_btnAdd.insets = new Insets(0, 0, 5, 0);
		gbc_btnAdd.gridx = 0;
		gbc_btnAdd.gridy = 2;
		btnAdd.setEnabled(false);
		panel_3.add(btnAdd, gbc_btnAdd);

		GridBagConstraints gbc_btnRemove = new GridBagConstraints();
		gbc_btnRemove.insets = new Insets(0, 0, 5, 0);
		gbc_btnRemove.fill = GridBagConstraints.BOTH;
		gbc_btnRemove.gridx = 0;
		gbc_btnRemove.gridy = 3;
		btnRemove.setEnabled(false);
		panel_3.add(btnRemove, gbc_btnRemove);

		GridBagConstraints gbc_btnAddAll = new GridBagConstraints();
		gbc_btnAddAll.insets = new Insets(0, 0, 5, 0);
		gbc_btnAddAll.gridx = 0;
		gbc_btnAddAll.gridy = 4;
		btnAddAll.setEnabled(false);
		panel_3.add(btnAddAll, gbc_btnAddAll);

		GridBagConstraints gbc_btnRemoveAll = new GridBagConstraints();
		gbc_btnRemoveAll.insets = new Insets(0, 0, 5, 0);
		gbc_btnRemoveAll.gridx = 0;
		gbc_btnRemoveAll.gridy = 5;
		btnRemoveAll.setEnabled(false);
		panel_3.add(btnRemoveAll, gbc_btnRemoveAll);

		JScrollPane panel_31 = new JScrollPane();
		panel_31.setBorder(new TitledBorder(null, "可分配字段",
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel_2.add(panel_31, BorderLayout.CENTER);
		panel_31.setViewportView(lstFeilds);

		// Starts empty and is not a DefaultListModel. The handlers that cast the list model only
		// work once a resource selection has installed a DefaultListModel.
		lstFeilds.setModel(new AbstractListModel() {
			String[] values = new String[] {};

			public int getSize() {
				return values.length;
			}

			public Object getElementAt(int index) {
				return values[index];
			}
		});

		JPanel panel_22 = new JPanel();
		panel_22.setBorder(new TitledBorder(null, "已分配字段",
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_panel_21 = new GridBagConstraints();
		gbc_panel_21.fill = GridBagConstraints.BOTH;
		gbc_panel_21.gridx = 1;
		gbc_panel_21.gridy = 0;
		panel_11.add(panel_22, gbc_panel_21);
		panel_22.setLayout(new BorderLayout(0, 0));

		JPanel panel_32 = new JPanel();
		panel_22.add(panel_32, BorderLayout.EAST);
		GridBagLayout gbl_panel_31 = new GridBagLayout();
		gbl_panel_31.rowHeights = new int[] { 0, 0, 0, 0 };
		gbl_panel_31.rowWeights = new double[] { Double.MAX_VALUE, 0.0, 0.0,
				Double.MAX_VALUE };
		panel_32.setLayout(gbl_panel_31);

		btnUp.setEnabled(false);
		GridBagConstraints gbc_btnUp = new GridBagConstraints();
		gbc_btnUp.fill = GridBagConstraints.BOTH;
		gbc_btnUp.insets = new Insets(0, 0, 5, 0);
		gbc_btnUp.gridx = 0;
		gbc_btnUp.gridy = 0;
		panel_32.add(btnUp, gbc_btnUp);

		btnDown.setEnabled(false);
		GridBagConstraints gbc_btnDown = new GridBagConstraints();
		gbc_btnDown.fill = GridBagConstraints.BOTH;
		gbc_btnDown.gridx = 0;
		gbc_btnDown.gridy = 1;
		panel_32.add(btnDown, gbc_btnDown);

		JScrollPane scrollPane = new JScrollPane();
		panel_22.add(scrollPane, BorderLayout.CENTER);
		scrollPane.setBorder(null);

		this.table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// A placeholder model, replaced by a FieldTableModel with the same column names in
		// initParameters.
		table.setModel(new DefaultTableModel(null, new String[] { "名称", "字段",
				"宽度", "颜色", "可编辑性", "是否可编辑" }));
		scrollPane.setViewportView(table);

		JPanel btnPanel = new JPanel();
		btnPanel.setBorder(new MatteBorder(1, 0, 0, 0, Color.LIGHT_GRAY));
		getContentPane().add(btnPanel, BorderLayout.SOUTH);
		GridBagLayout gbl_btnPanel = new GridBagLayout();
		gbl_btnPanel.rowHeights = new int[] { 1 };
		gbl_btnPanel.columnWeights = new double[] { 1.0, 1.0, 1.0 };
		btnPanel.setLayout(gbl_btnPanel);
		btnPanel.setLayout(gbl_btnPanel);
		JLabel lblNewLabel = new JLabel();
		if (user != null) {
			lblNewLabel.setText("当前用户:" + user.getUsername());
		} else {
			lblNewLabel.setText("当前角色:" + usergroup.getGroupname());
		}
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.fill = GridBagConstraints.VERTICAL;
		gbc_lblNewLabel.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 0;
		btnPanel.add(lblNewLabel, gbc_lblNewLabel);

		GridBagConstraints gbc_btnOk = new GridBagConstraints();
		gbc_btnOk.fill = GridBagConstraints.VERTICAL;
		gbc_btnOk.anchor = GridBagConstraints.EAST;
		gbc_btnOk.insets = new Insets(0, 0, 0, 5);
		gbc_btnOk.gridx = 2;
		gbc_btnOk.gridy = 0;
		btnPanel.add(btnOk, gbc_btnOk);

		GridBagConstraints gbc_btnCancel = new GridBagConstraints();
		gbc_btnCancel.fill = GridBagConstraints.VERTICAL;
		gbc_btnCancel.anchor = GridBagConstraints.EAST;
		gbc_btnCancel.gridx = 3;
		gbc_btnCancel.gridy = 0;
		btnPanel.add(btnCancel, gbc_btnCancel);

		// Order matters: addEvent's listeners use tableModel, which initParameters creates.
		initParameters();
		initData();
		addEvent();
	}

	private void initParameters() {
		table.setRowHeight(20);
		String[] columnNames = { "名称", "字段", "宽度", "颜色", "可编辑性", "是否可编辑" };
		tableModel = new FieldTableModel(null, columnNames);
		table.setModel(tableModel);
		// Column widths are given in column order, one for each of the six columns.
		Tools.setTableWidths(table, null, 100, 120, 50, 50, 60, 60);
		Render
				.tableHeaderCell(tableModel, table, new int[] { 0, 2, 3, 5 },
						null);
		// These take effect for any column whose model class is Color, so the colour column shows
		// a swatch and is edited with ColorEditor.
		ColorRenderer render = new ColorRenderer(true);
		table.setDefaultRenderer(Color.class, render);
		table.setDefaultEditor(Color.class, new ColorEditor());
		table.setDragEnabled(false);
		// The name column draws its text in the colour of its own row's bean, looked up by the row
		// index in tableModel's list.
		table.getColumnModel().getColumn(0).setCellRenderer(
				new DefaultTableCellRenderer() {
					@Override
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column) {
						FieldBean bean = tableModel.getList().get(
								row);
						setForeground(bean.getColor());
						setHorizontalAlignment(JLabel.LEFT);
						return super.getTableCellRendererComponent(table,
								value, isSelected, hasFocus, row, column);
					}
				});
	}

	@SuppressWarnings("unchecked")
	private void initData() {
		// Fetches every data-permission resource from the server. The result is cast straight to a
		// list of YySysDatapermission.
		Object obj = HttpUtil.getMsg(
				"admin/dataPermessionAction!selAllDataPermession.action", null);
		List<YySysDatapermission> list = (List<YySysDatapermission>) obj;
		DefaultListModel model = new DefaultListModel();
		// No custom renderer is set, so each resource is shown by its toString text.
		for (YySysDatapermission dp : list) {
			model.addElement(dp);
		}
		this.lstSources.setModel(model);
	}

	private void addEvent() {
		this.lstSources.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// On a new resource, rebuild both sides from the server: the full field set, then
				// the saved assignment for this user or group.
				dp = (YySysDatapermission) lstSources.getSelectedValue();
				fbeans = FieldBean.fieldsSplit(dp);
				// For a group, a new user object carrying the group id is stored in user so the
				// request bean has an id. Save still uses usergroup.getId() whenever usergroup is
				// set.
				if (user == null) {
					user = new YySysUser();
					user.setId(usergroup.getId());
				}
				UserDataPermessionBean bean = new UserDataPermessionBean(user,
						dp);
				Object obj = HttpUtil
						.getMsg(
								"admin/dataPermessionAction!selUserDataPermession.action",
								bean);
				// If the server returns null, both lists, the table and the buttons keep what the
				// previous selection left.
				if (obj != null) {
					YySysDatapermission dp = (YySysDatapermission) obj;
					fbeansRight = FieldBean.fieldsSplitFather(dp, fbeans);
					fbeansLeft = new ArrayList<FieldBean>();
					// Left gets every field whose fieldname is absent from the assigned list.
					// Example: fields a, b, c with b assigned gives left a, c.
					for (FieldBean b : fbeans) {
						boolean flag = false;
						for (FieldBean br : fbeansRight) {
							if (br.getFieldname().equals(b.getFieldname())) {
								flag = true;
								break;
							}
						}
						if (!flag) {
							fbeansLeft.add(b);
						}
					}
					DefaultListModel model = new DefaultListModel();
					for (FieldBean bean1 : fbeansLeft) {
						model.addElement(bean1);
					}
					lstFeilds.setModel(model);
					tableModel.setList(fbeansRight);
					tableModel.fireTableDataChanged();

					// Add and remove stay off until something is selected on the matching side.
					Tools.setEnables(false, btnAdd, btnRemove);
					Tools.setEnables(true, btnDefault, btnRemoveAll);
				}
			}
		});

		this.lstFeilds.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				btnAdd.setEnabled(true);
			}
		});

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						int row = table.getSelectedRow();
						// Losing the selection turns the row buttons off.
						btnRemove.setEnabled(row != -1);
						// Up needs a row above and down needs a row below. Example: with 3 rows
						// and row 2 selected, up is on and down is off.
						btnUp.setEnabled(row > 0);
						btnDown.setEnabled(row != -1 && row + 1 < tableModel
								.getRowCount());
					}
				});
		// Runs on bound-property changes of the list, including each setModel call, so add-all is
		// on only when the unassigned list is non-empty.
		this.lstFeilds.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				btnAddAll.setEnabled(lstFeilds.getModel().getSize() > 0);
			}
		});
		// Recomputed on every bound-property change the table reports: remove-all is on only when
		// the table has rows.
		this.table.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				btnRemoveAll.setEnabled(table.getModel().getRowCount() > 0);
			}
		});
		// 默认配置
		this.btnDefault.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnDefault.isEnabled()) {
					return;
				}
				// Resets to the full field set in its original order, with nothing left
				// unassigned.
				fbeansLeft.clear();
				fbeansRight.clear();
				((DefaultListModel) lstFeilds.getModel()).removeAllElements();
				fbeansRight.addAll(fbeans);
				tableModel.fireTableDataChanged();

				Tools.setEnables(false, btnAdd, btnRemove, btnAddAll);
			}
		});
		// 添加
		this.btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnAdd.isEnabled()) {
					return;
				}
				add();
			}
		});
		// A double-click on the unassigned list does the same as the add button.
		this.lstFeilds.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					add();
				}
			}
		});

		// 移除
		this.btnRemove.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnRemove.isEnabled()) {
					return;
				}
				remove();
			}
		});
		// A double-click in the table does the same as the remove button.
		this.table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					remove();
				}
			}
		});
		// 添加所有>>
		this.btnAddAll.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnAddAll.isEnabled()) {
					return;
				}
				// Every unassigned field is appended after the assigned ones, keeping the left
				// list's order.
				fbeansRight.addAll(fbeansLeft);
				fbeansLeft.clear();
				((DefaultListModel) lstFeilds.getModel()).removeAllElements();
				tableModel.fireTableDataChanged();

				btnAddAll.setEnabled(false);
				btnRemoveAll.setEnabled(true);
				btnRemove.setEnabled(false);
				btnAdd.setEnabled(false);
			}
		});
		// <<移除所有
		this.btnRemoveAll.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnRemoveAll.isEnabled()) {
					return;
				}
				// Assigned fields are appended after the unassigned ones. The list model is then
				// rebuilt from fbeansLeft so it matches exactly.
				fbeansLeft.addAll(fbeansRight);
				fbeansRight.clear();
				((DefaultListModel) lstFeilds.getModel()).removeAllElements();
				for (FieldBean f : fbeansLeft) {
					((DefaultListModel) lstFeilds.getModel()).addElement(f);
				}
				tableModel.fireTableDataChanged();

				btnRemoveAll.setEnabled(false);
				btnAddAll.setEnabled(true);
				btnUp.setEnabled(false);
				btnDown.setEnabled(false);
				btnRemove.setEnabled(false);
				btnAdd.setEnabled(false);
			}
		});
		this.btnUp.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnUp.isEnabled()) {
					return;
				}
				int row = table.getSelectedRow();
				// Moves the bean one place up by removing and reinserting it. Example: row 2
				// becomes row 1, and the selection follows it so the selection listener re-checks
				// up and down.
				FieldBean b = fbeansRight.remove(row);
				fbeansRight.add(row - 1, b);
				tableModel.fireTableDataChanged();
				table.getSelectionModel().setSelectionInterval(row - 1,
						row - 1);
			}
		});

		this.btnDown.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!btnDown.isEnabled()) {
					return;
				}
				int row = table.getSelectedRow();
				// Mirror of the up move. Example: row 0 becomes row 1, and the new selection again
				// triggers the button check.
				FieldBean b = fbeansRight.remove(row);
				fbeansRight.add(row + 1, b);
				tableModel.fireTableDataChanged();
				table.getSelectionModel().setSelectionInterval(row + 1,
						row + 1);
			}
		});

		// 取消
		this.btnCancel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		// 保存
		this.btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An invalid cell makes JTable stop any edit in progress first, so a half-typed
				// width or colour reaches the model before the beans are read.
				table.editCellAt(-1, -1);
				if (fbeansRight == null || fbeansRight.size() == 0) {
					JOptionPane.showMessageDialog(null, "请至少分配一个字段!", "提示",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String fieldnames = "";
				String columnnames = "";
				String colorfieldindexs = "";
				String colors = "";
				String editefieldindexs = "";
				String widthindexs = "";
				String widths = "";
				// Each string is comma-joined, and a separator is added only once the string is
				// non-empty. Example: beans with widths 100, null, 80 where only the second is
				// editable give colorfieldindexs "0,1,2", editefieldindexs "1", widthindexs "0,2"
				// and widths "100,80".
				for (int i = 0; i < fbeansRight.size(); i++) {
					FieldBean b = fbeansRight.get(i);
					if (!fieldnames.equals("")) {
						fieldnames += ",";
					}
					fieldnames += b.getFieldname();
					if (!columnnames.equals("")) {
						columnnames += ",";
					}
					columnnames += b.getColumnname();
					if (!colorfieldindexs.equals("")) {
						colorfieldindexs += ",";
					}
					colorfieldindexs += i;
					if (!colors.equals("")) {
						colors += ",";
					}
					// getRGB packs alpha into the top byte, so opaque colours come out negative.
					// Example: opaque black is -16777216.
					colors += b.getColor().getRGB();

					if (b.getEdite()) {
						if (!editefieldindexs.equals("")) {
							editefieldindexs += ",";
						}
						editefieldindexs += i;
					}
					// Beans without a width are left out of both width strings. The two strings
					// share one separator test so they stay the same length.
					if (b.getWidth() != null) {
						if (!widthindexs.equals("")) {
							widthindexs += ",";
							widths += ",";
						}
						widthindexs += i;
						widths += b.getWidth();
					}
				}
				// The short flag is 0 for a user and 1 for a group. The id that follows comes from
				// the same side.
				YySysUserdatapermission userdatapermission = new YySysUserdatapermission(
						null, (short) (usergroup == null ? 0 : 1),
						usergroup == null ? user.getId() : usergroup.getId(), dp
								.getPkDatapermission(), fieldnames,
						editefieldindexs, columnnames, widthindexs, widths,
						colorfieldindexs, colors);
				Object obj = HttpUtil
						.getMsg(
								"admin/dataPermessionAction!update.action",
								userdatapermission);
				// Only a non-null true result counts as success. Null or false shows the failure
				// message.
				if (obj != null && (Boolean) obj) {
					JOptionPane.showMessageDialog(null, "成功！");
				} else {
					JOptionPane.showMessageDialog(null, "失败！", "提示",
							JOptionPane.ERROR_MESSAGE);
				}
			}
		});
	}

	/**
	 * Moves the selected unassigned fields into the table. The selected indices are ascending, so
	 * walking them from last to first keeps the lower indices valid while the list model shrinks.
	 * Beans are therefore appended in reverse. Example: selecting B at 1 and D at 3 appends D,
	 * then B.
	 */
	private void add() {
		Object[] bs = this.lstFeilds.getSelectedValues();
		int[] rows = this.lstFeilds.getSelectedIndices();
		for (int i = bs.length - 1; i >= 0; i--) {
			fbeansRight.add((FieldBean) bs[i]);
			this.fbeansLeft.remove(bs[i]);
			((DefaultListModel) lstFeilds.getModel()).remove(rows[i]);
		}
		tableModel.fireTableDataChanged();
		// The selection moves to the first removed index, wrapped by the new list size. Example: 5
		// entries minus 2 leaves 3, so index 1 is selected, which also re-enables add through the
		// list's selection listener.
		if (this.fbeansLeft.size() == 0) {
			btnAdd.setEnabled(false);
		} else {
			this.lstFeilds.setSelectedIndex(rows[0]
					% this.lstFeilds.getModel().getSize());
		}
		btnRemoveAll.setEnabled(true);
	}

	/**
	 * Moves the selected table rows back to the unassigned list. It walks the rows from highest to
	 * lowest so earlier row indices still point at the right beans, which means the beans are
	 * appended to the list in reverse order.
	 */
	private void remove() {
		int[] rows = table.getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--) {
			fbeansLeft.add(fbeansRight.get(rows[i]));
			((DefaultListModel) lstFeilds.getModel()).addElement(fbeansRight
					.get(rows[i]));
			fbeansRight.remove(rows[i]);
		}
		tableModel.fireTableDataChanged();
		// Reselects the first removed row, wrapped by the remaining row count. Example: removing
		// rows 2 and 3 of 4 leaves 2 rows, and 2 % 2 selects row 0.
		if (fbeansRight.size() == 0) {
			btnRemove.setEnabled(false);
		} else {
			table.getSelectionModel().setSelectionInterval(rows[0]
					% fbeansRight.size(), rows[0] % fbeansRight.size());
		}
		btnAddAll.setEnabled(true);
	}

}
