/*
 * Drives the order manager screen through a signed-in session and checks the stored orders after
 * each step. The admin test searches, opens one order's detail, changes its vendor and return
 * flag, and then audits it. The vendor test checks that the vendor's order list is still limited
 * to its own order after going into a detail and back.
 */
package com.hb.applet.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.dialog.SearchDialog;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.bean.Customer;
import com.hb.bean.TOrder;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class OrderManagerPanelTest extends ServerTest {

	@Test
	public void searchOpenModify() throws Exception {
		signInAdmin();
		OrderManagerPanel p = open(OrderManagerPanel.class);
		JTable orders = SaleUi.get(p, "tborder");
		assertEquals(2, orders.getRowCount());

		// The dialog steps are registered before the click that opens the search dialog. They put
		// a code prefix in its first text field and confirm, and the list then narrows to the one
		// order whose code starts with that prefix.
		Dialogs.onWindow(w -> {
			Dialogs.all((SearchDialog) w, JTextField.class).get(0).setText("CG20261205");
			button((SearchDialog) w, "确定").doClick();
		});
		onEdt(() -> SaleUi.click(SaleUi.label(p, "查询")));
		assertEquals(1, orders.getRowCount());
		assertEquals("CG20261205001", orders.getValueAt(0, 0));

		onEdt(() -> SaleUi.click(p.labelseadet));
		OrderDetailsMainPanel detail = p.detailpanel;
		onEdt(() -> {
			SaleUi.click(p.label_1);
			// Each CustomerSearchText in the detail gets both a Customer object and its text, so
			// the saved vendor comes from cust and no lookup is needed.
			for (CustomerSearchText t : Dialogs.all(detail, CustomerSearchText.class)) {
				Customer vendor = new Customer();
				vendor.setPk_cubasdoc("CU001");
				t.cust = vendor;
				t.setText("华联商贸");
			}
			Dialogs.find(detail, JCheckBox.class).setSelected(true);
			SaleUi.click(p.label_2);
		});
		// The save writes to order PO002: its vendor becomes CU001 and the one checkbox is stored
		// as breturn "Y".
		assertEquals("修改成功！", Dialogs.last());
		TOrder stored = Store.byKey(TOrder.class, "PO002");
		assertEquals("CU001", stored.getCvendorbase());
		assertEquals("Y", stored.getBreturn());

		assertTrue(p.label_1.isVisible() && p.label_2.isVisible() && p.label_4.isVisible());
		// With the edit buttons still visible, label_1 followed by label_4 audits the order, and
		// the signed-in admin is stored as audit person "1".
		onEdt(() -> {
			SaleUi.click(p.label_1);
			SaleUi.click(p.label_4);
		});
		assertEquals("审批成功！", Dialogs.last());
		assertEquals("1", Store.byKey(TOrder.class, "PO002").getCauditpsn());
	}

	@Test
	public void aVendorStillSeesOnlyItsOrdersBackFromADetail() throws Exception {
		signIn("kh1", "123456");
		OrderManagerPanel p = open(OrderManagerPanel.class);
		JTable orders = SaleUi.get(p, "tborder");
		assertEquals(1, orders.getRowCount());
		// The first click opens the detail and the second returns to the list, which must still
		// hold only the vendor's own order.
		onEdt(() -> {
			SaleUi.click(p.labelseadet);
			SaleUi.click(p.labelseadet);
		});
		assertEquals(1, orders.getRowCount());
		assertEquals("CG20261202001", orders.getValueAt(0, 0));
	}
}
