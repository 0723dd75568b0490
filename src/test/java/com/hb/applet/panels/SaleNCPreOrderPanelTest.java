/*
 * Checks the NC pre-order query screen. It refuses a search without a date range, then lists
 * pre-order lines with the quantity still left to sell. A different case choice widens the list.
 */
package com.hb.applet.panels;

import static org.junit.Assert.assertEquals;

import com.hb.applet.utils.commonCtl.UserDateTextField;

import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

public class SaleNCPreOrderPanelTest extends ServerTest {

	@Test
	public void remainingQuantities() throws Exception {
		signIn("ywy1", "123456");
		SaleNCPreOrderPanel p = open(SaleNCPreOrderPanel.class);
		List<UserDateTextField> dates = Dialogs.all(p, UserDateTextField.class);
		JTable table = Dialogs.find(p, JTable.class);
		// With the date fields empty, the search shows a message and leaves the table empty.
		onEdt(() -> button(p, "查询").doClick());
		assertEquals("请选择正确的日期范围！", Dialogs.last());
		assertEquals(0, table.getRowCount());

		onEdt(() -> {
			dates.get(0).setText("2026-12-01");
			dates.get(1).setText("2026-12-31");
			button(p, "查询").doClick();
		});
		// only the line with something left (100 ordered, 40 sold)
		assertEquals(1, table.getRowCount());
		assertEquals("冷柜BD-200", table.getValueAt(0, 6));
		// Column 6 is the item name and column 9 the remainder. The value is read as a Number, so
		// any numeric type the model returns passes.
		assertEquals(60d, ((Number) table.getValueAt(0, 9)).doubleValue(), 0);
		onEdt(() -> {
			// Setting cmbOutCase to index 0 lists the other line as well, giving two rows.
			p.cmbOutCase.setSelectedIndex(0);
			button(p, "查询").doClick();
		});
		assertEquals(2, table.getRowCount());
	}
}
