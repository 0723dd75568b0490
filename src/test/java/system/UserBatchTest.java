/*
 * Tests batch user creation and editing. Customer users can be added linked to a salesman, saving
 * with no users is refused, and users can be imported from a picker dialog with data power
 * assigned to one of them. Existing users are also edited on the batch screen. Each result is
 * checked against the YySysUser and DataPower rows in the stub store.
 */
package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.UserBatchAddFrame;
import com.hb.applet.panels.UserBatchManagePanel;
import com.hb.applet.panels.UserManagePanel;
import com.hb.entity.DataPower;
import com.hb.entity.YySysUser;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class UserBatchTest extends ServerTest {

	@Test
	public void batchAddCustomersLinkedToASalesman() throws Exception {
		signInAdmin();
		UserManagePanel p = open(UserManagePanel.class);
		UserBatchAddFrame[] f = new UserBatchAddFrame[1];
		// The handler keeps the batch-add frame opened by the click below so that later steps can
		// reach its fields.
		Dialogs.onWindow(w -> f[0] = (UserBatchAddFrame) w);
		onEdt(() -> click((JLabel) get(p, "mnBatchAdd")));
		// Waits for the frame to finish opening before its combo boxes are set.
		settle();
		onEdt(() -> {
			((JComboBox<?>) get(f[0], "combotype")).setSelectedIndex(2);
			((JComboBox<?>) get(f[0], "comboBox")).setSelectedIndex(0);
		});
		int before = Store.table(YySysUser.class).size();
		int[] picked = new int[1];
		// These steps are set up before btnSource opens the source dialog: they search for a
		// keyword, select all results, record their count and confirm.
		Dialogs.onWindow(w -> {
			Dialogs.find(w, JTextField.class).setText("电器");
			Dialogs.find(w, JTable.class).selectAll();
			picked[0] = Dialogs.find(w, JTable.class).getRowCount();
			button(w, "确定").doClick();
		});
		onEdt(() -> ((JButton) get(f[0], "btnSource")).doClick());
		onEdt(() -> ((JButton) get(f[0], "btnsave")).doClick());
		String shown = Dialogs.last();
		assertTrue(shown.startsWith("添加用户成功！"));
		List<YySysUser> all = Store.table(YySysUser.class);
		// New users are the rows appended after the count taken before the save.
		List<YySysUser> added = all.subList(before, all.size());
		assertTrue(picked[0] >= 2);
		assertEquals(picked[0], added.size());
		for (YySysUser u : added) {
			assertEquals("601", u.getSalesman());
			// Every new user links to salesman 601, the first entry of comboBox, and the success
			// message lists each one as a newline, login code, full-width colon and password.
			assertTrue(shown.contains("\n" + u.getLogincode() + "：" + u.getPassword()));
		}
		// each new user has a password of its own
		assertEquals(added.size(), new java.util.HashSet<Object>(Store.column(added, "password")).size());
		assertEquals(added.size(), new java.util.HashSet<Object>(Store.column(added, "logincode")).size());
		onEdt(() -> f[0].dispose());
	}

	@Test
	public void savingNoUsersAsksForSome() throws Exception {
		signInAdmin();
		int before = Store.table(YySysUser.class).size();
		// A new frame with no users added refuses to save and stores nothing.
		onEdt(() -> ((JButton) get(new UserBatchAddFrame(), "btnsave")).doClick());
		assertEquals("请添加用户！", Dialogs.last());
		assertEquals(before, Store.table(YySysUser.class).size());
	}

	@Test
	public void batchAddNcUsersAndSetTheirDataPower() throws Exception {
		signInAdmin();
		UserBatchManagePanel p = open(UserBatchManagePanel.class);
		Dialogs.onWindow(w -> {
			Dialogs.find(w, JTable.class).selectAll();
			button(w, "确定").doClick();
		});
		// Selecting all rows in the picker imports three users of type 4.
		onEdt(() -> ((javax.swing.JMenuItem) get(p, "mnnc")).doClick());
		assertTrue(Dialogs.last().startsWith("用户添加成功！"));
		assertEquals(3, Store.list(YySysUser.class, u -> u.getUsertype() == 4).size());

		JTable users = get(p, "table");
		Dialogs.onWindow(w -> {
			((JList<?>) Dialogs.find(w, JList.class)).setSelectedIndex(0);
			// In the data power dialog, the first list entry is chosen and the check in column 0
			// of row 1 is set before saving.
			CommonTableModel m = (CommonTableModel) Dialogs.find(w, JTable.class).getModel();
			m.setValueAt(true, 1, 0);
			button(w, "保存").doClick();
			w.dispose();
		});
		onEdt(() -> {
			p.getBtnsearch().doClick();
			Ui.select(users, 0, "zhangjj");
			// The user is found by login code in column 0 of the search results before the data
			// power dialog is opened.
			click((JLabel) get(p, "mnDataPower"));
		});
		assertEquals("分配成功！", Dialogs.last());
		String id = Store.first(YySysUser.class, u -> "zhangjj".equals(u.getLogincode())).getId();
		List<DataPower> held = Store.list(DataPower.class, d -> id.equals(d.getUserid()));
		// The user now holds exactly one data power, resource 1015, the row checked above.
		assertEquals(1, held.size());
		assertEquals("1015", held.get(0).getResource_data_id());
	}

	/** Edits the user of this login code on the batch screen: the steps, then 保存. */
	private void edit(String logincode, java.util.function.Consumer<java.awt.Window> steps) throws Exception {
		// Signs in, opens the batch screen, registers the dialog steps plus the save click, then
		// searches, selects the login code and opens the update dialog.
		signInAdmin();
		UserBatchManagePanel p = open(UserBatchManagePanel.class);
		JTable users = get(p, "table");
		Dialogs.onWindow(w -> {
			steps.accept(w);
			button(w, " 保存 ").doClick();
			w.dispose();
		});
		onEdt(() -> {
			p.getBtnsearch().doClick();
			Ui.select(users, 0, logincode);
			click(p.getMnUpdate());
		});
	}

	@Test
	public void editAUsersSalesmanLink() throws Exception {
		edit("kh1", w -> {
			JComboBox<?> ywy = get(w, "comboYeWuYuan");
			// The salesman combo is scanned for the user with id 701; if none is found, the
			// selection is left unchanged.
			for (int i = 0; i < ywy.getItemCount(); i++) {
				if ("701".equals(((YySysUser) ywy.getItemAt(i)).getId())) {
					ywy.setSelectedIndex(i);
				}
			}
		});
		// User 602, login kh1, now links to salesman 701.
		assertEquals("701", Store.byKey(YySysUser.class, "602").getSalesman());
	}

	@Test
	public void editASalesmanUser() throws Exception {
		edit("ywy1", w -> ((JTextField) get(w, "txtNote")).setText("华东区"));
		// The note field is stored as the user's memo.
		assertEquals("华东区", Store.byKey(YySysUser.class, "601").getMemo());
	}
}
