/*
 * Exercises batch audit of allotment order lines. The test searches, then checks that an audit
 * needs a saved quantity and that the quantity must fit the stock on hand. It then audits and
 * cancels. Each step is checked on stored line A001-10 and its order head.
 */
package com.hb.applet.panels.sale;

import static org.junit.Assert.assertEquals;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.SaleUi;
import com.hb.entity.SoAllotorderB;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SoAllotorderAuditPanelTest extends ServerTest {

	private static SoAllotorderB line(String pk) {
		return Store.byKey(SoAllotorderB.class, pk);
	}

	@Test
	public void batchAuditAndCancel() throws Exception {
		signInAdmin();
		SoAllotorderAuditPanel p = open(SoAllotorderAuditPanel.class);
		CommonTableModel model = (CommonTableModel) p.getTable().getModel();
		onEdt(() -> SaleUi.click(p.getMenuBar().getBtnSearch()));
		assertEquals(2, model.getRowCount());
		// 成品一库 holds 10 approved in less 4 approved out of 冷柜BD-200; 成品二库 none
		assertEquals(6d, model.getValueAt(0, 3));
		assertEquals(0d, model.getValueAt(0, 5));
		onEdt(() -> {
			p.getTable().setRowSelectionInterval(0, 0);
			SaleUi.click(p.getMenuBar().getMnAudit());
		});
		// Auditing before any quantity has been saved is refused.
		assertEquals("审核数量不能为空！", Dialogs.last());
		onEdt(() -> {
			// Column 9 of the model is the audit quantity: 200 is more than the 6 on hand and is
			// refused, while 6 is saved onto the line.
			model.setValueAt(200d, 0, 9);
			SaleUi.click(p.getMenuBar().getMnSave());
		});
		assertEquals("库存不足！", Dialogs.last());
		onEdt(() -> {
			model.setValueAt(6d, 0, 9);
			SaleUi.click(p.getMenuBar().getMnSave());
		});
		assertEquals("保存成功！", Dialogs.last());
		assertEquals(Double.valueOf(6), line("A001-10").getApprovalnum());

		onEdt(() -> {
			p.getTable().setRowSelectionInterval(0, 0);
			SaleUi.click(p.getMenuBar().getMnAudit());
		});
		assertEquals("审核成功！", Dialogs.last());
		// Auditing sets the line's row status to 1 while the head status stays 0; cancelling puts
		// the line back to 0.
		assertEquals(Integer.valueOf(1), line("A001-10").getFrowstatus());
		assertEquals(Integer.valueOf(0), line("A001-10").getOrderH().getFstatus());
		onEdt(() -> {
			p.getTable().setRowSelectionInterval(0, 0);
			SaleUi.click(p.getMenuBar().getMnCancelAudit());
		});
		assertEquals("弃审成功！", Dialogs.last());
		assertEquals(Integer.valueOf(0), line("A001-10").getFrowstatus());
	}
}
