/*
 * Builds a panel with a menu bar of stock actions and a caption on top, and two tables in a
 * vertical split below. Each table gets fixed sample rows from an in-memory DefaultTableModel, and
 * main shows the panel in a MainFrame.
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

public class Plan_Dakongyinshua extends JPanel {
	/**
	 * Upper table, 32 columns; only one row can be selected at a time.
	 */
	private JTable table;
	/**
	 * Lower table, 9 columns, with the default selection mode.
	 */
	private JTable table_1;

	public static void main(String[] args){
		MainFrame m = new MainFrame(new Plan_Dakongyinshua());
		// MainFrame already maximizes itself and exits on close, so showing it is all main has to
		// do.
		m.show();
	}
	
	public Plan_Dakongyinshua() {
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
		
		// A plain label divides the action items from the caption that follows.
		menuBar.add(new JLabel("|"));
		
		menuBar.add(new JLabel(" 导出打孔印刷工作单"));
		
		JScrollPane scrollPane = new JScrollPane();
		table = new JTable();
		// With auto-resize off, the preferred widths set below are kept and the scroll pane
		// scrolls sideways instead of squeezing 32 columns into view.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		
		JSplitPane splitPane = new JSplitPane();
		// In a vertical split the left component sits on top and the right one below.
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setLeftComponent(scrollPane);
		
		add(splitPane,BorderLayout.CENTER);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);
		
		table_1 = new JTable();
		table_1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		scrollPane_1.setViewportView(table_1);
		// Each sample row holds exactly 32 cells, one per header; empty strings and nulls both
		// show as blank cells.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"X", "13102200001", "2013-10-23", "夜", "1", "铸焊", "A1", "早", "9003045020", "85010033", "8011045028 ", "6-QW-45MF ", "反装 ", "锥形", "300", "北京现代", "XKB4 ", "45MF B槽 ", "黑色 ", "7", "", "", "", "", "", null, null, null, null, null, null, null},
				{"X", "13102200002", "2013-10-23", "夜", "2", "铸焊", "A1", "早", "9003045164", "85010022", "8011045145 ", "6-QW-45MF", "正装", "锥形", "400", "奇瑞乘用车 ", "XKB ", "45MF A槽 ", "黑色 ", "10", "", "", "", "", "", null, null, null, null, null, "Y80020202", null},
			},
			new String[] {
				"工厂", "订单号", "打孔印刷日期", "班次", "加工班组", "加工方式", "组装生产线", "组装班次", "转换后电池编码", "成品电池槽编码", "无液电池编码", "型号", "正反装方式", "端子型号", "数量", "要求", "极板型号", "半成品槽状态", "颜色", "模号", "印刷", "打孔", "垫鞍子", "包膜", "砸鞍子", "燎毛边", "择鞍子", "实际生产数量", "欠产数量", "次坏品数量", "丝网代码", "完成时间"
			}
		));
		// Must follow setModel, which creates the columns; before it the column model is empty and
		// getColumn would throw.
		table.getColumnModel().getColumn(0).setPreferredWidth(37);
		table.getColumnModel().getColumn(1).setPreferredWidth(74);
		table.getColumnModel().getColumn(2).setPreferredWidth(86);
		table.getColumnModel().getColumn(3).setPreferredWidth(42);
		table.getColumnModel().getColumn(4).setPreferredWidth(59);
		table.getColumnModel().getColumn(5).setPreferredWidth(60);
		table.getColumnModel().getColumn(6).setPreferredWidth(70);
		// Column 7 and columns 10 to 31 keep the default width of 75.
		table.getColumnModel().getColumn(8).setPreferredWidth(99);
		table.getColumnModel().getColumn(9).setPreferredWidth(96);
		
		// In both rows the seventh value is the fifth minus the sixth (500 − 300 = 200, and 800
		// when the sixth is empty); these are fixed strings, and nothing computes them.
		table_1.setModel(new DefaultTableModel(
			new Object[][] {
				{"2013-10-23", "早", "A1", "2013-10-23", "500", "300", "200", "80XXX", "70MF-3#提手"},
				{"2013-10-23", "中", "A2", "2013-10-23", "800", "", "800", "80XXX", "54434-1#大盖"},
			},
			new String[] {
				"组装日期", "组装班次", "组装线", "需货期", "组装需求数量", "打孔印刷完成量", "打孔印刷需求量", "产品编码", "产品型号"
			}
		));
		table_1.getColumnModel().getColumn(0).setPreferredWidth(68);
		table_1.getColumnModel().getColumn(1).setPreferredWidth(67);
		table_1.getColumnModel().getColumn(2).setPreferredWidth(51);
		table_1.getColumnModel().getColumn(4).setPreferredWidth(93);
	}

}
