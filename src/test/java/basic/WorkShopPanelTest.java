/*
 * Points the shared BasicDocTest checks at the workshop screen and its entity, and overrides
 * unlock() so the shared checks use getLblUnlock as this screen's unlock control.
 */
package basic;

import static org.junit.Assert.assertFalse;

import com.hb.applet.panels.WorkShopPanel;
import com.hb.entity.YyWorkshop;

import javax.swing.JPanel;

import org.junit.Test;

public class WorkShopPanelTest extends BasicDocTest {
	Class<? extends JPanel> screen() {
		return WorkShopPanel.class;
	}

	Class<?> entity() {
		return YyWorkshop.class;
	}

	String codeProperty() {
		return "ccode";
	}

	String nameProperty() {
		return "cname";
	}

	String emptyNameMessage() {
		return "车间名称不能为空！";
	}

	String unlock() {
		return "getLblUnlock";
	}

	@Test
	public void searchTurnsOffTheRowButtons() throws Exception {
		s.select(0);
		s.search("", "");
		assertFalse(s.enabled("getMnDel") || s.enabled("getIslock") || s.enabled("getMnUpdate"));
	}
}
