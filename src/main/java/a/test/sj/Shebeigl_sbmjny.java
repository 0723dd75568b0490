/*
 * Builds a panel with a CommonMenuBar across the top and a scrolling, single-selection table in
 * the center, filled from ten literal five-column rows. The constructor does all the wiring and
 * must install the table model before it sets column widths. main only wraps a new instance in
 * MainFrame and calls show().
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class Shebeigl_sbmjny extends JPanel {
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		new MainFrame(new Shebeigl_sbmjny()).show();
		
	}

	/**
	 * Create the panel.
	 */
	public Shebeigl_sbmjny() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		// The seven items are added in this order, so they sit in the bar in this order.
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(menuBar.getMnSearch());
		menuBar.add(menuBar.getMnExport());
		
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		// With auto-resize off, columns keep their preferred widths instead of being fitted to the
		// viewport, and the scroll pane scrolls sideways when they are wider than it.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		// DefaultTableModel cells are editable by default, and getColumnClass returns Object for
		// every column, so each value is rendered through toString.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"A01", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "限产停机"},
				{"A02", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "故障维修 "},
				{"A03", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "正常使用"},
				{"A04", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "限产停机"},
				{"A05", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "限产停机"},
				{"A06", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "限产停机"},
				{"A07", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "正常使用"},
				{"A08", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "正常使用"},
				{"A09", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "正常使用"},
				{"A10", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", "正常使用"},
			},
			new String[] {
				"\u673A\u53F0\u7F16\u7801", "\u673A\u53F0\u578B\u53F7", "\u5F00\u59CB\u65F6\u95F4", "\u7ED3\u675F\u65F6\u95F4", "\u72B6\u6001"
			}
		));
		// Widths come after setModel because installing a model rebuilds the columns and would
		// drop them. Column 4 keeps the TableColumn default of 75, so a row is 59+70+140+136+75 =
		// 480 pixels wide.
		table.getColumnModel().getColumn(0).setPreferredWidth(59);
		table.getColumnModel().getColumn(1).setPreferredWidth(70);
		table.getColumnModel().getColumn(2).setPreferredWidth(140);
		table.getColumnModel().getColumn(3).setPreferredWidth(136);

	}

}
