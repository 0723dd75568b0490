/*
 * Exercises the customer credit screens against the stub server's store. The first test finds the
 * term screen in the admin menu, then adds, edits, cancels, deletes, imports and searches terms,
 * checking the table and the stored PlCustqkSet rows after each step. The other tests run the
 * debt-at-a-date report, the receive summary over a date range (both with export to a
 * tab-separated file), and the older term screen.
 */
package credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.CustQkPanel;
import com.hb.applet.panels.CustQkSetPanel;
import com.hb.applet.panels.CustQkSetPanel1;
import com.hb.applet.panels.SaleReceiveSumPanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.bean.Customer;
import com.hb.bean.Module;
import com.hb.entity.PlCustqkSet;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class CustomerTermsTest extends ServerTest {
	@Test
	public void termsAreAddedEditedDeletedImportedAndSearched() throws Exception {
		// the menu has one customer-term screen
		Module credit = signInAdmin().stream().filter(x -> "10".equals(x.getCode())).findFirst().get();
		// Among the modules under menu code 10, exactly one class name may match CustPaySet or
		// CustQkSet, and it must be CustQkSetPanel, so CustQkSetPanel1 is not on the menu.
		assertEquals(Arrays.asList(CustQkSetPanel.class.getName()), credit.getModules().stream()
				.map(Module::getClassurl).filter(u -> u.matches(".*Cust(Pay|Qk)Set.*")).collect(Collectors.toList()));
		CustQkSetPanel p = open(CustQkSetPanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		Ui.click(m.getMnAdd());
		Ui.click(m.getMnAddRow());
		// Add gives one row and add-row a second; deleting row 1 leaves the single row that is
		// filled in below.
		Ui.select(t, 1);
		Ui.click(m.getMnDelRow());
		assertEquals(1, t.getRowCount());
		onEdt(() -> {
			// The customer cell is edited through txtcust, which gets both code text and the
			// Customer object, and stopCellEditing commits it before the deposit (column 2) and
			// payment condition (column 6) are set.
			t.editCellAt(0, 0);
			p.getTxtcust().setText("C004");
			p.getTxtcust().cust = Store.first(Customer.class, c -> "C004".equals(c.getCustcode()));
			t.getColumnModel().getColumn(0).getCellEditor().stopCellEditing();
			t.setValueAt(800d, 0, 2);
			t.setValueAt("款到发货", 0, 6);
		});
		Ui.click(m.getMnSave());
		assertEquals("保存成功！", Dialogs.last());
		PlCustqkSet added = Store.first(PlCustqkSet.class, s -> "CU004".equals(s.getPk_cubasdoc()));
		// After the save, column 1 shows the name looked up from the chosen customer, and the
		// deposit 800 is stored as zbj.
		assertEquals("南京金陵电器城", t.getValueAt(0, 1));
		assertEquals(800d, added.getZbj(), 0);

		onEdt(() -> t.setRowSelectionInterval(0, 0));
		Ui.click(m.getMnUpdate());
		onEdt(() -> t.setValueAt(2d, 0, 3));
		Ui.click(m.getMnSave());
		assertEquals(2d, Store.byKey(PlCustqkSet.class, added.getPk_cupayset()).getZq(), 0);
		onEdt(() -> t.setRowSelectionInterval(0, 0));
		Ui.click(m.getMnUpdate());
		onEdt(() -> t.setValueAt(5d, 0, 3));
		Ui.click(m.getMnCancel());
		// Cancel drops the unsaved 5, so the row, found again by customer name in column 1, shows
		// the saved period 2.
		assertEquals(2d, (Double) t.getValueAt(Ui.select(t, 1, "南京金陵电器城"), 3), 0);

		Ui.click(m.getMnDel());
		assertNull(Store.byKey(PlCustqkSet.class, added.getPk_cupayset()));
		// Deleting the new term leaves the two terms the store started with.
		assertEquals(2, t.getRowCount());

		String[] head = { "客商", "质保金", "账期", "挂账周期", "提成比例", "付款条件" };
		// A data row with only the customer column is refused because it has no deposit. The full
		// row that follows adds a third term, whose customer code is resolved from the name.
		Ui.load(Ui.xls(head, new String[] { "东方电器" }), new int[1]);
		Ui.click(m.getMnImport());
		assertEquals("必须有质保金!", Dialogs.last());
		Ui.load(Ui.xls(head, new String[] { "东方电器", "300", "2", "30", "1", "月结" }), new int[1]);
		Ui.click(m.getMnImport());
		assertEquals(3, t.getRowCount());
		assertEquals("C002", Store.first(PlCustqkSet.class, s -> "东方电器".equals(s.getCustname())).getCustcode());

		// The search dialog filters on a period of 2, which gives two rows.
		Dialogs.onWindow(w -> {
			((JTextField) Ui.get(w, "txtZq")).setText("2");
			button(w, "确定").doClick();
		});
		Ui.click(m.getMnSearch());
		assertEquals(2, t.getRowCount());
		assertEquals("长沙湘江家电", t.getValueAt(0, 1));
	}

	@Test
	public void debtsAtADateFollowInvoicesPaymentsAndTerms() throws Exception {
		signInAdmin();
		CustQkPanel p = open(CustQkPanel.class);
		Ui.click((JButton) Ui.get(p, "mnSearch"));
		assertEquals("请输入日期条件！", Dialogs.last());
		CustomerSearchText cust = Ui.get(p, "txtcustomer");
		cust.setText("华联");
		Ui.click(cust);
		((JTextField) Ui.get(p, "txtDate1")).setText("2026-12-31");
		Ui.click((JButton) Ui.get(p, "mnSearch"));
		JTable t = Ui.get(p, "table");
		// In the expected row, 24000 − 500 − 14000 = 9500 is owed; less the 1000 deposit leaves
		// 8500, and 2% of 8500 is 170. The values 0.95, 0.1 and 0.85 equal 9500, 1000 and 8500
		// divided by 10000.
		assertEquals(1, t.getRowCount());
		// invoices 24000, offsets 500, payments 14000; deposit 1000, 2% commission
		assertEquals("[张建军, 华联商贸, 9500, 9500, 0.95, 1000, 0.1, 8500, 0.85, 0, 0, 0, 0, 0.85, 2, 170, 月结30天]", Ui.values(t, 0).toString());
		File xls = Ui.saveAs();
		Ui.click((JButton) Ui.get(p, "mnExcelExp"));
		assertTrue(Ui.lines(xls).get(1).startsWith("张建军\t华联商贸\t9500"));
	}

	@Test
	public void receiveSummariesOfADateRangeAreListedAndExported() throws Exception {
		signInAdmin();
		SaleReceiveSumPanel p = open(SaleReceiveSumPanel.class);
		((JTextField) Ui.get(p, "txtDate1")).setText("2026-12-01");
		onEdt(() -> button(p, "查询").doClick());
		// A start date alone is refused; the search only runs once both ends of the range are set.
		assertEquals("请选择正确的日期范围！", Dialogs.last());
		((JTextField) Ui.get(p, "txtDate2")).setText("2026-12-31");
		onEdt(() -> button(p, "查询").doClick());
		JTable t = Ui.get(p, "table");
		assertEquals(2, t.getRowCount());
		assertEquals("CK2612001", t.getValueAt(0, 0));
		File xls = Ui.saveAs();
		onEdt(() -> button(p, "导出").doClick());
		List<String> lines = Ui.lines(xls);
		// The exported file holds a header plus the two rows shown.
		assertEquals(3, lines.size());
		assertTrue(lines.get(2).startsWith("CK2612002\t2026-12-05"));
	}

	@Test
	public void theEarlierTermScreenListsTermsAndEditsAllTheirAmounts() throws Exception {
		signInAdmin();
		CustQkSetPanel1 p = open(CustQkSetPanel1.class);
		Ui.click(p, "mnSearch");
		JTable t = Ui.get(p, "table");
		// The older screen lists every stored term, and its edit fields show the amounts as
		// doubles, such as "1.0" and "30.0".
		assertEquals(Store.table(PlCustqkSet.class).size(), t.getRowCount());
		assertEquals("C001", t.getValueAt(0, 0));
		Ui.select(t, 0);
		Ui.click(p, "mnUpdate");
		assertEquals("1.0", ((JTextField) Ui.get(p, "tf_zq")).getText());
		assertEquals("30.0", ((JTextField) Ui.get(p, "tf_gzzq")).getText());
	}
}
