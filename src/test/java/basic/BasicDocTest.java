/*
 * Abstract JUnit suite that each basic-data screen test extends, naming its panel, stored entity,
 * code and name properties and empty-name message. Every test signs in as admin, opens a fresh
 * screen, acts through BasicDocScreen and checks both the table and Store. Column 0 of the table
 * is taken as the code and column 1 as the name.
 */
package basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.utils.HttpUtil;

import java.util.List;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

/**
 * The jobs every basic-data screen offers: add a row with the next code, edit and save, delete,
 * lock and unlock, search; an empty name shows its message and stores nothing.
 */
public abstract class BasicDocTest extends ServerTest {
	abstract Class<? extends JPanel> screen();

	abstract Class<?> entity();

	abstract String codeProperty();

	abstract String nameProperty();

	abstract String emptyNameMessage();

	/**
	 * Getter of the unlock action; a screen whose getter differs overrides this.
	 */
	String unlock() {
		return "getUnislock";
	}

	/** Fills what the screen requires of a row besides its name. */
	void fillRest(BasicDocScreen s, int row) throws Exception {
	}

	BasicDocScreen s;

	@Before
	public void openScreen() throws Exception {
		signInAdmin();
		s = new BasicDocScreen(open(screen()));
	}

	private List<?> stored() {
		return Store.list(entity(), null);
	}

	private Object stored(int row) {
		// Matches on the code shown in column 0 of the row, and returns null if no record has it.
		return Store.first(entity(), r -> Store.get(r, codeProperty()).equals(s.cell(row, 0)));
	}

	@Test
	public void addsRowWithNextCodeAndSaves() throws Exception {
		int before = s.rows();
		// The screen must list every stored record before any action is taken.
		assertEquals(stored().size(), before);
		s.click("getMnAdd");
		String code = (String) s.cell(before, 0);
		assertEquals("004", code); // the seeds hold 001..003
		s.type(before, 1, "新增一项");
		fillRest(s, before);
		s.click("getMnSave");
		Object row = stored(before);
		assertEquals("新增一项", Store.get(row, nameProperty()));
		assertEquals(HttpUtil.LOGINUSER.getUsername(), Store.get(row, "pkCreator"));
		assertNotNull(Store.get(row, "createtime"));
		assertEquals(before + 1, stored().size());
		// After a save the screen leaves editing, so Add is back on and Save is off.
		assertTrue(s.enabled("getMnAdd"));
		assertFalse(s.enabled("getMnSave"));
	}

	@Test
	public void emptyNameShowsMessageAndStoresNothing() throws Exception {
		int before = s.rows();
		s.click("getMnAdd");
		fillRest(s, before);
		s.click("getMnSave");
		assertEquals(emptyNameMessage(), Dialogs.last());
		assertEquals(before, stored().size());
		// Save stays enabled because the screen is still editing; Cancel then drops the unsaved
		// row.
		assertTrue(s.enabled("getMnSave"));
		s.click("getMnCancel");
		assertEquals(before, s.rows());
	}

	@Test
	public void editsRowsAndSaves() throws Exception {
		Object old = Store.get(stored(0), nameProperty());
		s.select(0);
		s.click("getMnUpdate");
		s.type(0, 1, "不保存");
		// Cancel must restore the old name in the table before the second edit is saved.
		s.click("getMnCancel");
		assertEquals(old, s.cell(0, 1));
		s.select(0);
		s.click("getMnUpdate");
		s.type(0, 1, "改过的名称");
		s.click("getMnSave");
		assertEquals("改过的名称", Store.get(stored(0), nameProperty()));
		assertEquals("改过的名称", s.cell(0, 1));
	}

	@Test
	public void deletesSelectedRow() throws Exception {
		int before = s.rows();
		Object code = s.cell(0, 0);
		s.select(0);
		s.click("getMnDel");
		assertEquals(before - 1, s.rows());
		assertNull(Store.first(entity(), r -> code.equals(Store.get(r, codeProperty()))));
	}

	@Test
	public void lockedRowIsReadOnlyUntilUnlocked() throws Exception {
		s.select(0);
		s.click("getIslock");
		// The (short) casts matter because isused is compared as a Short. assertEquals on Objects
		// would see Integer 1 and Short 1 as different.
		assertEquals((short) 1, Store.get(stored(0), "isused"));
		assertFalse(s.enabled("getMnUpdate") || s.enabled("getMnDel") || s.enabled("getIslock"));
		assertTrue(s.enabled(unlock()));
		s.click(unlock());
		assertEquals((short) 0, Store.get(stored(0), "isused"));
		assertTrue(s.enabled("getMnUpdate") && s.enabled("getMnDel"));
	}

	@Test
	public void searchesByCodeAndName() throws Exception {
		Object code = s.cell(1, 0);
		String name = (String) s.cell(1, 1);
		s.search(code.toString(), "");
		assertEquals(code, s.cell(0, 0));
		// Drops the first character to prove that a partial name matches. A one-character name
		// searches for an empty string, which matches every row.
		s.search("", name.substring(1));
		for (int i = 0; i < s.rows(); i++) {
			assertTrue(s.cell(i, 1).toString().contains(name.substring(1)));
		}
		s.search("", "没有这个名称");
		// A name that no seed contains must leave the table empty.
		assertEquals(0, s.rows());
	}
}
