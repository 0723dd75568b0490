/*
 * Runs the shared BasicDocTest checks against the fault-reason screen. It supplies the screen's
 * panel and entity, the code and name property names, and the message shown for an empty name. It
 * adds two checks on how the row buttons react when the selection goes away.
 */
package basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hb.applet.panels.FaultreasonPanel;
import com.hb.entity.YyFaultreason;

import javax.swing.JPanel;

import org.junit.Test;

import stub.server.Store;

public class FaultreasonPanelTest extends BasicDocTest {
	Class<? extends JPanel> screen() {
		return FaultreasonPanel.class;
	}

	Class<?> entity() {
		return YyFaultreason.class;
	}

	String codeProperty() {
		return "fcode";
	}

	String nameProperty() {
		return "fname";
	}

	String emptyNameMessage() {
		return "故障原因不能为空！";
	}

	@Test
	public void deleteAfterASearchDeletesNothing() throws Exception {
		// The row selected before the search must no longer be a delete target afterwards, so
		// clicking delete leaves all three stored reasons in place.
		s.select(0);
		s.search("", "");
		s.click("getMnDel");
		assertEquals(3, Store.list(YyFaultreason.class, null).size());
	}

	@Test
	public void deselectTurnsOffTheRowButtons() throws Exception {
		s.select(0);
		onEdt(() -> s.table.clearSelection());
		assertFalse(s.enabled("getMnDel") || s.enabled("getIslock") || s.enabled("getMnUpdate"));
	}
}
