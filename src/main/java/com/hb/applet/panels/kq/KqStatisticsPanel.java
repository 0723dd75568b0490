/*
 * Builds a Swing attendance-statistics screen: a toolbar with a group combo, a date range, a
 * search button and clickable export labels, above a vertical split. The top of the split holds
 * three tabs (per-person totals, per-person-per-area totals, monthly grid) and the bottom holds a
 * card panel with two detail tables. Search validates the dates, then fills all three tabs from
 * server actions through HttpUtil. Selecting a row in either totals table fetches that person's
 * detail rows into the matching card. The constructor lays out components first, then initData
 * installs models, then addListeners wires events.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.MainApp;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.tableHeaderMerge.FixGroupTableManager;
import com.hb.applet.tableHeaderMerge.FixTableManager;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.KqAreaclTjBean;
import com.hb.bean.KqSearchBean;
import com.hb.bean.KqTjBean;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqGroup;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class KqStatisticsPanel extends JPanel {
	/**
	 * Filled in initData with KqGroup objects; every listener casts the selected item to KqGroup
	 * and reads getPkGroup, so a group must be selected before any search, row selection or full
	 * export.
	 */
	private JComboBox cmbGroup = new JComboBox();
	private UserDateTextField txtDate1 = new UserDateTextField();
	private UserDateTextField txtDate2 = new UserDateTextField();
	private JButton btnSearch = new JButton("查询");
	/**
	 * These labels act as menu items: each gets a MouseAdapter in addListeners instead of an
	 * ActionListener, and Tools.setCursor is applied to them with the search button.
	 */
	private JLabel mnExportTj = new JLabel(" 导出统计");
	private JLabel mnExportAreaclTj = new JLabel(" 导出地区统计");
	private JLabel mnExportAllDetails = new JLabel(" 导出所有明细");
	private JLabel mnExportDetails = new JLabel(" 导出个人明细");
	private JLabel mnExportMonthTj = new JLabel(" 导出月统计");
	private JSplitPane splitPane = new JSplitPane();
	private JTabbedPane tbPaneH;
	private JPanel pnlCard = new JPanel();
	/**
	 * Holds two cards, person details added first and area details added last; the tab listener
	 * switches with first() and last(), so the adding order decides which table shows.
	 */
	private CardLayout cl_pnlCard = new CardLayout(0, 0);
	private JTable tbTj;
	private JTable tbAreaclTj;
	private JTable tbDetails;
	private JTable tbAreaclDetails;
	private CommonTableModel modelTj;// 按人员上下班统计
	private CommonTableModel modelAreaclTj;// 按人员地区上下班统计
	/**
	 * Has no fixed columns; each detail fetch replaces both data and headers with whatever the
	 * server returns.
	 */
	private DefaultTableModel modelDetails;
	private DefaultTableModel modelAreaclDetails;
	private DefaultTableModel modelMonth;
	private JTable tbMonthTj;

	public KqStatisticsPanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		add(menuBar, BorderLayout.NORTH);

		JLabel lblGroup = new JLabel("考勤组");
		JLabel lblDate = new JLabel("日期");
		txtDate1.setText("");
		txtDate1.setColumns(8);
		JLabel lblDash = new JLabel("-");
		txtDate2.setColumns(8);

		menuBar.add(lblGroup);
		menuBar.add(cmbGroup);
		menuBar.add(lblDate);
		menuBar.add(txtDate1);
		menuBar.add(lblDash);
		menuBar.add(txtDate2);
		menuBar.add(btnSearch);
		menuBar.add(new JLabel("|"));
		menuBar.add(mnExportTj);
		menuBar.add(mnExportAreaclTj);
		menuBar.add(mnExportAllDetails);
		menuBar.add(mnExportDetails);
		menuBar.add(mnExportMonthTj);

		splitPane.setDividerSize(4);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);

		tbPaneH = new JTabbedPane(JTabbedPane.TOP);
		splitPane.setLeftComponent(tbPaneH);

		JScrollPane scrollPaneTj = new JScrollPane();
		tbPaneH.addTab("上下班统计", null, scrollPaneTj, null);

		tbTj = new JTable();
		tbTj.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPaneTj.setViewportView(tbTj);
		tbTj.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		JScrollPane scrollPaneAreaclTj = new JScrollPane();
		tbPaneH.addTab("按地区统计", null, scrollPaneAreaclTj, null);

		tbAreaclTj = new JTable();
		tbAreaclTj.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbAreaclTj.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPaneAreaclTj.setViewportView(tbAreaclTj);
		
		JPanel pnlMonth = new JPanel();
		tbPaneH.addTab("月统计", null, pnlMonth, null);
		pnlMonth.setLayout(new BorderLayout(0, 0));
		// scrollPaneMonth is declared at the bottom of the class, but its field initializer runs
		// before this constructor body, so it is already non-null here.
		pnlMonth.add(scrollPaneMonth);
		
		tbMonthTj = new JTable();
		tbMonthTj.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPaneMonth.setViewportView(tbMonthTj);

		pnlCard.setBorder(new TitledBorder(null, "上下班查询", TitledBorder.LEADING,
				TitledBorder.TOP, null, Color.BLUE));
		splitPane.setRightComponent(pnlCard);
		pnlCard.setLayout(cl_pnlCard);

		JPanel pnlDetails = new JPanel();
		// The card names are never looked up; switching relies only on insertion order.
		pnlCard.add(pnlDetails, "name_3647077065939");
		pnlDetails.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPaneDetails = new JScrollPane();
		pnlDetails.add(scrollPaneDetails);

		tbDetails = new JTable();
		tbDetails.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPaneDetails.setViewportView(tbDetails);

		JPanel pnlAreaclDetails = new JPanel();
		pnlCard.add(pnlAreaclDetails, "name_3650899964660");
		pnlAreaclDetails.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPaneAreaclDetails = new JScrollPane();
		pnlAreaclDetails.add(scrollPaneAreaclDetails);

		tbAreaclDetails = new JTable();
		tbAreaclDetails.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPaneAreaclDetails.setViewportView(tbAreaclDetails);

		// Gives the totals tabs 200 pixels; the tab listener restores the same value whenever a
		// card becomes visible again.
		splitPane.setDividerLocation(200);
		
		Tools.setCursor(null, btnSearch, mnExportTj, mnExportAreaclTj,
				mnExportAllDetails, mnExportDetails, mnExportMonthTj);
		// initData must run before addListeners so every model the listeners touch already exists
		// when the first event arrives.
		initData();
		addListeners();
	}

	// 初始化数据
	private void initData() {
		// 获得考勤组列表
		List<KqGroup> groups = (List<KqGroup>) HttpUtil.getMsg(
				"kq/groupAction!getList.action", new KqGroup());
		// The combo shows each KqGroup through its toString.
		cmbGroup.setModel(new DefaultComboBoxModel(groups.toArray()));

		// 统计列名
		String[] names = new String[] { "编码", "姓名", "登记次数", "迟到", "早退",
				"上班未登记", "下班未登记", "加班上班登记", "加班下班登记", "需登记" };
		// Kept the same length as names (ten entries each) and in matching order, one field per
		// column heading.
		String[] fields = new String[] { "code", "name", "num", "cdnum",
				"ztnum", "wsbnum", "wxbnum", "jsbnum", "jxbnum", "totalnum" };
		modelTj = new CommonTableModel(null, names, fields);
		tbTj.setModel(modelTj);
		tbTj.setRowHeight(20);
		Tools.setTableWidths(tbTj, null, 60, 80, 60);

		names = new String[] { "编码", "姓名", "地区", "登记次数" };
		fields = new String[] { "code", "name", "areacl", "num" };
		modelAreaclTj = new CommonTableModel(null, names, fields);
		tbAreaclTj.setModel(modelAreaclTj);
		tbAreaclTj.setRowHeight(20);
		Tools.setTableWidths(tbAreaclTj, null, 60, 80, 150, 60);

		// 以下是动态的
		modelDetails = new DefaultTableModel();
		// Starts with no columns; the row-selection listener installs headers and data together.
		tbDetails.setModel(modelDetails);
		tbDetails.setRowHeight(20);
		
		modelAreaclDetails = new DefaultTableModel();
		tbAreaclDetails.setModel(modelAreaclDetails);
		tbAreaclDetails.setRowHeight(20);
		
		modelMonth = new DefaultTableModel();
		tbMonthTj.setModel(modelMonth);
		tbMonthTj.setRowHeight(20);
		tbMonthTj.getColumnModel();
		
		// The manager's static fixedColumns component is what the second tab listener removes from
		// the root layered pane when tabs change.
		FixTableManager fixTableManager = new FixTableManager(tbMonthTj, scrollPaneMonth);
        fixTableManager.setFixCol(1);
	}

	private void addListeners() {
		// 查询
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 组装查询条件
				KqSearchBean searchBean = new KqSearchBean(txtDate1.getText()
						.trim(), txtDate2.getText().trim(), null,
						((KqGroup) cmbGroup.getSelectedItem()).getPkGroup());
				// Checks run in a fixed order: missing dates, then bad format, then reversed
				// range, and the first failure shows a dialog and stops before any server call.
				if (searchBean.getDate1().equals("")
						|| searchBean.getDate2().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择时间范围！");
					return;
				}
				if (!Format.isValidDate(searchBean.getDate1())
						|| !Format.isValidDate(searchBean.getDate2())) {
					JOptionPane.showMessageDialog(null, "时间格式不正确！");
					return;
				}
				// Compares the date texts as strings, so this ordering test matches calendar order
				// only because Format.isValidDate has already accepted both texts.
				if (searchBean.getDate1().compareTo(searchBean.getDate2()) > 0) {
					JOptionPane.showMessageDialog(null, "时间1不能大于时间2！");
					return;
				}

				// 上下班统计
				List<KqTjBean> list = (List<KqTjBean>) HttpUtil.getMsg(
						"kq/statisticsAction!getKqTj.action", searchBean);
				modelTj.setList(list);
				// The model holds a new list, so the view must be told the data changed or it
				// keeps painting the old rows.
				modelTj.fireTableDataChanged();

				// 地区上下班统计
				List<KqAreaclTjBean> areaclList = (List<KqAreaclTjBean>) HttpUtil
						.getMsg("kq/statisticsAction!getKqAreaclTj.action",
								searchBean);
				modelAreaclTj.setList(areaclList);
				modelAreaclTj.fireTableDataChanged();

				// 动态部分：列名变化
				modelDetails.setColumnCount(0);
				modelAreaclDetails.setColumnCount(0);
				TableDataModelBean model = (TableDataModelBean) HttpUtil.getMsg(
						"kq/statisticsAction!getMonthTj.action", searchBean);
				// setDataVector replaces the headers, so the column model is rebuilt and widths
				// can only be set after it. The first column gets 60, the second 80, every later
				// column 70; at least two columns are expected back.
				modelMonth.setDataVector(model.getData(), model.getNames());
				modelMonth.fireTableStructureChanged();
				TableColumnModel columns = tbMonthTj.getColumnModel();
				columns.getColumn(0).setPreferredWidth(60);
				columns.getColumn(1).setPreferredWidth(80);
				for (int i=2;i<columns.getColumnCount();i++) {
					columns.getColumn(i).setPreferredWidth(70);
				}
			}
		});

		// 上下班统计选择人员
		tbTj.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent event) {
						// Returns -1 when the selection is cleared, for example after the table
						// data is replaced by a search, so that event is ignored.
						int index = tbTj.getSelectedRow();
						if (index == -1) {
							return;
						}

						// 组装查询条件
						KqSearchBean searchBean = new KqSearchBean(txtDate1
								.getText().trim(), txtDate2.getText().trim(),
								((KqTjBean) modelTj.getList().get(index))
										.getUserid(),
								((KqGroup) cmbGroup.getSelectedItem())
										.getPkGroup());
						TableDataModelBean model = (TableDataModelBean) HttpUtil
								.getMsg(
										"kq/statisticsAction!getKqDetails.action",
										searchBean);
						// A null result empties the rows but leaves the previous headers in place.
						if (model != null) {
							modelDetails.setDataVector(model.getData(), model.getNames());
							//重新设置列宽
							TableColumnModel columns = tbDetails.getColumnModel();
							// The first detail column is widened to 120 and all others to 100,
							// reapplied after every fetch because setDataVector rebuilds the
							// columns.
							columns.getColumn(0).setPreferredWidth(120);
							for (int i=1;i<columns.getColumnCount();i++) {
								columns.getColumn(i).setPreferredWidth(100);
							}
						} else {
							modelDetails.setRowCount(0);
						}
					}
				});
		
		// 地区上下班统计选择人员
		tbAreaclTj.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent event) {
						int index = tbAreaclTj.getSelectedRow();
						if (index == -1) {
							return;
						}

						// 组装查询条件
						KqAreaclTjBean areaclBean = (KqAreaclTjBean)modelAreaclTj.getList().get(index);
						KqSearchBean searchBean = new KqSearchBean(txtDate1
								.getText().trim(), txtDate2.getText().trim(),
								areaclBean.getUserid(),
								((KqGroup) cmbGroup.getSelectedItem()).getPkGroup(),
								areaclBean.getAreacl());
						searchBean.setHasAreacl(true);
						
						TableDataModelBean model = (TableDataModelBean) HttpUtil
								.getMsg("kq/statisticsAction!getKqDetails.action",
										searchBean);
						if (model != null) {
							modelAreaclDetails.setDataVector(model.getData(), model.getNames());
							//重新设置列宽
							TableColumnModel columns = tbAreaclDetails.getColumnModel();
							columns.getColumn(0).setPreferredWidth(120);
							for (int i=1;i<columns.getColumnCount();i++) {
								columns.getColumn(i).setPreferredWidth(100);
							}
						} else {
							modelAreaclDetails.setRowCount(0);
						}
					}
				});

		tbPaneH.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				// Tab 0 shows the person-details card and tab 1 the area-details card; any other
				// tab (the monthly grid) hides the card panel entirely, leaving the split to the
				// tabs.
				if (tbPaneH.getSelectedIndex() == 0) {
					cl_pnlCard.first(pnlCard);
					pnlCard.setVisible(true);
					splitPane.setDividerLocation(200);
				} else if (tbPaneH.getSelectedIndex() == 1) {
					cl_pnlCard.last(pnlCard);
					pnlCard.setVisible(true);
					splitPane.setDividerLocation(200);
				} else {
					pnlCard.setVisible(false);
				}
			}
		});

		mnExportTj.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(tbTj);
			}
		});
		
		mnExportAreaclTj.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(tbAreaclTj);
			}
		});

		mnExportAllDetails.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// 组装查询条件
				KqSearchBean searchBean = new KqSearchBean(txtDate1.getText()
						.trim(), txtDate2.getText().trim(), null,
						((KqGroup) cmbGroup.getSelectedItem()).getPkGroup());
				TableDataModelBean model = (TableDataModelBean) HttpUtil
						.getMsg("kq/statisticsAction!getKqAllDetails.action",
								searchBean);
				// Wraps the fetched rows in a throwaway table only so Tools.exportTable, which
				// takes a JTable, can write them.
				DefaultTableModel tableModel = new DefaultTableModel(
						model.getData(), model.getNames());
				Tools.exportTable(new JTable(tableModel));
			}
		});
		
		mnExportDetails.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Exports whatever the details table currently holds, which is empty after a new
				// search until a person row is selected.
				Tools.exportTable(tbDetails);
			}
		});
		
		mnExportMonthTj.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Tools.exportTable(tbMonthTj);
			}
		});

		// 切换标签页时移除固定列
		tbPaneH.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				if (FixGroupTableManager.fixedColumns != null) {
					JLayeredPane pane = MainApp.getTabbedPane().getRootPane()
							.getLayeredPane();
					pane.remove(FixGroupTableManager.fixedColumns);
				}
				if (FixTableManager.fixedColumns != null) {
					JLayeredPane pane = MainApp.getTabbedPane().getRootPane()
							.getLayeredPane();
					pane.remove(FixTableManager.fixedColumns);
				}
			}
		});
	}

	/**
	 * Returns this panel itself, for callers that embed it.
	 */
	public JPanel getMyPanel() {
		return this;
	}
	private JScrollPane scrollPaneMonth = new JScrollPane();
}
