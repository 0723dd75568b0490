/*
 * A Swing attendance panel with three tabs on the left: today's clock-in/out table, a date-range
 * record search, and a leave/trip form. The constructor builds the widgets, then initData loads
 * the register rows from the server into a CommonTableModel, addRender colours the status and
 * action columns, and addListeners wires the double-click clock-in and the search button. The
 * register table and its listener share the model field, and both read columns by fixed position.
 * A successful clock-in replaces the model's list with the list the server returns. A successful
 * search rebuilds the record table.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.KqTools;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.KqSearchBean;
import com.hb.bean.RegisterBean;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqWorkregister;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class KqPanel extends JPanel {
	public KqPanel() {
		setLayout(new BorderLayout(0, 0));

		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.LEFT);
		add(tabbedPane);

		JPanel panel = new JPanel();
		tabbedPane.addTab("上下班登记", null, panel, null);
		panel.setLayout(new BorderLayout(0, 0));

		JLabel lblInfor = new JLabel("今日上下班登记(当前时间:2012年3月19日星期一 21:15:18)");
		panel.add(lblInfor, BorderLayout.NORTH);

		JScrollPane scrollPane = new JScrollPane();
		panel.add(scrollPane, BorderLayout.CENTER);
		// table is already built here because field initializers run before the constructor body;
		// its real model is set later in initData.
		scrollPane.setViewportView(table);

		JPanel panel_record = new JPanel();
		tabbedPane.addTab("上下班记录", null, panel_record, null);
		panel_record.setLayout(new BorderLayout(0, 0));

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
		panel_record.add(menuBar, BorderLayout.NORTH);

		menuBar.add(txtDate21);
		txtDate21.setColumns(10);
		JLabel lblNewLabel_1 = new JLabel("-");
		menuBar.add(lblNewLabel_1);
		menuBar.add(txtDate22);
		txtDate22.setColumns(10);
		menuBar.add(btnSearch);

		JScrollPane scrollPane1 = new JScrollPane();
		panel_record.add(scrollPane1, BorderLayout.CENTER);

		tbRecord = new JTable();
		tbRecord.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// This placeholder model is replaced by modelRecord in initData, so its nine empty rows
		// never reach the user.
		tbRecord.setModel(new DefaultTableModel(
				new Object[][] { { null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null },
						{ null, null, null, null, null }, },
				new String[] { "New column", "New column", "New column",
						"New column", "New column" }));

		scrollPane1.setViewportView(tbRecord);

		JPanel panel_leave = new JPanel();
		tabbedPane.addTab("请假出差登记", null, panel_leave, null);
		panel_leave.setLayout(new BorderLayout(0, 0));

		JPanel panel_leave_type = new JPanel();
		FlowLayout flowLayout = (FlowLayout) panel_leave_type.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		panel_leave.add(panel_leave_type, BorderLayout.NORTH);

		JLabel lblNewLabel = new JLabel("类型");
		panel_leave_type.add(lblNewLabel);

		JComboBox cmbType = new JComboBox();
		cmbType.setModel(new DefaultComboBoxModel(new String[] { "外出", "请假",
				"出差" }));
		panel_leave_type.add(cmbType);

		JPanel panel_data = new JPanel();
		panel_leave.add(panel_data, BorderLayout.CENTER);
		panel_data.setLayout(new BorderLayout(0, 0));

		JPanel panel_2 = new JPanel();
		FlowLayout flowLayout_1 = (FlowLayout) panel_2.getLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_data.add(panel_2, BorderLayout.NORTH);

		JLabel lblNewLabel_2 = new JLabel("地点");
		panel_2.add(lblNewLabel_2);

		txtPlace = new JTextField();
		panel_2.add(txtPlace);
		txtPlace.setColumns(30);

		JPanel panel_5 = new JPanel();
		panel_data.add(panel_5, BorderLayout.CENTER);
		panel_5.setLayout(new BorderLayout(0, 0));

		JPanel panel_3 = new JPanel();
		FlowLayout flowLayout_2 = (FlowLayout) panel_3.getLayout();
		flowLayout_2.setAlignment(FlowLayout.LEFT);
		panel_5.add(panel_3, BorderLayout.NORTH);

		JLabel lblNewLabel_3 = new JLabel("时间");
		panel_3.add(lblNewLabel_3);
		panel_3.add(txtDate31);
		txtDate31.setColumns(10);

		JLabel lblNewLabel_4 = new JLabel("至");
		panel_3.add(lblNewLabel_4);
		panel_3.add(txtDate32);
		txtDate32.setColumns(10);

		JPanel panel_6 = new JPanel();
		panel_5.add(panel_6, BorderLayout.CENTER);
		panel_6.setLayout(new BorderLayout(0, 0));

		JPanel panel_4 = new JPanel();
		panel_6.add(panel_4, BorderLayout.CENTER);
		// With a null layout, every child below needs explicit bounds or it will not show.
		panel_4.setLayout(null);

		JLabel lblNewLabel_5 = new JLabel("原因");
		lblNewLabel_5.setBounds(5, 8, 24, 15);
		panel_4.add(lblNewLabel_5);

		JTextPane textPaneReason = new JTextPane();
		textPaneReason.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null,
				null));
		textPaneReason.setLocation(34, 5);
		textPaneReason.setSize(522, 109);
		panel_4.add(textPaneReason);

		JButton btnOk = new JButton("确定");
		btnOk.setBounds(216, 120, 70, 23);
		panel_4.add(btnOk);

		JButton btnClean = new JButton("清空");
		btnClean.setBounds(312, 120, 82, 23);
		panel_4.add(btnClean);

		// initData must run before addRender, because JTable.setModel recreates the columns and
		// would drop any renderers attached earlier.
		initData();
		addRender();
		addListeners();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// names and tableName are parallel arrays of 11 entries. The renderer and click listener
		// depend on this order: index 5 is the status column and index 10 is the action column.
		String[] names = { "登记次序", "登记类型", "规定时间", "可登记时间", "登记时间", "状态", "IP",
				"MAC地址", "硬盘序列号", "地区", "操作" };
		String[] tableName = { "rowno", "dayworktimecfg.typename",
				"dayworktimecfg.ruletime", "timescope",
				"workregister.registedtime", "statusNmae", "workregister.ip",
				"workregister.macaddress", "workregister.hardsn",
				"workregister.areacl", "option" };
		// Fetches the logged-in user's register rows. The cast assumes the server answers this
		// action with a list of RegisterBean.
		List<RegisterBean> list = (List<RegisterBean>) HttpUtil.getMsg(
				"kq/kqAction!getRegisterBean.action",
				HttpUtil.LOGINUSER.getId());
		model = new CommonTableModel(list, names, tableName);
		table.setModel(model);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setDragEnabled(false);
		table.setRowHeight(20);
		// Eleven widths follow, one per column in names order.
		Tools.setTableWidths(table, null, 70, 70, 70, 120, 70, 45, 100, 250,
				120, 100, 100);

		// The record table starts with no columns or rows until the first search fills it.
		modelRecord = new DefaultTableModel();
		tbRecord.setModel(modelRecord);
	}

	/**
	 * 添加表格渲染
	 */
	private void addRender() {
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			// Each column gets its own renderer instance, so a colour or alignment set on one
			// column's renderer stays on that renderer for later cells of the same column.
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					// The bean is looked up by view row in the model's list, which assumes the
					// table is not sorted or filtered.
					RegisterBean bean = (RegisterBean) model.getList().get(row);
					// setForeground is called before the super call so that the colour becomes the
					// cell's unselected foreground.
					if (column == 5) { // 状态
						if (bean.getStatus() == 1) {
							setForeground(Color.red);
						} else if (bean.getStatus() == 2) {
							setForeground(Color.red);
						} else {
							setForeground(Color.green);
						}
					} else if (column == 10) { // 操作
						// A registerable row returns straight after the super call, so this path
						// never sets the centre alignment itself.
						if (bean.isRegisterable()) { // 登记按钮颜色
							setForeground(Color.green);
							Component c = super.getTableCellRendererComponent(
									table, value, isSelected, hasFocus, row,
									column);
							c.setCursor(new Cursor(Cursor.HAND_CURSOR));
							return c;
						} else {		// 不可登记
							setForeground(new Color(0x33333333));
						}
					}
					setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
				}
			});
		}
	}

	/**
	 * 添加监听
	 */
	private void addListeners() {
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only double clicks act; any other click count returns at once.
				if (e.getClickCount() != 2) { // 双击
					return;
				}
				// The row and column come from the current selection, which the first click of the
				// double click has set.
				int row = table.getSelectedRow();
				int column = table.getSelectedColumn();
				// Only column 10, the action column, triggers a clock-in, and only when its row's
				// bean is registerable.
				if (column == 10) { // 点击的是登记按钮
					RegisterBean bean = (RegisterBean) model.getList().get(row);
					if (!bean.isRegisterable()) { // 不可登记
						return;
					}
					// The bean's own KqWorkregister is modified in place, then the whole bean is
					// sent to the server.
					KqWorkregister reg = bean.getWorkregister();
					reg.setUserid(HttpUtil.LOGINUSER.getId());
					reg.setMacaddress(KqTools.getPhysicalAddress());
					
					// If the IP/city lookup returns null, the IP is cleared. The area then falls
					// back to the city from getCity_new, and to a fixed label when that is also
					// null.
					String[] ipcity = KqTools.getIpCity();
					String newCity = KqTools.getCity_new("UTF-8");
					if (ipcity != null) {
						reg.setIp(ipcity[0]);
						reg.setAreacl(ipcity[1]);
					} else {
						reg.setIp(null);
						reg.setAreacl(newCity == null ? "内部局域网" : newCity);
					}
					// A null reply is treated as failure and leaves the table unchanged.
					Object msg = HttpUtil.getMsg(
							"kq/kqAction!updateRegister.action", bean);
					if (msg == null) {
						return;
					}
					// A reply whose text is "1" shows a message to clock in from the bound
					// computer and stops before the table is touched.
					if ("1".equals(msg.toString())) {
						JOptionPane.showMessageDialog(null, "请在绑定的电脑进行打卡！");
						return;
					}
					// Any other reply is taken as the refreshed register list. Replacing the list
					// and firing a data change makes the colours and registerable flags re-render.
					List<RegisterBean> list = (List<RegisterBean>) msg;
					model.setList(list);
					model
							.fireTableDataChanged();
				}
			}
		});
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Both dates are trimmed text from the date fields. Any check on an empty or
				// reversed range happens outside this panel.
				KqSearchBean b = new KqSearchBean(txtDate21.getText().trim(),
						txtDate22.getText().trim(), HttpUtil.LOGINUSER.getId());
				TableDataModelBean bean = (TableDataModelBean) HttpUtil.getMsg(
						"kq/kqAction!getKqRecord.action", b);
				if (bean != null) {

					// setDataVector replaces both rows and columns, so the preferred widths must
					// be reapplied after every search: 120 for the first column and 100 for each
					// of the others.
					modelRecord.setDataVector(bean.getData(), bean.getNames());
					TableColumnModel model = tbRecord.getColumnModel();
					model.getColumn(0).setPreferredWidth(120);
					for (int i = 1; i < model.getColumnCount(); i++) {
						model.getColumn(i).setPreferredWidth(100);
					}
				} else {
					// When the server returns nothing, only the rows are cleared, and the previous
					// search's column headers stay.
					modelRecord.setRowCount(0);
				}
			}
		});
	}

	/**
	 * Built at declaration so the constructor can put it in its scroll pane before initData gives
	 * it a model.
	 */
	private JTable table = new JTable();
	/**
	 * Holds the RegisterBean list behind table. The renderer and click listener both index into it
	 * by row.
	 */
	private CommonTableModel model;
	private UserDateTextField txtDate21 = new UserDateTextField();
	private UserDateTextField txtDate22 = new UserDateTextField();
	private JTable tbRecord;
	/**
	 * Owned by tbRecord. Each search overwrites it completely.
	 */
	private DefaultTableModel modelRecord;
	private JButton btnSearch = new JButton(" 查询");
	private JTextField txtPlace;
	private UserDateTextField txtDate31 = new UserDateTextField();
	private UserDateTextField txtDate32 = new UserDateTextField();
}
