/*
 * Imports EDI CSV files of three kinds, handing each file path to the import dialog through
 * edi.Ui.load. The kinds are orders on the BLE screen, delivery notes on the combined and BSL
 * screens, and acknowledgements on the packing screen. Each file starts with an envelope line and
 * a column-name line, followed by data lines built from the BLE or BSL templates. Results are
 * checked in the tables, in the search filters and in Store, and failed imports must leave the
 * stored counts unchanged.
 */
package edi;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.EdiBlePanel;
import com.hb.applet.panels.EdiBslPanel;
import com.hb.applet.panels.EdiBwlPanel;
import com.hb.applet.panels.EdiPanel;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YyEdiBleSale;
import com.hb.entity.YyEdiBleSaleorderB;
import com.hb.entity.YyEdiBsl;
import com.hb.entity.YyEdiJjq;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class EdiImportTest extends ServerTest {
	/**
	 * The first %s is the buyer part number and the second is the quantity. All other fields are
	 * fixed, so both lines of a file belong to release R20261214.
	 */
	static final String BLE = "100301,R20261214,2026-12-14,00,KB,2026-12-14,2027-01-31,M8802,F160A,FV3AA,,%s,PO7002,D2,L2,,李工,027-1,ASN1210,30,2026-12-10,510,2026-01-01,2026-12-10,560,%s,EA,C,2026-12-20,08:00";
	/**
	 * As with BLE, the first %s fills the buyer part number (table column 10) and the last fills
	 * the ship quantity, and every line shares release S20261214.
	 */
	static final String BSL = "200401,S20261214,00,2026-12-14,2027-03-31,C,1,2026-12-14,F160A,FV3AA,%s,PO7002,EA,李工,027-1,D,A,FI,2026-12-31,300,2026-01-01,MT,2027-01-31,350,2026-01-01,30,2026-12-10,330,2026-12-10,ASN1210,W,2027-01-18,%s,360";

	@Test
	public void ordersAreImportedAsSalesListedAndFiltered() throws Exception {
		signInAdmin();
		EdiBlePanel p = open(EdiBlePanel.class);
		JTable t = Ui.get(p, "bleTable");
		assertEquals(2, t.getRowCount());
		Ui.load(Ui.csv("862,FORDCSVFLAT,1,ZZ:FV3AA,ZZ:F159E", "InterchangeControlNum,MessageReleaseNum", String.format(BLE, "1001001", "50"),
				String.format(BLE, "1001002", "25")).getPath());
		onEdt(() -> p.getBtnImport().doClick());
		assertEquals("导入CSV文件成功！", Dialogs.last());
		// The table reloads with the two imported lines added to the two already stored.
		assertEquals(4, t.getRowCount());
		assertEquals("1001002", Ui.cell(t, 1, 11));
		assertEquals(4, Store.list(YyEdiBle.class, null).size());
		// The import also creates one sale head for the release and one sale line per part. The
		// item name is looked up by code and the quantity is taken from the line.
		YyEdiBleSale sale = Store.first(YyEdiBleSale.class, s -> "R20261214".equals(s.getVreceiptcode()));
		assertEquals("F160A", sale.getCustname());
		YyEdiBleSaleorderB line = Store.first(YyEdiBleSaleorderB.class, b -> b.getCsaleid().equals(sale.getCsaleid()) && "1001002".equals(b.getInvcode()));
		assertEquals("冷柜BD-300", line.getInvname());
		assertEquals(25d, line.getNnumber(), 0);

		onEdt(() -> ((JTextField) Ui.get(p, "txtordercode")).setText("R20261214"));
		onEdt(() -> p.getBtnSearch().doClick());
		// Filtering on the release code keeps just its two lines.
		assertEquals(2, t.getRowCount());
	}

	@Test
	public void deliveryNotesAreImportedOnTheCombinedScreenAndFilteredOnTheirOwn() throws Exception {
		signInAdmin();
		EdiPanel all = open(EdiPanel.class);
		Ui.load(Ui.csv("830,FORDCSVFLAT,1,ZZ:FV3AA,ZZ:F159E", "InterchangeControlNum,MessageReleaseNum", String.format(BSL, "1001001", "90"),
				String.format(BSL, "1001002", "40")).getPath());
		Ui.click(Ui.get(all, "bslLblExcel"));
		JTable shown = Ui.get(all, "bslTable");
		assertEquals(4, shown.getRowCount());
		assertEquals("1001001", Ui.cell(shown, 0, 10));
		assertEquals(40d, Store.first(YyEdiBsl.class, b -> "S20261214".equals(b.getMessagereleasenum()) && "1001002".equals(b.getBuyerpartnumber()))
				.getShipdiscretequantity(), 0);

		// The separate delivery-note panel reads the same stored rows, so it already lists the
		// four. Filtering on S20261202 keeps that release's two.
		EdiBslPanel p = open(EdiBslPanel.class);
		JTable t = Ui.get(p, "bslTable");
		assertEquals(4, t.getRowCount());
		onEdt(() -> ((JTextField) Ui.get(p, "txtordercode")).setText("S20261202"));
		onEdt(() -> p.getBtnSearch().doClick());
		assertEquals(2, t.getRowCount());
		assertEquals("S20261202", Ui.cell(t, 0, 1));
	}

	@Test
	public void anAcknowledgementFileSetsTheOutStoreListStatus() throws Exception {
		signInAdmin();
		EdiBwlPanel p = open(EdiBwlPanel.class);
		// Each data line is a status and a bill code, and the status is written to the out-store
		// list exactly as given.
		Ui.load(Ui.csv("Status,BillCode", "refrused,CK20261205001").getPath());
		Ui.click(p.getLblImport());
		assertEquals("refrused", Store.first(YyEdiJjq.class, j -> "CK20261205001".equals(j.getVbillcode())).getStatus());
		onEdt(() -> ((JComboBox<?>) Ui.get(p, "comSta")).setSelectedItem("已拒绝"));
		onEdt(() -> p.getBtnSearch().doClick());
		JTable heads = Ui.get(p.listpanel, "tablehead");
		assertEquals(1, heads.getRowCount());
		assertEquals("CK20261205001", Ui.cell(heads, 0, 0));
	}

	@Test
	public void noPathAMissingOrAnUnreadableFileImportsNothing() throws Exception {
		signInAdmin();
		EdiBlePanel p = open(EdiBlePanel.class);
		// Three bad inputs in turn: a blank path, a path that does not exist, and a single line of
		// over 100000 characters. Each raises its own message, and the order, sale and line counts
		// stay at their starting two.
		Ui.load(" ");
		onEdt(() -> p.getBtnImport().doClick());
		Ui.load("/nonexistent/orders.csv");
		onEdt(() -> p.getBtnImport().doClick());
		Ui.load(Ui.csv("1," + "x".repeat(100001)).getPath());
		onEdt(() -> p.getBtnImport().doClick());
		assertEquals("[请选择CSV文件!, 找不到CSV文件!, CSV格式不正确或已加密！]", Dialogs.messages.toString());
		assertEquals(2, Store.list(YyEdiBle.class, null).size());
		assertEquals(2, Store.list(YyEdiBleSale.class, null).size());
	}
}
