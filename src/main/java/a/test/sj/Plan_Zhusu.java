/*
 * Builds a Swing panel with a menu bar above two tables stacked in a vertical split: an upper plan
 * table and a lower table of assembly demand rows. Both are filled from fixed rows in the
 * constructor. All layout and data are set once there, and nothing later changes the models or
 * links a selection in one table to the other. main places one instance in a MainFrame and shows
 * it.
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class Plan_Zhusu extends JPanel {
	/**
	 * Upper table of the split; its widths can only be set after its model is installed.
	 */
	private JTable table;
	private JTable rightTable;
	
	/**
	 * Test
	 */
	public static void main(String[] args) {
		// Runs the panel alone by wrapping it in MainFrame and calling show(), which exercises
		// only the layout and the fixed rows.
		MainFrame ui=new MainFrame(new Plan_Zhusu());		
		ui.show();
	}
	/**
	 * Create the panel.
	 */
	public Plan_Zhusu() {
		// With zero gaps, the menu bar takes NORTH and the split pane takes CENTER, so the tables
		// get all the leftover space.
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar mnBar = new CommonMenuBar();
		add(mnBar, BorderLayout.NORTH);
		// Items come from the bar's own getters and are added back to it; this panel adds all
		// seven actions, while the utilization report adds only search and export.
		mnBar.add(mnBar.getMnAdd());
		mnBar.add(mnBar.getMnDel());
		mnBar.add(mnBar.getMnUpdate());
		mnBar.add(mnBar.getMnSave());
		mnBar.add(mnBar.getMnCancel());
		mnBar.add(mnBar.getMnSearch());
		mnBar.add(mnBar.getMnExport());
		mnBar.add(new JLabel("|"));
		mnBar.add(new JLabel(" 导出注塑工作单"));
		JScrollPane scrollPane = new JScrollPane();
		
		table = new JTable();
		// With auto-resize off, each column keeps its preferred width and the scroll pane scrolls
		// horizontally instead of squeezing all 36 columns into view.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// rightTable keeps the default multi-row selection.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//设置为单选模式
		scrollPane.setViewportView(table);
		
		JSplitPane splitPane = new JSplitPane();
		// In a vertical split the left component goes on top and the right one below, so the plan
		// table sits above the demand table.
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setLeftComponent(scrollPane);
		
		add(splitPane, BorderLayout.CENTER);
		JScrollPane scrollPane_1 = new JScrollPane();
		
		splitPane.setRightComponent(scrollPane_1);
		
		rightTable = new JTable();
		rightTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(rightTable);
		
		// Each row gives 27 values against 36 headers, and DefaultTableModel pads every row with
		// null up to the header count, so the last nine columns start empty. Repeated header names
		// cause no clash, since columns are reached by index. Every cell stays editable.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"X", "13102200001", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A01", "EH900 ", "1#", "8101100C07", "100MF/DF-12#槽 ", "黑 ", null, "0", "1", "C", "1", "1", "0", "24", null, "930", "77.5", "0", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "0"},
				{"X", "13102200002", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A02", "EH900 ", "2#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200003", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A03", "EH900 ", "3#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200004", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A04", "EH900 ", "4#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200005", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A05", "EH900 ", "5#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200006", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A06", "EH900 ", "6#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200007", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A07", "EH900 ", "7#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200008", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A08", "EH900 ", "8#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200009", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A10", "EH900 ", "9#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
				{"X", "13102200010", "2013-10-22 00:00:00", "2013-10-23 00:00:00", "A11", "EH900 ", "10#", "8101100F12", "100MF/DF-12#槽 ", "黑 ", "1800", "1", "1", "C", "1", "1", "24", "0", null, "930", "77.5", "1860", "配方料,配方二/3I/3E ", "配方料,配方二/3I/3E ", "三I ", "1.1952", "2368.989 "},
			},
			new String[] {
				"工厂", "订单号", "开始时间", "结束时间", "机台编码", "机台型号", "模具编码", "NC编码", "产品名称", "颜色", "计划数量", "优先级", "人数", "类别", "夜", "早", "开机时长", "停机时长", "备注", "定额", "小时产量", "开机产量", "配方（NC）", "配方（机台）", "配方消耗", "配方消耗", "配方日需求", "滤汽片", "单位定额", "滤汽片需求数量", "铅件", "单位定额", "铅件需求数量", "液孔塞", "单位定额", "液孔塞需求数量"
			}
		));
		// Widths follow setModel because installing a model rebuilds the columns by default and
		// discards earlier settings. Column 8 is skipped and keeps the default width of 75.
		table.getColumnModel().getColumn(0).setPreferredWidth(37);
		table.getColumnModel().getColumn(1).setPreferredWidth(82);
		table.getColumnModel().getColumn(2).setPreferredWidth(119);
		table.getColumnModel().getColumn(3).setPreferredWidth(122);
		table.getColumnModel().getColumn(4).setPreferredWidth(59);
		table.getColumnModel().getColumn(5).setPreferredWidth(60);
		table.getColumnModel().getColumn(6).setPreferredWidth(59);
		table.getColumnModel().getColumn(7).setPreferredWidth(72);
		table.getColumnModel().getColumn(9).setPreferredWidth(42);
		table.getColumnModel().getColumn(10).setPreferredWidth(62);
		table.getColumnModel().getColumn(11).setPreferredWidth(50);
		table.getColumnModel().getColumn(12).setPreferredWidth(36);
		table.getColumnModel().getColumn(13).setPreferredWidth(35);
		table.getColumnModel().getColumn(14).setPreferredWidth(24);
		table.getColumnModel().getColumn(15).setPreferredWidth(22);
		table.getColumnModel().getColumn(16).setPreferredWidth(63);
		table.getColumnModel().getColumn(17).setPreferredWidth(60);
		table.getColumnModel().getColumn(18).setPreferredWidth(57);
		
		// Columns 5 to 7 hold Integer objects and the rest hold strings, but DefaultTableModel
		// reports Object for every column, so the Integers render as plain text like the string
		// numbers.
		rightTable.setModel(new DefaultTableModel(
			new Object[][] {
				{"CK1309025-03", "2013-10-23", "早", "A1", "2013-10-23", new Integer(240), new Integer(1), new Integer(100), "61", "80", "80XXX", "70MF-3#提手"},
				{"CK1309025-05", "2013-10-23", "中", "A2", "2013-10-23", new Integer(300), new Integer(2), new Integer(200), "50", "52", "80XXX", "54434-1#大盖"},
			},
			new String[] {
				"记录号", "组装日期", "组装班次", "组装线", "需货期", "组装需求数量", "安全库存", "现存量", "注塑完成数量", "注塑需求量", "产品编码", "产品型号"
			}
		));
		// Column 4 and columns 7 to 11 keep the default width; only the ones listed here are
		// resized.
		rightTable.getColumnModel().getColumn(0).setPreferredWidth(68);
		rightTable.getColumnModel().getColumn(1).setPreferredWidth(68);
		rightTable.getColumnModel().getColumn(2).setPreferredWidth(67);
		rightTable.getColumnModel().getColumn(3).setPreferredWidth(51);
		rightTable.getColumnModel().getColumn(5).setPreferredWidth(93);
		rightTable.getColumnModel().getColumn(6).setPreferredWidth(68);
	}

}
