package stock;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

/** The stock screens' picker dialogs and buttons. */
final class Gui extends Ui {
	private Gui() {
	}

	/** The next picker dialog: search the bill code, choose every row found and press 确定. */
	static void pick(String code) {
		Dialogs.onWindow(w -> {
			Dialogs.find(w, JTextField.class).setText(code);
			ServerTest.button(w, "查询").doClick();
			Dialogs.find(w, JTable.class).selectAll();
			ServerTest.button(w, "确定").doClick();
		});
	}

	static void press(AbstractButton b) throws Exception {
		ServerTest.onEdt(() -> b.doClick());
	}
}
