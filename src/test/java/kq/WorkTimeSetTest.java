/*
 * Drives the three work-time settings screens: weekly work days, daily clock times and special
 * days. Each one selects a group from its list before editing the table, and uses menu clicks for
 * add, update, save, cancel and delete. Results are checked both in the table and in Store. The
 * week helper counts stored week rows, and addRange answers the date-range dialog that the add
 * click opens.
 */
package kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.kq.WorkTimeSetSpecialPanel;
import com.hb.applet.panels.kq.WorkTimeSetSxbPanel;
import com.hb.applet.panels.kq.WorkTimeSetWeekPanel;
import com.hb.bean.KqSxbCfgBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqSpecialday;
import com.hb.entity.KqWeekworkday;

import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class WorkTimeSetTest extends ServerTest {

	/**
	 * A count of 1 means that weekday is ticked for that day work time, and 0 means it is not.
	 */
	private static long week(String pkGroup, int weekday, String cfg) {
		return Store.list(KqWeekworkday.class, w -> pkGroup.equals(w.getPkGroup()) && w.getWeekday() == weekday
				&& cfg.equals(w.getPkDayworktimecfg())).size();
	}

	@Test
	public void weekWorkDays() throws Exception {
		signInAdmin();
		WorkTimeSetWeekPanel p = open(WorkTimeSetWeekPanel.class);
		JTable t = get(p, "table");
		// no group chosen: save stays off and stores nothing
		onEdt(() -> click(get(p, "mnSave")));
		// Without a selected group the save raises no message and stores nothing.
		assertEquals(0, Dialogs.messages.size());
		onEdt(() -> ((JList<?>) get(p, "list")).setSelectedIndex(0));
		assertEquals(7, t.getRowCount());
		// Each column after the first is one of the group's day work times, titled with its type
		// and time.
		assertEquals("上班(08:30:00)", t.getColumnName(1));
		assertEquals(Boolean.TRUE, t.getValueAt(0, 1));
		assertEquals(Boolean.FALSE, t.getValueAt(5, 1));
		onEdt(() -> {
			// Table row i is weekday i+1: row 5 ticks weekday 6 for DW001, and row 4 unticks
			// weekday 5 for DW002.
			t.setValueAt(Boolean.TRUE, 5, 1);
			t.setValueAt(Boolean.FALSE, 4, 2);
			click(get(p, "mnSave"));
		});
		assertEquals("修改成功！", Dialogs.last());
		assertEquals(1, week("KQ001", 6, "DW001"));
		assertEquals(0, week("KQ001", 5, "DW002"));
		// The other group's ten rows are untouched by this save.
		assertEquals(10, Store.list(KqWeekworkday.class, w -> "KQ002".equals(w.getPkGroup())).size());
		onEdt(() -> ((JList<?>) get(p, "list")).setSelectedIndex(1));
		// Selecting another group and coming back reloads from Store, so the saved tick shows.
		onEdt(() -> ((JList<?>) get(p, "list")).setSelectedIndex(0));
		assertEquals(Boolean.TRUE, t.getValueAt(5, 1));
	}

	@Test
	public void dayWorkTimes() throws Exception {
		signInAdmin();
		WorkTimeSetSxbPanel p = open(WorkTimeSetSxbPanel.class);
		JTable t = get(p, "table");
		onEdt(() -> ((JList<?>) get(p, "list")).setSelectedIndex(0));
		assertEquals(2, t.getRowCount());
		// add a noon clock-in
		onEdt(() -> {
			click(get(p, "mnAdd"));
			// Column/value pairs: the first type bean, rule time 13:00:00, and a window from
			// 12:30:00 to 13:30:00. It is stored with type code "s" and row number 3 in the
			// selected group KQ001.
			Ui.row(t, 2, 0, KqSxbCfgBean.Beans.get(0), 1, "13:00:00", 2, "12:30:00", 3, "13:30:00");
			click(get(p, "mnSave"));
		});
		KqDayworktimecfg noon = Store.first(KqDayworktimecfg.class, d -> "13:00:00".equals(d.getRuletime()));
		assertEquals("s", noon.getTypecode());
		assertEquals(Integer.valueOf(3), noon.getRowno());
		assertEquals("KQ001", noon.getPkGroup());
		// edit it
		onEdt(() -> {
			t.setRowSelectionInterval(2, 2);
			click(get(p, "mnUpdate"));
			Ui.row(t, 2, 1, "13:10:00");
			click(get(p, "mnSave"));
		});
		assertEquals("13:10:00", Store.byKey(KqDayworktimecfg.class, noon.getPkDayworktimecfg()).getRuletime());
		// a bad time stores nothing
		onEdt(() -> {
			t.setRowSelectionInterval(2, 2);
			click(get(p, "mnUpdate"));
			// "1:10" has no seconds and a one-digit hour, so the save is refused and Store keeps
			// 13:10:00; cancel then restores the cell.
			Ui.row(t, 2, 1, "1:10");
			click(get(p, "mnSave"));
		});
		assertEquals("时间格式(00:00:00)不正确!", Dialogs.last());
		assertEquals("13:10:00", Store.byKey(KqDayworktimecfg.class, noon.getPkDayworktimecfg()).getRuletime());
		onEdt(() -> click(get(p, "mnCancel")));
		assertEquals("13:10:00", t.getValueAt(2, 1));
		// delete it
		onEdt(() -> {
			t.setRowSelectionInterval(2, 2);
			click(get(p, "mnDel"));
		});
		assertEquals(null, Store.byKey(KqDayworktimecfg.class, noon.getPkDayworktimecfg()));
		// Deleting the row removes it from Store and brings the table back to the two original
		// times.
		assertEquals(2, t.getRowCount());
	}

	/** Adds the special days of a range through the date-range dialog. */
	private static void addRange(WorkTimeSetSpecialPanel p, String from, String to, Consumer<String> last) throws Exception {
		Dialogs.onWindow(w -> {
			((JTextField) get(w, "txtDate1")).setText(from);
			((JTextField) get(w, "txtDate2")).setText(to);
			button(w, "确定").doClick();
			last.accept(Dialogs.last());
			w.dispose();
		});
		onEdt(() -> click(get(p, "mnAdd")));
	}

	@Test
	public void specialDays() throws Exception {
		signInAdmin();
		WorkTimeSetSpecialPanel p = open(WorkTimeSetSpecialPanel.class);
		JTable t = get(p, "table");
		onEdt(() -> ((JList<?>) get(p, "list")).setSelectedIndex(0));
		// an end date before the start adds nothing
		String[] said = new String[1];
		// A reversed range is refused, and no row is added.
		addRange(p, "2026-12-31", "2026-12-30", m -> said[0] = m);
		assertEquals("请选择正确日期", said[0]);
		assertEquals(0, t.getRowCount());
		// a range of two days, one row per day and work time
		addRange(p, "2026-12-31", "2027-01-01", m -> {
		});
		// Two days times the group's two work times gives four rows.
		assertEquals(4, t.getRowCount());
		onEdt(() -> click(get(p, "mnSave")));
		assertEquals(4, Store.table(KqSpecialday.class).size());
		assertNotNull(Store.first(KqSpecialday.class, d -> "2027-01-01".equals(d.getSpecialdate())).getPkSpecialday());
		// the 31st's clock-in must be registered after all
		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(get(p, "mnUpdate"));
			// Ticking column 3 stores the flag "Y" for the 31st.
			t.setValueAt(Boolean.TRUE, 0, 3);
			click(get(p, "mnSave"));
		});
		KqSpecialday first = Store.first(KqSpecialday.class, d -> "Y".equals(d.getFlag()));
		assertEquals("2026-12-31", first.getSpecialdate());
		// read back by date range, then delete one
		((JTextField) get(p, "txtDate1")).setText("2027-01-01");
		((JTextField) get(p, "txtDate2")).setText("2027-01-31");
		onEdt(() -> ((JButton) get(p, "btnSearch")).doClick());
		// 2027-01-01 has one row per work time, and it falls on a Friday.
		assertEquals(2, t.getRowCount());
		assertEquals("星期五", t.getValueAt(0, 1));
		// a date changed and cancelled keeps its own weekday
		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(get(p, "mnUpdate"));
			t.setValueAt("2027-01-04", 0, 0);
			click(get(p, "mnCancel"));
		});
		// Cancel restores the original date, so the weekday column is unchanged.
		assertEquals("星期五", t.getValueAt(0, 1));
		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(get(p, "mnDel"));
		});
		// Deleting one of the January rows leaves three stored.
		assertEquals(3, Store.table(KqSpecialday.class).size());
		// added and cancelled: nothing stored
		addRange(p, "2027-02-01", "2027-02-01", m -> {
		});
		onEdt(() -> click(get(p, "mnCancel")));
		// Cancel drops both unsaved February rows, leaving the one January row and nothing stored
		// for February.
		assertEquals(1, t.getRowCount());
		assertTrue(Store.list(KqSpecialday.class, d -> d.getSpecialdate().startsWith("2027-02")).isEmpty());
	}
}
