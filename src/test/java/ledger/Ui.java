package ledger;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** The ledger screens' private parts, label clicks and the export file they write. */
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

	/** A click as the mouse listeners of a label or table get it. */
	static void click(Component c) throws Exception {
		MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
		ServerTest.onEdt(() -> {
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	/** Clicks an export label, saves to a new file, answers its lines (tab-separated GBK text). */
	static List<String> export(Component label, File dir) throws Exception {
		File f = File.createTempFile("ledger", "", dir);
		f.delete();
		Dialogs.onWindow(w -> {
			JFileChooser fc = Dialogs.find(w, JFileChooser.class);
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
		click(label);
		return Files.readAllLines(new File(f.getPath() + ".xls").toPath(), Charset.forName("GBK"));
	}
}
