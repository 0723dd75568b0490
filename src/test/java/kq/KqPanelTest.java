/*
 * Checks the attendance register screen. Registering stores one record with time, IP and area, and
 * registering again updates that same record. It also checks a user's weekly records and the
 * refusal when the user's config is bound to a different machine address.
 */
package kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.kq.KqPanel;
import com.hb.entity.KqWorkregister;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class KqPanelTest extends ServerTest {

	/** Double-clicks the register cell of the row that can be registered now; -> its row */
	private static int register(JTable t) throws Exception {
		// Only the row that can be registered now shows 登记 or 重新登记 in column 10. If row 0 shows
		// neither, row 1 is taken.
		int row = "登记".equals(t.getValueAt(0, 10)) || "重新登记".equals(t.getValueAt(0, 10)) ? 0 : 1;
		onEdt(() -> {
			t.changeSelection(row, 10, false, false);
			// click(t, 2) double-clicks the selected register cell.
			click(t, 2);
		});
		return row;
	}

	private static List<KqWorkregister> mine() {
		// Only records of user id "1" are counted, so rows of other users do not affect the sizes.
		return Store.list(KqWorkregister.class, r -> "1".equals(r.getUserid()));
	}

	@Test
	public void registerThenRegisterAgain() throws Exception {
		signInAdmin();
		KqPanel p = open(KqPanel.class);
		JTable t = get(p, "table");
		assertEquals(2, t.getRowCount());
		int row = register(t);
		assertEquals(1, mine().size());
		KqWorkregister r = mine().get(0);
		assertNotNull(r.getRegistedtime());
		// the IP-lookup stand-in answers the caller's address and its place
		assertEquals("127.0.0.1 本机地址", r.getIp() + " " + r.getAreacl());
		assertEquals("重新登记", t.getValueAt(row, 10));
		assertEquals(r.getRegistedtime(), t.getValueAt(row, 4));
		// registering again corrects the same row
		Thread.sleep(1000);
		register(t);
		assertEquals(1, mine().size());
		assertEquals(r.getPkWorkregister(), mine().get(0).getPkWorkregister());
		assertTrue(mine().get(0).getRegistedtime().compareTo(r.getRegistedtime()) > 0);
	}

	@Test
	public void recordsOfAWeek() throws Exception {
		signIn("ywy1", "123456");
		KqPanel p = open(KqPanel.class);
		((JTextField) get(p, "txtDate21")).setText("2026-12-07");
		((JTextField) get(p, "txtDate22")).setText("2026-12-13");
		onEdt(() -> ((JButton) get(p, "btnSearch")).doClick());
		JTable t = get(p, "tbRecord");
		// Eight records for ywy1 in that week: row 2 is late, row 3 early, and row 4 was
		// registered from 苏州.
		assertEquals(8, t.getRowCount());
		assertEquals("迟到", t.getValueAt(2, 5));
		assertEquals("早退", t.getValueAt(3, 5));
		assertEquals("苏州", t.getValueAt(4, 7));
	}

	@Test
	public void anotherComputerRegistersNothing() throws Exception {
		signInAdmin();
		// Binding the config to a fixed MAC makes registering from this machine refused, and
		// nothing is stored.
		Store.byKey(com.hb.entity.KqUserkqcfg.class, "1").setDefaultmacaddress("00-1A-2B-3C-4D-5E");
		KqPanel p = open(KqPanel.class);
		register(get(p, "table"));
		assertEquals("请在绑定的电脑进行打卡！", Dialogs.last());
		assertEquals(0, mine().size());
	}
}
