/*
 * Tests the log screen: entries written through addloggingAction show in the list, filters on
 * module, user and dates narrow it, and delete removes the selected entry. query sets all four
 * filters at once, so a test clears a filter by passing an empty string.
 */
package system;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.LoggingManagerPanel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysLogging;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class LoggingManageTest extends ServerTest {
	private LoggingManagerPanel p;

	/**
	 * Each call overwrites every filter and then presses the search button, so no filter carries
	 * over from the previous call.
	 */
	private void query(String module, String user, String from, String to) throws Exception {
		onEdt(() -> {
			((JTextField) get(p, "txtModuleName")).setText(module);
			((JTextField) get(p, "txtUserName")).setText(user);
			((JTextField) get(p, "txtData")).setText(from);
			((JTextField) get(p, "txtDataEnd")).setText(to);
			p.getBtnNewButton().doClick();
		});
	}

	@Test
	public void listsWrittenEntriesByModuleUserAndDates() throws Exception {
		signInAdmin();
		// what the sale screens send when they log an audit
		YySysLogging log = new YySysLogging("经销商管理", "销售订单维护", "审核", "PC-TEST", "系统管理员", "2015-04-11 08:00:00", null);
		HttpUtil.getMsg("addloggingAction.action", log);
		p = open(LoggingManagerPanel.class);
		JTable t = get(p, "table");
		// The new entry joins the three stored ones, giving 4 rows.
		assertEquals(4, t.getRowCount());

		query("经销商", "系统管理员", "", "");
		assertEquals(2, t.getRowCount());
		query("", "", "2015-04-01", "2015-04-11");
		// Moving the end date back one day drops the new entry, and the admin has no other entry
		// in that range.
		assertEquals(2, t.getRowCount());
		query("", "系统管理员", "2015-04-01", "2015-04-10");
		assertEquals(0, t.getRowCount());

		query("", "东方", "", "");
		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(p.getLbldel());
		});
		// Deleting the first entry found for that user leaves 3 of the 4 in Store.
		assertEquals(3, Store.table(YySysLogging.class).size());
	}

	@Test
	public void deleteWithoutSelectionAsksForARow() throws Exception {
		signInAdmin();
		p = open(LoggingManagerPanel.class);
		onEdt(() -> click(p.getLbldel()));
		assertEquals("请选择要删除的行！", Dialogs.last());
		assertEquals(3, Store.table(YySysLogging.class).size());
	}
}
