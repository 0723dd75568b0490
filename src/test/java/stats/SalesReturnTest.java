/*
 * Imports sales returns from a sheet, lists them from a start date, and edits, cancels and deletes
 * rows on the returns screen, checking each step in the Store. The second test writes the return
 * time as a real spreadsheet date cell rather than text. It then checks that the stored time
 * string keeps the hour as written.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.zl.SalesRnPanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.YyZlSalesreturn;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableWorkbook;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SalesReturnTest extends ServerTest {
	@Test
	public void returnsAreImportedListedByDateEditedAndDeleted() throws Exception {
		signInAdmin();
		SalesRnPanel p = open(SalesRnPanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		int[] shown = new int[1];
		String[] head = { "退货日期", "退货时间", "产生地方", "存货编码", "型号", "批次ID", "客户编码", "客户", "工序", "故障模式", "数量" };
		Ui.load(Ui.xls(head, new String[] { "2026-12-02", "2026-12-02 08:30:00", "一车间", "1101002", "6-QW-60", "B261120", "C002", "东方电器", "装配", "漏液", "5" },
				new String[] { "2026-12-04", "2026-12-04 15:00:00", "二车间", "1102001", "12N7-BS", "B261122", "C001", "华联商贸", "化成", "鼓包", "1" }), shown);
		Ui.click(m.getMnImport());
		assertEquals(2, shown[0]);
		assertEquals("保存成功！", Dialogs.last());
		// The Store held three returns before, so the two imported rows bring the total to five.
		assertEquals(5, Store.list(YyZlSalesreturn.class, null).size());

		onEdt(() -> ((JTextField) Ui.get(p, "txtDateb")).setText("2026-12-01"));
		Ui.click(m.getBtnSearch());
		// Only the two imported returns fall on or after the start date typed into txtDateb.
		assertEquals(2, t.getRowCount());
		assertEquals("6-QW-60", Ui.cell(t, 0, 4));
		Ui.click(m.getMnAdd());
		Ui.click(m.getMnAddRow());
		Ui.select(t, 3);
		Ui.click(m.getMnDelRow());
		assertEquals(3, t.getRowCount());
		// Cancel ends the add mode before row 0 is edited.
		Ui.click(m.getMnCancel());
		Ui.select(t, 0);
		Ui.click(m.getMnUpdate());
		// The eleventh value reaches quantity column 10; the nulls leave columns 0 to 9 unchanged.
		Ui.set(t, 0, null, null, null, null, null, null, null, null, null, null, 6d);
		Ui.click(m.getMnSave());
		String pk = Store.first(YyZlSalesreturn.class, r -> "B261120".equals(r.getBatchid())).getPkSalesreturn();
		assertEquals(6d, Store.byKey(YyZlSalesreturn.class, pk).getNum(), 0);
		Ui.select(t, 0);
		Ui.click(m.getMnUpdate());
		Ui.set(t, 0, null, null, null, null, null, null, null, null, null, null, 9d);
		// Cancelling an unsaved edit puts back the saved quantity 6 instead of the typed 9.
		Ui.click(m.getMnCancel());
		assertEquals(6d, Ui.cell(t, 0, 10));

		Ui.select(t, 0);
		Ui.click(m.getMnDel());
		// Both the model count and the view count are checked, so the deleted row must leave the
		// model as well as the visible table.
		assertEquals(1, t.getModel().getRowCount());
		assertEquals(1, t.getRowCount());
		assertNull(Store.byKey(YyZlSalesreturn.class, pk));
	}

	@Test
	public void anAfternoonTimeCellIsImportedAsItReads() throws Exception {
		signInAdmin();
		SalesRnPanel p = open(SalesRnPanel.class);
		File f = Ui.xls(new String[] { "退货日期", "退货时间", "产生地方", "存货编码" }, new String[] { "2026-12-04" });
		// the time as a real date cell, as a spreadsheet program saves it
		WritableWorkbook wb = Workbook.createWorkbook(f, Workbook.getWorkbook(f));
		SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		// The time is parsed and written as GMT so that no local time zone shifts it. An afternoon
		// hour also separates a 24-hour reading from a 12-hour one, where 15 would read as 03.
		wb.getSheet(0).addCell(new DateTime(1, 1, gmt.parse("2026-12-04 15:00:00"), DateTime.GMT));
		wb.getSheet(0).addCell(new Label(3, 1, "1102009"));
		wb.write();
		wb.close();
		Ui.load(f, new int[1]);
		Ui.click(p.getMenuBar().getMnImport());
		assertEquals("2026-12-04 15:00:00", Store.first(YyZlSalesreturn.class, r -> "1102009".equals(r.getInvcode())).getRntime());
	}
}
