/*
 * Maintains a table of quality-reason records fetched from the server through HttpUtil, with add,
 * update, save, cancel, delete, lock, unlock and search actions in a label bar. The status field
 * drives everything: 0 is browsing, 1 is adding one new row, 2 is editing the selected rows, and
 * setStatus switches which controls are enabled. dataModel holds the shown list and which row
 * indexes are being edited; each handler reads and mutates that list in place, then fires a full
 * table refresh. Add or update must be followed by save or cancel, which both return to status 0.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.ZlReasonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SearchsBean;
import com.hb.entity.YyBdBasicInfo;
import com.hb.entity.YyZlreason;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class ZlReasonPanel extends JPanel {
	private JTable tbPlate;
	/**
	 * These labels act as buttons through mouse listeners; each handler checks isEnabled itself,
	 * so the enabled state chosen by setStatus is what gates every action.
	 */
	private JLabel mnAdd = new JLabel(" 增加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSearch = new JLabel(" 查询");

	public JLabel getMnSearch() {
		return mnSearch;
	}

	public JLabel getMnAdd() {
		return mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}

	public JLabel getMnSave() {
		return mnSave;
	}

	public JLabel getMnCancel() {
		return mnCancel;
	}

	public JLabel getMnDel() {
		return mnDel;
	}

	public JLabel getIslock() {
		return islock;
	}

	public JLabel getUnislock() {
		return Unislock;
	}

	/**
	 * Replaced wholesale by initData and by a search, so handlers always read the current field at
	 * click time rather than a captured model.
	 */
	private ZlReasonTableModel dataModel;
	/**
	 * Clones of the rows taken when update starts, in the same order as dataModel's edit rows, so
	 * cancel can restore them by position; set to null on add because cancelling an add removes
	 * the row instead.
	 */
	private List<YyZlreason> oldrows;
	private int status;

	public ZlReasonPanel() {

		// The text fields are declared further down, but field initializers run before the
		// constructor body, so they already exist here.
		textField_1.setColumns(10);
		textField.setColumns(10);
		setBorder(null);

		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();

		menuBar.add(mnAdd);

		menuBar.add(mnUpdate);

		menuBar.add(mnSave);

		menuBar.add(mnCancel);

		menuBar.add(mnDel);

		add(menuBar, BorderLayout.NORTH);

		menuBar.add(islock);

		menuBar.add(Unislock);

		menuBar.add(label);
		menuBar.add(label_1);
		menuBar.add(textField);
		menuBar.add(label_2);
		menuBar.add(textField_1);
		menuBar.add(button);

		Tools.setCursor(null, new JComponent[] { mnAdd, mnUpdate, mnSave, mnCancel, mnDel,
				mnSearch });

		JPanel panel = new JPanel();
		add(panel, "Center");
		panel.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		tbPlate = new JTable();
		// Placeholder model with twelve empty rows; initData replaces it with the server-backed
		// model a few lines later.
		tbPlate.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null }, }, new String[] {
				"极板编码", "极板型号", "联片数", "添加人", "添加时间", "修改人", "修改时间" }));

		tbPlate.setRowHeight(22);
		scrollPane.setViewportView(tbPlate);
		panel.add(scrollPane);

		// initData must run before setStatus, which reads dataModel whenever a row is selected.
		initData();

		addEvent();

		setStatus(0);

		button.setPreferredSize(new Dimension(60, 20));

		Tools.setFont(new JComponent[] { button, mnAdd, mnUpdate, mnSave,
				mnCancel, mnDel, label_1, label_2, islock, Unislock }, null);
	}

	private void initData() {

		// Loads the full record list from the server; search later replaces this model with a
		// filtered one built the same way.
		List<YyZlreason> list = (List<YyZlreason>) HttpUtil.getMsg(
				"zlreason/zlreasonAction!getZlReason.action", null);

		dataModel = new ZlReasonTableModel(list);

		tbPlate.setModel(dataModel);

		Render.tableHeaderCell(dataModel, tbPlate, new int[] { 1, 2 }, null);

		Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(),
				"isused", 1);

	}

	private void addEvent() {

		mnAdd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnAdd.isEnabled())
					return;

				YyZlreason wt = new YyZlreason();
				String codes = (String) HttpUtil.getMsg(
						"zlreason/zlreasonAction!selNextCode.action", null);
				wt.setCcode(codes);
				dataModel.getList().add(wt);
				// The column 2 combo editor is rebuilt from a fresh server list on every add, so
				// new choices appear without reloading the panel.
				JComboBox<YyBdBasicInfo> comboBox = new JComboBox<YyBdBasicInfo>();
				List<YyBdBasicInfo> bs = (List<YyBdBasicInfo>) HttpUtil
						.getMsg("zlreason/zlreasonAction!selBasic.action", null);
				DefaultComboBoxModel<YyBdBasicInfo> comboxs = new DefaultComboBoxModel<YyBdBasicInfo>();
				for (YyBdBasicInfo c : bs) {
					comboxs.addElement(c);
				}
				comboBox.setModel(comboxs);
				tbPlate.getColumnModel().getColumn(2)
						.setCellEditor(new DefaultCellEditor(comboBox));

				// Only the appended row is editable; with 5 rows already in the list, the edit
				// rows become {5}, which save and cancel read back as index 0 of this array.
				dataModel.setEditeRows(new int[] { dataModel.getList().size() - 1 });

				dataModel.fireTableDataChanged();

				oldrows = null;

				setStatus(1);
			}
		});

		mnUpdate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnUpdate.isEnabled())
					return;

				dataModel.setEditeRows(tbPlate.getSelectedRows());

				oldrows = new ArrayList<YyZlreason>();

				for (int index : dataModel.getEditeRows()) {
					// Cloning keeps the snapshot apart from the live objects the table edits, so
					// cancel can put back the original values.
					oldrows.add(dataModel.getList().get(index).clone());
				}

				setStatus(2);
			}
		});

		mnSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!tbPlate.isEnabled())
					return;

				// editCellAt first stops the active cell editor, committing its pending value into
				// the model before the rows below are read.
				if (tbPlate.isEditing())
					tbPlate.editCellAt(0, 0);

				if (status == 1) {

					int row = dataModel.getEditeRows()[0];

					YyZlreason plate = dataModel.getList().get(row);

					// 保存到数据库

					plate.setPkCreator(HttpUtil.LOGINUSER.getUsername());

					// A failed check returns while still in status 1, leaving the row in place so
					// the user can fill it in and save again.
					if (plate.getCname() == null
							|| plate.getCname().equals("")) {
						JOptionPane.showMessageDialog(null, "质量原因不能为空！");
						return;
					}

					if (plate.getCtype() == null || plate.getCtype().equals("")) {
						JOptionPane.showMessageDialog(null, "质量类型不能为空！");
						return;
					}

					YyZlreason zl = (YyZlreason) HttpUtil.getMsg(
							"zlreason/zlreasonAction!add.action", plate);

					// A null reply is treated as failure: the row and status stay as they are, and
					// the user may retry or cancel.
					if (zl != null) {

						// The server's returned object replaces the local one, so any fields it
						// filled in are shown.
						dataModel.getList().set(row, zl);

						dataModel.setEditeRows(null);

						dataModel.fireTableDataChanged();

						setStatus(0);

					} else {
						JOptionPane.showMessageDialog(null, "添加失败！");
					}

				} else if (status == 2) {

					int[] rows = dataModel.getEditeRows();

					List<YyZlreason> plates = new ArrayList<YyZlreason>();

					List<YyZlreason> list = dataModel.getList();

					// Any invalid row aborts the whole batch before the request is sent, so
					// nothing is saved unless every edited row passes.
					for (int row : rows) {

						YyZlreason plate = list.get(row);
						if (plate.getCname() == null
								|| plate.getCname().equals("")) {
							JOptionPane.showMessageDialog(null, "质量原因不能为空！");
							return;
						}
						if (plate.getCtype() == null
								|| plate.getCtype().equals("")) {
							JOptionPane.showMessageDialog(null, "质量类型不能为空！");
							return;
						}
						plates.add(plate);
					}

					List<YyZlreason> rp = (List<YyZlreason>) HttpUtil.getMsg(
							"zlreason/zlreasonAction!updateList.action", plates);

					if (rp != null) {

						// Replies are paired with rows by index: with edit rows {2, 7}, rp.get(0)
						// replaces list row 2 and rp.get(1) replaces row 7.
						for (int i = 0; i < rows.length; i++) {
							list.set(rows[i], rp.get(i));
						}

						dataModel.setEditeRows(null);

						dataModel.fireTableDataChanged();

						setStatus(0);
					} else {
						JOptionPane.showMessageDialog(null, "修改失败！");
					}
				}
			}
		});

		mnCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnCancel.isEnabled())
					return;

				if (status == 1) {

					// Cancelling an add drops the appended row, which is still the only edit row.
					int row = dataModel.getEditeRows()[0];

					dataModel.getList().remove(row);

					dataModel.fireTableDataChanged();

				} else if (status == 2) {

					int[] rows = dataModel.getEditeRows();

					List<YyZlreason> list = dataModel.getList();

					// Puts each snapshot back at the row it came from, using the same index
					// pairing as save.
					for (int i = 0; i < rows.length; i++) {
						list.set(rows[i], oldrows.get(i));
					}

					dataModel.setEditeRows(null);

					dataModel.fireTableDataChanged();
				}

				// Every branch ends in browsing mode, which also recomputes the row buttons from
				// the current selection.
				setStatus(0);
			}
		});

		mnDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnDel.isEnabled())
					return;

				int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？",
						"提示", JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {

					// Deletes only the lead selected row, even when several rows are selected, and
					// then drops the same row from the local list.
					YyZlreason plate = dataModel.getList().get(
							tbPlate.getSelectedRow());

					// 删除

					HttpUtil.getMsg("zlreason/zlreasonAction!del.action", plate);

					dataModel.getList().remove(tbPlate.getSelectedRow());

					dataModel.fireTableDataChanged();
				}

				setStatus(0);
			}
		});

		tbPlate.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {

						// Clearing the selection while browsing disables the row actions.
						if (tbPlate.getSelectedRow() < 0) {
							if (status == 0)
								Tools.setEnables(false, mnUpdate, mnDel, islock, Unislock);
							return;
						}
						// While adding or editing, selection changes leave the buttons as
						// setStatus set them.
						if (status == 0) {
							Tools.setEnables(true, mnUpdate, mnDel, islock);
							Tools.setEnables(false, Unislock);

							YyZlreason pt = dataModel.getList().get(tbPlate.getSelectedRow());

							// An isused value of 1 marks a locked row, the value the lock handler
							// sets: it can only be unlocked, not updated, deleted or locked again.
							if (pt.getIsused() == 1) {
								islock.setEnabled(false);
								mnUpdate.setEnabled(false);
								mnDel.setEnabled(false);

								Unislock.setEnabled(true);

							}

						}

					}
				});

		//锁定
		islock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!islock.isEnabled())
					return;

				int yn = JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？",
						"提示", JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					YyZlreason plate = dataModel.getList().get(tbPlate.getSelectedRow());
					// A non-null reply means the lock succeeded, and only then is the local row
					// marked as locked.
					Object isUse = HttpUtil.getMsg(
							"zlreason/zlreasonAction!updateislock.action", plate);
					if (isUse != null) {
					plate.setIsused((short) 1);
					
					// fireTableDataChanged clears the JTable selection, so the row index is saved
					// first and reselected afterwards; the reselect fires the selection listener,
					// which refreshes the buttons for the now-locked row.
					int rows=tbPlate.getSelectedRow();
					dataModel.fireTableDataChanged();
					tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
					}
				}
			}
		});

		//查询
		button.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!button.isEnabled())
					return;
				// Both search fields are trimmed; the filtering itself is done by the server.
				SearchsBean s=new SearchsBean();
					s.setcCode(textField.getText().trim());
					s.setcName(textField_1.getText().trim());
		List<YyZlreason> list = (List<YyZlreason>) HttpUtil.getMsg(
				"zlreason/zlreasonAction!sel.action", s);

		// A new model replaces the old one, so the renderers must be attached again exactly as in
		// initData.
		dataModel = new ZlReasonTableModel(list);

		tbPlate.setModel(dataModel);

		Render.tableHeaderCell(dataModel, tbPlate, new int[] { 1, 2 }, null);

		Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(),
				"isused", 1);
			}
		});

		//解锁
		Unislock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!Unislock.isEnabled())
					return;

				// Unlike lock, unlocking asks no confirmation; on a non-null reply the row is
				// marked unlocked and reselected for the same reason as in the lock handler.
				YyZlreason zl=dataModel.getList().get(tbPlate.getSelectedRow());
				Object getMsg=HttpUtil.getMsg("zlreason/zlreasonAction!updateUnislock.action", zl);
				
				if(getMsg!=null){
					zl.setIsused((short)0);
			int rows=tbPlate.getSelectedRow();
			dataModel.fireTableDataChanged();
			tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
			}
			}
		});

	}

	private final JLabel islock = new JLabel("锁定");
	private final JLabel Unislock = new JLabel("解锁");
	private final JLabel label_1 = new JLabel("               质量编号");
	private final JTextField textField = new JTextField();
	private final JLabel label_2 = new JLabel("质量原因");
	private final JTextField textField_1 = new JTextField();
	private final JButton button = new JButton("查询");

	public JButton getButton() {
		return button;
	}

	private final JLabel label = new JLabel("|");

	/**
	 * Records the mode and sets which controls are enabled; callers rely on it to leave the bar
	 * consistent after every action.
	 */
	private void setStatus(int status) {

		this.status = status;
		if (status == 0) {
			Tools.setEnables(true, mnAdd, button, mnSearch,Unislock,mnSave,mnDel, islock);
			// This call comes after the previous one, so mnSave, mnDel, Unislock and islock end up
			// as it sets them; row-specific buttons are then decided by the selection below.
			Tools.setEnables(false, mnSave,mnCancel, mnUpdate, mnDel,Unislock, islock);

			// Mirrors the selection listener so the bar is right even when a mode change happens
			// while a row is already selected.
			if(tbPlate.getSelectedRow()>=0){
				//设置可用按钮
				Tools.setEnables(true, mnUpdate,mnDel, Unislock,islock);
				

				//获取选中行信息
				YyZlreason pt = dataModel.getList()
						.get(tbPlate.getSelectedRow());
				//如果已锁定，将修改、删除、锁定置为false
				if(pt.getIsused()==1){
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					
					//解锁设置为true
					Unislock.setEnabled(true);
				}
			}

		} else if (status == 1) {
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false, mnAdd,mnUpdate, mnDel,button,islock,Unislock);
		} else if (status == 2) {
			// Editing disables the same controls as adding, plus mnSearch.
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,mnSearch,button,islock,Unislock);
		}

	}
}
