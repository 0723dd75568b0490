/*
 * Shows attendance groups fetched from the server on the left and, for the selected group, a table
 * of day work-time rows on the right, edited through five toolbar labels used as buttons. A single
 * status value (-1 nothing loaded, 0 browsing, 1 adding, 2 editing) is set through setStatus,
 * which decides which labels and the group list are enabled. Adding appends one editable row, and
 * updating marks the selected rows editable and keeps clones of them in oldrows. Saving checks the
 * time fields, posts the edited rows and writes the returned keys back, while cancelling drops the
 * added row or puts the clones back.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.bean.KqSxbCfgBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqGroup;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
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

public class WorkTimeSetSxbPanel extends JPanel {

	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");

	public WorkTimeSetSxbPanel() {
		setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new JMenuBar() {
			@Override
			public void paintComponent(Graphics g) {
				// The bar is made opaque before the default paint so its background is filled,
				// then the image is stretched over the full bar size.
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
		
		Tools.setCursor(null, new JComponent[] { mnAdd, mnUpdate, mnSave, mnCancel, mnDel });

		JSplitPane splitPane = new JSplitPane();
		add(splitPane, BorderLayout.CENTER);
		splitPane.setDividerSize(3);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBorder(new TitledBorder(null, "考勤组", TitledBorder.LEADING,
				TitledBorder.TOP, null, null));
		splitPane.setLeftComponent(scrollPane);
		// The list and table fields are declared further down, but field initializers run before
		// the constructor body, so they already exist here.
		scrollPane.setViewportView(list);

		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(table);
		splitPane.setDividerLocation(200);

		// Only the group list is usable until a group is picked and its rows are loaded.
		setStatus(-1);
		initData();
		addEvent();
	}

	private void initData() {
		List<KqGroup> groups = (List<KqGroup>) HttpUtil.getMsg(
				"kq/groupAction!getList.action", new KqGroup());
		DefaultListModel model = new DefaultListModel();
		for (KqGroup group : groups) {
			model.addElement(group);
		}

		list.setModel(model);

		String[] fieldNames = { "bean.typename", "ruletime", "starttime",
				"endtime" };
		String[] columnNames = { "类型", "规定时间", "登记开始时间", "登记结束时间" };
		this.model = new CommonTableModel(null, columnNames, fieldNames, false,
				true, null, null);
		table.setModel(this.model);
		table.setRowHeight(20);
		Tools.setTableWidths(table, null, 100, 100, 100, 100);

		TableColumnModel columns = table.getColumnModel();
		JComboBox cmbbc = new JComboBox();
		// The type column is edited through a combo box offering the entries of
		// KqSxbCfgBean.Beans.
		cmbbc.setModel(new DefaultComboBoxModel(KqSxbCfgBean.Beans.toArray()));
		columns.getColumn(0).setCellEditor(new DefaultCellEditor(cmbbc));
		
		

		Render.addCellRender(this.model, table);

	}

	private void addEvent() {

		list.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Each change of group selection reloads that group's rows from the server,
				// replaces the table contents and returns to browse status.
				List<KqDayworktimecfg> lst = (List<KqDayworktimecfg>) HttpUtil
						.getMsg(
								"kq/workTimeSetAction!findDayworktimecfgs.action",
								((KqGroup) list.getSelectedValue())
										.getPkGroup());

				model.setList(lst);
				model.fireTableDataChanged();
				setStatus(0);
			}
		});

		mnAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The labels are not real buttons, so each handler returns early when setStatus
				// has disabled its label.
				if (!mnAdd.isEnabled()) {
					return;
				}
				KqDayworktimecfg dw = new KqDayworktimecfg();
				dw.setPkGroup(((KqGroup) list.getSelectedValue()).getPkGroup());
				// The row number follows the last row in the list, not the largest one: if the
				// last row has rowno 4, the new row gets 5.
				if (table.getRowCount() == 0) {
					dw.setRowno(1);
				} else {
					KqDayworktimecfg dw1 = (KqDayworktimecfg) model.getList().get(
							model.getList().size() - 1);
					dw.setRowno(dw1.getRowno() + 1);
				}
				model.getList().add(dw);
				// Only the new row is marked editable; with 5 rows after adding, the edit index is
				// 4.
				model.setEditeRowIndexs(new int[] { model.getList().size() - 1 });
				model.fireTableDataChanged();
				// No snapshot is needed because cancelling an add removes the row instead of
				// restoring it.
				oldrows = null;
				setStatus(1);
			}
		});

		mnUpdate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled()) {
					return;
				}
				model.setEditeRowIndexs(table.getSelectedRows());
				// Clones are stored in the same order as the edit indexes, so cancel can put
				// oldrows.get(i) back at index rows[i].
				oldrows = new ArrayList<KqDayworktimecfg>();
				for (int index : model.getEditeRowIndexs()) {
					KqDayworktimecfg cfg = (KqDayworktimecfg) model.getList().get(index);
					oldrows.add(cfg.clone());
				}
				setStatus(2);
			}
		});

		mnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled()) {
					return;
				}
				// JTable.editCellAt first stops any open editor, so a value still being typed is
				// written to the row before it is checked; the invalid cell then starts no new
				// edit.
				table.editCellAt(-1, -1);

				List<KqDayworktimecfg> list = new ArrayList<KqDayworktimecfg>();
				for (int i = 0; i < model.getEditeRowIndexs().length; i++) {
					list.add((KqDayworktimecfg) model.getList().get(model.getEditeRowIndexs()[i]));
				}
				// The pattern accepts two-digit times from 00:00:00 to 23:59:59: "08:30:00"
				// passes, while "8:30:00" and "24:00:00" fail. Because it is anchored, find() must
				// match the whole string.
				Pattern pattern = Pattern
						.compile("^([0-1]\\d|2[0-3]):[0-5]\\d:[0-5]\\d$");
				for (int i = 0; i < list.size(); i++) {
					KqDayworktimecfg cfg = list.get(i);
					// The first row that fails stops the save, so nothing is sent and the panel
					// stays in its editing status.
					if (cfg.getRuletime() == null
							|| cfg.getStarttime() == null
							|| cfg.getEndtime() == null) {
						JOptionPane.showMessageDialog(null, "时间不能为空!");
						return;
					}
					Matcher matcher = pattern.matcher(cfg.getRuletime());
					if (!matcher.find()) {
						JOptionPane.showMessageDialog(null, "时间格式(00:00:00)不正确!");
						return;
					}
					matcher = pattern.matcher(cfg.getStarttime());
					if (!matcher.find()) {
						JOptionPane.showMessageDialog(null, "时间格式(00:00:00)不正确!");
						return;
					}
					matcher = pattern.matcher(cfg.getEndtime());
					if (!matcher.find()) {
						JOptionPane.showMessageDialog(null, "时间格式(00:00:00)不正确!");
						return;
					}
				}
				Object getMsg = HttpUtil
						.getMsg("pl/workTimeSetAction!saveOrUpdateDayworktimecfg.action",
								list);
				// The reply is read as one key per sent row, in order; since the list holds the
				// model's own objects, ids[i] lands on the matching table row.
				if (getMsg != null) {
					String[] ids = (String[]) getMsg;
					for (int i = 0; i < ids.length; i++) {
						list.get(i).setPkDayworktimecfg(ids[i]);
					}
					model.setEditeRowIndexs(null);
					model.fireTableDataChanged();
					setStatus(0);
				} else {
					JOptionPane.showMessageDialog(null, "保存失败！");
				}
			}
		});

		mnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnCancel.isEnabled()) {
					return;
				}
				if (status == 1) {
					// In add status the only edit index is the appended row, so removing it undoes
					// the add.
					int row = model.getEditeRowIndexs()[0];
					model.getList().remove(row);
					model.fireTableDataChanged();
				} else if (status == 2) {
					int[] rows = model.getEditeRowIndexs();
					List<KqDayworktimecfg> list = model.getList();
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
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled()) {
					return;
				}
				// After confirmation the selected rows are sent to the server for deletion, then
				// the same row indexes are removed from the local list.
				int yn = JOptionPane.showConfirmDialog(null, "确认删除吗？", "请选择",
						JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					HttpUtil.getMsg(
							"kq/workTimeSetAction!deleteDayworktimecfg.action",
							Tools.getListByRows(model.getList(),
									table.getSelectedRows()));
					Tools.removeListByRows(model.getList(),
							table.getSelectedRows());
					model.fireTableDataChanged();
				}
			}
		});

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						// A cleared selection reports a negative row and is ignored. Update and
						// delete are only switched on while browsing, so selecting rows during an
						// add or edit leaves them off.
						if (table.getSelectedRow() < 0) {
							return;
						}
						if (status == 0) {
							Tools.setEnables(true, mnUpdate, mnDel);
						}
					}
				});
	}

	private JList list = new JList();
	private JTable table = new JTable();

	private CommonTableModel model;
	private List<KqDayworktimecfg> oldrows;
	/**
	 * Holds the value last passed to setStatus and is read by the cancel handler and the table
	 * selection listener.
	 */
	private int status;

	/**
	 * While adding or editing, only save and cancel are enabled and the group list is locked, so
	 * the loaded rows cannot be swapped out under the open edit. In browse status update and
	 * delete need a selected row.
	 */
	private void setStatus(int status) {
		this.status = status;
		if (status == -1) {
			Tools.setEnables(true, list);
			Tools.setEnables(false, mnAdd, mnUpdate, mnSave, mnCancel, mnDel);
		} else if (status == 0) {
			Tools.setEnables(true, mnAdd, list);
			Tools.setEnables(false, mnUpdate, mnSave, mnCancel, mnDel);
			if(table.getSelectedRow()>=0){
				Tools.setEnables(true, mnUpdate, mnDel);
			}
		} else if (status == 1) {// 增加
			Tools.setEnables(true, mnSave, mnCancel);
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, list);
		} else if (status == 2) {// 修改
			Tools.setEnables(true, mnSave, mnCancel);
			Tools.setEnables(false, mnAdd, mnUpdate, mnDel, list);
		}
	}

}
