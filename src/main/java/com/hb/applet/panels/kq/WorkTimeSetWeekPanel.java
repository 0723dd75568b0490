/*
 * Lists attendance groups and, when one is chosen, loads that group's weekly work-time grid from
 * the server into a table whose first column is text and whose other columns are checkboxes. The
 * column names and row data both come from the server's reply, so the columns are rebuilt on every
 * selection. The single save label stays disabled until a group has been selected, then sends the
 * whole grid with that group's key.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.ReSource;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqGroup;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class WorkTimeSetWeekPanel extends JPanel {
	/**
	 * Disabled in the constructor and enabled by the group selection listener, so save always has
	 * a selected group to read.
	 */
	private JLabel mnSave = new JLabel(" 保存");

	

	public WorkTimeSetWeekPanel() {
		setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new JMenuBar() {
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,
						getWidth(), getHeight(), this);
			}
		};
		menuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		menuBar.add(mnSave);

		add(menuBar, BorderLayout.NORTH);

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

		mnSave.setEnabled(false);

		Tools.setCursor(null, new JComponent[] { mnSave });
		initData();
		addListeners();
	}

	private void initData() {
		List<KqGroup> groups = (List<KqGroup>) HttpUtil.getMsg(
				"kq/groupAction!getList.action", new KqGroup());
		DefaultListModel model = new DefaultListModel();
		for (KqGroup group : groups) {
			model.addElement(group);
		}
		list.setModel(model);

		// Column 0 reports String and every other column reports Boolean, so JTable draws and
		// edits those cells as checkboxes.
		this.model = new DefaultTableModel() {
			@Override
			public Class<?> getColumnClass(int columnIndex) {
				if (columnIndex == 0)
					return String.class;
				return Boolean.class;
			}
		};
		table.setModel(this.model);
		table.setRowHeight(20);
	}

	private void addListeners() {
		mnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSave.isEnabled()) {
					return;
				}
				// Sends all rows with the group key, not only the changed ones. A success message
				// appears only when the call returns true; any other reply shows a failure message.
				Vector data = model.getDataVector();
				String pkGroup = ((KqGroup) list.getSelectedValue())
						.getPkGroup();
				// Comparing with Boolean.TRUE also treats a null reply as failure without a null
				// check.
				boolean b = Boolean.TRUE.equals(HttpUtil.getMsg(
						"kq/workTimeSetAction!saveWeekCfg.action", 
						"data",data,
						"pkGroup",pkGroup));
				if (b) {
					JOptionPane.showMessageDialog(null, "修改成功！");
				} else {
					JOptionPane.showMessageDialog(null, "修改失败！");
				}
			}
		});

		list.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				mnSave.setEnabled(true);

				TableDataModelBean bean = (TableDataModelBean) HttpUtil
						.getMsg("kq/workTimeSetAction!getWeekWorkTime.action",
								((KqGroup) list.getSelectedValue()).getPkGroup());

				if (bean != null) {
					// setDataVector replaces both rows and columns, and the table recreates its
					// columns from the new structure. The widths are therefore set afterwards: 100
					// for the first column and 120 for each of the rest.
					model.setDataVector(bean.getData(),bean.getNames());
					
					TableColumnModel columnModel = table.getColumnModel();
					columnModel.getColumn(0).setPreferredWidth(100);
					for (int i = 1; i < columnModel.getColumnCount(); i++) {
						columnModel.getColumn(i).setPreferredWidth(120);
					}
					
				} else {
					// When the server returns nothing, the rows are cleared but the previous
					// columns stay.
					model.setRowCount(0);
				}
			}
		});
	}

	private JList list = new JList();
	private JTable table = new JTable();

	private DefaultTableModel model;

}
