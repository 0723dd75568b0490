/*
 * Points the shared BasicDocTest checks at the work-line screen, its entity, its lcode and lname
 * properties and its empty-name message.
 */
package basic;

import com.hb.applet.panels.WorkLinePanel;
import com.hb.entity.YyWorkline;

import javax.swing.JPanel;

public class WorkLinePanelTest extends BasicDocTest {
	Class<? extends JPanel> screen() {
		return WorkLinePanel.class;
	}

	Class<?> entity() {
		return YyWorkline.class;
	}

	String codeProperty() {
		return "lcode";
	}

	String nameProperty() {
		return "lname";
	}

	String emptyNameMessage() {
		return "线路名称不能为空！";
	}
}
