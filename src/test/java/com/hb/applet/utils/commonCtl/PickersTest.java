/*
 * Tests each search field's picker the same way. The field is built on the event thread, and a
 * Dialogs handler is registered for the picker window before the field's button is clicked. The
 * handler drives the tree, filter and table, and records row counts in the shared shown array. The
 * assertions then read the record and the text that were written back into the field. The handler
 * always runs after registration and before the assertions, so shown must be filled inside it.
 */
package com.hb.applet.utils.commonCtl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;

import com.hb.applet.dialog.BdInvbasdocDialog;
import com.hb.applet.dialog.tj.ProductDialog;
import com.hb.applet.panels.tj.ProductPanel;
import com.hb.applet.utils.commonCtl.tj.ProductSearchText;
import com.hb.entity.BdInvbasdoc;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Before;
import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

/**
 * The pickers: a search field's button opens its dialog, which lists the records from the server
 * (an empty search lists all), filters them by the typed text, and writes the chosen one back.
 */
public class PickersTest extends ServerTest {
	/** Rows the dialog showed before and after typing the filter */
	private final int[] shown = new int[2];

	/**
	 * Every picker loads its records from the server, so each test starts signed in.
	 */
	@Before
	public void signIn() {
		signInAdmin();
	}

	/**
	 * Opens the picker by its button; in the dialog selects the tree row (when it has a tree),
	 * notes the rows, types the filter, notes the rows again, picks the first row and confirms.
	 */
	private void pick(BaseSearchFieldUI field, int treeRow, String filter) throws Exception {
		// The finally block disposes the window even when a step throws, so a failed lookup does
		// not leave the picker open.
		Dialogs.onWindow(w -> {
			try {
				JTree tree = Dialogs.find(w, JTree.class);
				// A negative treeRow skips the tree; pickers without a tree pass -1.
				if (tree != null && treeRow >= 0) {
					tree.setSelectionRow(treeRow);
				}
				JTable table = Dialogs.find(w, JTable.class);
				shown[0] = table.getRowCount();
				Dialogs.find(w, JTextField.class).setText(filter);
				// The count is read right after setText with no other action, so the filter
				// applies as the text changes.
				shown[1] = table.getRowCount();
				table.setRowSelectionInterval(0, 0);
				// The inventory picker needs its add button to move the selected row into the
				// chosen list; the other pickers confirm the selected row directly.
				if (w instanceof BdInvbasdocDialog) {
					button(w, " 添加").doClick();
				}
				button(w, "确定").doClick();
			} finally {
				w.dispose();
			}
		});
		onEdt(() -> field.btnSearch.doClick());
		settle();
	}

	/**
	 * The component is built on the event thread and handed back through a list, since a lambda
	 * cannot assign a local; out.get(0) needs onEdt to have run the supplier before it returns.
	 */
	private static <T> T create(java.util.function.Supplier<T> s) throws Exception {
		List<T> out = new ArrayList<T>();
		onEdt(() -> out.add(s.get()));
		return out.get(0);
	}

	private void assertShown(int all, int filtered) {
		assertArrayEquals(new int[] { all, filtered }, shown);
	}

	@Test
	public void customerByAreaTree() throws Exception {
		CustomerSearchText f = create(CustomerSearchText::new);
		pick(f, 0, "湘江");
		// Tree row 0 lists 4 customers, and the filter leaves 1, whose key and code then fill the
		// field.
		assertShown(4, 1);
		assertEquals("CU003", f.cust.getPk_cubasdoc());
		assertEquals("C003", f.getText());
	}

	@Test
	public void customerPickedFromATableSortedByCode() throws Exception {
		CustomerSearchText f = create(CustomerSearchText::new);
		Dialogs.onWindow(w -> {
			try {
				Dialogs.find(w, JTree.class).setSelectionRow(0);
				JTable table = Dialogs.find(w, JTable.class);
				// twice: by code, descending
				table.getRowSorter().toggleSortOrder(0);
				table.getRowSorter().toggleSortOrder(0);
				// After the descending sort, view row 0 holds the highest code; getting CU004
				// shows the pick goes through the sorter to the right model row.
				table.setRowSelectionInterval(0, 0);
				button(w, "确定").doClick();
			} finally {
				w.dispose();
			}
		});
		onEdt(() -> f.btnSearch.doClick());
		settle();
		assertEquals("CU004", f.cust.getPk_cubasdoc());
	}

