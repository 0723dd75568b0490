package basic;

import com.hb.applet.panels.FaultreasonPanel;
import com.hb.entity.YyFaultreason;

import javax.swing.JPanel;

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
}
