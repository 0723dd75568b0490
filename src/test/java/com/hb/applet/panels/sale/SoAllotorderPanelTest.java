/*
 * Drives the transfer panel end to end against the stub server. It fills a new order in through
 * its dialog: an outgoing and an incoming warehouse, and one line with a quantity. It then checks
 * that the header and its line land in Store, lists the order with Search, and deletes it. Last,
 * it checks that both the header and its lines are gone from the panel and from Store.
 */
package com.hb.applet.panels.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.SaleUi;
import com.hb.applet.utils.commonCtl.BdStorDocSearchText;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;

import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SoAllotorderPanelTest extends ServerTest {

	@Test
	public void createListDelete() throws Exception {
		signInAdmin();
		SoAllotorderPanel p = open(SoAllotorderPanel.class);
		int before = Store.list(SoAllotorder.class, null).size();
		// The handler is registered before the Add click below, because that click is what opens
		// the dialog it drives.
		Dialogs.onWindow(w -> {
			SoAllotorderDialog d = (SoAllotorderDialog) w;
			// The first Save runs before any date is typed, so its refusal is the first recorded
			// message, which the messages.get(0) check reads.
			SaleUi.click(d.getMenuBar().getMnSave());
			SaleUi.<JTextField>get(d, "txtDate").setText("2026-12-14");
			// Assigning the picker's cust field sets the chosen warehouse directly, without
			// opening the picker's own dialog.
			SaleUi.<BdStorDocSearchText>get(d, "txtOutStore").cust = Store.byKey(BdStordoc.class, "ST000");
			SaleUi.<BdStorDocSearchText>get(d, "txtInStore").cust = Store.byKey(BdStordoc.class, "ST002");
			SaleUi.click(d.getMenuBar().getMnAddRow());
			// The inventory text and returnList are set while cell (0,1) is being edited, so
			// stopping the editor writes the chosen inventory into row 0.
			d.getTbB().editCellAt(0, 1);
			d.getTxtBdInvbas().setText("1001001");
			d.getTxtBdInvbas().returnList = Store.list(BdInvbasdoc.class, i -> "INV001".equals(i.getPk_invbasdoc()));
			d.getTbB().getCellEditor().stopCellEditing();
			((CommonTableModel) d.getTbB().getModel()).setValueAt(5d, 0, 4);
			SaleUi.click(d.getMenuBar().getMnSave());
			SaleUi.click(d.getMenuBar().getMnCancel());
		});
		onEdt(() -> SaleUi.click(p.getMenuBar().getMnAdd()));
		assertEquals("请填写单据日期！", Dialogs.messages.get(0));
		assertEquals("保存成功！", Dialogs.last());
		SoAllotorder saved = Store.first(SoAllotorder.class, o -> "2026-12-14".equals(o.getDbilldate()));
		assertEquals("成品二库", saved.getInstorname());
		// The == test finds lines tied to this very header object in Store, not merely to an equal
		// one.
		SoAllotorderB line = Store.first(SoAllotorderB.class, b -> b.getOrderH() == saved);
		assertEquals("1001001", line.getInvcode());
		assertEquals(Double.valueOf(5), line.getNnumber());

		onEdt(() -> SaleUi.click(p.getMenuBar().getBtnSearch()));
		// The new order is appended, so it is the last header row at index before; selecting it
		// loads its single line.
		assertEquals(before + 1, p.getTbH().getRowCount());
		onEdt(() -> p.getTbH().setRowSelectionInterval(before, before));
		assertEquals(1, p.getTbB().getRowCount());
		// Delete removes the header row from the table, and it also removes the header and its
		// lines from Store.
		onEdt(() -> SaleUi.click(p.getMenuBar().getMnDel()));
		assertEquals(before, p.getTbH().getRowCount());
		assertEquals(before, Store.list(SoAllotorder.class, null).size());
		assertTrue(Store.list(SoAllotorderB.class, b -> b.getOrderH() == saved).isEmpty());
	}
}
