/*
 * Runs the opening stock screen from start to finish. It filters by item code and has an empty
 * save or a blank date refused. It keys a line in through the item picker in the row editor, saves
 * it, and deletes the saved record.
 */
package stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.SaleInitNumManagePanel;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YySysSaleInit;

import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class OpeningStockTest extends ServerTest {
	@Test
	public void openingStockIsAddedAndDeleted() throws Exception {
		signInAdmin();
		SaleInitNumManagePanel p = open(SaleInitNumManagePanel.class);
		JTable table = Gui.get(p, "tablebody");
		assertEquals(2, table.getRowCount());
		onEdt(() -> ((JTextField) Gui.get(p, "txtincode")).setText("1001002"));
		Gui.press(p.getButton());
		// No opening stock exists for code 1001002 yet, so the list is empty and saving has
		// nothing to save.
		assertEquals(0, table.getRowCount());
		Gui.click(p.getLblsave());
		assertEquals("没有记录保存！", Dialogs.last());

		Gui.click(p.getLbladdsale());
		BdInvbasdocSearchText picker = Gui.get(p, "txtBdInvbas");
		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			table.editCellAt(0, 0);
			// returnList is set before the text, so stopping the editor fills the row from INV002;
			// column 5 then takes the quantity 7.
			picker.returnList = Arrays.asList(Store.byKey(BdInvbasdoc.class, "INV002"));
			picker.setText("1001002");
			table.getCellEditor().stopCellEditing();
			table.setValueAt(7d, 0, 5);
		});
		// The bill date is blanked so that the save is refused for a missing date before it goes
		// through.
		onEdt(() -> ((JTextField) Gui.get(p, "txtbilldate")).setText(""));
		Gui.click(p.getLblsave());
		assertEquals("请选择期初日期！", Dialogs.last());
		onEdt(() -> ((JTextField) Gui.get(p, "txtbilldate")).setText("2026-12-01"));
		Gui.click(p.getLblsave());
		assertEquals(" 保存成功！", Dialogs.last());
		YySysSaleInit saved = Store.first(YySysSaleInit.class, i -> "INV002".equals(i.getCinvbasid()));
		assertEquals(Double.valueOf(7), saved.getSaleinitnum());
		assertEquals("2026-12-01", saved.getBilldate());

		Gui.press(p.getButton());
		// The code filter is still 1001002, so searching again lists just the new record.
		assertEquals(1, table.getRowCount());
		onEdt(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(p.getLbldel());
		assertNull(Store.byKey(YySysSaleInit.class, saved.getSaleinitid()));
		assertEquals(0, table.getRowCount());
	}
}
