/*
 * Builds a Swing panel with a CommonMenuBar along the top and, in the centre, a scrollable
 * single-selection JTable filled from a fixed array of sample rows. The constructor runs in a set
 * order: layout, menu items, scroll pane and table, model, then column widths; main passes a new
 * panel to MainFrame and calls show.
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class bd_mode extends JPanel {
	private JTable table;
	public static void main(String[] args) {
		new MainFrame(new bd_mode()).show();
	}

	/**
	 * Create the panel.
	 */
	public bd_mode() {
		setLayout(new BorderLayout(0, 0));
		
		// The items come from the bar's own getters, and the order of the add calls below is the
		// order in which they are added to the bar.
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		//添加
		menuBar.add(menuBar.getMnAdd());
		//删除
		menuBar.add(menuBar.getMnDel());
		//修改
		menuBar.add(menuBar.getMnUpdate());
		//保存
		menuBar.add(menuBar.getMnSave());
		//取消
		menuBar.add(menuBar.getMnCancel());
		//查询
		menuBar.add(menuBar.getMnSearch());
		//导出
		menuBar.add(menuBar.getMnExport());
		
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		// With auto-resize off, columns keep their preferred widths instead of being squeezed into
		// the viewport, so a table wider than the scroll pane gets a horizontal scroll bar.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		// The ten rows differ only in their first cell, "1" to "10", and each has thirteen cells,
		// one per header.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"1", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"2", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"3", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"4", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"5", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"6", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"7", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"8", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"9", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
				{"10", "12-1#槽 ", "SJ-12K-01 ", "350", "352", "282", "1*1 ", "黄岩五厂 ", "2005-06-26 ", "石花", "封存", "", "槽体模具 "},
			},
			new String[] {
				"\u5E8F\u53F7", "\u540D\u79F0", "\u6A21\u5177\u7F16\u53F7", "\u957F", "\u5BBD", "\u9AD8", "\u6A21\u8154\u6570", "\u6A21\u5177\u5382\u5BB6", "\u8FDB\u5382\u65F6\u95F4", "\u5DE5\u5382", "\u72B6\u6001", "\u5907\u6CE8", "\u6A21\u5177\u5206\u7C7B"
			}
		));
		// Widths are set after setModel because a new model rebuilds the column model and would
		// drop them. Index 11 is the highest used here, so the model needs at least twelve
		// columns.
		table.getColumnModel().getColumn(3).setPreferredWidth(38);
		table.getColumnModel().getColumn(4).setPreferredWidth(38);
		table.getColumnModel().getColumn(5).setPreferredWidth(37);
		table.getColumnModel().getColumn(6).setPreferredWidth(51);
		table.getColumnModel().getColumn(10).setPreferredWidth(46);
		table.getColumnModel().getColumn(11).setPreferredWidth(38);
	}

}
