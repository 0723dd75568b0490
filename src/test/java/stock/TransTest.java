/*
 * Checks the dealer stock screen: the figures of each item, the narrowing by item code, dealer and
 * dates, and the detail frame opened from a row. The table model is read directly, so column
 * indexes matter. Narrowing the start date changes what comes out in column 6 but not in column
 * 16.
 */
package stock;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.SaleTransDetailFrame;
import com.hb.applet.panels.SaleTransManagePanel;
import com.hb.applet.tablemodel.SaleTransTableModel;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

public class TransTest extends ServerTest {
	@Test
	public void dealersItemsFollowOpeningStockAndApprovedBillsAndOpenTheirDetail() throws Exception {
		signInAdmin();
		SaleTransManagePanel p = open(SaleTransManagePanel.class);
		JComboBox<?> dealers = Gui.get(p, "comboBox");
		onEdt(() -> dealers.setSelectedIndex(0));
		Gui.press(p.getButton());
		SaleTransTableModel m = Gui.get(p, "tablemodel");
		// The first dealer has 3 items; for item 1001001 columns 6, 8, 14 and 16 hold 3, 10, 4 and
		// 9.
		assertEquals(3, m.getRowCount());
		Gui.select((JTable) Gui.get(p, "table"), 1, "1001001");
		JTable table = Gui.get(p, "table");
		int row = table.getSelectedRow();
		assertEquals(3d, m.getValueAt(row, 6));
		assertEquals(10d, m.getValueAt(row, 8));
		assertEquals(4d, m.getValueAt(row, 14));
		assertEquals(9d, m.getValueAt(row, 16));

		onEdt(() -> ((JTextField) Gui.get(p, "textField")).setText("1002001"));
		Gui.press(p.getButton());
		// An item code in textField keeps only that item, and the second dealer has none of it.
		assertEquals(1, m.getRowCount());
		onEdt(() -> dealers.setSelectedIndex(1));
		Gui.press(p.getButton());
		assertEquals(0, m.getRowCount());

		onEdt(() -> dealers.setSelectedIndex(0));
		onEdt(() -> ((JTextField) Gui.get(p, "textField")).setText(""));
		onEdt(() -> ((JTextField) Gui.get(p, "txtbilldateb")).setText("2026-12-01"));
		onEdt(() -> ((JTextField) Gui.get(p, "txtbilldatee")).setText("2026-12-31"));
		Gui.press(p.getButton());
		Gui.select(table, 1, "1002001");
		// Clicking column 2 of the selected row opens the detail frame, which lists one row for
		// item 1002001 in this range.
		Gui.click(table, 2);
		SaleTransDetailFrame detail = Gui.window(SaleTransDetailFrame.class);
		JTable rows = Gui.get(detail, "table");
		assertEquals(1, rows.getRowCount());
		onEdt(() -> detail.dispose());

		onEdt(() -> ((JTextField) Gui.get(p, "txtbilldateb")).setText("2026-12-05"));
		Gui.press(p.getButton());
		row = Gui.select(table, 1, "1001001");
		// With a later start date column 6 of item 1001001 becomes 13 while column 16 stays 9.
		assertEquals(13d, m.getValueAt(row, 6));
		assertEquals(9d, m.getValueAt(row, 16));

		Gui.click(p.getLbldetail());
		SaleTransDetailFrame empty = Gui.window(SaleTransDetailFrame.class);
		Gui.press(button(empty, "查询"));
		// A detail frame opened from the toolbar has no time set, so its query asks for one.
		assertEquals("请选择时间!", Dialogs.last());
		onEdt(() -> empty.dispose());
	}
}
