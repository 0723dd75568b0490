/*
 * Builds a panel with a CommonMenuBar holding the search and export items plus a text label, above
 * a vertical JSplitPane that stacks two scrolling tables. Both tables are filled from literal
 * rows: six eight-column rows on top and seven eleven-column rows below. The constructor installs
 * each table's model before setting its column widths. The two tables share no model or listener,
 * so selecting a row in one does not affect the other. main wraps a new instance in MainFrame and
 * calls show().
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Xq_Hcdemand extends JPanel {
	private JTable table;
	private JTable table_1;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		new MainFrame(new Xq_Hcdemand()).show();
		
	}

	/**
	 * Create the panel.
	 */
	public Xq_Hcdemand() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnSearch());
		menuBar.add(menuBar.getMnExport());
		
		// The label is added after the two menu items, so it appears to their right in the bar.
		JLabel lbn3 = new JLabel("\u5851\u80F6\u9700\u6C42\u5206\u89E3");
		menuBar.add(lbn3);
		
		// This scroll pane is not added to the panel itself; it becomes the top half of the split
		// pane further down.
		JScrollPane scrollPane = new JScrollPane();
		
		table = new JTable();
		// Selection mode stays at the JTable default, which allows multiple interval selection.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column 5 holds both Integer and String values. DefaultTableModel reports Object as the
		// class of every column, so both kinds render as plain text and look the same.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"CK1309025-03", "2013-10-23", "\u65E9", "A1", "X", new Integer(240), "90XXX", "100MF"},
				{"BT130901-01", "2013-10-23", "\u65E9", "A1", "X", "300", "90XXX", ""},
				{"BT130901-06", "2013-10-23", "\u4E2D", "A2", "X", "500", "90XXX", ""},
				{"BT131002-08", "2013-10-23", "\u4E2D", "A3", "X", "600", "90XXX", ""},
				{"SC131002-01", "2013-10-23", "\u591C", "A4", "X", "800", "90XXX", ""},
				{"SC131002-02", "2013-10-23", "\u591C", "A5", "X", 300, "90XXX", ""},
			},
			new String[] {
				"\u8BB0\u5F55\u53F7", "\u5316\u6210\u65E5\u671F", "\u73ED\u6B21", "\u751F\u4EA7\u7EBF", "\u5DE5\u5382", "\u5316\u6210\u6570\u91CF", "\u4EA7\u54C1\u7F16\u7801", "\u4EA7\u54C1\u578B\u53F7"
			}
			
		));
		// Columns 6 and 7 keep the default width of 75, so the upper table is
		// 79+69+36+48+40+63+75+75 = 485 pixels wide.
		table.getColumnModel().getColumn(0).setPreferredWidth(79);
		table.getColumnModel().getColumn(1).setPreferredWidth(69);
		table.getColumnModel().getColumn(2).setPreferredWidth(36);
		table.getColumnModel().getColumn(3).setPreferredWidth(48);
		table.getColumnModel().getColumn(4).setPreferredWidth(40);
		table.getColumnModel().getColumn(5).setPreferredWidth(63);
		scrollPane.setViewportView(table);
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);
		// In a vertical split, the left component goes on top and the right component goes below
		// it.
		splitPane.setLeftComponent(scrollPane);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);
		
		table_1 = new JTable();
		table_1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(table_1);
		// Cells in this model are editable by default, but edits stay in memory only, because no
		// listener is attached.
		table_1.setModel(new DefaultTableModel(
			new Object[][] {
				{"CK1309025-03", "2013-10-23", "\u65E9", "A1", "X", "141", "9003032001", "28B19L", "141", "80XXX", "70MF-3#\u63D0\u624B"},
				{"CK1309025-05", "2013-10-23", "\u65E9", "A2", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "\u65E9", "A3", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "\u65E9", "A4", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "\u4E2D", "A5", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "\u591C", "A6", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "\u591C", "B1", "X", "102", "9003032002", "28B19R", "102", "80XXX", "54434-1#\u5927\u76D6"},
			},
			new String[] {
				"\u8BB0\u5F55\u53F7", "\u5316\u6210\u65E5\u671F", "\u73ED\u6B21", "\u751F\u4EA7\u7EBF", "\u73ED\u6B21", "\u5316\u6210\u6570\u91CF", "\u6210\u54C1\u7F16\u7801", "\u6210\u54C1\u578B\u53F7", "\u5B50\u9879\u6D88\u8017\u91CF", "\u5B50\u9879\u7F16\u7801", "\u5B50\u9879\u578B\u53F7"
			}
		));
		// These widths come after setModel so the rebuilt columns keep them. Columns 1, 6, 7, 9
		// and 10 stay at 75, so the lower table is 343+375 = 718 pixels wide.
		table_1.getColumnModel().getColumn(0).setPreferredWidth(83);
		table_1.getColumnModel().getColumn(2).setPreferredWidth(34);
		table_1.getColumnModel().getColumn(3).setPreferredWidth(48);
		table_1.getColumnModel().getColumn(4).setPreferredWidth(37);
		table_1.getColumnModel().getColumn(5).setPreferredWidth(65);
		table_1.getColumnModel().getColumn(8).setPreferredWidth(76);

	}

}