	@Test
	public void addressByAreaTree() throws Exception {
		AddressdocSearchText f = create(AddressdocSearchText::new);
		pick(f, 0, "江宁");
		assertShown(4, 1);
		assertEquals("A004", f.getCust().getCode());
		assertEquals("南京江宁中转库", f.getText());
	}

	@Test
	public void inventoryAddedToTheChosenList() throws Exception {
		BdInvbasdocSearchText f = create(() -> new BdInvbasdocSearchText("90"));
		// With no tree row selected, 4 items show, and the filter keeps 2; the first is picked and
		// added.
		pick(f, -1, "冷柜");
		assertShown(4, 2);
		assertEquals("1001001", ((BdInvbasdoc) f.getReturnList().get(0)).getInvcode());
		assertEquals("1001001", f.getText());

		// the root after a class searches every class again
		Dialogs.onWindow(w -> {
			JTree tree = Dialogs.find(w, JTree.class);
			// Selecting a class and then row 0 goes back to the full list, so the new filter
			// matches 1 row across every class.
			tree.setSelectionRow(1);
			tree.setSelectionRow(0);
			Dialogs.find(w, JTextField.class).setText("冷轧");
			shown[1] = Dialogs.find(w, JTable.class).getRowCount();
			w.dispose();
		});
		onEdt(() -> f.btnSearch.doClick());
		settle();
		assertEquals(1, shown[1]);
	}

	@Test
	public void collapsingTheClassOfTheSelectedSubclassListsTheClass() throws Exception {
		BdInvbasdocSearchText f = create(() -> new BdInvbasdocSearchText("90"));
		Dialogs.onWindow(w -> {
			try {
				JTree tree = Dialogs.find(w, JTree.class);
				// Expanding row 1 shows its subclass at row 2, whose 2 items are listed;
				// collapsing row 1 lists the class's 3 items, giving 2 then 3.
				tree.expandRow(1);
				tree.setSelectionRow(2);
				shown[0] = Dialogs.find(w, JTable.class).getRowCount();
				tree.collapseRow(1);
				shown[1] = Dialogs.find(w, JTable.class).getRowCount();
			} finally {
				w.dispose();
			}
		});
		onEdt(() -> f.btnSearch.doClick());
		settle();
		assertShown(2, 3);
	}

	@Test
	public void purchaserByDepartment() throws Exception {
		CemployeeSearchText f = create(CemployeeSearchText::new);
		pick(f, 0, "赵");
		assertShown(4, 1);
		assertEquals("PSN004", f.cust.getPk_psndoc());
		assertEquals("P004", f.getText());
	}

	@Test
	public void salesmanOfATopDepartment() throws Exception {
		SalesmanSearchText f = create(SalesmanSearchText::new);
		// row 1 is 销售部, which holds the people of its two sections
		pick(f, 1, "李");
		// The department at row 1 lists 2 people in total from its sections, and the filter leaves
		// 1.
		assertShown(2, 1);
		assertEquals("PSN002", f.cust.getPk_psndoc());
		assertEquals("P002", f.getText());
	}

	@Test
	public void ncUser() throws Exception {
		NcUserSearchText f = create(NcUserSearchText::new);
		pick(f, -1, "李");
		assertShown(3, 1);
		assertEquals("limh", f.cust.getUser_code());
		assertEquals("limh", f.getText());
	}

	@Test
	public void warehouse() throws Exception {
		BdStorDocSearchText f = create(BdStorDocSearchText::new);
		pick(f, -1, "二");
		assertShown(4, 1);
		assertEquals("ST002", f.cust.getPk_stordoc());
		assertEquals("02", f.getText());
	}

	@Test
	public void businessType() throws Exception {
		CbiztypeSearchText f = create(CbiztypeSearchText::new);
		pick(f, -1, "委外");
		assertShown(3, 1);
		assertEquals("BT02", f.cust.getPk_busitype());
		assertEquals("02", f.getText());
	}

	@Test
	public void purchaseOrg() throws Exception {
		PurorgSearchText f = create(PurorgSearchText::new);
		pick(f, -1, "外协");
		assertShown(2, 1);
		assertEquals("PO02", f.cust.getPk_purorg());
		assertEquals("02", f.getText());
	}

	@Test
	public void workShop() throws Exception {
		BdWorkShopSearchText f = create(BdWorkShopSearchText::new);
		pick(f, -1, "发泡");
		assertShown(3, 1);
		assertEquals("WS002", f.ddc.getWorkshopid());
		assertEquals("发泡车间", f.getText());
	}

