/*
 * Wraps one screen panel for tests. Actions are named by the panel's getter, fetched by
 * reflection, clicked and then settled, while table and text edits run on the event thread.
 */
package basic;

import static testsupport.ServerTest.onEdt;
import static testsupport.ServerTest.settle;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import testsupport.Dialogs;
import testsupport.Ui;

/**
 * Drives a basic-data screen (work shops, lines, teams, fault and quality reasons) through its own
 * menu labels and search button (clicked as the mouse does), its table and its search fields.
 */
class BasicDocScreen {
	final JPanel panel;
	final JTable table;

	BasicDocScreen(JPanel panel) {
		this.panel = panel;
		this.table = Dialogs.find(panel, JTable.class);
	}

	/**
	 * A getter the panel lacks throws NoSuchMethodException, and a result that is not a JComponent
	 * fails the cast.
	 */
	JComponent get(String getter) throws Exception {
		return (JComponent) panel.getClass().getMethod(getter).invoke(panel);
	}

	void click(String getter) throws Exception {
		Ui.click(get(getter));
		settle();
	}

	boolean enabled(String getter) throws Exception {
		return get(getter).isEnabled();
	}

	/** Types into a cell through its editor; the screen's save commits it. */
	void type(int row, int column, String text) throws Exception {
		// Assumes the cell editor is a JTextField; any other editor fails the cast.
		onEdt(() -> {
			table.editCellAt(row, column);
			((JTextField) table.getEditorComponent()).setText(text);
		});
	}

	void select(int row) throws Exception {
		Ui.select(table, row);
	}

	int rows() {
		return table.getRowCount();
	}

	Object cell(int row, int column) {
		return table.getValueAt(row, column);
	}

	void search(String code, String name) throws Exception {
		// Fields are taken in container order: the first must be the code field and the second the
		// name field.
		List<JTextField> fields = Dialogs.all(panel, JTextField.class);
		onEdt(() -> {
			fields.get(0).setText(code);
			fields.get(1).setText(name);
		});
		click("getButton");
	}
}
