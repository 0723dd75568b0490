/*
 * Builds a panel with all seven CommonMenuBar items above one scrolling, single-selection table of
 * ten literal three-column rows, whose third cell is empty in every row. The constructor installs
 * the model before setting column widths. main wraps a new instance in MainFrame and calls show().
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class bd_jt extends JPanel {
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		new MainFrame(new bd_jt()).show();
		
	}

	/**
	 * Create the panel.
	 */
	public bd_jt() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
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
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		// The same two first-column values repeat across the rows; DefaultTableModel does no key
		// checking, so each is kept as its own row.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"A01", "EH900 ", ""},
				{"A02", "EH900 ", ""},
				{"A01", "EH900 ", ""},
				{"A02", "EH900 ", ""},
				{"A01", "EH900 ", ""},
				{"A02", "EH900 ", ""},
				{"A01", "EH900 ", ""},
				{"A02", "EH900 ", ""},
				{"A01", "EH900 ", ""},
				{"A02", "EH900 ", ""},
			},
			new String[] {
				"\u673A\u53F0\u7F16\u7801", "\u673A\u53F0\u578B\u53F7", "\u5907\u6CE8"
			}
		));
		// Set after setModel, because a new model rebuilds the columns. Column 2 keeps the default
		// 75, so the table is 59+70+75 = 204 pixels wide.
		table.getColumnModel().getColumn(0).setPreferredWidth(59);
		table.getColumnModel().getColumn(1).setPreferredWidth(70);

	}

}
