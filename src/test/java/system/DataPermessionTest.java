/*
 * Tests the column configuration dialog reached from the role screen and from
 * DataPermessionDialog.main run without a signed-in role. configure hands the steps to
 * Dialogs.onWindow before the click that opens the dialog, and always ends with the cancel button.
 * The saved columns are then checked by opening the dialog again.
 */
package system;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.dialog.DataPermessionDialog;
import com.hb.applet.panels.RoleManagePanel;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

public class DataPermessionTest extends ServerTest {
	/**
	 * Set by each test before configure is called, since configure clicks this panel's menu.
	 */
	private RoleManagePanel p;

	/** Opens the column configuration of the first role on the first table and hands it over. */
	private void configure(java.util.function.Consumer<java.awt.Window> steps) throws Exception {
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
			// Removing the fourth row and saving leaves 3 assigned columns, and the removed field
			// is listed again as available.
			t.setRowSelectionInterval(3, 3);
			button(w, "<移除").doClick();
			button(w, "保存").doClick();
		});
		assertEquals("成功！", Dialogs.last());
		int[] rows = new int[2];
		configure(w -> {
			rows[0] = ((JTable) get(w, "table")).getRowCount();
			rows[1] = ((JList<?>) get(w, "lstFeilds")).getModel().getSize();
		});
		assertEquals(3, rows[0]);
		assertEquals(1, rows[1]);

		configure(w -> {
			button(w, "<<移除所有").doClick();
			button(w, "保存").doClick();
		});
		// Removing every column is refused, because at least one field must stay assigned.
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
		// The dialog started from main saves the first table's columns with no user selected.
		onEdt(() -> DataPermessionDialog.main(new String[0]));
		assertEquals("成功！", Dialogs.last());
		p = open(RoleManagePanel.class);
		onEdt(() -> ((JTree) get(p, "treeRoles")).setSelectionRow(1));
		int[] rows = new int[1];
		configure(w -> rows[0] = ((JTable) get(w, "table")).getRowCount());
		// The role then still sees all 4 columns of that table.
		assertEquals(4, rows[0]);
	}
}
