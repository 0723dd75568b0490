package edi;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.JTextField;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** The EDI screens' private parts, label clicks, table cells and the CSV files their import dialogs read. */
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

	/** A click as the mouse listeners of a label or table get it, on the event thread. */
	static void click(Component c) throws Exception {
		ServerTest.onEdt(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	/** Selects a table row and clicks it. */
	static void pick(JTable t, int row) throws Exception {
		ServerTest.onEdt(() -> t.setRowSelectionInterval(row, row));
		click(t);
	}

	static Object cell(JTable t, int row, int col) throws Exception {
		Object[] v = new Object[1];
		ServerTest.onEdt(() -> v[0] = t.getValueAt(row, col));
		return v[0];
	}

	/** A GBK CSV file of these lines. */
	static File csv(String... lines) throws Exception {
		File f = File.createTempFile("edi", ".csv");
		f.deleteOnExit();
		Files.write(f.toPath(), Arrays.asList(lines), Charset.forName("GBK"));
		return f;
	}

	/** The next import dialog gets this path and imports; it is closed when it stays open. */
	static void load(String path) {
		Dialogs.onWindow(w -> {
			((JTextField) get(w, "txtFile")).setText(path);
			ServerTest.button((Window) w, "导入").doClick();
			if (w.isDisplayable()) {
				w.dispose();
			}
		});
	}
}