	@Test
	public void productionLine() throws Exception {
		ProudentLineSearchText f = create(ProudentLineSearchText::new);
		pick(f, -1, "二线");
		assertShown(3, 1);
		assertEquals("WL002", f.wkl.getWorklineid());
		assertEquals("冷柜二线", f.getText());
	}

	@Test
	public void productionTeam() throws Exception {
		ProudentTeamSeachText f = create(ProudentTeamSeachText::new);
		pick(f, -1, "发泡");
		assertShown(3, 1);
		assertEquals("WT003", f.wts.getWorkteamid());
		assertEquals("发泡一班", f.getText());
	}

	@Test
	public void faultReason() throws Exception {
		FaultReasonSearch f = create(FaultReasonSearch::new);
		pick(f, -1, "门封");
		assertShown(3, 1);
		assertEquals("FR003", f.ftn.getFid());
		assertEquals("门封漏气", f.getText());
	}

	@Test
	public void qualityReason() throws Exception {
		ZlReasonSearchText f = create(ZlReasonSearchText::new);
		pick(f, -1, "划伤");
		assertShown(3, 1);
		assertEquals("ZR001", f.zlreason.getId());
		assertEquals("箱体划伤", f.getText());
	}

	@Test
	public void salesmanUsers() throws Exception {
		UserSearch f = create(UserSearch::new);
		pick(f, -1, "张");
		assertShown(2, 1);
		assertEquals("601", f.selusers.get(0).getId());
		assertEquals("ywy1", f.getText());
	}

	@Test
	public void productByClassTree() throws Exception {
		ProductSearchText f = create(ProductSearchText::new);
		Dialogs.onWindow(w -> {
			try {
				// The product picker wraps a ProductPanel whose table fills only after its own
				// Search, giving 3 rows. Selecting the subclass at tree row 2 and clicking the
				// tree narrows this to 2, and view row 1 is picked.
				ProductPanel p = ((ProductDialog) w).getMainPanel();
				click(p.getMenuBar().getMnSearch());
				shown[0] = p.getTable().getRowCount();
				// 蓄电池 > 汽车蓄电池
				p.getTree().expandRow(1);
				p.getTree().setSelectionRow(2);
				click(p.getTree());
				shown[1] = p.getTable().getRowCount();
				p.getTable().setRowSelectionInterval(1, 1);
				button(w, "确定").doClick();
			} finally {
				w.dispose();
			}
		});
		onEdt(() -> f.btnSearch.doClick());
		assertShown(3, 2);
		assertEquals("1101002", f.getText());
		assertEquals("6-QW-60", f.getList().get(0).getInvtype());
	}

	/** A name typed into a picker's field is looked up; an unknown one finds nothing. */
	@Test
	public void typedNamesAreLookedUp() throws Exception {
		BdWorkShopSearchText shop = create(BdWorkShopSearchText::new);
		ZlReasonSearchText reason = create(ZlReasonSearchText::new);
		BdInvbasdocSearchText inv = create(() -> new BdInvbasdocSearchText(null));
		// A typed value is looked up on the server: an existing workshop gives 1 match, an unknown
		// reason gives 0, and two inventory codes separated by a comma give 2 records.
		shop.setText("总装车间");
		reason.setText("不存在");
		inv.setText("1001001,1002001");
		assertEquals(1, shop.searchccode(0).size());
		assertEquals(0, reason.searchccode(0).size());
		assertEquals(2, inv.searchRecords().size());
	}

	@Test
	public void combosListCorpsOrderTypesAndLines() throws Exception {
		assertEquals(3, create(CmbCorp::new).getItemCount());
		assertEquals(3, create(CmbCorpAll::new).getItemCount());
		// a blank first entry before the types; without the production order type
		assertEquals(4, create(CmbOrdertype::new).getItemCount());
		CmbOrdertypeNoSC noSc = create(CmbOrdertypeNoSC::new);
		assertEquals("[备货单, 样机单]", items(noSc));
		// The work-line combo lists a blank entry first, then the lines of the workshop passed to
		// it.
		assertEquals("[, 冷柜一线, 冷柜二线]", items(create(() -> new CmbWorkLine("总装车间"))));
	}

	/**
	 * Renders the combo's entries as one list string so a whole list can be compared in one
	 * assertion.
	 */
	private static String items(JComboBox<?> c) {
		List<Object> l = new ArrayList<Object>();
		for (int i = 0; i < c.getItemCount(); i++) {
			l.add(c.getItemAt(i));
		}
		return l.toString();
	}
}
