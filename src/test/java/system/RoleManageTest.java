/*
 * Tests the role screen against the stub store: creating a role with a member and granting it
 * permissions, renaming, removing a member and deleting, refusing changes after a refresh, and
 * refusing a role without a code. The first test then signs in as the new member and checks the
 * menu and buttons built from the grant.
 */
package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.TreePanel;
import com.hb.applet.panels.RoleManagePanel;
import com.hb.applet.panels.UserManagePanel;
import com.hb.applet.utils.CheckNode;
import com.hb.bean.Module;
import com.hb.entity.YySysPermession;
import com.hb.entity.YySysUsergroup;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import stub.server.Store;
import stub.server.admin.UserRole;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class RoleManageTest extends ServerTest {
	/**
	 * Shared with pickMember, so it must be set before pickMember is called.
	 */
	private RoleManagePanel p;

	/**
	 * Finds a role by its group code; null when none matches, which the delete tests assert.
	 */
	private static YySysUsergroup role(String code) {
		return Store.first(YySysUsergroup.class, r -> code.equals(r.getGroupcode()));
	}

	/** Picks users by login code in the user dialog the search button opens. */
	private void pickMember(String logincode) throws Exception {
		// A new user row is added and its first cell put in edit mode, so the chosen user lands in
		// that last row.
		JTable t = get(p, "tableUsers");
		onEdt(() -> {
			p.getMntmAddRow().doClick();
			t.editCellAt(t.getRowCount() - 1, 0);
		});
		// These steps are set up before btnSelUsers opens the user dialog; they select the row
		// whose column 0 is the login code.
		Dialogs.onWindow(w -> {
			Ui.select(Dialogs.find(w, JTable.class), 0, logincode);
			button(w, "确定").doClick();
		});
		onEdt(() -> ((JButton) get(p, "btnSelUsers")).doClick());
		// Stopping the cell editor commits the picked user to the member table.
		onEdt(() -> t.getCellEditor().stopCellEditing());
	}

	/**
	 * Linear search by module code; returns null when no module has the code.
	 */
	private static Module find(List<Module> ms, String code) {
		for (Module m : ms) {
			if (m.getCode().equals(code)) {
				return m;
			}
		}
		return null;
	}

	@Test
	public void createWithMemberGrantThenMemberSignsIn() throws Exception {
		signInAdmin();
		p = open(RoleManagePanel.class);
		onEdt(() -> {
			click(p.getMnAdd());
			((JTextField) get(p, "txtCode")).setText("09");
			((JTextField) get(p, "txtName")).setText("质检员");
		});
		pickMember("kh2");
		onEdt(() -> click(p.getMnSave()));
		String id = role("09").getId();
		// The new role has exactly one member, user 603, the id of login kh2.
		assertEquals(Arrays.asList("603"), Store.column(Store.list(UserRole.class, r -> r.getGroupid().equals(id)), "userid"));

		Dialogs.onWindow(w -> {
			// Every permission node in the tree is visited depth first and set checked only for
			// codes 04, 0401 and 040101, so all others end up unchecked.
			Enumeration<?> nodes = ((CheckNode) Dialogs.find(w, JTree.class).getModel().getRoot()).depthFirstEnumeration();
			while (nodes.hasMoreElements()) {
				CheckNode n = (CheckNode) nodes.nextElement();
				if (n.getUserObject() instanceof YySysPermession) {
					n.setSelected(Arrays.asList("04", "0401", "040101").contains(((YySysPermession) n.getUserObject()).getPermessioncode()));
				}
			}
			button(w, "确定").doClick();
		});
		onEdt(() -> click(p.getMnAppointedPerm()));

		// Signing in as the member returns the menu built from the new grant: area 04 holds only
		// the user screen.
		List<Module> menu = signIn("kh2", "123456");
		Module area = find(menu, "04");
		assertEquals(1, area.getModules().size());
		Module screen = area.getModules().get(0);
		assertEquals("com.hb.applet.panels.UserManagePanel", screen.getClassurl());
		// Child 040101 was granted and is shown; 040102 was not and is hidden.
		assertTrue(find(screen.getModules(), "040101").getShow());
		assertFalse(find(screen.getModules(), "040102").getShow());

		// the screen as the menu tree builds it: buttons not granted are hidden
		JPanel[] built = new JPanel[1];
		onEdt(() -> {
			try {
				// getPanel is private, so reflection calls it to build the screen the same way the
				// menu tree does; any failure is rethrown unchecked.
				Method m = TreePanel.class.getDeclaredMethod("getPanel", Module.class);
				m.setAccessible(true);
				built[0] = (JPanel) m.invoke(new TreePanel(menu), screen);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// The add button is visible and the update button hidden, matching the two child
		// permissions above.
		assertTrue(((UserManagePanel) built[0]).getMnAdd().isVisible());
		assertFalse(((UserManagePanel) built[0]).getMnUpdate().isVisible());
	}

	@Test
	public void editRemoveMemberAndDelete() throws Exception {
		signInAdmin();
		p = open(RoleManagePanel.class);
		JTree tree = get(p, "treeRoles");
		JTable users = get(p, "tableUsers");
		onEdt(() -> {
			tree.setSelectionRow(1);
			click(p.getMnUpdate());
			((JTextField) get(p, "txtName")).setText("销售代表");
			users.setRowSelectionInterval(0, 0);
			p.getMntmDel().doClick();
			click(p.getMnSave());
		});
		assertEquals("销售代表", role("01").getGroupname());
		// Row 1 of the tree is role 01 with id G01; removing user row 0 left it with no members.
		assertTrue(Store.list(UserRole.class, r -> r.getGroupid().equals("G01")).isEmpty());

		onEdt(() -> click(p.getMnDel()));
		assertNull(role("01"));
	}

	@Test
	public void deleteOrUpdateAfterRefreshTouchesNoRole() throws Exception {
		signInAdmin();
		p = open(RoleManagePanel.class);
		int before = Store.table(YySysUsergroup.class).size();
		String name = role("01").getGroupname();
		JTree tree = get(p, "treeRoles");
		onEdt(() -> {
			tree.setSelectionRow(1);
			// Refresh clears the selection, so the delete and update that follow find no role and
			// nothing is stored.
			click(p.getMnRefresh());
			click(p.getMnDel());
			click(p.getMnUpdate());
			((JTextField) get(p, "txtName")).setText("改名");
			click(p.getMnSave());
		});
		assertEquals(before, Store.table(YySysUsergroup.class).size());
		assertEquals(name, role("01").getGroupname());
		// The tree root still shows the role list label after the refresh.
		assertEquals("角色列表", ((DefaultMutableTreeNode) tree.getModel().getRoot()).getUserObject());
	}

	@Test
	public void emptyCodeStoresNothing() throws Exception {
		signInAdmin();
		p = open(RoleManagePanel.class);
		int before = Store.table(YySysUsergroup.class).size();
		onEdt(() -> {
			click(p.getMnAdd());
			((JTextField) get(p, "txtName")).setText("无编码");
			click(p.getMnSave());
		});
		// Save with a name but no code is refused and nothing is stored.
		assertEquals("角色编码不能为空！", Dialogs.last());
		assertEquals(before, Store.table(YySysUsergroup.class).size());
	}
}
