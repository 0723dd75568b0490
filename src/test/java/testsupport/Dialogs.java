/*
 * Watches every window that opens in the test JVM. Option panes get a queued answer or OK and are
 * disposed, and their message is added to messages. Other dialogs and frames go to the oldest
 * handler queued with onWindow. install adds the listener only once; clear empties all three
 * queues before each test. The queues are guarded by the class lock, because tests add to them
 * from the test thread while opened runs on the event thread.
 */
package testsupport;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Closes every JOptionPane window as it opens and records its message, answering with the
 * queued answers (OK/YES when none is queued); other dialogs and frames go to the queued handlers.
 */
public final class Dialogs {
	/**
	 * Every option-pane message in opening order; last() reads the newest one under the class
	 * lock.
	 */
	public static final List<String> messages = new ArrayList<String>();
	/**
	 * FIFO: each option pane uses up one answer, and none queued means OK.
	 */
	private static final LinkedList<Object> answers = new LinkedList<Object>();
	/**
	 * FIFO: each non-pane dialog or frame uses up one handler, and a window that opens with none
	 * queued is left open.
	 */
	private static final LinkedList<Consumer<Window>> handlers = new LinkedList<Consumer<Window>>();
	private static boolean installed;

	private Dialogs() {
	}

	public static synchronized void install() {
		if (installed) {
			return;
		}
		installed = true;
		// The work is posted with invokeLater instead of being done inside the listener, so opened
		// runs only after the event that opened the window has finished.
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED) {
				Window w = ((WindowEvent) e).getWindow();
				SwingUtilities.invokeLater(() -> opened(w));
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	public static synchronized void clear() {
		messages.clear();
		answers.clear();
		handlers.clear();
	}

	/** The next option pane gets this answer: an Integer option, or a String for an input dialog. */
	public static synchronized void answer(Object value) {
		answers.add(value);
	}

	/** The next window that is no option pane goes to this handler (on the event thread). */
	public static synchronized void onWindow(Consumer<Window> handler) {
		handlers.add(handler);
	}

	public static synchronized String last() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	private static void opened(Window w) {
		JOptionPane pane = find(w, JOptionPane.class);
		// Windows that are neither Dialog nor Frame and hold no option pane are skipped, so they
		// never use up a handler.
		if (pane == null && !(w instanceof java.awt.Dialog || w instanceof java.awt.Frame)) {
			return; // popups and tooltips
		}
		if (pane == null) {
			Consumer<Window> h;
			synchronized (Dialogs.class) {
				h = handlers.poll();
			}
			if (h != null) {
				h.accept(w);
			}
			return;
		}
		Object answer;
		synchronized (Dialogs.class) {
			// String.valueOf records even a null message, as "null".
			messages.add(String.valueOf(pane.getMessage()));
			answer = answers.poll();
		}
		// A String fills an input dialog and confirms it with OK; any other queued value becomes
		// the pane's value, so answer(JOptionPane.NO_OPTION) makes a confirm dialog return NO.
		if (answer instanceof String) {
			pane.setInputValue(answer);
			pane.setValue(JOptionPane.OK_OPTION);
		} else {
			pane.setValue(answer == null ? Integer.valueOf(JOptionPane.OK_OPTION) : answer);
		}
		// Disposing closes the pane's window, so the showXxx call that opened it returns the value
		// set above.
		w.dispose();
	}

	/** The first component of a type under a container, depth first. */
	public static <T> T find(Container root, Class<T> type) {
		// Depth first: a child's subtree is searched before its later siblings, and a matching
		// container is returned without searching inside it. The result is null when nothing
		// matches.
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T t = find((Container) c, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Every component of a type under a container. */
	public static <T> List<T> all(Container root, Class<T> type) {
		List<T> out = new ArrayList<T>();
		// Unlike find, a matching container is both added and searched inside, so nested matches
		// are listed too.
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				out.add(type.cast(c));
			}
			if (c instanceof Container) {
				out.addAll(all((Container) c, type));
			}
		}
		return out;
	}
}
