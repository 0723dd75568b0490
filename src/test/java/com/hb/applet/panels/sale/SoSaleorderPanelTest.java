/*
 * Checks the sales-order panel's header and line view. A search lists two headers, with the first
 * one's column 7 holding the audit state. Selecting each header then reloads the lines table with
 * only that order's lines: two for the first header and one for the second.
 */
package com.hb.applet.panels.sale;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.SaleUi;

import org.junit.Test;

import testsupport.ServerTest;

public class SoSaleorderPanelTest extends ServerTest {

	@Test
	public void headersAndLinesOfTheChosenOne() throws Exception {
		signInAdmin();
		SoSaleorderPanel p = open(SoSaleorderPanel.class);
		onEdt(() -> SaleUi.click(p.getMenuBar().getMnSearch()));
		assertEquals(2, p.getTbH().getModel().getRowCount());
		assertEquals("审核", p.getTbH().getModel().getValueAt(0, 7));
		onEdt(() -> p.getTbH().setRowSelectionInterval(0, 0));
		assertEquals(2, p.getTbB().getModel().getRowCount());
		onEdt(() -> p.getTbH().setRowSelectionInterval(1, 1));
		assertEquals(1, p.getTbB().getModel().getRowCount());
		assertEquals("冰箱BCD-180", p.getTbB().getModel().getValueAt(0, 2));
	}
}
