/*
 * Drives the user-management screen against the in-process server. Each test signs in as admin,
 * builds the panel, and sets its fields and clicks its label menus inside onEdt. It then checks
 * the server's Store, the panel's list or table, or the last option-pane message that Dialogs
 * recorded. Any Dialogs.onWindow handler is queued before the click that opens its window, because
 * Dialogs takes a handler only when a window opens. The panel is kept in a field so that fill can
 * reach it.
 */
package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.UserManagePanel;
import com.hb.applet.utils.CheckNode;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class UserManageTest extends ServerTest {
	private UserManagePanel p;

	/**
	 * Sets index 0 of the type combo and the same password in both password fields. It touches
	 * Swing components directly, so callers run it inside onEdt.
	 */
	private void fill(String code, String name, String psw) {
		((JComboBox<?>) get(p, "comboType")).setSelectedIndex(0);
		((JTextField) get(p, "txtCode")).setText(code);
		((JTextField) get(p, "txtName")).setText(name);
		((JTextField) get(p, "txtPsw1")).setText(psw);
		((JTextField) get(p, "txtPsw2")).setText(psw);
	}

	/**
	 * Reads the user straight from the server's Store rather than from the screen, so the asserts
	 * see what was actually saved.
	 */
	private static YySysUser user(String code) {
		return Store.first(YySysUser.class, u -> code.equals(u.getLogincode()));
	}

	@Test
	public void addEditGiveRolesAndDelete() throws Exception {
		signInAdmin();
		p = open(UserManagePanel.class);
		onEdt(() -> {
			click(p.getMnAdd());
			fill("lisi", "李四", "pw1");
			click(p.getMnSave());
		});
		// onEdt waits for the save, so the Store can be read right after it returns.
		assertEquals("李四", user("lisi").getUsername());
		JList<?> list = get(p, "list");
		// the added user is the one selected, also when the list is longer than its view
		assertEquals("lisi", ((YySysUser) list.getSelectedValue()).getLogincode());
		// A successful sign-in with the new code and password shows that the password was stored,
		// not only the name.
		assertNotNull(signIn("lisi", "pw1"));

		onEdt(() -> {
			// JList.setSelectedValue matches model elements by equals, so the user fetched fresh
			// from Store must equal the list's own element for this selection to take.
			list.setSelectedValue(user("lisi"), false);
			click(p.getMnUpdate());
			((JTextField) get(p, "txtName")).setText("李思");
			click(p.getMnSave());
		});
		assertEquals("李思", user("lisi").getUsername());

		// The handler ticks only the group with this name, unticks every other node and confirms,
		// so exactly one role is left assigned.
		Dialogs.onWindow(w -> {
			CheckNode root = (CheckNode) Dialogs.find(w, JTree.class).getModel().getRoot();
			for (int i = 0; i < root.getChildCount(); i++) {
				CheckNode n = (CheckNode) root.getChildAt(i);
				n.setSelected("审计员".equals(((YySysUsergroup) n.getUserObject()).getGroupname()));
			}
			button(w, "确定").doClick();
		});
		onEdt(() -> click(p.getMnAppointedRole()));
		JTable roles = get(p, "tableRoles");
		// Exactly one ticked node gives exactly one row, and column 1 holds the group name.
		assertEquals(1, roles.getRowCount());
		assertEquals("审计员", roles.getValueAt(0, 1));

		// Delete acts on the user still selected in the list; signIn then gives null because the
		// server refuses the login.
		onEdt(() -> click(p.getMnDel()));
		assertNull(user("lisi"));
		assertNull(signIn("lisi", "pw1"));
	}

	@Test
	public void searchByCode() throws Exception {
		signInAdmin();
		p = open(UserManagePanel.class);
		onEdt(() -> {
			((JTextField) get(p, "txtSerach")).setText("kh");
			// enter calls the key listeners directly, so the search runs without focus or a real
			// key event.
			enter(get(p, "txtSerach"));
		});
		JList<?> list = get(p, "list");
		// Two users in the seed data that Store.reset loads before each test match "kh".
		assertEquals(2, list.getModel().getSize());
	}

	@Test
	public void emptyCodeOrDuplicateStoresNothing() throws Exception {
		signInAdmin();
		p = open(UserManagePanel.class);
		// The row count is taken before both failed saves so the end can show that neither stored
		// a row.
		int before = Store.table(YySysUser.class).size();
		onEdt(() -> {
			click(p.getMnAdd());
			fill("", "无名", "pw");
			click(p.getMnSave());
		});
		// The refusal shows as an option pane, which Dialogs closes and whose message it keeps.
		assertEquals("用户编码不能为空！", Dialogs.last());
		onEdt(() -> {
			// The screen stays in add mode after the refusal, so only the fields are refilled; kh1
			// already exists in the seed data.
			fill("kh1", "重复", "pw");
			click(p.getMnSave());
		});
		assertEquals("用户编码重复!", Dialogs.last());
		// Both refusals left the user table the same size.
		assertEquals(before, Store.table(YySysUser.class).size());
	}

	@Test
	public void supplierUserTakesTheChosenCustomer() throws Exception {
		signInAdmin();
		p = open(UserManagePanel.class);
		onEdt(() -> {
			click(p.getMnAdd());
			((JComboBox<?>) get(p, "comboType")).setSelectedIndex(1);
		});
		// Queued before the button click that opens the picker: the handler selects the first tree
		// row, then the table row whose first column shows C003, and confirms.
		Dialogs.onWindow(w -> {
			Dialogs.find(w, JTree.class).setSelectionRow(0);
			Ui.select(Dialogs.find(w, JTable.class), 0, "C003");
			button(w, "确定").doClick();
		});
		// The picker button sits inside the source text field, so find searches that field's own
		// children for it.
		onEdt(() -> Dialogs.find((JTextField) get(p, "txtSource"), javax.swing.JButton.class).doClick());
		onEdt(() -> {
			((JTextField) get(p, "txtCode")).setText("gys1");
			((JTextField) get(p, "txtName")).setText("湘江供货");
			((JTextField) get(p, "txtPsw1")).setText("pw");
			((JTextField) get(p, "txtPsw2")).setText("pw");
			click(p.getMnSave());
		});
		// The user's source id is expected as CU003, while the picker row was matched by the C003
		// shown in its first column.
		assertEquals("CU003", user("gys1").getUsersourceid());
	}

	/** An Enter key press as the key listeners of a field get it. */
	static void enter(Component c) {
		// Modifiers are 0 and only keyPressed is called, so listeners that act on keyReleased or
		// keyTyped see nothing.
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
		for (KeyListener l : c.getKeyListeners()) {
			l.keyPressed(e);
		}
	}
}
