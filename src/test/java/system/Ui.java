package system;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;

import javax.swing.JTable;

/** Small helpers for the system screens: their private parts, label "buttons", keys and table rows. */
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

	static void enter(Component c) {
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
		for (KeyListener l : c.getKeyListeners()) {
			l.keyPressed(e);
		}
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
}
