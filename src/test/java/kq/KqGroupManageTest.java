/*
 * Tests the attendance group screen, which edits a group table and its member table together and
 * saves both to the store. The tests create a group with two members picked in a user dialog,
 * clear one member's machine code and MAC before deleting the group, and delete the last member
 * row twice in a row.
 */
package kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.kq.KqGroupManagePanel;
import com.hb.applet.utils.commonCtl.BaseSearchFieldUI;
import com.hb.entity.KqGroup;
import com.hb.entity.KqUserkqcfg;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class KqGroupManageTest extends ServerTest {

	@Test
	public void groupWithTwoMembers() throws Exception {
		signInAdmin();
		KqGroupManagePanel p = open(KqGroupManagePanel.class);
		JTable groups = get(p, "tbGroup");
		JTable users = get(p, "tbUsercfgs");
		onEdt(() -> {
			click(get(p, "mnAdd"));
			// The store starts with two groups, so the new group is row 2; column 0 takes its code
			// and column 1 its name.
			Ui.row(groups, 2, 0, "03", 1, "质检部");
			((JMenuItem) get(p, "mntmAddRow")).doClick();
			users.editCellAt(0, 0);
		});
		// These steps are set up before the search button that opens the user dialog is clicked.
		// They select every row whose column 0 is ywy1 or ywy2 and confirm.
		Dialogs.onWindow(w -> {
			JTable t = Dialogs.find(w, JTable.class);
			for (int r = 0; r < t.getRowCount(); r++) {
				if ("ywy1".equals(t.getValueAt(r, 0)) || "ywy2".equals(t.getValueAt(r, 0))) {
					t.addRowSelectionInterval(r, r);
				}
			}
			button(w, "确定").doClick();
		});
		onEdt(() -> ((BaseSearchFieldUI) get(p, "txtSearch")).btnSearch.doClick());
		onEdt(() -> {
			// The open member cell editor has to be stopped before save, or the picked users would
			// not be committed to the table.
			users.getCellEditor().stopCellEditing();
			click(get(p, "mnSave"));
		});
		KqGroup g = Store.first(KqGroup.class, r -> "质检部".equals(r.getGroupname()));
		assertEquals(2, Store.list(KqUserkqcfg.class, u -> g.getPkGroup().equals(u.getPkGroup())).size());

		// read back: choosing the group lists its members
		onEdt(() -> groups.setRowSelectionInterval(0, 0));
		// Row 0 is selected first so that selecting row 2 is a change of selection, which reloads
		// the member table for that group.
		onEdt(() -> groups.setRowSelectionInterval(2, 2));
		assertEquals(2, users.getRowCount());
		assertEquals("李明辉", users.getValueAt(0, 1));
	}

	@Test
	public void clearAMachineCodeAndAMacThenDeleteTheGroup() throws Exception {
		signInAdmin();
		// Member config 601 is given a MAC in the store before the panel opens, so there is
		// something for the MAC item to clear.
		Store.byKey(KqUserkqcfg.class, "601").setDefaultmacaddress("00-1A-2B-3C-4D-5E");
		KqGroupManagePanel p = open(KqGroupManagePanel.class);
		JTable groups = get(p, "tbGroup");
		JTable users = get(p, "tbUsercfgs");
		onEdt(() -> groups.setRowSelectionInterval(0, 0));
		// 放弃 puts a cleared machine code back
		onEdt(() -> {
			click(get(p, "mnUpdate"));
			users.setRowSelectionInterval(0, 0);
			((JMenuItem) get(p, "mntmjqm")).doClick();
			click(get(p, "mnCanel"));
		});
		// Cancel restores the machine code cleared by mntmjqm, so column 3 shows HD-601 again.
		assertEquals("HD-601", users.getValueAt(0, 3));
		onEdt(() -> {
			click(get(p, "mnUpdate"));
			users.setRowSelectionInterval(0, 0);
			// With no member row selected, mntmjqm only shows the prompt checked below, which is
			// the first message of the test.
			users.clearSelection();
			((JMenuItem) get(p, "mntmjqm")).doClick();
			users.setRowSelectionInterval(0, 0);
			((JMenuItem) get(p, "mntmjqm")).doClick();
			// through the user menu, where the item must be
			for (java.awt.Component c : ((JMenu) get(p, "mnOpar")).getMenuComponents()) {
				if ("清除MAC地址".equals(((JMenuItem) c).getText())) {
					((JMenuItem) c).doClick();
				}
			}
			click(get(p, "mnSave"));
		});
		assertEquals("请选择要清除的用户", Dialogs.messages.get(0));
		assertNull(Store.byKey(KqUserkqcfg.class, "601").getDefaultHardsn());
		assertNull(Store.byKey(KqUserkqcfg.class, "601").getDefaultmacaddress());
		assertNull(Store.byKey(KqUserkqcfg.class, "601").getDefaultip());
		// Config 601 loses its hard SN, MAC and IP, while 701 keeps HD-701, so only the selected
		// member was cleared.
		assertEquals("HD-701", Store.byKey(KqUserkqcfg.class, "701").getDefaultHardsn());

		// Deleting the group also removes its member configs and leaves one group.
		onEdt(() -> click(get(p, "mnDel")));
		assertNull(Store.byKey(KqGroup.class, "KQ001"));
		assertNull(Store.byKey(KqUserkqcfg.class, "601"));
		assertEquals(1, groups.getRowCount());
	}

	@Test
	public void deletingTheLastUserRowTwiceKeepsTheOther() throws Exception {
		signInAdmin();
		KqGroupManagePanel p = open(KqGroupManagePanel.class);
		JTable groups = get(p, "tbGroup");
		JTable users = get(p, "tbUsercfgs");
		onEdt(() -> groups.setRowSelectionInterval(0, 0));
		onEdt(() -> {
			click(get(p, "mnUpdate"));
			// Row 1 is the last of two member rows; after the first delete that row is gone, and
			// the second delete must not remove row 0.
			users.setRowSelectionInterval(1, 1);
			((JMenuItem) get(p, "mntmDel")).doClick();
			((JMenuItem) get(p, "mntmDel")).doClick();
		});
		assertEquals(1, users.getRowCount());
	}
}
