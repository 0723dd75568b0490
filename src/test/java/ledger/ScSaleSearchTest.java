/*
 * Exercises the three sales ledger search screens. query fills the date fields and salesman choice
 * and presses the search button, all as one task on the event dispatch thread, then returns the
 * head table from listpanel. export primes the save path, clicks an export label and reads the
 * written file back. ScSaleListTest imports query, so its signature and head-table lookup are
 * shared by both test classes. Each test signs in, opens a panel and checks head cell values and
 * exported lines; the last test checks how a group leader's salesman list is limited.
 */
package ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.ScSaleHxPanel;
import com.hb.applet.panels.ScSaleJsqyPanel;
import com.hb.applet.panels.ScSalePanel;
import com.hb.entity.YySysBus;

import java.awt.Component;
import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stub.server.Store;
import testsupport.ServerTest;
import testsupport.Ui;

/** The three sales ledger search screens: filters, the heads they list, the exports. */
public class ScSaleSearchTest extends ServerTest {
	/**
	 * Each test gets a fresh directory for exported files, removed after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Dates and salesman (index) set, customer left on the first, 查询 clicked: the head table */
	static JTable query(JPanel p, String from, String to, int saleman) throws Exception {
		// One task on the event dispatch thread, so the click sees the dates and salesman already
		// set.
		onEdt(() -> {
			((JTextField) Ui.get(p, "txtcorderdateb")).setText(from);
			((JTextField) Ui.get(p, "txtcorderdatee")).setText(to);
			((JComboBox<?>) Ui.get(p, "cmbSaleMan")).setSelectedIndex(saleman);
			button(p, "查询").doClick();
		});
		// Looked up after the search; callers read its rows straight away.
		return Ui.get(Ui.get(p, "listpanel"), "tablehead");
	}

	/** Clicks an export label, saves to a new file, answers its lines (tab-separated GBK text). */
	static List<String> export(Component label, File dir) throws Exception {
		// createTempFile only reserves a unique name; deleting it frees the path for the save to
		// use.
		File f = File.createTempFile("ledger", "", dir);
		f.delete();
		// Primed before the click, so the save the label asks for goes to this path.
		Ui.saveAs(f);
		Ui.click(label);
		// The file is read at the chosen path with .xls appended, so the export adds that
		// extension itself.
		return Ui.lines(new File(f.getPath() + ".xls"));
	}

	@Test
	public void scSaleListsTheSalesmanAndCustomerInTheDatesAndExportsTheirOrders() throws Exception {
		signInAdmin();
		ScSalePanel p = open(ScSalePanel.class);
		JTable heads = query(p, "2026-11-01", "2026-12-31", 0);
		assertEquals(1, heads.getRowCount());
		// October's invoice less its payment opens the period; offsets and payments lower the balance
		assertEquals("[张建军, 华联商贸, 22, 47, 40200, 18000, 500, 10000, 2000, 9500, 6, 10, 24, 19200, 3000, null, null, null]",
				Ui.values(heads, 0).toString());
		assertTrue(export(Ui.get(p, "export01"), tmp.getRoot()).get(1).startsWith("张建军\t华联商贸\t22\t47\t40200"));
		List<String> lines = export(Ui.get(p, "export02All"), tmp.getRoot());
		// A heading plus four order lines, matching the four orders the list test sees for this
		// head.
		assertEquals(5, lines.size());
		assertTrue(lines.get(0).startsWith("业务经理\t单据日期\t单据号"));
		// The first order line also contains a second bill code after its order number.
		assertTrue(lines.get(1).startsWith("张建军\t2026-11-02\tSO2611001") && lines.get(1).contains("NCY2611001"));
		assertTrue(lines.get(4).contains("SO2612006\t销售一部"));

		// 李明辉 has no customer users: his heads of every customer
		assertEquals("长沙湘江家电", query(p, "", "", 1).getValueAt(0, 1));
		// a date range given the wrong way round lists nothing
		assertEquals(0, query(p, "2026-12-31", "2026-11-01", 0).getRowCount());
	}

	@Test
	public void hxListsItsOwnCorpAndExportsItsInvoices() throws Exception {
		signInAdmin();
		ScSaleHxPanel p = open(ScSaleHxPanel.class);
		JTable heads = query(p, "", "", 0);
		assertEquals(1, heads.getRowCount());
		// Only the first ten head columns are compared on this screen.
		assertEquals("[张建军, 华联商贸, 8, 24, 16800, 16800, 0, 10000, 0, 6800]", Ui.values(heads, 0).subList(0, 10).toString());
		List<String> lines = export(Ui.get(p, "export03All"), tmp.getRoot());
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).startsWith("张建军\t2026-12-09\tFPHX2612001"));
	}

	@Test
	public void jsqyListsItsOwnCorpAndExportsItsOrders() throws Exception {
		signInAdmin();
		ScSaleJsqyPanel p = open(ScSaleJsqyPanel.class);
		// Salesman index 1 on this screen, with a one-month range.
		JTable heads = query(p, "2026-12-01", "2026-12-31", 1);
		assertEquals(1, heads.getRowCount());
		assertEquals("[李明辉, 长沙湘江家电, 12, 18, 18000, 9000, 200, 0, 0, 8800]", Ui.values(heads, 0).subList(0, 10).toString());
		List<String> lines = export(Ui.get(p, "export02All"), tmp.getRoot());
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).startsWith("李明辉\t2026-12-04\tJS2612001"));
	}

	@Test
	public void aGroupLeaderPicksFromHisGroupsSalesmenAndStaysOnTheFirst() throws Exception {
		// The record ties principal code PSN001 to user id 701 and is saved before sign-in, so it
		// is in place when the signed-in user's lists are built.
		YySysBus b = new YySysBus();
		b.setPrincipalcode("PSN001");
		b.setUserid("701");
		Store.save(b);
		signIn("ywy1", "123456");
		ScSalePanel p = open(ScSalePanel.class);
		JComboBox<?> sm = Ui.get(p, "cmbSaleMan");
		// Two entries: index 0 and the group's salesman at index 1, held as a YySysUser.
		assertEquals(2, sm.getItemCount());
		assertEquals("李明辉", ((com.hb.entity.YySysUser) sm.getItemAt(1)).getUsername());
		onEdt(() -> sm.setSelectedIndex(1));
		// Choosing index 1 is refused and the combo returns to 0.
		assertEquals(0, sm.getSelectedIndex());
		// The customer list, built for the first salesman, keeps two entries.
		assertEquals(2, ((JComboBox<?>) Ui.get(p, "cmbCumtomer")).getItemCount());
	}
}
