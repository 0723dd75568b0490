/*
 * Drives four browse screens against the stub server. Each test signs in, opens a panel, and
 * narrows its table by picking a node in the panel's tree, typing into its text field, or both. It
 * then compares the first-column codes the table shows. The helpers look up the panel's JTree,
 * JTextField and JTable through Dialogs.find, and every Swing change goes through onEdt. The
 * expected code lists follow the seeded store data, so changing that data means changing these
 * lists too.
 */
package basic;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.BdStorDocManagerPanel;
import com.hb.applet.panels.CustomerManagerPanel;
import com.hb.applet.panels.InvbasdocManagerPanel;
import com.hb.applet.panels.SalesmanManagerPanel;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

/** Customers by area, inventory docs by class, stores by text, salesmen by department. */
public class BrowseTest extends ServerTest {
	/** Selects the tree node shown as this text. */
	private static void select(JPanel p, String node) throws Exception {
		JTree tree = Dialogs.find(p, JTree.class);
		// Walks the whole tree in depth-first (post-order) order and selects every node whose text
		// matches. Each match replaces the previous selection, so the last match visited wins.
		// When nothing matches, the selection is left as it was and the test does not fail here.
		onEdt(() -> {
			Enumeration<?> e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				if (node.equals(n.toString())) {
					tree.setSelectionPath(new TreePath(n.getPath()));
				}
			}
		});
	}

	private static void type(JPanel p, String text) throws Exception {
		onEdt(() -> Dialogs.find(p, JTextField.class).setText(text));
	}

	/** The codes (first column) the table shows. */
	private static List<Object> codes(JPanel p) {
		return Ui.column(Dialogs.find(p, JTable.class), 0);
	}

	@Test
	public void customersByArea() throws Exception {
		signInAdmin();
		CustomerManagerPanel p = open(CustomerManagerPanel.class);
		select(p, "0101 湖北");
		assertEquals(Arrays.asList("C001", "C002"), codes(p));
		// Typing narrows the rows under the node already selected: the two codes of the area node
		// drop to the one whose text matches.
		type(p, "东方");
		assertEquals(Arrays.asList("C002"), codes(p));
		// Selecting a different node after typing gives that node's rows; here the other region
		// shows its single customer.
		select(p, "02 华东区");
		assertEquals(Arrays.asList("C004"), codes(p));
	}

	@Test
	public void inventoryByClass() throws Exception {
		signInAdmin();
		InvbasdocManagerPanel p = open(InvbasdocManagerPanel.class);
		assertEquals(4, codes(p).size());
		select(p, "9001 冷柜");
		assertEquals(Arrays.asList("1001001", "1001002"), codes(p));
		type(p, "300");
		assertEquals(Arrays.asList("1001002"), codes(p));
		select(p, "90 产成品");
		// The earlier typed text does not narrow this result: three codes come back for the parent
		// class, where the text alone had left one.
		assertEquals(Arrays.asList("1001001", "1001002", "1002001"), codes(p));
		// Selecting the root and then typing searches across every class.
		select(p, "存货分类");
		type(p, "冷轧");
		assertEquals(Arrays.asList("2001001"), codes(p));
	}

	@Test
	public void storesByTextForTheSignedInUser() throws Exception {
		signInAdmin();
		BdStorDocManagerPanel p = open(BdStorDocManagerPanel.class);
		assertEquals(4, codes(p).size());
		type(p, "成品");
		assertEquals(Arrays.asList("00", "01", "02"), codes(p));
		// Signing in as another account and reopening the screen shows only that account's store,
		// so the list depends on who is signed in, not only on the text.
		signIn("ywy1", "123456");
		assertEquals(Arrays.asList("01"), codes(open(BdStorDocManagerPanel.class)));
	}

	@Test
	public void salesmenByDepartment() throws Exception {
		signInAdmin();
		SalesmanManagerPanel p = open(SalesmanManagerPanel.class);
		select(p, "01 销售部");
		assertEquals(Arrays.asList("P001", "P002"), codes(p));
		type(p, "李");
		assertEquals(Arrays.asList("P002"), codes(p));
		select(p, "02 采购部");
		assertEquals(Arrays.asList("P003", "P004"), codes(p));
	}
}
