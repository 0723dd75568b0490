/*
 * Checks the stock query screens: in and out details, on-hand numbers per store and transfers.
 * Each query is run through search, which presses btnSearch and returns the panel's result table.
 * choose sets combo filters on the event thread before the next search. The on-hand test approves
 * a return bill between two searches, so its second figure depends on that approval.
 */
package stock;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.SaleDiaoboPanel;
import com.hb.applet.panels.SaleOnhandnumHxPanel;
import com.hb.applet.panels.SaleOnhandnumJsqyPanel;
import com.hb.applet.panels.SaleOnhandnumPanel;
import com.hb.applet.panels.SaleReturnManagePanel;
import com.hb.applet.panels.SaleWsInStorePanel;
import com.hb.applet.panels.SaleWsOutStorePanel;
import com.hb.applet.utils.HttpUtil;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

public class StockQueriesTest extends ServerTest {
	/**
	 * Every panel used here names its query button btnSearch and its result table table; search
	 * relies on both names.
	 */
	private static JTable search(JPanel p) throws Exception {
		Gui.press((JButton) Gui.get(p, "btnSearch"));
		return Gui.get(p, "table");
	}

	private static void choose(JPanel p, String combo, int index) throws Exception {
		onEdt(() -> ((JComboBox<?>) Gui.get(p, combo)).setSelectedIndex(index));
	}

	@Test
	public void inAndOutDetailsNarrowBySalesmanCustomerAndDates() throws Exception {
		signInAdmin();
		SaleWsInStorePanel in = open(SaleWsInStorePanel.class);
		// Without filters both in-store details are listed; choosing the second salesman leaves
		// one, whose column 2 holds its item code.
		assertEquals(2, search(in).getRowCount());
		choose(in, "cmbSaleMan", 1);
		assertEquals("1002001", search(in).getValueAt(0, 2));
		onEdt(() -> ((JTextField) Gui.get(in, "txtDate2")).setText("2026-12-03"));
		// Setting an end date earlier than every detail leaves no rows.
		assertEquals(0, search(in).getRowCount());

		SaleWsOutStorePanel out = open(SaleWsOutStorePanel.class);
		assertEquals(1, search(out).getRowCount());
		assertEquals("华联商贸", search(out).getValueAt(0, 1));
		// The second customer in the combo has no out-store details.
		choose(out, "cmbCumtomer", 1);
		assertEquals(0, search(out).getRowCount());
	}

	@Test
	public void onHandFollowsTheApprovedBillsPerStore() throws Exception {
		signInAdmin();
		SaleOnhandnumPanel p = open(SaleOnhandnumPanel.class);
		JTable t = search(p);
		assertEquals(2, t.getRowCount());
		// The row for item 1001001 is located by column 2, and column 4 holds its on-hand
		// quantity, 6 before the return is approved.
		assertEquals(6d, t.getValueAt(Gui.select(t, 2, "1001001"), 4));

		SaleReturnManagePanel returns = open(SaleReturnManagePanel.class);
		Gui.select((JTable) Gui.get(returns, "tablehead"), 0, "TH2026120800001");
		Gui.click(returns.getLblapproval());
		// Approving the return bill adds its quantity, so the same item reads 7 in the same
		// column.
		assertEquals(7d, search(p).getValueAt(Gui.select(t, 2, "1001001"), 4));

		SaleOnhandnumHxPanel hx = open(SaleOnhandnumHxPanel.class);
		assertEquals("1001", HttpUtil.LOGINUSER.getPk_corp());
		// The on-hand screen scoped to the signed-in corp lists 3 rows, and choosing combo index 2
		// narrows it to one store.
		assertEquals(3, search(hx).getRowCount());
		choose(hx, "cmbStore", 2);
		assertEquals(6d, search(hx).getValueAt(0, 4));
		SaleOnhandnumJsqyPanel jsqy = open(SaleOnhandnumJsqyPanel.class);
		choose(jsqy, "cmbStore", 1);
		assertEquals(2, search(jsqy).getRowCount());
	}

	@Test
	public void transfersNarrowByOutCaseAndStoreAndNeedAValidDateRange() throws Exception {
		signInAdmin();
		SaleDiaoboPanel p = open(SaleDiaoboPanel.class);
		search(p);
		// Searching with no dates set is refused with the date-range message.
		assertEquals("请选择正确的日期范围！", Dialogs.last());
		onEdt(() -> ((JTextField) Gui.get(p, "txtDate1")).setText("2026-12-01"));
		onEdt(() -> ((JTextField) Gui.get(p, "txtDate2")).setText("2026-12-31"));
		JTable t = search(p);
		assertEquals(1, t.getRowCount());
		assertEquals("DB2026120002", t.getValueAt(0, 2));
		// Unchecking chbCpStore widens the result from 1 to 2 transfers, and out-case index 0
		// widens it to 3.
		onEdt(() -> ((JCheckBox) Gui.get(p, "chbCpStore")).setSelected(false));
		assertEquals(2, search(p).getRowCount());
		choose(p, "cmbOutCase", 0);
		assertEquals(3, search(p).getRowCount());
	}
}
