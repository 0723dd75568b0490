/*
 * Opens the report screens, runs their searches and checks chosen cells and exported files.
 * Ui.cells takes a row and a list of columns and returns their values as one string. Ui.saveAs
 * sets and returns the file the next export writes to, so it is called before each export click.
 * Store records are assigned straight into the address picker's areacl and addr fields to narrow
 * the business reports. The last test finds the reports module in the menu signInAdmin returns and
 * opens the order demand screen.
 */
package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.report.GeneralManagePanel;
import com.hb.applet.panels.report.InvoiceManagePanel;
import com.hb.applet.panels.report.OnHandManagePanel;
import com.hb.applet.panels.report.UpperManagePanel;
import com.hb.applet.panels.rp.JYDetailPanel;
import com.hb.applet.panels.rp.JYPanel;
import com.hb.applet.panels.rp.SFCPanel;
import com.hb.applet.panels.sj.OrderDemand;
import com.hb.applet.utils.commonCtl.AddressdocSearchText;
import com.hb.bean.Module;
import com.hb.entity.Addressdoc;
import com.hb.entity.Areacl;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class ReportsTest extends ServerTest {
	@Test
	public void stockReportFollowsTheApprovedBillsAndIsExported() throws Exception {
		signInAdmin();
		SFCPanel p = open(SFCPanel.class);
		((JTextField) Ui.get(p, "txtdate1")).setText("2026-12-05");
		((JTextField) Ui.get(p, "txtdate2")).setText("2026-12-31");
		// The search button is reached through the panel's menu bar and clicked directly.
		Ui.click(p.getMenuBar().getBtnSearch());
		JTable t = p.getTable();
		assertEquals(3, t.getRowCount());
		// 成品一库 冷柜BD-200: 10 in on 12-03 (opening), 4 out on 12-06, 6 left at 1800
		assertEquals("[01, 1001001, 10.0, 0.0, 4.0, 6.0, 10800.0]", Ui.cells(t, 0, 0, 2, 7, 9, 13, 15, 16));
		File xls = Ui.saveAs();
		Ui.click(p.getMenuBar().getMnExport());
		// The export is read back through jxl; cell 0,0 of its first sheet carries the date range
		// title.
		Workbook wb = Workbook.getWorkbook(xls);
		Sheet s = wb.getSheet(0);
		assertTrue(s.getRows() >= 4);
		assertTrue(s.getCell(0, 0).getContents().contains("2026-12-05至2026-12-31月报"));
		// Closing the workbook releases the file.
		wb.close();
	}

	@Test
	public void businessReportsShareEachProvinceAmongTheModels() throws Exception {
		signInAdmin();
		JYPanel p = open(JYPanel.class);
		// Without a start date, the search only shows a message.
		onEdt(() -> button(p, "查询").doClick());
		assertEquals("请选择开始时间！", Dialogs.last());
		((JTextField) Ui.get(p, "txtDate1")).setText("2026-10-01");
		((JTextField) Ui.get(p, "txtDate2")).setText("2026-12-31");
		((AddressdocSearchText) Ui.get(p, "addrdoc")).areacl = Store.byKey(Areacl.class, "AR0101");
		onEdt(() -> button(p, "查询").doClick());
		JTable t = Ui.get(p, "table");
		assertEquals(2, t.getRowCount());
		assertEquals("[BD-200, 1001001, 湖北, 20.0, 76.92%, 76.92%, 10.0, 1.8]", Ui.cells(t, 0, 0, 1, 2, 4, 5, 6, 7, 10));
		assertEquals("[BCD-180, 23.08%, 100.00%]", Ui.cells(t, 1, 0, 5, 6));
		File jy = Ui.saveAs();
		Ui.click(Ui.get(p, "btnExport"));
		// Three lines, one more than the two rows shown.
		assertEquals(3, Ui.lines(jy).size());
		((AddressdocSearchText) Ui.get(p, "addrdoc")).addr = Store.byKey(Addressdoc.class, "A001");
		onEdt(() -> button(p, "查询").doClick());
		assertEquals("[华联商贸, 华联商贸]", Ui.column(t, 3).toString());

		JYDetailPanel d = open(JYDetailPanel.class);
		((JTextField) Ui.get(d, "txtDate1")).setText("2026-12-01");
		((JTextField) Ui.get(d, "txtDate2")).setText("2026-12-31");
		onEdt(() -> button(d, "查询").doClick());
		assertEquals("[1001001, 冷柜BD-200, 湖南, 长沙湘江家电, 5.0, 0.9]", Ui.cells(Ui.get(d, "table"), 0, 0, 1, 3, 4, 8, 11));
	}

	@Test
	public void storeReportsOfASalesmanFollowHisBillsAndAreExported() throws Exception {
		signInAdmin();
		GeneralManagePanel g = open(GeneralManagePanel.class);
		assertEquals(2, ((JComboBox<?>) Ui.get(g, "cmbStore")).getItemCount());
		((JTextField) Ui.get(g, "txtDate1")).setText("2026-12-01");
		((JTextField) Ui.get(g, "txtDate2")).setText("2026-12-31");
		onEdt(() -> button(g, "查询").doClick());
		JTable t = Ui.get(g, "table");
		// Column 1 holds the bill type; the outbound row comes third.
		assertEquals("[销售入库, 销售入库, 销售出库]", Ui.column(t, 1).toString());
		assertEquals("[张建军, 销售出库, CK2026120600001, 成品一库, YY20261201001, 1001001, 4.0]", Ui.cells(t, 2, 0, 1, 3, 5, 6, 10, 12));
		File xls = Ui.saveAs();
		Ui.click(Ui.get(g, "btnExport"));
		// Four lines, one more than the three rows.
		assertEquals(4, Ui.lines(xls).size());

		UpperManagePanel u = open(UpperManagePanel.class);
		onEdt(() -> button(u, "查询").doClick());
		// Columns 7 and 8 both hold 4, the same 4 that left stock in the stock report.
		assertEquals("[华联商贸, 4.0, 4.0, CK2026120600001]", Ui.cells(Ui.get(u, "table"), 0, 3, 7, 8, 9));

		OnHandManagePanel o = open(OnHandManagePanel.class);
		((JTextField) Ui.get(o, "txtType")).setText("冷柜");
		onEdt(() -> button(o, "查询").doClick());
		// 6 on hand matches the stock report: 10 in, 4 out.
		assertEquals("[1001001, 6.0, 6.0]", Ui.cells(Ui.get(o, "table"), 0, 3, 5, 6));
		assertEquals(2, ((JTable) Ui.get(o, "table")).getRowCount());

		InvoiceManagePanel i = open(InvoiceManagePanel.class);
		((JTextField) Ui.get(i, "txtDate1")).setText("2026-10-01");
		((JTextField) Ui.get(i, "txtDate2")).setText("2026-11-30");
		// Store index 1 with a two-month range lists two invoices.
		onEdt(() -> ((JComboBox<?>) Ui.get(i, "cmbStore")).setSelectedIndex(1));
		onEdt(() -> button(i, "查询").doClick());
		assertEquals("[FP2610001, FP2611001]", Ui.column(Ui.get(i, "table"), 1).toString());
	}

	@Test
	public void orderDemandScreenOpensFromTheMenu() throws Exception {
		// get() fails the test if no module with code 14 is in the menu.
		Module reports = signInAdmin().stream().filter(m -> "14".equals(m.getCode())).findFirst().get();
		assertTrue(reports.getModules().stream().anyMatch(m -> OrderDemand.class.getName().equals(m.getClassurl())));
		JPanel p = open(OrderDemand.class);
		// The screen opens with no components.
		assertEquals(0, p.getComponentCount());
	}

}
