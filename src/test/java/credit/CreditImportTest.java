/*
 * Imports spreadsheets into three credit panels. Ui.load prepares a workbook for the next file
 * pick, and the import click reads it. Imported rows are checked against Store: unknown codes are
 * marked and duplicates get status 4. Sync refuses while any such row remains. Fixing the code
 * under Update and then Save refills the looked-up name, so Sync succeeds and marks every row with
 * status 3.
 */
package credit;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.SoCreditAuditPanel;
import com.hb.applet.panels.SoCreditPanel;
import com.hb.applet.panels.SoIcnumctlPanel;
import com.hb.entity.YySoCreditAuditexcel;
import com.hb.entity.YySoCreditexcel;
import com.hb.entity.YySoIcnumctlexcel;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class CreditImportTest extends ServerTest {
	@Test
	public void creditLimitsAreImportedCheckedEditedAndSynced() throws Exception {
		signInAdmin();
		SoCreditPanel p = open(SoCreditPanel.class);
		JTable t = Ui.get(p, "table");
		int[] shown = new int[1];
		Ui.load(Ui.xls(new String[] { "客户编码", "客户名称", "信用额度" }, new String[] { "C003", "湘江", "80000" },
				new String[] { "C999", "无名", "1000" }), shown);
		Ui.click(p, "mnExcelImp");
		// The table already held two rows, so the two imported ones make four, at rows 2 and 3;
		// C003 gets its stored name and awaits sync, while C999 is marked invalid.
		assertEquals(2, shown[0]);
		assertEquals(4, t.getRowCount());
		assertEquals("长沙湘江家电", Ui.cell(t, 2, 1));
		assertEquals("未同步NC", Ui.cell(t, 2, 3));
		assertEquals("无效编码", Ui.cell(t, 3, 3));

		Ui.click(p, "mnSyn");
		assertEquals("有无效或重复的客户编码，请先修改或重新导入!", Dialogs.last());
		Ui.click(p, "mnUpdate");
		// Row 3's unknown code is replaced with a known customer, whose name appears once the row
		// is saved.
		onEdt(() -> t.setValueAt("C004", 3, 0));
		Ui.click(p, "mnSave");
		assertEquals("南京金陵电器城", Ui.cell(t, 3, 1));
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		// All four rows, the two earlier ones included, carry status 3 after the sync.
		assertEquals(4, Store.list(YySoCreditexcel.class, r -> r.getStatus() == 3).size());
		assertEquals("同步NC", Ui.cell(t, 3, 3));
	}

	@Test
	public void creditAuditsWithADuplicateCodeAreCorrectedAndSyncedAndAFileThatIsNoWorkbookIsRefused() throws Exception {
		signInAdmin();
		SoCreditAuditPanel p = open(SoCreditAuditPanel.class);
		Ui.load(Ui.xls(new String[] { "部门", "业务员", "客户", "名称", "额度" }, new String[] { "0101", "P001", "C002", "", "5000" },
				new String[] { "0101", "P001", "C002", "", "6000" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		// Both imported rows share the same customer code, so each is flagged as a duplicate with
		// status 4.
		assertEquals(2, Store.list(YySoCreditAuditexcel.class, r -> "C002".equals(r.getCustcode()) && r.getStatus() == 4).size());
		JTable t = Ui.get(p, "table");
		Ui.click(p, "mnUpdate");
		// Column 2 holds the customer code here; changing the second duplicate clears the
		// conflict.
		onEdt(() -> t.setValueAt("C004", 3, 2));
		Ui.click(p, "mnSave");
		assertEquals("南京金陵电器城", Ui.cell(t, 3, 3));
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		assertEquals(4, Store.list(YySoCreditAuditexcel.class, r -> r.getStatus() == 3).size());

		Dialogs.clear();
		File bad = File.createTempFile("bad", ".xls");
		// A text file with an .xls name yields two messages: the format refusal, then the report
		// that no valid customer was found.
		Files.write(bad.toPath(), "no workbook".getBytes());
		Ui.load(bad, new int[1]);
		Ui.click(p, "mnExcelImp");
		assertEquals("[Excel格式不正确或已加密！, 无有效客户!]", Dialogs.messages.toString());
	}

	@Test
	public void stockLimitsAreImportedWithTheirStoreAndProductCorrectedAndSynced() throws Exception {
		signInAdmin();
		SoIcnumctlPanel p = open(SoIcnumctlPanel.class);
		Ui.load(Ui.xls(new String[] { "仓库", "产品", "最高", "最低", "安全" }, new String[] { "02", "1001002", "100", "10", "20" },
				new String[] { "99", "1001002", "100", "10", "20" }), new int[1]);
		Ui.click(p, "mnExcelImp");
		JTable t = Ui.get(p, "table");
		assertEquals("成品二库", Ui.cell(t, 2, 1));
		assertEquals("冷柜", Ui.cell(t, 2, 3));
		assertEquals("无效编码", Ui.cell(t, 3, 7));
		Ui.click(p, "mnSyn");
		assertEquals("有无效或重复的仓库产品编码，请先修改或重新导入!", Dialogs.last());
		// The refused sync left IC002 unsynced, so no row has moved to status 3 yet.
		assertEquals(0, Store.list(YySoIcnumctlexcel.class, r -> "IC002".equals(r.getPkIcnumctlexcel()) && r.getStatus() == 3).size());
		Ui.click(p, "mnUpdate");
		// Column 0 holds the warehouse code, and the unknown 99 is replaced with 01 so the name
		// lookup succeeds on save.
		onEdt(() -> t.setValueAt("01", 3, 0));
		Ui.click(p, "mnSave");
		assertEquals("成品一库", Ui.cell(t, 3, 1));
		Ui.click(p, "mnSyn");
		assertEquals("同步完成!", Dialogs.last());
		assertEquals(4, Store.list(YySoIcnumctlexcel.class, r -> r.getStatus() == 3).size());
	}
}
