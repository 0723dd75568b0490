/*
 * Builds a panel with the search and export items of a CommonMenuBar and a text label, above a
 * vertical JSplitPane that stacks two scrolling tables. The tables are filled from literal rows:
 * six eight-column rows on top and seven eleven-column rows below. In the constructor, each table
 * gets its model first and its column widths afterwards. Nothing links the two tables, so neither
 * reacts to the other's selection or edits. main wraps a new instance in MainFrame and calls
 * show().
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

public class Xq_Orderdemand extends JPanel {
	private JTable table;
	private JTable table_1;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		new MainFrame(new Xq_Orderdemand()).show();
		
	}

	/**
	 * Create the panel.
	 */
	public Xq_Orderdemand() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(menuBar.getMnSearch());
		menuBar.add(menuBar.getMnExport());
		
		// Added last, the label appears after the two menu items in the bar.
		JLabel lbn3 = new JLabel("\u5851\u80F6\u9700\u6C42\u5206\u89E3");
		menuBar.add(lbn3);
		
		// This scroll pane is not placed on the panel directly; the split pane below takes it as
		// its top half.
		JScrollPane scrollPane = new JScrollPane();
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Autoboxed literals such as 300 become Integer just like new Integer(240), so column 2
		// holds only Integers. Column 3 mixes the String "1" with Integer 2, and the model treats
		// every column as Object, so both render as text.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"CK1309025-03", "2013-10-23", new Integer(240), "1", new Integer(100), "141", "90XXX", "100MF"},
				{"CK1309025-05", "2013-10-23", 300, new Integer(2), 200, "102", "90XXX", ""},
				{"CK1309025-05", "2013-10-23", 300, new Integer(2), 200, "102", "90XXX", ""},
				{"CK1309025-05", "2013-10-23", 300, new Integer(2), 200, "102", "90XXX", ""},
				{"CK1309025-05", "2013-10-23", 300, new Integer(2), 200, "102", "90XXX", ""},
				{"CK1309025-05", "2013-10-23", 300, new Integer(2), 200, "102", "90XXX", ""},
			},
			new String[] {
				"\u8BB0\u5F55\u53F7", "\u9700\u8D27\u671F", "\u8BA2\u5355\u6570\u91CF", "\u5B89\u5168\u5E93\u5B58", "\u7EC4\u88C5\u5B8C\u6210\u6570\u91CF", "\u8BA2\u5355\u51C0\u9700\u6C42", "\u4EA7\u54C1\u7F16\u7801", "\u4EA7\u54C1\u578B\u53F7"
			}
			
		));
		// Columns 1, 6 and 7 keep the default width of 75, so the upper table is 372+225 = 597
		// pixels wide.
		table.getColumnModel().getColumn(0).setPreferredWidth(79);
		table.getColumnModel().getColumn(2).setPreferredWidth(65);
		table.getColumnModel().getColumn(3).setPreferredWidth(65);
		table.getColumnModel().getColumn(4).setPreferredWidth(85);
		table.getColumnModel().getColumn(5).setPreferredWidth(78);
		scrollPane.setViewportView(table);
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);
		// In vertical orientation the left component is drawn on top and the right component at
		// the bottom.
		splitPane.setLeftComponent(scrollPane);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		splitPane.setRightComponent(scrollPane_1);
		
		table_1 = new JTable();
		table_1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(table_1);
		// Every cell value here is a String, so numeric-looking entries such as "141" render and
		// compare as text.
		table_1.setModel(new DefaultTableModel(
			new Object[][] {
				{"CK1309025-03", "2013-10-23", "141", "9003032001", "28B19L", "141", "100", "120", "121", "80XXX", "70MF-3#\u63D0\u624B"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
				{"CK1309025-05", "2013-10-23", "102", "9003032002", "28B19R", "102", "100", "30", "172", "80XXX", "54434-1#\u5927\u76D6"},
			},
			new String[] {
				"\u8BB0\u5F55\u53F7", "\u9700\u8D27\u671F", "\u8BA2\u5355\u672A\u5B8C\u6210", "\u6210\u54C1\u7F16\u7801", "\u6210\u54C1\u578B\u53F7", "\u5B50\u9879\u6D88\u8017\u91CF", "\u5B89\u5168\u5E93\u5B58\u6570\u91CF", "\u5E93\u5B58\u91CF", "\u51C0\u9700\u6C42\u91CF", "\u5B50\u9879\u7F16\u7801", "\u5B50\u9879\u578B\u53F7"
			}
		));
		// These widths must follow setModel, since a new model rebuilds the columns. Columns 1, 3,
		// 4, 8, 9 and 10 stay at 75, so the lower table is 368+450 = 818 pixels wide.
		table_1.getColumnModel().getColumn(0).setPreferredWidth(83);
		table_1.getColumnModel().getColumn(2).setPreferredWidth(71);
		table_1.getColumnModel().getColumn(5).setPreferredWidth(76);
		table_1.getColumnModel().getColumn(6).setPreferredWidth(83);
		table_1.getColumnModel().getColumn(7).setPreferredWidth(55);

	}

}
