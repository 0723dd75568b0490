/*
 * Covers the product price screen, which is fed by spreadsheet import, and the lead price screen,
 * which is keyed in by hand, through their shared menu bar. The import keeps only rows whose
 * product code is known and reports when there are none. Both screens then search, edit a row in
 * place, save and delete, and each change is checked against the Store by the record's key.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.tj.PbPricePanel;
import com.hb.applet.panels.tj.ProPricePanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.YyTjPbprice;
import com.hb.entity.YyTjProprice;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class PriceTest extends ServerTest {
	/**
	 * Column headings of a product price import sheet; every test row supplies its values in this
	 * order.
	 */
	static final String[] HEAD = { "年", "月", "编码", "成本", "售价", "铅价", "价格政策" };

	@Test
	public void productPricesAreImportedWithKnownCodesOnlyListedEditedAndDeleted() throws Exception {
		signInAdmin();
		ProPricePanel p = open(ProPricePanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		int[] shown = new int[1];
		Ui.load(Ui.xls(HEAD, new String[] { "9999", "1", "9999999", "1", "2", "3", "现款" }), shown);
		Ui.click(m.getMnImport());
		// A sheet whose only code is unknown saves nothing and shows the no-valid-product message.
		assertEquals("无有效产品!", Dialogs.last());
		Ui.load(Ui.xls(HEAD, new String[] { "2026", "12", "1101001", "185", "275", "16600", "现款" },
				new String[] { "2026", "12", "9999999", "1", "2", "3", "现款" }), shown);
		Ui.click(m.getMnImport());
		assertEquals(2, shown[0]);
		assertEquals("[无有效产品!, 保存成功！]", Dialogs.messages.toString());
		assertEquals(6, Store.list(YyTjProprice.class, null).size());
		// Only the known code 1101001 is saved, as the month-12 record of product P001.
		assertEquals(1, Store.list(YyTjProprice.class, r -> r.getMonth() == 12 && "P001".equals(r.getProduct().getPkProduct())).size());

		Ui.scope(p, "2026", "12", "2026", "12");
		Ui.click(m.getBtnSearch());
		// The one-month scope lists two rows: the one just imported and one already held for that
		// month.
		assertEquals(2, t.getRowCount());
		assertEquals("1101001", Ui.cell(t, 0, 2));
		Ui.select(t, 0);
		Ui.click(m.getMnUpdate());
		Ui.set(t, 0, null, null, null, null, 200d);
		Ui.click(m.getMnSave());
		String pk = Store.first(YyTjProprice.class, r -> r.getMonth() == 12 && "P001".equals(r.getProduct().getPkProduct())).getPkProprice();
		assertEquals(200d, Store.byKey(YyTjProprice.class, pk).getCostprice(), 0);
		// After the save, column 8 shows a new value derived from the edited cost.
		assertEquals(0.149, (Double) Ui.cell(t, 0, 8), 0);

		// Delete acts on row 0, which is still selected from the update.
		Ui.click(m.getMnDel());
		assertEquals(1, t.getRowCount());
		assertNull(Store.byKey(YyTjProprice.class, pk));
	}

	@Test
	public void leadPricesAreAddedEditedDeletedAndSummed() throws Exception {
		signInAdmin();
		PbPricePanel p = open(PbPricePanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		Ui.click(m.getMnSearch());
		assertEquals(4, t.getRowCount());
		onEdt(() -> {
			t.setColumnSelectionInterval(2, 2);
			t.setRowSelectionInterval(1, 2);
		});
		// With rows 1 and 2 of column 2 selected, the total label shows the sum of those two
		// cells.
		assertEquals("合计:32600", t.getLblTotal().getText());

		Ui.click(m.getMnAdd());
		Ui.click(m.getMnAddRow());
		Ui.select(t, 5);
		Ui.click(m.getMnDelRow());
		assertEquals(5, t.getRowCount());
		// The new row holds year, month, lead price and policy, and the record is then found by
		// its year.
		Ui.set(t, 4, 2027, 1, 17000d, "现款");
		Ui.click(m.getMnSave());
		String pk = Store.first(YyTjPbprice.class, r -> r.getYear() == 2027).getPkPbprice();
		Ui.select(t, 4);
		Ui.click(m.getMnUpdate());
		Ui.set(t, 4, null, null, 17100d);
		Ui.click(m.getMnSave());
		assertEquals("保存成功！", Dialogs.last());
		assertEquals(17100d, Store.byKey(YyTjPbprice.class, pk).getPbprice(), 0);
		Ui.select(t, 4);
		Ui.click(m.getMnDel());
		assertEquals(4, t.getRowCount());
		assertNull(Store.byKey(YyTjPbprice.class, pk));
	}
}
