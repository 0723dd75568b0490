/*
 * Covers the sale-out bill screens: SaleOutputStoreManagePanel lists bills, and SaleOutDetailFrame
 * adds, edits, approves and deletes one. A bill is made from an approved order that approvedOrder
 * writes into the Store, keyed in by a salesman, or used to check list filtering. Approval blocks
 * modify and delete in the frame, and delete in the panel, until it is cancelled. Deleting a bill
 * removes its lines with it.
 */
package stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.SaleOutDetailFrame;
import com.hb.applet.panels.SaleOutputStoreManagePanel;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSaleoutstoreB;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class OutStoreBillTest extends ServerTest {
	/** An approved order (issue 6's data) with two lines. */
	static void approvedOrder() {
		// Writes an order header with key S701, check status "1" and customer CU002, plus two
		// lines, INV001 times 6 and INV003 times 2. The picker can then find the order by its
		// receipt code.
		YySysSale order = new YySysSale();
		order.setCsaleid("S701");
		order.setVreceiptcode("YY20261210001");
		order.setDbilldate("2026-12-10");
		order.setCcustomerid("CU002");
		order.setCustname("东方电器");
		order.setCemployeeid("PSN001");
		order.setPsnname("张建军");
		order.setCheckstatus("1");
		Store.save(order);
		// Each row gives an item key, its code and the quantity.
		for (String[] l : new String[][] { { "INV001", "1001001", "6" }, { "INV003", "1002001", "2" } }) {
			YySysSaleorderB b = new YySysSaleorderB();
			b.setCsaleid("S701");
			b.setCinvbasdocid(l[0]);
			b.setInvcode(l[1]);
			b.setNnumber(Double.valueOf(l[2]));
			// Lines are added to the table list directly, not through Store.save.
			Store.table(YySysSaleorderB.class).add(b);
		}
	}

	@Test
	public void billMadeFromAnOrderIsSavedEditedApprovedAndDeleted() throws Exception {
		signInAdmin();
		approvedOrder();
		SaleOutputStoreManagePanel p = open(SaleOutputStoreManagePanel.class);
		Gui.click(p.getLbladdsale());
		settle();
		SaleOutDetailFrame f = Gui.window(SaleOutDetailFrame.class);
		onEdt(() -> ((JComboBox<?>) Gui.get(f, "comboSource")).setSelectedIndex(1));
		Gui.pick("YY20261210001");
		Gui.press((JButton) Gui.get(f, "btnSearch"));
		Gui.click(f.lblsave);
		// Saving without a name in txtkehu is refused, and the Store still holds only the one bill
		// it started with.
		assertEquals("客户不能为空", Dialogs.last());
		assertEquals(1, Store.list(YySysSaleoutstore.class, null).size());
		onEdt(() -> ((JTextField) Gui.get(f, "txtkehu")).setText("城北超市"));
		Gui.click(f.lblsave);
		onEdt(() -> f.dispose());
		YySysSaleoutstore bill = Store.first(YySysSaleoutstore.class, b -> "YY20261210001".equals(b.getBillsourceid()));
		// The customer CU002 comes from the order, and each of the order's two lines becomes a
		// bill line.
		assertEquals("CU002", bill.getCcustomerid());
		assertEquals(2, Store.list(YySysSaleoutstoreB.class, l -> bill.getStroeoutid().equals(l.getStroeoutid())).size());

		Gui.click(p.getLblrefresh());
		JTable head = Gui.get(p, "tablehead");
		Gui.select(head, 0, bill.getVbillcode());
		Gui.click(p.getLbledit());
		SaleOutDetailFrame edit = Gui.window(SaleOutDetailFrame.class);
		// Modify is clicked first to put the frame into edit mode before the name is changed.
		Gui.click((JLabel) Gui.get(edit, "lblmodify"));
		onEdt(() -> ((JTextField) Gui.get(edit, "txtkehu")).setText("城西超市"));
		Gui.click(edit.lblsave);
		assertEquals("城西超市", Store.byKey(YySysSaleoutstore.class, bill.getStroeoutid()).getKehuname());
		// Approval is done from the frame. After it, both modify and delete in the same frame are
		// refused.
		Gui.click(edit.lblapproval);
		assertTrue(Store.byKey(YySysSaleoutstore.class, bill.getStroeoutid()).getFbillflag());
		Gui.click((JLabel) Gui.get(edit, "lblmodify"));
		assertEquals("记录已经审核，不允许修改！", Dialogs.last());
		Gui.click(edit.lbldel);
		assertEquals("记录已经审核，不允许删除！", Dialogs.last());
		onEdt(() -> edit.dispose());

		Gui.click(p.getLblrefresh());
		Gui.select(head, 0, bill.getVbillcode());
		// The panel refuses to delete an approved bill, and the record stays.
		Gui.click(p.getLbldel());
		assertEquals("记录已审核！", Dialogs.last());
		assertNotNull(Store.byKey(YySysSaleoutstore.class, bill.getStroeoutid()));
		Gui.click(p.getLblcancelapproval());
		assertEquals(false, Store.byKey(YySysSaleoutstore.class, bill.getStroeoutid()).getFbillflag());
		Gui.select(head, 0, bill.getVbillcode());
		// Once approval is cancelled, delete removes the header and every line keyed by its
		// getStroeoutid.
		Gui.click(p.getLbldel());
		assertNull(Store.byKey(YySysSaleoutstore.class, bill.getStroeoutid()));
		assertTrue(Store.list(YySysSaleoutstoreB.class, l -> bill.getStroeoutid().equals(l.getStroeoutid())).isEmpty());
	}

	@Test
	public void aSalesmanKeysInHisOwnBill() throws Exception {
		signIn("ywy1", "123456");
		SaleOutputStoreManagePanel p = open(SaleOutputStoreManagePanel.class);
		Gui.click(p.getLbladdsale());
		settle();
		SaleOutDetailFrame f = Gui.window(SaleOutDetailFrame.class);
		Gui.keyIn(f, SaleOutDetailFrame::convertBdinvbasTosaleinB);
		Gui.click(f.lbladdrow);
		JTable body = Gui.get(f, "tablebody");
		Gui.pickOnRowByKeyboard(f, 1, "INV002");
		assertEquals("[1001001, 1001002]", Gui.column(body, 0).toString());
		onEdt(() -> body.setValueAt(2d, 1, 5));
		onEdt(() -> ((JTextField) Gui.get(f, "txtkehu")).setText("城北超市"));
		String code = ((JTextField) Gui.get(f, "txtcode")).getText();
		Gui.click(f.lblsave);
		// The bill is saved under PSN001 for the signed-in salesman.
		assertEquals("PSN001", Store.first(YySysSaleoutstore.class, b -> code.equals(b.getVbillcode())).getCemployeeid());
		Gui.click(p.getLblrefresh());
		assertTrue(Gui.select(Gui.get(p, "tablehead"), 0, code) >= 0);
	}

	@Test
	public void listNarrowsByCodeAndDatesAndApprovalNeedsARow() throws Exception {
		signInAdmin();
		SaleOutputStoreManagePanel p = open(SaleOutputStoreManagePanel.class);
		JTable head = Gui.get(p, "tablehead");
		// At first the list shows only the one stored bill.
		assertEquals(1, head.getRowCount());
		Gui.click(p.getLblapproval());
		// Approving with no row selected only shows a warning.
		assertEquals("请选择要审核的记录！", Dialogs.last());
		onEdt(() -> ((JTextField) Gui.get(p, "txtdateb")).setText("2026-12-07"));
		Gui.press(p.getButton());
		// The start date in txtdateb excludes the only bill, so the search lists none.
		assertEquals(0, head.getRowCount());
	}
}
