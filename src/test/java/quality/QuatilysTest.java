/*
 * Checks the single-table quality screen, where rows are added, edited, cancelled, deleted, locked
 * and searched in place on the panel's table. fill writes one complete row through Ui.row column
 * and value pairs; each step clicks a panel label on the event dispatch thread and then reads
 * YyZlQualitys back through Store. Steps depend on order: the added row is saved, then selected
 * again before every later action, and the store starts with two rows.
 */
package quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.QuatilysPanel;
import com.hb.entity.YyZlQualitys;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class QuatilysTest extends ServerTest {

	/**
	 * Output 300 in column 12, 3 in column 13 and 1000 in column 15; every field the save checks
	 * is set, so the error test reuses it as its base.
	 */
	private static void fill(JTable t, int row) {
		Ui.row(t, row, 1, "2026-12-10", 2, "2026-12-09", 3, "总装车间", 4, "总装一班", 5, "冷柜一线", 6, "1001001",
				11, "外观缺陷", 12, 300.0, 13, 3.0, 15, 1000.0, 16, "箱体划伤");
	}

	@Test
	public void qualityRows() throws Exception {
		signInAdmin();
		QuatilysPanel p = open(QuatilysPanel.class);
		JTable t = get(p, "table");
		// add and save
		onEdt(() -> click(p.getAddQualitys()));
		// The add click puts a new row at index 2, after the two stored rows, with a generated
		// code in column 0.
		String code = (String) t.getValueAt(2, 0);
		onEdt(() -> fill(t, 2));
		onEdt(() -> click(p.getSave()));
		YyZlQualitys added = Store.first(YyZlQualitys.class, q -> code.equals(q.getCoperatorcode()));
		assertEquals("系统管理员", added.getUsername());
		assertEquals(1.0, added.getBadppm(), 1e-9);

		// modify and save
		onEdt(() -> t.setRowSelectionInterval(2, 2));
		onEdt(() -> click(p.getUpdataQualitys()));
		onEdt(() -> Ui.row(t, 2, 12, 400.0));
		onEdt(() -> click(p.getSave()));
		assertEquals(400.0, Store.byKey(YyZlQualitys.class, added.getQualitysid()).getOutput(), 0);

		// modify and cancel
		onEdt(() -> t.setRowSelectionInterval(2, 2));
		onEdt(() -> click(p.getUpdataQualitys()));
		onEdt(() -> Ui.row(t, 2, 12, 999.0));
		// Cancel puts the stored 400 back into the cell, and the 999 never reaches the store.
		onEdt(() -> click(p.getOpraCan()));
		assertEquals(400.0, t.getValueAt(2, 12));
		assertEquals(400.0, Store.byKey(YyZlQualitys.class, added.getQualitysid()).getOutput(), 0);

		// delete
		onEdt(() -> t.setRowSelectionInterval(2, 2));
		onEdt(() -> click(p.getDel()));
		assertNull(Store.byKey(YyZlQualitys.class, added.getQualitysid()));
		// Back to the two stored rows.
		assertEquals(2, t.getRowCount());

		// lock, unlock
		onEdt(() -> Ui.select(t, 0, "ZL2026120300001"));
		onEdt(() -> click(p.getLblislock()));
		// Lock sets isused to 1 on the stored row and enables unlock; unlock sets it back to 0.
		assertEquals(Short.valueOf((short) 1), Store.byKey(YyZlQualitys.class, "QS001").getIsused());
		assertTrue(p.getLblunislock().isEnabled());
		onEdt(() -> click(p.getLblunislock()));
		assertEquals(Short.valueOf((short) 0), Store.byKey(YyZlQualitys.class, "QS001").getIsused());

		// search by code and date range
		((JTextField) get(p, "txtcode")).setText("ZL20261204");
		((JTextField) get(p, "txtdate")).setText("2026-12-01");
		((JTextField) get(p, "txtlasedate")).setText("2026-12-31");
		onEdt(() -> click(p.getButton()));
		JTable found = get(p, "table");
		// The code prefix and the month together match one stored row.
		assertEquals(1, found.getRowCount());
		assertEquals("门体变形", found.getValueAt(0, 16));
	}

	@Test
	public void mistakesStoreNothing() throws Exception {
		signInAdmin();
		QuatilysPanel p = open(QuatilysPanel.class);
		JTable t = get(p, "table");
		onEdt(() -> click(p.getAddQualitys()));
		onEdt(() -> Ui.row(t, 2, 1, "2026-12-10", 2, "2026-12-09"));
		onEdt(() -> click(p.getSave()));
		assertEquals("物料编号不能为空！", Dialogs.last());
		onEdt(() -> {
			fill(t, 2);
			// Column 13 raised to 500 against an output of 300 trips the quantity check.
			Ui.row(t, 2, 13, 500.0);
		});
		onEdt(() -> click(p.getSave()));
		assertEquals("本日产量不能小于不合格数量/报废数量！", Dialogs.last());
		// Neither refused save added a row.
		assertEquals(2, Store.table(YyZlQualitys.class).size());
		onEdt(() -> click(p.getOpraCan()));
		((JTextField) get(p, "txtdate")).setText("2026-13-45");
		onEdt(() -> click(p.getButton()));
		assertEquals("日期格式不正确！（如：2012-01-01）", Dialogs.last());
	}
}
