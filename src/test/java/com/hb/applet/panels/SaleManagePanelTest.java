/*
 * Covers the sales order list screen and its editor window. The tests create, list, edit and
 * delete an order, pick inventory into editor rows, check what a save refuses, and send approved
 * orders on to the stub's NC pre-order records. The editor is the SaleDetailManagePanel inside the
 * DetailManageFrame found by SaleUi.window, and each flow disposes that frame before returning to
 * the list. Assertions read both the Swing tables and the store, and Dialogs.last() gives the most
 * recent message.
 */
package com.hb.applet.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.NcPreorder;
import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SaleManagePanelTest extends ServerTest {

	/** Opens the editor of a new order from the list screen. */
	private SaleDetailManagePanel newOrder(SaleManagePanel p) throws Exception {
		onEdt(() -> SaleUi.click(p.getLbladdsale()));
		return editor();
	}

	/** The order editor opened last. */
	private static SaleDetailManagePanel editor() {
		return Dialogs.find(SaleUi.window(DetailManageFrame.class).getContentPane(), SaleDetailManagePanel.class);
	}

	private static List<YySysSale> sales(String code) {
		return Store.list(YySysSale.class, s -> code.equals(s.getVreceiptcode()));
	}

	@Test
	public void createFindEditDelete() throws Exception {
		signIn("ywy1", "123456");
		SaleManagePanel p = open(SaleManagePanel.class);
		SaleDetailManagePanel d = newOrder(p);
		// The editor fills in an order code when it opens; the test keeps that code to find the
		// stored order later.
		String code = SaleUi.<JTextField>get(d, "txtcode").getText();
		List<BdInvbasdoc> invs = Store.list(BdInvbasdoc.class, null).subList(0, 2);
		onEdt(() -> {
			// Customer index 1 is picked, then the line list is replaced with lines built from the
			// first two inventory records, so the order has exactly two lines.
			SaleUi.<JComboBox<?>>get(d, "txtcustomer").setSelectedIndex(1);
			d.saleorderbtablemodel.getSaleorderbs().clear();
			d.saleorderbtablemodel.getSaleorderbs().addAll(SaleDetailManagePanel.convertBdinvbasToOrderB(invs));
			// a quantity of 0 first, then corrected
			d.saleorderbtablemodel.setValueAt(0d, 0, 5);
			d.saleorderbtablemodel.setValueAt(4d, 0, 5);
			d.saleorderbtablemodel.setValueAt(6d, 1, 5);
			SaleUi.click(d.lblsave);
		});
		assertEquals("保存成功！", Dialogs.last());
		// Saving fills each line's price; the first line is expected to carry 1800.
		assertEquals(1800d, d.saleorderbtablemodel.getSaleorderbs().get(0).getNprice(), 0);
		YySysSale stored = sales(code).get(0);
		assertEquals("东方电器", stored.getCustname());
		// The salesman id is filled in without the test setting it.
		assertEquals("PSN001", stored.getCemployeeid());
		assertEquals(2, Store.list(YySysSaleorderB.class, b -> stored.getCsaleid().equals(b.getCsaleid())).size());
		onEdt(() -> SaleUi.window(DetailManageFrame.class).dispose());

		// today's list shows it; open it from the list, modify a quantity, save
		onEdt(() -> SaleUi.click(p.getLblrefresh()));
		// The first table in the list panel holds order heads, the second holds the lines of the
		// selected head.
		JTable head = Dialogs.all(p.listpanel, JTable.class).get(0);
		assertEquals(code, head.getValueAt(0, 0));
		// Selecting and clicking the head row loads its two lines into the second table.
		onEdt(() -> {
			head.setRowSelectionInterval(0, 0);
			SaleUi.click(head);
		});
		assertEquals(2, Dialogs.all(p.listpanel, JTable.class).get(1).getRowCount());
		onEdt(() -> {
			head.setRowSelectionInterval(0, 0);
			SaleUi.click(p.getLbledit());
		});
		SaleDetailManagePanel e = editor();
		onEdt(() -> {
			SaleUi.click(SaleUi.label(e, "修改"));
			e.saleorderbtablemodel.setValueAt(9d, 0, 5);
			SaleUi.click(e.lblsave);
		});
		assertEquals("保存成功！", Dialogs.last());
		assertEquals(1, sales(code).size());
		assertEquals("东方电器", sales(code).get(0).getCustname());
		assertTrue(Store.list(YySysSaleorderB.class, b -> stored.getCsaleid().equals(b.getCsaleid()) && b.getNnumber() == 9d).size() == 1);
		onEdt(() -> SaleUi.window(DetailManageFrame.class).dispose());

		// Deleting the selected head removes the order from the store and empties the head table.
		onEdt(() -> {
			head.setRowSelectionInterval(0, 0);
			SaleUi.click(p.getLbldel());
		});
		assertEquals("删除成功！", Dialogs.last());
		assertTrue(sales(code).isEmpty());
		assertEquals(0, head.getRowCount());
	}

	@Test
	public void aPickReplacesTheRowItIsMadeIn() throws Exception {
		signIn("ywy1", "123456");
		SaleDetailManagePanel d = newOrder(open(SaleManagePanel.class));
		JTable t = SaleUi.get(d, "tabledetail");
		BdInvbasdocSearchText picker = SaleUi.get(d, "txtBdInvbas");
		List<BdInvbasdoc> invs = Store.list(BdInvbasdoc.class, null);
		// the first pick in the blank row reached by a click, the second in row 1 reached by keyboard
		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			SaleUi.click(t);
			t.editCellAt(0, 0);
			// returnList is set before setText, so each pick delivers those records to the table.
			picker.returnList = invs.subList(0, 2);
			picker.setText("1001001,1001002");
			t.getCellEditor().stopCellEditing();
			t.setRowSelectionInterval(1, 1);
			t.editCellAt(1, 0);
			picker.returnList = invs.subList(2, 3);
			picker.setText("1002001");
			t.getCellEditor().stopCellEditing();
		});
		// The first pick of two records fills row 0 with 1001001 and adds 1001002 below it. The
		// second pick, made in row 1, replaces 1001002 with 1002001, so the column reads 1001001,
		// 1002001.
		assertEquals(Arrays.asList("1001001", "1002001"), SaleUi.column(t, 0));
	}

	@Test
	public void refusesTakenCodeAndEmptyLines() throws Exception {
		signIn("ywy1", "123456");
		SaleManagePanel p = open(SaleManagePanel.class);
		SaleDetailManagePanel d = newOrder(p);
		int before = Store.list(YySysSale.class, null).size();
		// A save with no lines is refused first. An existing order code is reported as taken. A
		// code containing a space gets past the code check and is refused again for its empty
		// lines. None of the three saves stores an order.
		onEdt(() -> SaleUi.click(d.lblsave));
		assertEquals("订单体不能为空", Dialogs.last());
		onEdt(() -> {
			SaleUi.<JTextField>get(d, "txtcode").setText("YY20261201001");
			SaleUi.click(d.lblsave);
		});
		assertEquals("订单编号重复！", Dialogs.last());
		onEdt(() -> {
			SaleUi.<JTextField>get(d, "txtcode").setText("YY 2026");
			SaleUi.click(d.lblsave);
		});
		assertEquals("订单体不能为空", Dialogs.last());
		assertEquals(before, Store.list(YySysSale.class, null).size());
		onEdt(() -> SaleUi.window(DetailManageFrame.class).dispose());
		// With the editor closed and no head row selected, the edit label asks for a row.
		onEdt(() -> SaleUi.click(p.getLbledit()));
		assertEquals("请选择要查看的行！", Dialogs.last());
	}

	@Test
	public void sendsApprovedOrdersToNc() throws Exception {
		signIn("ywy1", "123456");
		SaleManagePanel p = open(SaleManagePanel.class);
		List<UserDateTextField> dates = Dialogs.all(p, UserDateTextField.class);
		JTable head = Dialogs.all(p.listpanel, JTable.class).get(0);
		// Both date fields are set so the search covers the seeded orders, giving the three rows
		// described below; column 6 shows whether an NC pre-order exists.
		onEdt(() -> {
			dates.get(0).setText("2026-12-01");
			dates.get(1).setText("2026-12-31");
			p.getButton().doClick();
		});
		// rows: S001 (its NC pre-order approved there), S002 (lines approved), S003 (not approved)
		assertEquals(3, head.getRowCount());
		assertEquals("未生成", head.getValueAt(1, 6));
		onEdt(() -> {
			// Sending row 1 stores the pre-order key NCS002 on the sale and two pre-order records
			// with status 1 in the stub. A new search then shows the row as generated.
			head.setRowSelectionInterval(1, 1);
			SaleUi.click(p.getLblnc());
		});
		assertEquals("订单生成成功！", Dialogs.last());
		assertEquals("NCS002", Store.byKey(YySysSale.class, "S002").getPk_preorder());
		assertEquals(2, Store.list(NcPreorder.class, n -> "NCS002".equals(n.getPk_preorder()) && "1".equals(n.getFstatus())).size());
		onEdt(() -> p.getButton().doClick());
		assertEquals("已生成", head.getValueAt(1, 6));

		onEdt(() -> {
			// Row 0 is refused because its pre-order is already approved on the NC side. Row 2 is
			// refused as not approved and gets no pre-order key. With no selection, the screen
			// asks for a row.
			head.setRowSelectionInterval(0, 0);
			SaleUi.click(p.getLblnc());
		});
		assertEquals("nc关联订单已审核，不能再做修改！", Dialogs.last());
		onEdt(() -> {
			head.setRowSelectionInterval(2, 2);
			SaleUi.click(p.getLblnc());
		});
		assertEquals("记录未审核！", Dialogs.last());
		assertNull(Store.byKey(YySysSale.class, "S003").getPk_preorder());
		onEdt(() -> {
			head.clearSelection();
			SaleUi.click(p.getLblnc());
		});
		assertEquals("请选择一条记录！", Dialogs.last());
	}

	@Test
	public void editorDeletesOnlyUnapprovedOrders() throws Exception {
		signIn("ywy1", "123456");
		SaleManagePanel p = open(SaleManagePanel.class);
		List<UserDateTextField> dates = Dialogs.all(p, UserDateTextField.class);
		JTable head = Dialogs.all(p.listpanel, JTable.class).get(0);
		// Rows 0 and 2 are each opened in the editor after a fresh search and deleted from there.
		// The approved S001 is refused, giving the first message, and the unapproved S003 is
		// removed, giving the last.
		for (int row : new int[] { 0, 2 }) {
			onEdt(() -> {
				dates.get(0).setText("2026-12-01");
				dates.get(1).setText("2026-12-31");
				p.getButton().doClick();
				head.setRowSelectionInterval(row, row);
				SaleUi.click(p.getLbledit());
			});
			SaleDetailManagePanel d = editor();
			onEdt(() -> SaleUi.click(d.lbldel));
		}
		assertEquals("订单记录已审核， 不允许删除！", Dialogs.messages.get(0));
		assertEquals("删除成功！", Dialogs.last());
		assertNull(Store.byKey(YySysSale.class, "S003"));
		assertTrue(Store.byKey(YySysSale.class, "S001") != null);
	}
}
