/*
 * Tests the superior/subordinate screen. A role is chosen in the tree and a superior in the top
 * table; the bottom table then lists that superior's subordinates from the server's UserRelation
 * rows. Every test starts from the same seed data, in which ywy1 has kh1 as its only subordinate.
 */
package system;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.UserRelationPanel;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import stub.server.Store;
import stub.server.admin.UserRelation;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class UserRelationTest extends ServerTest {

	/** Adds a subordinate row, picks the user of this login code in the users dialog and saves. */
	private static void addSubordinate(UserRelationPanel p, JTable bottom, String logincode) throws Exception {
		onEdt(() -> {
			click(get(p, "mnAdd"));
			// The added row is edited at index 1 because it follows the one existing subordinate.
			bottom.editCellAt(1, 0);
		});
		// Queued before the btnSelUsers click, which opens the users dialog this handler fills.
		Dialogs.onWindow(w -> {
			Ui.select(Dialogs.find(w, JTable.class), 0, logincode);
			button(w, "确定").doClick();
		});
		onEdt(() -> ((JButton) get(p, "btnSelUsers")).doClick());
		onEdt(() -> {
			// Stopping the edit commits the picked user into the cell before save reads the table.
			bottom.getCellEditor().stopCellEditing();
			click((JLabel) get(p, "mnSave"));
		});
	}

	@Test
	public void setSuperiorAndListSubordinates() throws Exception {
		signInAdmin();
		UserRelationPanel p = open(UserRelationPanel.class);
		JTable top = get(p, "tableTopUsers");
		JTable bottom = get(p, "tableBottomUsers");
		onEdt(() -> {
			((JTree) get(p, "treeRoles")).setSelectionRow(1);
			Ui.select(top, 0, "ywy1");
			click(top);
		});
		assertEquals(1, bottom.getRowCount());
		assertEquals("kh1", bottom.getValueAt(0, 0));

		addSubordinate(p, bottom, "kh2");
		// The relation rows of user 601 hold 602 and then the newly added 603, in Store order.
		assertEquals(Arrays.asList("602", "603"), Store.column(Store.list(UserRelation.class, r -> r.getUserid().equals("601")), "subuserid"));

		// Clicking the superior again reloads the bottom table from the server, which shows that
		// the saved row was stored.
		onEdt(() -> click(top));
		assertEquals(2, bottom.getRowCount());
	}

	@Test
	public void aSubordinateTwiceIsRefused() throws Exception {
		signInAdmin();
		UserRelationPanel p = open(UserRelationPanel.class);
		JTable top = get(p, "tableTopUsers");
		JTable bottom = get(p, "tableBottomUsers");
		onEdt(() -> {
			((JTree) get(p, "treeRoles")).setSelectionRow(1);
			Ui.select(top, 0, "ywy1");
			click(top);
		});
		addSubordinate(p, bottom, "kh1");
		// kh1 is already a subordinate, so the save is refused with this message.
		assertEquals("用户不能重复！", Dialogs.last());
		// The refused save left the one seed relation as it was.
		assertEquals(1, Store.list(UserRelation.class, r -> r.getUserid().equals("601")).size());
	}

	@Test
	public void searchKeepsToTheChosenRole() throws Exception {
		signInAdmin();
		UserRelationPanel p = open(UserRelationPanel.class);
		JTable top = get(p, "tableTopUsers");
		onEdt(() -> {
			((JTree) get(p, "treeRoles")).setSelectionRow(1);
			((JButton) get(p, "btnSearch")).doClick();
		});
		// With tree row 1 chosen, the search lists only that role's users, one in the seed data.
		assertEquals(1, top.getRowCount());
		assertEquals("ywy1", top.getValueAt(0, 0));
	}
}
