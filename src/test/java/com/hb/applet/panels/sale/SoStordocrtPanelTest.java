/*
 * Exercises two single-table panels that assign a warehouse to another record: the first to a
 * salesman, the second to an inbound kind. Both follow the same order of steps. Search counts the
 * n stored rows, Add and Add Row append two rows, and the second is dropped. Row n is then filled
 * through pickers and saved to Store. Finally, Delete with no selection only warns, while Delete
 * with row n selected removes it from both the table and Store.
 */
package com.hb.applet.panels.sale;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.SaleUi;
import com.hb.applet.utils.KeyValueFactory;
import com.hb.entity.BdPsndoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoStordocrt;
import com.hb.entity.SoStordocrtIn;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class SoStordocrtPanelTest extends ServerTest {

	@Test
	public void assignListRemove() throws Exception {
		signInAdmin();
		SoStordocrtPanel p = open(SoStordocrtPanel.class);
		onEdt(() -> SaleUi.click(p.getMenuBar().getMnSearch()));
		int n = Store.list(SoStordocrt.class, null).size();
		assertEquals(n, p.getTable().getModel().getRowCount());

		onEdt(() -> {
			SaleUi.click(p.getMenuBar().getMnAdd());
			SaleUi.click(p.getMenuBar().getMnAddRow());
			// Rows n and n+1 exist here, so Add and Add Row each appended one; deleting row n+1
			// leaves the single new row n, as the count check shows.
			p.getTable().setRowSelectionInterval(n + 1, n + 1);
			SaleUi.click(p.getMenuBar().getMnDelRow());
		});
		assertEquals(n + 1, p.getTable().getRowCount());
		onEdt(() -> {
			// The picker's cust is set first, then the column 0 editor is opened and stopped so
			// the editor copies the picked warehouse into row n.
			p.getTxtstore().cust = Store.byKey(BdStordoc.class, "ST010");
			p.getTable().editCellAt(n, 0);
			p.getTable().getCellEditor().stopCellEditing();
			// The salesman is built in place rather than read from Store; its first argument is
			// the key later checked as the principal code.
			p.getTxtsalesman().cust = new BdPsndoc("PSN001", "P001", "张建军", null, null, "1001", "ywy1");
			p.getTable().editCellAt(n, 2);
			p.getTable().getCellEditor().stopCellEditing();
			SaleUi.click(p.getMenuBar().getMnSave());
		});
		assertEquals("保存成功！", Dialogs.last());
		SoStordocrt saved = Store.first(SoStordocrt.class, r -> "ST010".equals(r.getPk_stordoc()));
		assertEquals("PSN001", saved.getPrincipalcode());

		onEdt(() -> {
			// With nothing selected, Delete only shows its warning and leaves every row in place.
			p.getTable().clearSelection();
			SaleUi.click(p.getMenuBar().getMnDel());
		});
		assertEquals("请选择要删除的行！", Dialogs.last());
		onEdt(() -> {
			p.getTable().setRowSelectionInterval(n, n);
			SaleUi.click(p.getMenuBar().getMnDel());
		});
		assertEquals(n, p.getTable().getRowCount());
		// The saved row is gone from Store as well as from the table.
		assertEquals(null, Store.first(SoStordocrt.class, r -> "ST010".equals(r.getPk_stordoc())));
	}

	@Test
	public void assignInStoresWithTheirKind() throws Exception {
		signInAdmin();
		SoStordocrtInPanel p = open(SoStordocrtInPanel.class);
		onEdt(() -> SaleUi.click(p.getMenuBar().getMnSearch()));
		int n = Store.list(SoStordocrtIn.class, null).size();
		assertEquals(n, p.getTable().getModel().getRowCount());

		onEdt(() -> {
			SaleUi.click(p.getMenuBar().getMnAdd());
			SaleUi.click(p.getMenuBar().getMnAddRow());
			p.getTable().setRowSelectionInterval(n + 1, n + 1);
			SaleUi.click(p.getMenuBar().getMnDelRow());
		});
		assertEquals(n + 1, p.getTable().getRowCount());
		onEdt(() -> {
			p.getTxtstore().cust = Store.byKey(BdStordoc.class, "ST010");
			p.getTable().editCellAt(n, 0);
			p.getTable().getCellEditor().stopCellEditing();
			// Column 4 takes the entry at index 3 of KeyValueFactory.stordocIn, and the saved
			// record carries type 4, so index 3 maps to kind 4.
			p.getTable().getModel().setValueAt(KeyValueFactory.stordocIn.get(3), n, 4);
			SaleUi.click(p.getMenuBar().getMnSave());
		});
		assertEquals("保存成功！", Dialogs.last());
		SoStordocrtIn saved = Store.first(SoStordocrtIn.class, r -> "ST010".equals(r.getPk_stordoc()));
		assertEquals(Integer.valueOf(4), saved.getType());

		onEdt(() -> {
			p.getTable().setRowSelectionInterval(n, n);
			SaleUi.click(p.getMenuBar().getMnDel());
		});
		assertEquals(n, p.getTable().getRowCount());
		assertEquals(null, Store.first(SoStordocrtIn.class, r -> "ST010".equals(r.getPk_stordoc())));
	}
}
