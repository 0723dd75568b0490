/*
 * Tests the area list screen through its CommonMenuBar: search, add, edit, save, delete and
 * cancel, checked against the YySysBus rows in Store. Menu clicks run on the event thread, and
 * table edits are made before the save click in the same block. The second test checks that delete
 * without a selection is refused.
 */
package system;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;

import com.hb.applet.panels.BusManagePanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysBus;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class BusManageTest extends ServerTest {

	@Test
	public void listAddEditSaveDelete() throws Exception {
		signInAdmin();
		BusManagePanel p = open(BusManagePanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		onEdt(() -> click(m.getMnSearch()));
		// One area is stored to begin with.
		assertEquals(1, t.getRowCount());

		onEdt(() -> {
			click(m.getMnAdd());
			click(m.getMnAddRow());
			t.setRowSelectionInterval(2, 2);
			// Add and add-row give two new rows; removing row 2 leaves the stored row and one new
			// row.
			click(m.getMnDelRow());
		});
		assertEquals(2, t.getRowCount());
		onEdt(() -> {
			t.setValueAt("华南区", 1, 0);
			// The salesman is put straight into the editor's cust field; editing and then stopping
			// cell 1 writes it into the row before saving.
			p.getTxtsalesman().cust = new BdPsndoc("PSN002", "P002", "王海", null, null, "1001", "wh");
			t.editCellAt(1, 1);
			t.getCellEditor().stopCellEditing();
			click(m.getMnSave());
		});
		assertEquals("保存成功！", Dialogs.last());
		YySysBus added = Store.first(YySysBus.class, b -> "华南区".equals(b.getBusname()));
		assertEquals("王海", added.getPsnname());

		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(m.getMnUpdate());
			t.setValueAt("华中一区", 0, 0);
			click(m.getMnSave());
		});
		// Editing row 0 and saving renames the stored area B001.
		assertEquals("华中一区", Store.byKey(YySysBus.class, "B001").getBusname());

		onEdt(() -> {
			t.setRowSelectionInterval(1, 1);
			click(m.getMnDel());
		});
		// Deleting the new row leaves only B001, both in Store and in the table.
		assertEquals(1, Store.table(YySysBus.class).size());
		assertEquals(1, t.getRowCount());

		onEdt(() -> {
			t.setRowSelectionInterval(0, 0);
			click(m.getMnUpdate());
			t.setValueAt("华东区", 0, 0);
			click(m.getMnCancel());
		});
		// Cancel drops the unsaved rename, so the table shows the saved name again.
		assertEquals("华中一区", t.getValueAt(0, 0));
	}

	@Test
	public void deleteWithoutSelectionAsksForARow() throws Exception {
		signInAdmin();
		BusManagePanel p = open(BusManagePanel.class);
		onEdt(() -> click(p.getMenuBar().getMnDel()));
		assertEquals("请选择要删除的行！", Dialogs.last());
		// The refused delete leaves the stored area in place.
		assertEquals(1, Store.table(YySysBus.class).size());
	}
}
