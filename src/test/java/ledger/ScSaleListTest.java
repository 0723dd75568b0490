/*
 * Drives the sales ledger list screens through their Swing panels and checks what one head row
 * shows in each detail tab. details selects and clicks the first row of the head table inside
 * listpanel, then reads column 2 of the four tabs in TABS order. colours ticks the finished-goods
 * box and picks the dispatch state before calling details, then reads the rendered background of
 * each order row. age rewrites an order line's bill date in the Store, so it must run before the
 * head click that fills the order tab, or its colour will not show.
 */
package ledger;

import static ledger.ScSaleSearchTest.query;
import static org.junit.Assert.assertEquals;

import com.hb.applet.ColorSource;
import com.hb.applet.panels.ScSaleHxPanel;
import com.hb.applet.panels.ScSaleJsqyPanel;
import com.hb.applet.panels.ScSalePanel;
import com.hb.applet.utils.Format;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import stub.server.edi.LedgerLine;
import testsupport.ServerTest;
import testsupport.Ui;

/** The three sales ledger list screens: a head clicked fills the order, invoice, offset and payment tabs. */
public class ScSaleListTest extends ServerTest {
	/**
	 * Tab order as details reads them: each inner list of its result matches one entry, so an
	 * empty inner list means that tab had no rows for the head.
	 */
	private static final String[] TABS = { "tableOrderB", "tablebody", "tableCz", "tablehkdjb" };

	/** Clicks the first head row: the bill numbers each tab shows */
	static List<List<Object>> details(JPanel p) throws Exception {
		Object list = Ui.get(p, "listpanel");
		JTable head = Ui.get(list, "tablehead");
		Ui.select(head, 0);
		Ui.click(head);
		List<List<Object>> out = new ArrayList<List<Object>>();
		for (String tab : TABS) {
			// Column 2 of every tab holds the bill number, as the expected strings in the tests
			// show.
			out.add(Ui.column(Ui.get(list, tab), 2));
		}
		return out;
	}

	/** The order tab's row colours with 成品库 ticked and the dispatch state chosen, after a head click */
	static List<Color> colours(JPanel p, int ckCase) throws Exception {
		// Both controls change on the event dispatch thread before details clicks, so the head
		// click sees the filter and dispatch state already chosen.
		onEdt(() -> {
			((JCheckBox) Ui.get(p, "chbCpStore")).setSelected(true);
			((JComboBox<?>) Ui.get(p, "cmbCkCase")).setSelectedIndex(ckCase);
		});
		details(p);
		JTable t = Ui.get(Ui.get(p, "listpanel"), "tableOrderB");
		List<Color> out = new ArrayList<Color>();
		for (int r = 0; r < t.getRowCount(); r++) {
			// prepareRenderer applies the table's own renderer for column 0, so the background
			// read here is the colour the row would be painted with.
			out.add(t.prepareRenderer(t.getCellRenderer(r, 0), r, 0).getBackground());
		}
		return out;
	}

	/** Dates the order line the given number of days before today */
	static void age(String code, int days) {
		Calendar c = Calendar.getInstance();
		// A negative amount moves the calendar back: for days 25 the line is dated 25 days before
		// today.
		c.add(Calendar.DATE, -days);
		// The date is stored as yyyy-MM-dd text on the first ledger line whose receipt code
		// matches.
		Store.first(LedgerLine.class, l -> code.equals(l.getVreceiptcode())).setDbilldate(Format.dateToString(c.getTime(), "yyyy-MM-dd"));
	}

	@Test
	public void scSaleHeadShowsItsOrdersInvoicesOffsetsAndPaymentsColouredByAge() throws Exception {
		signInAdmin();
		ScSalePanel p = open(ScSalePanel.class);
		query(p, "2026-11-01", "2026-12-31", 0);
		assertEquals("[[SO2611001, SO2612003, SO2612004, SO2612006], [FP2611001], [CZ2611001], [SK2611001]]", details(p).toString());
		// The inventory name filter only takes effect at the next head click, which drops the one
		// order whose lines do not match.
		onEdt(() -> ((JTextField) Ui.get(p, "txtInvname")).setText("冷柜"));
		assertEquals("[[SO2611001, SO2612004, SO2612006], [FP2611001], [CZ2611001], [SK2611001]]", details(p).toString());

		age("SO2612003", 25);
		age("SO2612004", 40);
		onEdt(() -> ((JTextField) Ui.get(p, "txtInvname")).setText(""));
		// The filter and dates are cleared so the aged order lines are listed again.
		query(p, "", "", 0);
		// 出库未完成 in finished-goods stores: 20 days old or more light green, 30 or more yellow
		assertEquals(List.of(ColorSource.LIGHTGREEN, ColorSource.YELLOW), colours(p, 3));
		// Dispatch state index 0 leaves every row white, even the 25- and 40-day lines.
		assertEquals(List.of(ColorSource.WHITE, ColorSource.WHITE, ColorSource.WHITE), colours(p, 0));
	}

	@Test
	public void hxHeadShowsItsOwnCorpsRows() throws Exception {
		signInAdmin();
		ScSaleHxPanel p = open(ScSaleHxPanel.class);
		query(p, "", "", 0);
		assertEquals("[[HX2612001], [FPHX2612001], [], [SKHX2612001]]", details(p).toString());
		age("HX2612001", 25);
		// On this screen the dispatch state index is 4, and a 25-day line turns light green.
		assertEquals(List.of(ColorSource.LIGHTGREEN), colours(p, 4));
	}

	@Test
	public void jsqyHeadShowsItsOwnCorpsRows() throws Exception {
		signInAdmin();
		ScSaleJsqyPanel p = open(ScSaleJsqyPanel.class);
		query(p, "", "", 1);
		assertEquals("[[JS2612001], [FPJS2612001], [CZJS2612001], []]", details(p).toString());
		age("JS2612001", 40);
		// A 40-day line turns yellow here with index 3, as on the main screen.
		assertEquals(List.of(ColorSource.YELLOW), colours(p, 3));
	}
}
