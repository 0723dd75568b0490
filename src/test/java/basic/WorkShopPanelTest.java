package basic;

import com.hb.applet.panels.WorkShopPanel;
import com.hb.entity.YyWorkshop;

import javax.swing.JPanel;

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
}
