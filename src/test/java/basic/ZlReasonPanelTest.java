/*
 * Points the shared checks at the quality-reason screen. Rows here also need a quality type,
 * picked from a combo box in column 2, so fillRest sets it. The extra tests check which type a
 * saved row receives and that a save is refused when the type is missing.
 */
package basic;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.ZlReasonPanel;
import com.hb.entity.YyZlreason;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;

public class ZlReasonPanelTest extends BasicDocTest {
	Class<? extends JPanel> screen() {
		return ZlReasonPanel.class;
	}

	Class<?> entity() {
		return YyZlreason.class;
	}

	String codeProperty() {
		return "ccode";
	}

	String nameProperty() {
		return "cname";
	}

	String emptyNameMessage() {
		return "质量原因不能为空！";
	}

	/** Picks the first quality type in the type column's list. */
	void fillRest(BasicDocScreen s, int row) throws Exception {
		onEdt(() -> {
			// The editor component exists only after editCellAt starts editing, so the cast has to
			// come after that call; index 0 is whichever type the list shows first.
			s.table.editCellAt(row, 2);
			((JComboBox<?>) s.table.getEditorComponent()).setSelectedIndex(0);
		});
	}

	@Test
	public void addsRowWithNextCodeAndSaves() throws Exception {
		// Reruns the inherited add-and-save check, then confirms that the row it stored took the
		// first type from the combo list.
		super.addsRowWithNextCodeAndSaves();
		assertEquals("外观缺陷", Store.first(YyZlreason.class, r -> "新增一项".equals(r.getCname())).getCtype());
	}

	@Test
	public void missingTypeShowsMessageAndStoresNothing() throws Exception {
		// The row count taken before the add is the baseline; the refused save must leave the
		// store at that size.
		int before = s.rows();
		s.click("getMnAdd");
		s.type(before, 1, "无类型");
		s.click("getMnSave");
		assertEquals("质量类型不能为空！", Dialogs.last());
		assertEquals(before, Store.list(YyZlreason.class, null).size());
	}
}
