/*
 * Points the shared checks at the work-team screen. Rows on this screen also need a principal, so
 * fillRest types one into column 2 of each new row. The extra test leaves that column empty and
 * checks that the save is refused.
 */
package basic;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.WorkTeamPanel;
import com.hb.entity.YyWorkteams;

import javax.swing.JPanel;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;

public class WorkTeamPanelTest extends BasicDocTest {
	Class<? extends JPanel> screen() {
		return WorkTeamPanel.class;
	}

	Class<?> entity() {
		return YyWorkteams.class;
	}

	String codeProperty() {
		return "tcode";
	}

	String nameProperty() {
		return "tname";
	}

	String emptyNameMessage() {
		return "班组名称不能为空！";
	}

	/**
	 * Column 2 holds the principal; without it a save is refused with its own message, as the test
	 * below shows.
	 */
	void fillRest(BasicDocScreen s, int row) throws Exception {
		s.type(row, 2, "张建国");
	}

	@Test
	public void missingPrincipalShowsMessageAndStoresNothing() throws Exception {
		int before = s.rows();
		s.click("getMnAdd");
		s.type(before, 1, "无负责人");
		s.click("getMnSave");
		assertEquals("负责人不能为空！", Dialogs.last());
		// Comparing the stored count with the table's row count from before the add proves the
		// refused row was not stored.
		assertEquals(before, Store.list(YyWorkteams.class, null).size());
	}
}
