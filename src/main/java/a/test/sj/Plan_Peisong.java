/*
 * Builds a panel with the same layout as the other plan panel: stock menu actions and a caption on
 * top, and two tables split vertically below. The difference is the columns and the fixed sample
 * rows.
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

public class Plan_Peisong extends JPanel {
	/**
	 * Upper table, 31 columns; only one row can be selected at a time.
	 */
	private JTable table;
	/**
	 * Lower table, 11 columns.
	 */
	private JTable table_1;

	public static void main(String[] args){
		// The frame maximizes itself in its constructor, so show only makes it visible.
		new MainFrame(new Plan_Peisong()).show();
	}
	
	public Plan_Peisong() {
		setLayout(new BorderLayout(0, 0));
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar,BorderLayout.NORTH);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(menuBar.getMnSearch());
		menuBar.add(menuBar.getMnExport());
		
		menuBar.add(new JLabel("|"));
		
		menuBar.add(new JLabel(" 导出配送工作单"));
		
		JScrollPane scrollPane = new JScrollPane();
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setLeftComponent(scrollPane);
		
		add(splitPane,BorderLayout.CENTER);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);
		
		table_1 = new JTable();
		// Auto-resize off keeps the preferred widths set below and gives the lower table a
		// horizontal scroll bar when needed.
		table_1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		scrollPane_1.setViewportView(table_1);
		// Each sample row holds exactly 31 cells, one per header; the row for order 13102200002
		// has the only non-null value past the empty strings.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"X", "13102200001", "2013-10-23", "夜", "1", "A1", "300", "早", "9003045020", "85010033", "8011045028 ", "6-QW-45MF ", "反装 ", "锥形", "北京现代", "XKB4 ", "45MF B槽 ", "黑色 ", "7", "", "", "", "", "", null, null, null, null, null, null, null},
				{"X", "13102200002", "2013-10-23", "夜", "2", "A1", "400", "早", "9003045164", "85010022", "8011045145 ", "6-QW-45MF", "正装", "锥形", "奇瑞乘用车 ", "XKB ", "45MF A槽 ", "黑色 ", "10", "", "", "", "", "", null, null, null, null, null, "Y80020202", null},
			},
			new String[] {
				"工厂", "订单号", "配送日期", "班次", "加工班组", "生产线", "配送数量", "组装(化成)班次", "转换后电池编码", "成品电池槽编码", "无液电池编码", "型号", "正反装方式", "端子型号", "要求", "极板型号", "半成品槽状态", "颜色", "模号", "印刷", "打孔", "垫鞍子", "包膜", "砸鞍子", "燎毛边", "择鞍子", "实际生产数量", "欠产数量", "次坏品数量", "丝网代码", "完成时间"
			}
		));
		// These calls depend on setModel having created the columns; any index of 31 or more would
		// throw.
		table.getColumnModel().getColumn(0).setPreferredWidth(37);
		table.getColumnModel().getColumn(1).setPreferredWidth(74);
		table.getColumnModel().getColumn(2).setPreferredWidth(86);
		table.getColumnModel().getColumn(3).setPreferredWidth(42);
		table.getColumnModel().getColumn(4).setPreferredWidth(59);
		table.getColumnModel().getColumn(5).setPreferredWidth(70);
		// Columns 6, 7 and 10 to 30 keep the default width of 75.
		table.getColumnModel().getColumn(8).setPreferredWidth(99);
		table.getColumnModel().getColumn(9).setPreferredWidth(96);
		
		// In both rows the ninth value is the sixth minus the eighth (800 − 300 = 500, and 700
		// when the eighth is null); these are fixed strings, and nothing computes them.
		table_1.setModel(new DefaultTableModel(
			new Object[][] {
				{"组装", "2013-10-23", "中", "A1", "2013-10-23", "800", "600", "300", "500", "80XXX", "54434-1#大盖"},
				{"化成", "2013-10-23", "夜", "A1", "2013-10-23", "700", "301", null, "700", "80XXX", "54434-1#大盖"},
			},
			new String[] {
				"配送车间", "组装(化成)日期", "组装(化成)班次", "组装(化成)线", "需货期", "组装(化成)需求量", "库存量", "累计配送量", "配送需求量", "产品编码", "产品型号"
			}
		));
		// Column 0 is left at the default width, and so are 4 and 6 to 10.
		table_1.getColumnModel().getColumn(1).setPreferredWidth(95);
		table_1.getColumnModel().getColumn(2).setPreferredWidth(95);
		table_1.getColumnModel().getColumn(3).setPreferredWidth(83);
		table_1.getColumnModel().getColumn(5).setPreferredWidth(109);
	}

}
