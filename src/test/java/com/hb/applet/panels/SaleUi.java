package com.hb.applet.panels;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JLabel;

import testsupport.Dialogs;

/** Small helpers of the sales screens' tests: label clicks, open windows, the screens' own fields. */
public final class SaleUi {
	private SaleUi() {
	}

	/** A mouse click as the screens' label buttons listen for it (call on the event thread). */
	public static void click(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1));
	}

	/** The label under a container whose trimmed text is the one given. */
	public static JLabel label(Container root, String text) {
		for (JLabel l : Dialogs.all(root, JLabel.class)) {
			if (text.equals(l.getText().trim())) {
				return l;
			}
		}
		throw new AssertionError("no label " + text);
	}

	/** The showing window of a type opened last. */
	public static <T extends Window> T window(Class<T> type) {
		T found = null;
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				found = type.cast(w);
			}
		}
		if (found == null) {
			throw new AssertionError("no open " + type.getSimpleName());
		}
		return found;
	}

	/** A field of a screen, as its own code holds it. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return (T) f.get(owner);
				} catch (NoSuchFieldException e) {
					// look in the superclass
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		throw new AssertionError("no field " + name);
	}
}
