/*
 * Builds a report panel with a menu bar offering only search and export, above one scrolling table
 * of eight machines. Each machine row has a start time, an end time and a utilization percentage,
 * all fixed in the constructor. main shows the panel in a MainFrame so it can run alone.
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * 注塑报表——机台利用率
 */
public class ReportSBlvl extends JPanel {
	private JTable table;
	
	/**
	 * Test
	 */
	public static void main(String[] args) {
		MainFrame ui=new MainFrame(new ReportSBlvl());		
		ui.show();
	}
	
	/**
	 * Create the panel
	 */
	public ReportSBlvl() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar mnBar = new CommonMenuBar();
		add(mnBar, BorderLayout.NORTH);
		
		mnBar.add(mnBar.getMnSearch());
		mnBar.add(mnBar.getMnExport());
		
		JScrollPane scrollPane = new JScrollPane();
		
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//设置为单选模式
		// The percentage column holds strings such as "30" and "60", not numbers, so any
		// arithmetic on it would first need parsing.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"A01", "EH900", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "30"},
				{"A02", "EH900", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A03", "EH900", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A04", "EH900", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A05", "UNSJ-1100", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A06", "UNSJ-750", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A07", "UNSJ-750", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
				{"A08", "EH720", "2013-10-23 00:00:00", "2013-10-24 00:00:00", "60"},
			},
			new String[] {
				"机台编码", "机台型号", "开始时间", "结束时间", "利用率(%)"
			}
		));
		// Only the two timestamp columns are widened, to about 140 pixels, so the full date and
		// time fits; the other three keep the default width.
		table.getColumnModel().getColumn(2).setPreferredWidth(140);
		table.getColumnModel().getColumn(3).setPreferredWidth(138);
		
		scrollPane.setViewportView(table);
	}
}
