/*
 * Drives the credit screens for price adjustments, purchase orders, agreement sales orders and
 * order prices through their Swing panels. It loads generated spreadsheets with Ui.xls and
 * Ui.load, clicks menu items by name, and reads back both the table cells and the rows written to
 * Store. Every test signs in as admin before opening its panel. Dialog text is checked through
 * Dialogs.last or through the whole Dialogs.messages list, so the assertions depend on the order
 * in which each panel raises its messages.
 */
package credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.SalePoOrderPanel;
import com.hb.applet.panels.SalePoOrderPricePanel;
import com.hb.applet.panels.SaleXyOrderPanel;
import com.hb.applet.panels.SoAdjustpricePanel;
import com.hb.entity.YyPoOrder;
import com.hb.entity.YyPoOrderPrice;
import com.hb.entity.YySaleOrderXy;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class PriceImportTest extends ServerTest {
	@Test
	public void priceAdjustmentIsImportedCorrectedAndSyncedTwice() throws Exception {
		signInAdmin();
		SoAdjustpricePanel p = open(SoAdjustpricePanel.class);
		Ui.load(Ui.xls(new String[] { "编码", "新价格" }, new String[] { "1002001", "1550" }, new String[] { "9999999", "10" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		JTable t = Ui.get(p, "table");
		// Two rows were listed before the import, so the two sheet rows land at indexes 2 and 3.
		// Row 3, with code 9999999, is flagged in column 3.
		assertEquals(4, t.getRowCount());
		assertEquals("冰箱", Ui.cell(t, 2, 1));
		assertEquals("无效编码", Ui.cell(t, 3, 3));
		assertEquals("未同步", ((JLabel) Ui.get(p, "lblstatus")).getText());
		// Sync is refused while any row still carries an invalid or duplicate code.
		Ui.click(p, "mnSyn");
		assertEquals("有无效或重复的产品编码，请先修改或重新导入!", Dialogs.last());

		Ui.click(p, "mnUpdate");
		// Code 1001002 is already used by one of the first two rows. That is why the save below
		// marks row 3 as a duplicate and no longer as invalid.
		onEdt(() -> t.setValueAt("1001002", 3, 0));
		((JTextField) Ui.get(p, "txtDate")).setText("2026-12-2");
		// The day in "2026-12-2" has one digit, so the save is refused. The padded "2026-12-20" is
		// accepted.
		Ui.click(p, "mnSave");
		assertEquals("日期格式不正确！", Dialogs.last());
		((JTextField) Ui.get(p, "txtDate")).setText("2026-12-20");
		Ui.click(p, "mnSave");
		assertEquals("重复编码", Ui.cell(t, 3, 3));
		Ui.click(p, "mnUpdate");
		onEdt(() -> t.setValueAt("2001001", 3, 0));
		Ui.click(p, "mnSave");
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		assertEquals("已同步", ((JLabel) Ui.get(p, "lblstatus")).getText());
		// The stored bill date is the one typed before the save that succeeded.
		assertEquals("2026-12-20", Store.first(com.hb.entity.YySoAdjustpriceexcel.class, r -> true).getDbilldate());
		Dialogs.clear();
		Ui.click(p, "mnSyn");
		// Dialogs.clear leaves only this round in the list. Re-syncing an already synced sheet
		// asks for the write confirmation, then warns that a new adjustment will be generated, and
		// only then completes.
		assertEquals("[确定要同步写入NC？, 已同步，再次同步会重新生成销售调价单，是否继续？, 同步完成!]", Dialogs.messages.toString());
	}

	@Test
	public void aDateCorrectedAfterLoadingIsTheOneImported() throws Exception {
		signInAdmin();
		SoAdjustpricePanel p = open(SoAdjustpricePanel.class);
		File xls = Ui.xls(new String[] { "编码", "新价格" }, new String[] { "1002001", "1550" });
		// The handler registered here answers the import dialog that the menu click opens. The
		// first confirm fails on the unpadded date, and the date corrected afterwards in the same
		// dialog is the one stored on the row.
		Dialogs.onWindow(w -> {
			JTextField date = Ui.get(w, "txtDate");
			date.setText("2026-12-2");
			((JTextField) Ui.get(w, "txtFile")).setText(xls.getPath());
			button(w, "加载").doClick();
			button(w, "确定导入").doClick();
			date.setText("2026-12-20");
			button(w, "确定导入").doClick();
		});
		Ui.click(p, "mnExcelImp");
		assertEquals("日期格式不正确！", Dialogs.last());
		assertEquals("2026-12-20", Store.first(com.hb.entity.YySoAdjustpriceexcel.class, r -> "1002001".equals(r.getInvcode())).getDbilldate());
	}

	@Test
	public void purchaseOrdersAreImportedAndSentToNcAndARowWithoutPriceIsRefused() throws Exception {
		signInAdmin();
		SalePoOrderPanel p = open(SalePoOrderPanel.class);
		String[] head = { "公司", "日期", "供应商", "业务员", "产品", "数量", "单价", "到货公司", "仓库", "计划到货" };
		Ui.load(Ui.xls(head, new String[] { "襄阳工厂", "2026-12-10", "南京金陵电器城", "P003", "2001001", "5", "5100", "武汉分公司", "10", "2026/12/20" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		// This sheet stops after the quantity column, so the import is refused for the missing
		// unit price and no row is added. The table stays at one earlier row plus the first
		// import.
		Ui.load(Ui.xls(head, new String[] { "襄阳工厂", "2026-12-11", "南京金陵电器城", "P003", "2001001", "5" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		assertEquals("必须有单价!", Dialogs.last());
		JTable t = Ui.get(p, "table");
		assertEquals(2, t.getRowCount());
		// The imported row shows a buyer and a warehouse name where the sheet gave P003 and 10.
		// The arrival date given as 2026/12/20 is shown as 2026-12-20.
		assertEquals("王采购", Ui.cell(t, 1, 3));
		assertEquals("原材料库", Ui.cell(t, 1, 8));
		assertEquals("2026-12-20", Ui.cell(t, 1, 9));
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		assertEquals("同步NC", Ui.cell(t, 1, 10));
		// Both orders reach status 3 and carry an NC order number after the sync.
		assertTrue(Store.list(YyPoOrder.class, o -> o.getStatus() == 3 && o.getNcorderno() != null).size() == 2);
	}

	@Test
	public void agreementOrdersWithAnUnknownStoreAreNotSentUntilACorrectedSheetReplacesThem() throws Exception {
		signInAdmin();
		SaleXyOrderPanel p = open(SaleXyOrderPanel.class);
		Ui.load(Ui.xls(new String[] { "客商", "部门", "仓库", "产品", "数量", "单价", "备注" },
				new String[] { "东方电器", "销售一部", "成品二库", "1001002", "3", "2200", "" },
				new String[] { "东方电器", "销售一部", "无此库", "1001002", "3", "2200", "" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		JTable t = Ui.get(p, "table");
		assertEquals("未同步NC", Ui.cell(t, 1, 7));
		assertEquals("仓库无效", Ui.cell(t, 2, 7));
		Ui.click(p, "mnSyn");
		assertEquals("存在无效数据，请根据状态修改后重新导入!", Dialogs.last());
		// The refused sync leaves exactly one order in status 3.
		assertEquals(1, Store.list(YySaleOrderXy.class, o -> o.getStatus() == 3).size());
		// The row count is kept to show that the sheet missing a quantity adds nothing.
		int stored = Store.table(YySaleOrderXy.class).size();
		Ui.load(Ui.xls(new String[] { "客商", "部门", "仓库", "产品", "数量", "单价", "备注" }, new String[] { "东方电器", "销售一部", "成品二库", "1001002", "", "2200", "" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		assertEquals("必须有数量!", Dialogs.last());
		assertEquals(stored, Store.table(YySaleOrderXy.class).size());
		// After this corrected sheet is imported the sync completes, bringing the status-3 orders
		// to two.
		Ui.load(Ui.xls(new String[] { "客商", "部门", "仓库", "产品", "数量", "单价", "备注" }, new String[] { "东方电器", "销售一部", "成品二库", "1001002", "3", "2200", "" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		assertEquals(2, Store.list(YySaleOrderXy.class, o -> o.getStatus() == 3).size());
	}

	@Test
	public void orderPricesAreSearchedAgainstLastYearExportedAndDeleted() throws Exception {
		signInAdmin();
		SalePoOrderPricePanel p = open(SalePoOrderPricePanel.class);
		// The handler fills the search dialog that mnSearch opens with month 2026-12 and code
		// 2001001.
		Dialogs.onWindow(w -> {
			((JTextField) Ui.get(w, "txtMonth")).setText("2026-12");
			((JTextField) Ui.get(w, "txtInvcode")).setText("2001001");
			button(w, "确定").doClick();
		});
		Ui.click(p, "mnSearch");
		JTable t = Ui.get(p, "table");
		assertEquals(1, t.getRowCount());
		assertEquals("冷轧钢板", Ui.cell(t, 0, 2));
		// Column 9 holds the difference signed and with two decimals.
		assertEquals("+200.00", Ui.cell(t, 0, 9));
		// Ui.saveAs returns the file that the next export writes. The export is a header line plus
		// one tab-separated line per row.
		File xls = Ui.saveAs();
		Ui.click(p, "mnExcelExp");
		assertEquals(2, Ui.lines(xls).size());
		assertTrue(Ui.lines(xls).get(1).startsWith("2026-12\t2001001\t冷轧钢板"));

		onEdt(() -> t.setRowSelectionInterval(0, 0));
		Ui.click(p, "mnDelete");
		assertEquals(0, t.getRowCount());
		// Deleting the selected row also removes price record PP002 from Store.
		assertEquals(null, Store.byKey(YyPoOrderPrice.class, "PP002"));
	}
}
