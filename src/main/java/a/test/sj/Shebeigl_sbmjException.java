/*
 * Builds a panel for machine exception periods. A menu bar with add, delete, update, save, cancel,
 * search and export items sits above a scrolling table of ten machines. Each row has an exception
 * start time, an exception end time and a remarks column. The rows are fixed in the constructor,
 * and nothing else in the class reads or writes them. main shows the panel in a MainFrame so it
 * can run alone.
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class Shebeigl_sbmjException extends JPanel {
	private JTable table;

	/**
	 * Test
	 */
	public static void main(String[] args) {
		MainFrame ui=new MainFrame(new Shebeigl_sbmjException());		
		ui.show();
	}
	
	/**
	 * Create the panel.
	 */
	public Shebeigl_sbmjException() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar mnBar = new CommonMenuBar();
		add(mnBar, BorderLayout.NORTH);
		
		mnBar.add(mnBar.getMnAdd());
		mnBar.add(mnBar.getMnDel());
		mnBar.add(mnBar.getMnUpdate());
		mnBar.add(mnBar.getMnSave());
		mnBar.add(mnBar.getMnCancel());
		mnBar.add(mnBar.getMnSearch());
		mnBar.add(mnBar.getMnExport());
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		// Auto-resize is off so the two wide timestamp columns keep their widths and the pane
		// scrolls horizontally when narrower.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//设置为单选模式
		scrollPane.setViewportView(table);
		
		// The model text in every row keeps its trailing space as given. DefaultTableModel leaves
		// every cell editable, so remarks can be typed in place.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"A01", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A02", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A03", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A04", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A05", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A06", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A07", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A08", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A09", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
				{"A10", "EH900 ", "2013-10-25 00:00:00", "2013-10-26 00:00:00", ""},
			},
			new String[] {
				"机台编码", "机台型号", "异常开始时间", "异常结束时间", "备注"
			}
		));
		// Widths are applied after setModel, since installing a model rebuilds the columns by
		// default. The remarks column at index 4 keeps the default width.
		table.getColumnModel().getColumn(0).setPreferredWidth(59);
		table.getColumnModel().getColumn(1).setPreferredWidth(70);
		table.getColumnModel().getColumn(2).setPreferredWidth(140);
		table.getColumnModel().getColumn(3).setPreferredWidth(136);
	}

}
