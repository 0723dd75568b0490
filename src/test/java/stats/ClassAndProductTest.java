/*
 * Exercises the product class screen and the product screen, whose tree is built from the stored
 * classes. The class test adds, renames and deletes a class, and checks that a class still in use
 * cannot be deleted. The product test picks a class in the tree, adds and deletes a product under
 * it, then lists products from the root. Store lookups by code and key confirm that each save and
 * delete reached the records.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.tj.InvclPanel;
import com.hb.applet.panels.tj.ProductPanel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.YyTjInvcl;
import com.hb.entity.YyTjProduct;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class ClassAndProductTest extends ServerTest {
	@Test
	public void classesAreAddedEditedAndDeletedUnlessUsedAndTheProductTreeShowsThem() throws Exception {
		signInAdmin();
		InvclPanel p = open(InvclPanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		Ui.click(m.getMnSearch());
		assertEquals(3, t.getRowCount());
		Ui.click(m.getMnAdd());
		Ui.click(m.getMnAddRow());
		Ui.select(t, 4);
		Ui.click(m.getMnDelRow());
		// The two add clicks raised three rows to five. Deleting the selected last row leaves
		// four, with row 3 as the new one.
		assertEquals(4, t.getRowCount());
		Ui.set(t, 3, "0103", "电动车蓄电池", 2);
		Ui.click(m.getMnSave());
		assertEquals("保存成功！", Dialogs.last());
		String pk = Store.first(YyTjInvcl.class, c -> "0103".equals(c.getInvclasscode())).getPkInvcl();

		Ui.select(t, 3);
		Ui.click(m.getMnUpdate());
		// A null in Ui.set leaves that column as it was, so only the name changes and the key pk
		// still finds the record.
		Ui.set(t, 3, null, "电动车电池");
		Ui.click(m.getMnSave());
		assertEquals("电动车电池", Store.byKey(YyTjInvcl.class, pk).getInvclassname());

		// The product screen is opened after the rename, so its tree shows the new name under the
		// root's single child.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) open(ProductPanel.class).getTree().getModel().getRoot();
		assertEquals(1, root.getChildCount());
		assertEquals("[汽车蓄电池, 摩托车蓄电池, 电动车电池]", java.util.Collections.list(root.getChildAt(0).children()).toString());

		// Deleting row 1's class is refused with a failure message. The new class is then deleted
		// from both the table and the store.
		Ui.select(t, 1);
		Ui.click(m.getMnDel());
		assertEquals("删除失败！", Dialogs.last());
		Ui.select(t, 3);
		Ui.click(m.getMnDel());
		assertEquals(3, t.getRowCount());
		assertNull(Store.byKey(YyTjInvcl.class, pk));
	}

	@Test
	public void productsOfTheChosenClassAreListedAddedAndDeleted() throws Exception {
		signInAdmin();
		ProductPanel p = open(ProductPanel.class);
		CommonMenuBar m = p.getMenuBar();
		TotalTable t = p.getTable();
		// The first child of the root's first child is the class whose products are listed; below,
		// its code proves to be 0101.
		DefaultMutableTreeNode car = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) p.getTree().getModel().getRoot()).getChildAt(0).getChildAt(0);
		onEdt(() -> p.getTree().setSelectionPath(new TreePath(car.getPath())));
		Ui.click(p.getTree());
		assertEquals(2, t.getRowCount());

		Ui.click(m.getMnAdd());
		Ui.click(m.getMnAddRow());
		Ui.select(t, 3);
		Ui.click(m.getMnDelRow());
		assertEquals(3, t.getRowCount());
		// Column 5 takes the class node's user object, which is what ties the saved product to
		// that class.
		Ui.set(t, 2, "1101003", "6-QW-75", 75, "正板", "16", car.getUserObject());
		Ui.click(m.getMnSave());
		assertEquals("保存成功！", Dialogs.last());
		YyTjProduct saved = Store.first(YyTjProduct.class, r -> "1101003".equals(r.getInvcode()));
		assertEquals("0101", saved.getInvcl().getInvclasscode());
		Ui.click(p.getTree());
		assertEquals(3, t.getRowCount());
		assertEquals("汽车蓄电池", Ui.cell(t, 2, 5));

		Ui.select(t, 2);
		Ui.click(m.getMnDel());
		assertEquals(2, t.getRowCount());
		assertNull(Store.byKey(YyTjProduct.class, saved.getPkProduct()));

		// Row 0 is the tree root. It lists three products, one more than the chosen class now
		// holds, so it spans more than that class.
		onEdt(() -> p.getTree().setSelectionRow(0));
		Ui.click(p.getTree());
		assertEquals(3, t.getRowCount());
	}
}
