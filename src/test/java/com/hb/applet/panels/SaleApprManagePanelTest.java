/*
 * Drives the sales approval screen as a salesman. A row needs an approval quantity in column 6
 * before it can be approved. Rows can be listed again by state, cancelled, and have their quantity
 * saved. Every result is checked on the stored order line of sale S003.
 */
package com.hb.applet.panels;

import static org.junit.Assert.assertEquals;

import com.hb.entity.YySysSaleorderB;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SaleApprManagePanelTest extends ServerTest {

	private static YySysSaleorderB line(String csaleid) {
		// Takes the first stored line of the given sale, so a sale with several lines is checked
		// through only one of them.
		return Store.first(YySysSaleorderB.class, b -> csaleid.equals(b.getCsaleid()));
	}

	@Test
	public void approveAndCancel() throws Exception {
		signIn("ywy1", "123456");
		SaleApprManagePanel p = open(SaleApprManagePanel.class);
		JTable table = SaleUi.get(p, "tablebody");
		assertEquals(1, table.getRowCount());
		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			SaleUi.click(p.getLblappr());
		});
		assertEquals("第1行审核数量不能为空！", Dialogs.last());
		onEdt(() -> {
			// Column 6 of the model holds the approval quantity. With 3 set, approving the same
			// row stores state 1 and quantity 3 on the line.
			p.tablemodel.setValueAt(3d, 0, 6);
			table.setRowSelectionInterval(0, 0);
			SaleUi.click(p.getLblappr());
		});
		assertEquals("审核成功！", Dialogs.last());
		assertEquals("1", line("S003").getApprstate());
		assertEquals(Double.valueOf(3), line("S003").getApprovalnum());

		onEdt(() -> {
			// Choosing the third state entry and searching again lists five rows, with the line
			// just approved at index 4.
			SaleUi.<JComboBox<?>>get(p, "comboState").setSelectedIndex(2);
			p.getButton().doClick();
		});
		assertEquals(5, table.getRowCount());
		onEdt(() -> {
			table.clearSelection();
			SaleUi.click(p.getLblcancelappr());
		});
		assertEquals("请选择弃审的行！", Dialogs.last());
		onEdt(() -> {
			table.setRowSelectionInterval(4, 4);
			SaleUi.click(p.getLblcancelappr());
		});
		assertEquals("弃审成功！", Dialogs.last());
		assertEquals("0", line("S003").getApprstate());
		onEdt(() -> {
			// After the cancel, the same row's quantity can still be changed and saved: the stored
			// quantity goes from 3 to 2.
			p.tablemodel.setValueAt(2d, 4, 6);
			SaleUi.click(p.getLblsave());
		});
		assertEquals(Double.valueOf(2), line("S003").getApprovalnum());
	}

	@Test
	public void aSalesmanWithoutCustomersSearches() throws Exception {
		signIn("ywy2", "123456");
		SaleApprManagePanel p = open(SaleApprManagePanel.class);
		// A salesman with no customers gets no rows from the search.
		onEdt(() -> p.getButton().doClick());
		assertEquals(0, SaleUi.<JTable>get(p, "tablebody").getRowCount());
	}
}
