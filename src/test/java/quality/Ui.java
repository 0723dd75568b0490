package quality;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;

import javax.swing.JTable;

/** Small helpers for the returns and quality screens: their private parts, label "buttons" and table rows. */
final class Ui {
	private Ui() {
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** A click (or double click) as the mouse listeners of a label or table get it. */
	static void click(Component c, int count) {
		MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, count, false);
		for (MouseListener l : c.getMouseListeners()) {
			l.mouseClicked(e);
		}
	}

	static void click(Component c) {
		click(c, 1);
	}

	/** Selects the first row whose cell in the column shows the text; -1 when none does. */
	static int select(JTable t, int column, String text) {
		for (int r = 0; r < t.getRowCount(); r++) {
			if (text.equals(String.valueOf(t.getValueAt(r, column)))) {
				t.setRowSelectionInterval(r, r);
				return r;
			}
		}
		return -1;
	}

	/** Types the text into a cell through its editor, as a person does. */
	static void type(JTable t, int row, int column, String text) {
		t.setRowSelectionInterval(row, row);
		t.editCellAt(row, column);
		((javax.swing.text.JTextComponent) t.getEditorComponent()).setText(text);
		t.getCellEditor().stopCellEditing();
	}

	/** Types the values into a row's cells as the table's editors hand them over. */
	static void row(JTable t, int row, Object... columnValue) {
		for (int i = 0; i < columnValue.length; i += 2) {
			t.setValueAt(columnValue[i + 1], row, (Integer) columnValue[i]);
		}
	}
}
