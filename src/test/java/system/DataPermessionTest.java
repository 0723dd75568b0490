/*
 * Tests the per-role column configuration dialog opened from the role screen. Each configure call
 * selects the first table, runs the given steps and then cancels. The tests remove a column and
 * save, read the configuration back while adding and removing fields without saving, reject a save
 * with no fields, and check that a user-less configuration saved from the standalone dialog does
 * not change a role's columns.
 */
package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.dialog.DataPermessionDialog;
import com.hb.applet.panels.RoleManagePanel;
import com.hb.entity.YySysUserdatapermission;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class DataPermessionTest extends ServerTest {
	/**
	 * Shared with configure, so each test must open the panel before its first configure call.
	 */
	private RoleManagePanel p;

	/** Opens the column configuration of the first role on the first table and hands it over. */
	private void configure(java.util.function.Consumer<java.awt.Window> steps) throws Exception {
		// The steps are registered before the column-config menu is clicked, so they run on the
		// dialog that click opens.
		Dialogs.onWindow(w -> {
			((JList<?>) Dialogs.find(w, JList.class)).setSelectedIndex(0);
			steps.accept(w);
			button(w, "取消").doClick();
		});
		onEdt(() -> click(p.getMnColumnConf()));
	}

	@Test
	public void roleColumnsSetAndReadBack() throws Exception {
		signInAdmin();
		p = open(RoleManagePanel.class);
		onEdt(() -> ((JTree) get(p, "treeRoles")).setSelectionRow(1));
		configure(w -> {
			JTable t = get(w, "table");
			t.setRowSelectionInterval(3, 3);
			button(w, "<移除").doClick();
			button(w, "保存").doClick();
		});
		// Removing table row 3 of four and saving stores one permission row with a user, whose
		// usertype is 1.
		assertEquals("成功！", Dialogs.last());
		assertEquals(Short.valueOf((short) 1), Store.first(YySysUserdatapermission.class, r -> r.getUserid() != null).getUsertype());
		int[] rows = new int[3];
		boolean[] rowButtons = new boolean[2];
		configure(w -> {
			rows[0] = ((JTable) get(w, "table")).getRowCount();
			rows[1] = ((JList<?>) get(w, "lstFeilds")).getModel().getSize();
			((JTable) get(w, "table")).setRowSelectionInterval(2, 2);
			((JList<?>) get(w, "lstFeilds")).setSelectedIndex(0);
			button(w, "添加>").doClick();
			rowButtons[0] = button(w, "<移除").isEnabled();
			rowButtons[1] = button(w, "^").isEnabled();
			((JTable) get(w, "table")).setRowSelectionInterval(3, 3);
			button(w, "<移除").doClick();
			button(w, "<<移除所有").doClick();
			rows[2] = ((JList<?>) get(w, "lstFeilds")).getModel().getSize();
		});
		// On reading back, three columns remain and the removed one is the single field on offer.
		assertEquals(3, rows[0]);
		assertEquals(1, rows[1]);
		// After adding a field, both the remove and up buttons are disabled.
		assertFalse(rowButtons[0] || rowButtons[1]);
		// Remove-all returns every field to the list, four in all; cancel then discards these
		// changes.
		assertEquals(4, rows[2]);

		configure(w -> {
			button(w, "<<移除所有").doClick();
			button(w, "保存").doClick();
		});
		// A save with every column removed is refused.
		assertEquals("请至少分配一个字段!", Dialogs.last());
	}

	@Test
	public void columnsConfigureAfterAConfigurationWithoutUser() throws Exception {
		signInAdmin();
		Dialogs.onWindow(w -> {
			((JList<?>) Dialogs.find(w, JList.class)).setSelectedIndex(0);
			button(w, "保存").doClick();
			button(w, "取消").doClick();
		});
		// The handler set up above saves the first table's configuration with no role or user
		// selected.
		onEdt(() -> DataPermessionDialog.main(new String[0]));
		assertEquals("成功！", Dialogs.last());
		p = open(RoleManagePanel.class);
		onEdt(() -> ((JTree) get(p, "treeRoles")).setSelectionRow(1));
		int[] rows = new int[1];
		configure(w -> rows[0] = ((JTable) get(w, "table")).getRowCount());
		// The role still shows all four columns, so the saved user-less configuration does not
		// apply to it.
		assertEquals(4, rows[0]);
	}
}
