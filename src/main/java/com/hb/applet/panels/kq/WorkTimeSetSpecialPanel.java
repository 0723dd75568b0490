/*
 * A Swing panel for keeping each attendance group's special days. Picking a group in the left list
 * fetches that group's day work-time configurations and special-day rows over HttpUtil and shows
 * the rows in the right table. The label "buttons" move a shared status field between -1 (no
 * group), 0 (browsing), 1 (adding) and 2 (editing), and setStatus enables the controls to match.
 * Adding and editing mark rows through the table model's edit-row indexes. Save sends only those
 * rows, while cancel removes added rows or restores the copies held in oldrows.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.KqDateScopeDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.KqSearchBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqGroup;
import com.hb.entity.KqSpecialday;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

public class WorkTimeSetSpecialPanel extends JPanel {

	/**
	 * These labels act as buttons. Each click handler returns at once when its label is disabled,
	 * so the enable state set by setStatus decides which actions can run.
	 */
	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");

	private final UserDateTextField txtDate1 = new UserDateTextField();
	private final UserDateTextField txtDate2 = new UserDateTextField();
	private final JButton btnSearch = new JButton("查询");

	public WorkTimeSetSpecialPanel() {

		txtDate2.setColumns(8);
		txtDate1.setColumns(8);
		setLayout(new BorderLayout(0, 0));

		// The bar calls the normal paint first and then draws the ReSource image stretched over
		// its full width and height as a background.
		JMenuBar menuBar = new JMenuBar() {
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,
						getWidth(), getHeight(), this);
			}
		};
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnDel);
		menuBar.add(mnSave);
		menuBar.add(mnCancel);
		add(menuBar, BorderLayout.NORTH);
		JLabel lblNewLabel = new JLabel("|");
		menuBar.add(lblNewLabel);
		menuBar.add(txtDate1);
		JLabel lblNewLabel_1 = new JLabel("-");
		menuBar.add(lblNewLabel_1);
		menuBar.add(txtDate2);
		menuBar.add(btnSearch);
		Tools.setCursor(null, new JComponent[] { mnAdd, mnUpdate, mnSave,
				mnCancel, mnDel, btnSearch });
		JSplitPane splitPane = new JSplitPane();
		add(splitPane, BorderLayout.CENTER);
		splitPane.setDividerSize(3);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBorder(new TitledBorder(null, "考勤组",
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		splitPane.setLeftComponent(scrollPane);

		scrollPane.setViewportView(list);

		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(table);
		splitPane.setDividerLocation(200);
		// Status -1 comes before initData and addEvent, so every action label starts disabled
		// until a group is chosen.
		setStatus(-1);
		initData();
		addEvent();

	}

	private void initData() {
		@SuppressWarnings("unchecked")
		List<KqGroup> groups = (List<KqGroup>) HttpUtil.getMsg(
				"kq/groupAction!getList.action", new KqGroup());
		DefaultListModel model = new DefaultListModel();
		for (KqGroup u : groups) {
			model.addElement(u);
		}
		list.setModel(model);

		// These field names pair by position with the headers in columnNames, so both arrays must
		// keep the same order and length.
		String[] fieldNames = { "specialdate", "week.weekname",
				"dayworktimecfg.nameAndRuletme", "shouldRegisted" };
		String[] columnNames = { "日期", "星期", "上下班时间", "是否需登记" };
		this.model = new CommonTableModel(null, columnNames, fieldNames, false,
				true, null, null);
		table.setModel(this.model);
		Tools.setTableWidths(table, null, 90, 80, 120, 70);
		table.setRowHeight(20);
		TableColumnModel columns = table.getColumnModel();
		// 设置日期编辑器
		UserDateTextField textField = new UserDateTextField();
		// The date editor covers column 0 only. Column 2 gets its combo editor later, when a group
		// is selected, because its choices depend on the group.
		columns.getColumn(0).setCellEditor(new DefaultCellEditor(textField));
		// 设置渲染
		Render.addCellRender(this.model, table, new int[] { 3 });
	}

	private void addEvent() {
		list.addListSelectionListener(new ListSelectionListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The combo editor is rebuilt from dws on each selection, so column 2 offers only
				// the chosen group's configurations. The date filter fields are cleared because
				// the rows now show the group's unfiltered list.
				KqGroup group = (KqGroup) list.getSelectedValue();
				dws = (List<KqDayworktimecfg>) HttpUtil.getMsg(
						"kq/workTimeSetAction!findDayworktimecfgs.action",
						group.getPkGroup());
				TableColumnModel columns = table.getColumnModel();
				JComboBox cmbbc = new JComboBox();
				cmbbc.setModel(new DefaultComboBoxModel(dws.toArray()));
				columns.getColumn(2).setCellEditor(new DefaultCellEditor(cmbbc));

				List<KqSpecialday> lst = (List<KqSpecialday>) HttpUtil.getMsg(
						"kq/workTimeSetAction!findKqSpecialday.action",
						new KqSearchBean(null, null, null, group.getPkGroup()));
				model.setList(lst);
				model.fireTableDataChanged();
				txtDate1.setText("");
				txtDate2.setText("");
				setStatus(0);
			}
		});

		mnAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled())
					return;
				// 打开日期选择框
				KqDateScopeDialog dialog = new KqDateScopeDialog(mnAdd);
				dialog.setVisible(true);
				int count = 0;
				if (dialog.getStatus() == 1) {
					// 获取选择的日期
					String[] dateScopes = dialog.getDateScopes();
					// This builds one new row for each date and configuration pair, appended to
					// the end of the list. For example, 3 dates and 2 configurations add 6 rows,
					// giving a count of 6.
					for (String date : dateScopes) {
						for (KqDayworktimecfg cfg : dws) {
							KqSpecialday dw = new KqSpecialday();
							dw.setPkGroup(((KqGroup) list.getSelectedValue())
									.getPkGroup());
							dw.setSpecialdate(date);
							dw.setDayworktimecfg(cfg);
							model.getList().add(dw);
							count++;
						}
					}
				} else {
					return;
				}
				// The edit indexes run from the last row backwards. With a list size of 10 and a
				// count of 3, eRow is {9, 8, 7}. Cancel relies on this descending order, because
				// removing the highest index first leaves the lower indexes still pointing at the
				// right rows.
				int[] eRow = new int[count];
				for (int i = 0; i < eRow.length; i++) {
					eRow[i] = model.getList().size() - 1 - i;
				}
				model.setEditeRowIndexs(eRow);
				model.fireTableDataChanged();
				// Added rows have no earlier state, so there is nothing for cancel to restore.
				oldrows = null;
				setStatus(1);
			}
		});

		mnUpdate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;
				// The selected rows become the edit rows, and each is cloned in the same order.
				// This lets cancel put back oldrows.get(i) at edit index i.
				model.setEditeRowIndexs(table.getSelectedRows());
				oldrows = new ArrayList<KqSpecialday>();
				for (int index : model.getEditeRowIndexs()) {
					KqSpecialday pf = (KqSpecialday) model.getList().get(index);
					oldrows.add(pf.clone());
				}
				setStatus(2);
			}
		});

		mnSave.addMouseListener(new MouseAdapter() {
			@SuppressWarnings("unchecked")
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled())
					return;
				// Asking to edit the invalid cell (-1, -1) stops any open cell editor first. This
				// commits the last typed value into the row object before the rows are collected
				// and sent.
				table.editCellAt(-1, -1);
				List<KqSpecialday> list = new ArrayList<KqSpecialday>();
				for (int i = 0; i < model.getEditeRowIndexs().length; i++) {
					list.add((KqSpecialday) model.getList().get(
							model.getEditeRowIndexs()[i]));
				}
				Object getMsg = HttpUtil.getMsg(
						"pl/workTimeSetAction!saveOrUpdateKqSpecialdayList.action",
						list);
				if (getMsg != null) {
					// The returned ids are assigned by position, which assumes the server answers
					// in the same order as the rows were sent. New rows get their keys this way,
					// so a later save updates them instead of inserting them again.
					String[] ids = (String[]) getMsg;
					for (int i = 0; i < ids.length; i++) {
						list.get(i).setPkSpecialday(ids[i]);
					}
					model.setEditeRowIndexs(null);
					model.fireTableDataChanged();
					setStatus(0);
				} else {
					// On failure the edit rows and status are left unchanged, so the user can
					// correct the rows and save again or cancel.
					JOptionPane.showMessageDialog(null, "保存失败！");
				}
			}
		});

		mnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnCancel.isEnabled())
					return;
				if (status == 1) {
					// 新增行的下标从末尾倒序排列，按顺序删除即可
					int[] rows = model.getEditeRowIndexs();
					for (int row : rows) {
						model.getList().remove(row);
					}
					model.setEditeRowIndexs(null);
					model.fireTableDataChanged();
				} else if (status == 2) {
					int[] rows = model.getEditeRowIndexs();
					List<KqSpecialday> list = model.getList();
					for (int i = 0; i < rows.length; i++) {
						list.set(rows[i], oldrows.get(i));
					}
					model.setEditeRowIndexs(null);
					model.fireTableDataChanged();
				}
				setStatus(0);
			}
		});

		mnDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled())
					return;
				int yn = JOptionPane.showConfirmDialog(null, "确认删除吗？", "请选择",
						JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					// The selected rows are sent to the server first and then removed from the
					// local list. The server's reply is not read, so the table drops the rows
					// either way.
					HttpUtil.getMsg(
							"kq/workTimeSetAction!deleteKqSpecialday.action",
							Tools.getListByRows(model.getList(),
									table.getSelectedRows()));
					Tools.removeListByRows(model.getList(),
							table.getSelectedRows());
					model.fireTableDataChanged();
				}
			}
		});

		btnSearch.addActionListener(new ActionListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				KqGroup group = (KqGroup) list.getSelectedValue();
				// A search runs only while browsing a selected group. The trimmed field texts go
				// into the KqSearchBean as the date range.
				if (group == null || status != 0)
					return;
				List<KqSpecialday> lst = (List<KqSpecialday>) HttpUtil.getMsg(
						"kq/workTimeSetAction!findKqSpecialday.action",
						new KqSearchBean(txtDate1.getText().trim(), txtDate2
								.getText().trim(), null, group.getPkGroup()));
				model.setList(lst);
				model.fireTableDataChanged();
			}
		});

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						// The update and delete labels are enabled only in browse status. During
						// add or edit, a row selection leaves them off.
						if (table.getSelectedRow() < 0)
							return;
						if (status == 0) {
							Tools.setEnables(true, mnUpdate, mnDel);
						}
					}
				});
	}

	private JList list = new JList();
	private JTable table = new JTable();
	/**
	 * This model is created in initData, so it must exist before any listener touches it. Its list
	 * is replaced on each group selection or search.
	 */
	private CommonTableModel model;
	/**
	 * These configurations come from the selected group and feed both the column 2 editor and the
	 * add handler.
	 */
	private List<KqDayworktimecfg> dws;
	private List<KqSpecialday> oldrows;
	/**
	 * The status values are -1 (no group), 0 (browse), 1 (add) and 2 (edit). The cancel, search
	 * and table-selection handlers branch on this value.
	 */
	private int status;

	private void setStatus(int status) {
		this.status = status;
		if (status == -1) {
			Tools.setEnables(true, list);
			Tools.setEnables(false, mnAdd, mnUpdate, mnSave, mnCancel, mnDel);
		} else if (status == 0) {// 浏览状态
			Tools.setEnables(true, mnAdd, list);
			Tools.setEnables(false, mnUpdate, mnSave, mnCancel, mnDel);
			if (table.getSelectedRow() >= 0) {
				Tools.setEnables(true, mnUpdate, mnDel);
			}
		} else if (status == 1) {// 添加
			Tools.setEnables(true, mnSave, mnCancel);
			// The group list is disabled while adding or editing, so choosing another group cannot
			// replace the model's list while edit indexes still point into it.
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, list);
		} else if (status == 2) {// 修改
			Tools.setEnables(true, mnSave, mnCancel);
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, list);
		}

	}

}
