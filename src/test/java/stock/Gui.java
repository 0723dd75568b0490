package stock;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** Small helpers for the stock screens: their private parts, label "buttons", table rows and picker dialogs. */
final class Gui {
	private Gui() {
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

	/** A click (or double click) as the mouse listeners of a label or table get it, on the event thread. */
	static void click(Component c, int count) throws Exception {
		ServerTest.onEdt(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, count, false);
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	static void click(Component c) throws Exception {
		click(c, 1);
	}

	/** Selects the first row whose cell in the column shows the text; -1 when none does. */
	static int select(JTable t, int column, String text) throws Exception {
		int[] row = { -1 };
		ServerTest.onEdt(() -> {
			for (int r = 0; r < t.getRowCount() && row[0] < 0; r++) {
				if (text.equals(String.valueOf(t.getValueAt(r, column)))) {
					t.setRowSelectionInterval(r, r);
					row[0] = r;
				}
			}
		});
		return row[0];
	}

	/** The next picker dialog: search the bill code, choose every row found and press 确定. */
	static void pick(String code) {
		Dialogs.onWindow(w -> {
			Dialogs.find((Window) w, JTextField.class).setText(code);
			ServerTest.button((Window) w, "查询").doClick();
			Dialogs.find((Window) w, JTable.class).selectAll();
			ServerTest.button((Window) w, "确定").doClick();
		});
	}

	/** The visible frame of a type, opened by a screen. */
	static <T extends Window> T window(Class<T> type) {
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isVisible()) {
				return type.cast(w);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	static void press(AbstractButton b) throws Exception {
		ServerTest.onEdt(() -> b.doClick());
	}
}
