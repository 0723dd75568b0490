/*
 * Reads the attendance statistics of the production group for one week. It covers the per-person
 * totals, a person's daily details, the per-area counts and details, the month grid with
 * clock-in/clock-out pairs, and the export of every member's details. search fills the group and
 * dates before pressing the search button, and a reversed range must show nothing.
 */
package kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.get;

import com.hb.applet.panels.kq.KqStatisticsPanel;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class KqStatisticsTest extends ServerTest {

	private static void search(KqStatisticsPanel p, String from, String to) throws Exception {
		((JComboBox<?>) get(p, "cmbGroup")).setSelectedIndex(0);
		((JTextField) get(p, "txtDate1")).setText(from);
		((JTextField) get(p, "txtDate2")).setText(to);
		onEdt(() -> ((JButton) get(p, "btnSearch")).doClick());
	}

	@Test
	public void aWeekOfTheProductionGroup() throws Exception {
		signInAdmin();
		KqStatisticsPanel p = open(KqStatisticsPanel.class);
		search(p, "2026-12-07", "2026-12-13");
		JTable tj = get(p, "tbTj");
		assertEquals(2, tj.getRowCount());
		// registers, late, early, no clock-in, no clock-out, clock-in and -out on free days, due
		assertEquals(Arrays.asList("ywy1", "张建军", 8, 1, 1, 1, 2, 1, 0, 10), Ui.values(tj, 0));
		// ywy2 registered only 4 times, so against the same 10 due it has 3 missing clock-ins and
		// 3 missing clock-outs.
		assertEquals(Arrays.asList("ywy2", "李明辉", 4, 1, 0, 3, 3, 0, 0, 10), Ui.values(tj, 1));

		// a person's details
		onEdt(() -> tj.setRowSelectionInterval(0, 0));
		JTable details = get(p, "tbDetails");
		// 11 detail rows: the 10 due plus an overtime row at index 10.
		assertEquals(11, details.getRowCount());
		assertEquals(Arrays.asList("2026-12-10", "星期四", "上班", "08:30:00", null, "未登记", null), Ui.values(details, 6));
		assertEquals("加班", details.getValueAt(10, 5));

		// by area
		JTable areas = get(p, "tbAreaclTj");
		assertEquals(3, areas.getRowCount());
		assertEquals(Arrays.asList("ywy1", "张建军", "苏州", 1), Ui.values(areas, 1));
		onEdt(() -> areas.setRowSelectionInterval(1, 1));
		JTable areaDetails = get(p, "tbAreaclDetails");
		assertEquals(1, areaDetails.getRowCount());
		assertEquals("2026-12-09", areaDetails.getValueAt(0, 0));

		// the month table
		JTable month = get(p, "tbMonthTj");
		// Nine columns are two person columns plus the seven days from 12-07, so column 3 is
		// 12-08. Each cell holds clock-in/clock-out.
		assertEquals(9, month.getColumnCount());
		assertEquals("12-08", month.getColumnName(3));
		assertEquals("08:45:00/17:10:00", month.getValueAt(0, 3));
		assertEquals("未登记/未登记", month.getValueAt(0, 5));

		// every member's details exported: ywy1's 11 rows, then ywy2's 10 due
		File f = Ui.saveAs();
		onEdt(() -> Ui.click(get(p, "mnExportAllDetails")));
		List<String> lines = Ui.lines(f);
		assertEquals(22, lines.size());
		assertTrue(lines.get(12).startsWith("ywy2\t李明辉\t"));
	}

	@Test
	public void anEndBeforeTheStartShowsNothing() throws Exception {
		signInAdmin();
		KqStatisticsPanel p = open(KqStatisticsPanel.class);
		search(p, "2026-12-13", "2026-12-07");
		assertEquals("时间1不能大于时间2！", Dialogs.last());
		// The refused range leaves the totals table empty.
		assertEquals(0, ((JTable) get(p, "tbTj")).getRowCount());
	}
}
