/*
 * Checks the sale-in confirmation screen under two accounts. The salesman confirms a quantity,
 * which records his user name and then locks the row, and he is not allowed to clear it. An admin
 * cannot edit another user's confirmation but can clear it, which empties the check quantity while
 * the record stays.
 */
package stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.SaleInStoreCheckPanel;
import com.hb.bean.SoInstoreCheck;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class InStoreCheckTest extends ServerTest {
	@Test
	public void salesmanConfirmsQuantitiesAndAManagerClearsThem() throws Exception {
		signIn("ywy1", "123456");
		SaleInStoreCheckPanel p = open(SaleInStoreCheckPanel.class);
		JTable table = Gui.get(p, "table");
		JButton search = Gui.get(p, "btnSearch");
		Gui.press(search);
		assertEquals(3, table.getRowCount());
		onEdt(() -> ((JTextField) Gui.get(p, "txtDate1")).setText("2026-12-05"));
		Gui.press(search);
		// txtDate1 limits the list to one row; clearing it and searching again restores all three.
		assertEquals(1, table.getRowCount());
		onEdt(() -> ((JTextField) Gui.get(p, "txtDate1")).setText(""));
		Gui.press(search);

		// The row is found by the item text in its column 10. Column 12 holds the confirmed
		// quantity.
		int typed = Gui.select(table, 10, "冷柜BD-200");
		Gui.click((JLabel) Gui.get(p, "mnUpdate"));
		onEdt(() -> table.setValueAt(5d, typed, 12));
		Gui.click((JLabel) Gui.get(p, "mnCancel"));
		// Cancel discards the typed 5 and leaves the cell empty.
		assertNull(Gui.cell(table, typed, 12));
		Gui.select(table, 10, "冷柜BD-200");
		Gui.click((JLabel) Gui.get(p, "mnUpdate"));
		onEdt(() -> table.setValueAt(18d, table.getSelectedRow(), 12));
		Gui.click((JLabel) Gui.get(p, "mnSave"));
		SoInstoreCheck row = Store.first(SoInstoreCheck.class, r -> "GB001".equals(r.getCgeneralbid()));
		// Saving 18 stores it as the check number and records the salesman's user name with it.
		assertEquals(Double.valueOf(18), row.getChecknum());
		assertEquals("张建军", row.getUsername());
		Gui.select(table, 10, "冷柜BD-200");
		Gui.click((JLabel) Gui.get(p, "mnUpdate"));
		assertEquals("选择的数据中存在已确认记录，不能修改！", Dialogs.last());
		Gui.click(p.getMnDelete());
		assertEquals("业务员不能清理！", Dialogs.last());

		signInAdmin();
		SaleInStoreCheckPanel m = open(SaleInStoreCheckPanel.class);
		JTable rows = Gui.get(m, "table");
		Gui.press((JButton) Gui.get(m, "btnSearch"));
		Gui.select(rows, 10, "冷柜BD-200");
		Gui.click((JLabel) Gui.get(m, "mnUpdate"));
		assertEquals("当前账户不能操作【张建军】的入库确认！", Dialogs.last());
		Gui.click(m.getMnDelete());
		// Clearing keeps the record, which is still found by its line key, but sets its check
		// number back to null.
		assertNull(Store.first(SoInstoreCheck.class, r -> "GB001".equals(r.getCgeneralbid())).getChecknum());
	}
}
