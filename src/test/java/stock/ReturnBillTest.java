/*
 * Drives the sale-return screens against the stub server and checks the stored bills after each
 * click. The first test builds a return from a picked out-store bill and saves it once a customer
 * is filled in. It then switches approval on and off from the detail frame and from the list
 * panel, and deletes the bill only after approval is withdrawn. The other two tests sign in as
 * salesmen and check what a search finds and which employee a new bill records. Every assertion
 * reads Store or the last dialog message right after a click, so the order of steps matters.
 */
package stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.SaleReturnDetailFrame;
import com.hb.applet.panels.SaleReturnManagePanel;
import com.hb.entity.YySysSalereturn;
import com.hb.entity.YySysSalereturnB;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class ReturnBillTest extends ServerTest {
	@Test
	public void returnMadeFromOutStoreLinesIsSavedApprovedAndDeleted() throws Exception {
		signInAdmin();
		SaleReturnManagePanel p = open(SaleReturnManagePanel.class);
		Gui.click(p.getLbladdsale());
		settle();
		SaleReturnDetailFrame[] f = { Gui.window(SaleReturnDetailFrame.class) };
		// The type is set before the pick and the search, which load the lines of the picked bill
		// into the frame.
		onEdt(() -> ((JComboBox<?>) Gui.get(f[0], "comboBoxtype")).setSelectedIndex(1));
		Gui.pick("CK2026120600001");
		Gui.press((JButton) Gui.get(f[0], "btnSearch"));
		Gui.click(f[0].lblsave);
		// The first save has no customer and is refused with the customer-required message, so
		// nothing is stored yet.
		assertEquals("客户不能为空", Dialogs.last());
		onEdt(() -> ((JTextField) Gui.get(f[0], "txtkehu")).setText("城南超市"));
		Gui.click(f[0].lblsave);
		assertEquals("操作成功！", Dialogs.last());
		onEdt(() -> f[0].dispose());
		// The new bill is found by its source bill id, leaving out RT001, so that bill can never
		// be the one checked here.
		YySysSalereturn bill = Store.first(YySysSalereturn.class, b -> "CK2026120600001".equals(b.getBillsourceid()) && !"RT001".equals(b.getSalereturnid()));
		YySysSalereturnB line = Store.first(YySysSalereturnB.class, l -> bill.getSalereturnid().equals(l.getSalereturnid()));
		// The line quantity of 4 was not keyed in; it came over through the search of the source
		// bill.
		assertEquals(Double.valueOf(4), line.getNnumber());

		Gui.click(p.getLblrefresh());
		JTable head = Gui.get(p, "tablehead");
		Gui.select(head, 0, bill.getVbillcode());
		Gui.click(p.getLbledit());
		SaleReturnDetailFrame edit = Gui.window(SaleReturnDetailFrame.class);
		Gui.click((JLabel) Gui.get(edit, "lblmodify"));
		Gui.click((JLabel) Gui.get(edit, "lbladd"));
		// Pressing add while in modify mode must leave the frame open; cancel then drops the edit
		// before approving.
		assertTrue(edit.isDisplayable());
		Gui.click(edit.lblcancel);
		Gui.click(edit.lblapproval);
		// Approving sets fbillflag on the stored bill, and cancelling approval clears it again;
		// both are read straight from Store.
		assertTrue(Store.byKey(YySysSalereturn.class, bill.getSalereturnid()).getFbillflag());
		Gui.click(edit.lblcancelapproval);
		assertEquals(false, Store.byKey(YySysSalereturn.class, bill.getSalereturnid()).getFbillflag());
		onEdt(() -> edit.dispose());

		Gui.click(p.getLblapproval());
		assertTrue(Store.byKey(YySysSalereturn.class, bill.getSalereturnid()).getFbillflag());
		Gui.select(head, 0, bill.getVbillcode());
		Gui.click(p.getLbldel());
		// An approved bill is refused for deletion, so the row is selected again and approval
		// withdrawn before the second delete.
		assertEquals("记录已审核，不允许删除！", Dialogs.last());
		Gui.click(p.getLblcancelapproval());
		Gui.select(head, 0, bill.getVbillcode());
		Gui.click(p.getLbldel());
		assertNull(Store.byKey(YySysSalereturn.class, bill.getSalereturnid()));
	}

	@Test
	public void aSalesmanWithoutCustomersSearchesHisReturns() throws Exception {
		signIn("ywy2", "123456");
		SaleReturnManagePanel p = open(SaleReturnManagePanel.class);
		// ywy2 has no customers, so the search returns no return bills.
		Gui.press(p.getButton());
		assertEquals(0, ((JTable) Gui.get(p, "tablehead")).getRowCount());
	}

	@Test
	public void aSalesmanKeysInHisOwnReturn() throws Exception {
		signIn("ywy1", "123456");
		SaleReturnManagePanel p = open(SaleReturnManagePanel.class);
		Gui.click(p.getLbladdsale());
		settle();
		SaleReturnDetailFrame f = Gui.window(SaleReturnDetailFrame.class);
		// The lines are keyed in through the frame's converter method instead of coming from a
		// source bill.
		Gui.keyIn(f, SaleReturnDetailFrame::convertBdinvbasTosaleinB);
		onEdt(() -> ((JTextField) Gui.get(f, "txtkehu")).setText("城南超市"));
		String code = ((JTextField) Gui.get(f, "txtcode")).getText();
		Gui.click(f.lblsave);
		// The bill is found by the code the frame generated and must carry the signed-in
		// salesman's employee id.
		assertEquals("PSN001", Store.first(YySysSalereturn.class, b -> code.equals(b.getVbillcode())).getCemployeeid());
		Gui.click(p.getLblrefresh());
		assertTrue(Gui.select(Gui.get(p, "tablehead"), 0, code) >= 0);
	}
}
