/*
 * Drives the sale-in bill screens: the manage panel with its head and body tables, and the
 * SaleInDetailFrame that adds or edits one bill. One test builds a bill from a picked source bill
 * and takes it through save, approval, refused edit, unapproval, edit and delete. Another has a
 * salesman key in lines and checks that the bill is recorded under his person key. The last two
 * check that edit opens the selected bill and that the other manage panel narrows its list by
 * code.
 */
package stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.SaleInDetailFrame;
import com.hb.applet.panels.SaleInputStoreManagePanel;
import com.hb.applet.panels.SaleInputStoreManagePanel_bak;
import com.hb.entity.YySysSaleinstore;
import com.hb.entity.YySysSaleinstoreB;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class InStoreBillTest extends ServerTest {
	@Test
	public void billMadeFromNcLinesIsSavedEditedApprovedAndDeleted() throws Exception {
		signInAdmin();
		SaleInputStoreManagePanel_bak p = open(SaleInputStoreManagePanel_bak.class);
		Gui.click(p.lbladdsale);
		settle();
		SaleInDetailFrame[] f = { Gui.window(SaleInDetailFrame.class) };
		// Index 1 of comboSource chooses a source bill. The picker answer is queued before
		// btnSearch opens the picker.
		onEdt(() -> ((JComboBox<?>) Gui.get(f[0], "comboSource")).setSelectedIndex(1));
		Gui.pick("XC2026120001");
		Gui.press((JButton) Gui.get(f[0], "btnSearch"));
		// The search fills txtsourcecode with the source id NCO001, which the saved bill keeps as
		// billsourceid.
		assertEquals("NCO001", ((JTextField) Gui.get(f[0], "txtsourcecode")).getText());
		Gui.click(f[0].lblsave);
		YySysSaleinstore bill = Store.first(YySysSaleinstore.class, b -> "NCO001".equals(b.getBillsourceid()));
		assertEquals("CU001", bill.getCcustomerid());
		// Both lines carry the header's getStroeinid key.
		assertEquals(2, Store.list(YySysSaleinstoreB.class, l -> bill.getStroeinid().equals(l.getStroeinid())).size());
		onEdt(() -> f[0].dispose());

		Gui.press(button(p, " 查询"));
		JTable head = Gui.get(p, "tablehead");
		Gui.click(p.lbledit);
		// Clicking edit with no head row selected only shows a warning.
		assertEquals("请选择要修改的记录！", Dialogs.last());
		// Gui.select finds the row by its column 0 bill code and returns that row's index, or -1
		// when no row matches.
		int row = Gui.select(head, 0, bill.getVbillcode());
		// Clicking the head row loads its two lines into the body table.
		Gui.click(head);
		assertEquals(2, ((JTable) Gui.get(p, "tablebody")).getRowCount());
		Gui.click(p.lblapproval);
		assertTrue(Store.byKey(YySysSaleinstore.class, bill.getStroeinid()).getFbillflag());
		Gui.select(head, 0, bill.getVbillcode());
		// Column 6 names the approving user while the bill is approved, and cancelling the
		// approval empties it again.
		assertEquals("系统管理员", head.getValueAt(head.getSelectedRow(), 6));

		Gui.click(p.lbledit);
		SaleInDetailFrame edit = Gui.window(SaleInDetailFrame.class);
		// An approved bill still opens, but the modify label refuses to unlock it.
		Gui.click((JLabel) Gui.get(edit, "lblmodify"));
		assertEquals("记录已经审核，不允许修改！", Dialogs.last());
		onEdt(() -> edit.dispose());

		Gui.select(head, 0, bill.getVbillcode());
		Gui.click(p.lblcancelapproval);
		assertEquals(false, Store.byKey(YySysSaleinstore.class, bill.getStroeinid()).getFbillflag());
		row = Gui.select(head, 0, bill.getVbillcode());
		assertEquals("", head.getValueAt(row, 6));

		// A click with count 2 on the head row also opens the edit frame.
		Gui.click(head, 2);
		SaleInDetailFrame edit2 = Gui.window(SaleInDetailFrame.class);
		Gui.click((JLabel) Gui.get(edit2, "lblmodify"));
		onEdt(() -> ((JTextField) Gui.get(edit2, "txtcode")).setText("RK-EDITED"));
		Gui.click(edit2.lblsave);
		onEdt(() -> edit2.dispose());
		// Saving the changed code updates the same record, which is found by its unchanged key.
		assertEquals("RK-EDITED", Store.byKey(YySysSaleinstore.class, bill.getStroeinid()).getVbillcode());

		Gui.press(button(p, " 查询"));
		Gui.select(head, 0, "RK-EDITED");
		Gui.click(p.lbldel);
		assertNull(Store.byKey(YySysSaleinstore.class, bill.getStroeinid()));
		// After the deletion no row carries the new code, so select returns -1.
		assertEquals(-1, Gui.select(head, 0, "RK-EDITED"));
	}

	@Test
	public void aSalesmanKeysInHisOwnBillRowByRow() throws Exception {
		signIn("ywy1", "123456");
		SaleInputStoreManagePanel_bak p = open(SaleInputStoreManagePanel_bak.class);
		Gui.click(p.lbladdsale);
		settle();
		SaleInDetailFrame f = Gui.window(SaleInDetailFrame.class);
		JTable body = Gui.get(f, "tablebody");
		Gui.click(f.lbladdrow);
		// A new frame starts with one line. Adding a row gives two, and deleting the selected
		// second line brings it back to one.
		assertEquals(2, body.getRowCount());
		onEdt(() -> body.setRowSelectionInterval(1, 1));
		Gui.click(f.lbldelrow);
		assertEquals(1, body.getRowCount());
		Gui.keyIn(f, SaleInDetailFrame::convertBdinvbasTosaleinB);
		Gui.click(f.lbladdrow);
		Gui.pickOnRowByKeyboard(f, 1, "INV002");
		assertEquals("[1001001, 1001002]", Gui.column(body, 0).toString());
		String code = ((JTextField) Gui.get(f, "txtcode")).getText();
		Gui.click(f.lblsave);
		// The saved bill records PSN001 for the signed-in ywy1, not a person chosen on screen.
		assertEquals("PSN001", Store.first(YySysSaleinstore.class, b -> code.equals(b.getVbillcode())).getCemployeeid());
		Gui.press(button(p, " 查询"));
		assertTrue(Gui.select(Gui.get(p, "tablehead"), 0, code) >= 0);
	}

	@Test
	public void editOpensTheSelectedBill() throws Exception {
		signInAdmin();
		SaleInputStoreManagePanel_bak p = open(SaleInputStoreManagePanel_bak.class);
		JTable head = Gui.get(p, "tablehead");
		Gui.select(head, 0, "RK2026120300001");
		// The first bill is clicked but the second is only selected, so edit must follow the
		// current selection, not the last click.
		Gui.click(head);
		Gui.select(head, 0, "RK2026120400001");
		Gui.click(p.lbledit);
		assertEquals("RK2026120400001", ((JTextField) Gui.get(Gui.window(SaleInDetailFrame.class), "txtcode")).getText());
	}

	@Test
	public void ncSaleOutBillsNarrowByCodeAndShowTheirLines() throws Exception {
		signInAdmin();
		SaleInputStoreManagePanel p = open(SaleInputStoreManagePanel.class);
		JTable head = Gui.get(p, "tablehead");
		assertEquals(2, head.getRowCount());
		// Filtering by 0002 leaves one of the two listed bills.
		onEdt(() -> ((JTextField) Gui.get(p, "txtincode")).setText("0002"));
		Gui.press(p.getButton());
		assertEquals(1, head.getRowCount());
		head.setRowSelectionInterval(0, 0);
		Gui.click(head);
		JTable body = Gui.get(p, "tablebody");
		assertEquals(1, body.getRowCount());
		assertEquals("1002001", body.getValueAt(0, 0));
	}
}
