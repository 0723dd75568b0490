/*
 * Drives the customer target-ratio screen and the purchase invoice import screen through their
 * menus on the event thread, then checks both the on-screen tables and the records held in the
 * Store. The first test searches a year, imports a target sheet that has one unknown customer
 * code, and exports the list. The second imports two invoice sheets, syncs one invoice twice and
 * deletes an invalid one. Each step relies on the state the step before left behind, so the order
 * of clicks is part of what is tested.
 */
package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.po.InvoiceImportPanel;
import com.hb.applet.panels.sale.SoCustomerFRatePanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YyPoInvoice;
import com.hb.entity.YySoCustomerFTarget;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import jxl.Workbook;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class TargetAndInvoiceTest extends ServerTest {
	@Test
	public void targetRatiosAreListedAgainstInvoicesAndImportedForKnownCodes() throws Exception {
		signInAdmin();
		SoCustomerFRatePanel p = open(SoCustomerFRatePanel.class);
		CommonMenuBar m = Ui.get(p, "menuBar");
		onEdt(() -> m.getCmbYear1().setSelectedItem("2026"));
		onEdt(() -> m.getBtnSearch().doClick());
		JTable t = Ui.get(p, "table");
		// 华联商贸: 1,200,000 a year, November 10% against the 18,000 invoiced then; December's invoice is another corp's
		assertEquals("[2026, C001, 华联商贸, 0.1, 120000.0, 18000.0, 20.0, 0.0, 0.0]", Ui.cells(t, 0, 0, 1, 2, 55, 56, 58, 59, 63, 64));

		onEdt(() -> ((JComboBox<?>) Ui.get(p, "cmbCumtomer")).setSelectedIndex(1));
		int[] shown = new int[1];
		// Of the two data rows only C002 is a known code. The import asks for confirmation because
		// of C999, then keeps just the known row, stored under the customer key CU002.
		Ui.load(Ui.xls(true, new String[] { "年份", "客户", "金额", "KVAH", "1月" }, new String[] { "2026", "C002", "500000", "200", "0.1" },
				new String[] { "2026", "C999", "100", "1", "0.1" }), shown);
		Ui.click(m.getMnImport());
		assertEquals(2, shown[0]);
		assertEquals("有无效的编码，确认要导入？", Dialogs.last());
		assertEquals(1, Store.list(YySoCustomerFTarget.class, x -> "CU002".equals(x.getPk_cubasdoc())).size());
		assertEquals(0, Store.list(YySoCustomerFTarget.class, x -> "C999".equals(x.getCustcode())).size());
		// Column 6 expects 50000.0, which is the yearly 500000 times the 0.1 ratio given for the
		// first month.
		assertEquals("[东方电器, 500000.0, 50000.0]", Ui.cells(t, 0, 2, 3, 6));
		Dialogs.answer(JOptionPane.NO_OPTION); // not plain text
		File xls = Ui.saveAs();
		Ui.click(m.getMnExport());
		Workbook wb = Workbook.getWorkbook(xls);
		// The export is checked by finding the customer's name cell and reading column 1 of that
		// same row, so the check does not depend on row order.
		assertEquals("C002", wb.getSheet(0).getCell(1, wb.getSheet(0).findCell("东方电器").getRow()).getContents());
		wb.close();
	}

	@Test
	public void purchaseInvoicesAreImportedSentToNcOnceAndDeleted() throws Exception {
		signInAdmin();
		InvoiceImportPanel p = open(InvoiceImportPanel.class);
		CommonMenuBar m = p.getMenuBar();
		String[] line = { "产品", "规格", "数量", "金额", "税金" };
		// Each invoice sheet is a head row of invoice fields, then the line header, then one row
		// per product line.
		Ui.load(Ui.xls(true, new String[] { "发票号", "供应商", "日期", "部门", "采购员" }, new String[] { "FP0002001", "C004", "2026-12-10", "02", "P003" },
				line, new String[] { "2001001", "0.8mm", "10", "52000", "8840" }, new String[] { "1001001", "BD-200", "2", "3000", "510" }), new int[1]);
		Ui.click(m.getMnImport());
		assertEquals("导入成功！", Dialogs.last());
		Ui.load(Ui.xls(true, new String[] { "发票号", "供应商", "日期", "部门", "采购员" }, new String[] { "FP0002002", "C777", "2026-12-11", "02", "P003" },
				line, new String[] { "2001001", "0.8mm", "1", "5200", "884" }), new int[1]);
		Ui.click(m.getMnImport());

		JTable h = p.getTbH();
		// FP0001001 was already stored. The two imports append their invoices after it, including
		// the one whose supplier code C777 is unknown.
		assertEquals("[FP0001001, FP0002001, FP0002002]", Ui.column(h, 0).toString());
		assertEquals("[C777【编码无效】, 无效, 未同步]", Ui.cells(h, 2, 2, 5, 6));
		onEdt(() -> h.setRowSelectionInterval(1, 1));
		// For the selected invoice's first line, column 4 expects 5200.0, the amount 52000 divided
		// by the quantity 10. Column 8 expects 60840.0, the amount plus the 8840 tax.
		assertEquals("[10, 2001001, 5200.0, 60840.0, 有效]", Ui.cells(p.getTable(), 0, 0, 1, 4, 8, 9));
		assertEquals(2, p.getTable().getRowCount());

		Ui.click(m.getMnNCSyn());
		assertEquals("同步成功！", Dialogs.last());
		// Row 1 is selected again so that the status read and the second sync both act on the same
		// invoice.
		onEdt(() -> h.setRowSelectionInterval(1, 1));
		assertEquals("已同步", Ui.cell(h, 1, 6));
		Ui.click(m.getMnNCSyn());
		assertEquals("已经生成NC采购发票，请勿重复生成！", Dialogs.last());

		// The invoice with the unknown supplier is refused by the sync, yet it can still be
		// deleted.
		onEdt(() -> h.setRowSelectionInterval(2, 2));
		Ui.click(m.getMnNCSyn());
		assertEquals("有无效数据！", Dialogs.last());
		onEdt(() -> h.setRowSelectionInterval(2, 2));
		Ui.click(m.getMnDel());
		assertNull(Store.first(YyPoInvoice.class, x -> "FP0002002".equals(x.getVinvoicecode())));
		assertEquals(2, h.getRowCount());
	}
}
