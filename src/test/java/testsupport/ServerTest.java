/*
 * Base class for the screen tests. It starts the in-process server once per JVM, points HttpUtil
 * at it and installs Dialogs. Before each test it disposes every window, lets pending events run,
 * and resets Store, Dialogs and the signed-in user. Its helpers sign in through the login action,
 * build screens on the event thread, and run code there synchronously.
 */
package testsupport;

import com.hb.applet.utils.HttpUtil;
import com.hb.bean.Module;
import com.hb.entity.YySysUser;

import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;

import stub.server.StubServer;
import stub.server.Store;

/**
 * Base of the job tests: the server stand-in in this process on a free port, HttpUtil pointed at
 * it, fresh seed data and no recorded dialogs before each test.
 */
public abstract class ServerTest {
	private static String url;

	@BeforeClass
	public static void startServer() throws Exception {
		// One server is shared by all test classes; port 0 lets start pick a free port, and it
		// returns the url.
		synchronized (ServerTest.class) {
			if (url == null) {
				url = StubServer.start(0);
			}
		}
		HttpUtil.post = url;
		Dialogs.install();
	}

	@Before
	public void freshData() throws Exception {
		// Windows left open by the previous test are disposed so that they cannot use up this
		// test's handlers or block it.
		onEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				w.dispose();
			}
		});
		// settle lets events queued by those disposals run before the data and queues are reset,
		// so nothing they record leaks into the new test.
		settle();
		Store.reset();
		Dialogs.clear();
		HttpUtil.LOGINUSER = null;
	}

	/** Signs in through the action MainApp uses; answers the menu, or null when refused. */
	@SuppressWarnings("unchecked")
	public static List<Module> signIn(String user, String password) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("usercode", user);
		m.put("userpsw", password);
		// The answer is a two-element list of the signed-in user and then the menu modules; a null
		// answer means the login was refused.
		List<Object> l = (List<Object>) HttpUtil.getMsg("admin/loginAction!Login.action", m);
		if (l == null) {
			return null;
		}
		HttpUtil.LOGINUSER = (YySysUser) l.get(0);
		return (List<Module>) l.get(1);
	}

	public static List<Module> signInAdmin() {
		return signIn("admin", "admin123");
	}

	/** Builds a screen as TreePanel.getPanel does: by class name, named by its module code. */
	public static <T extends JPanel> T open(Class<T> type) throws Exception {
		// A one-element array of the panel type carries the instance out of the lambda, which
		// cannot assign a local variable.
		T[] out = newArray(type);
		onEdt(() -> {
			try {
				out[0] = type.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			out[0].setName(type.getName());
		});
		return out[0];
	}

	@SuppressWarnings("unchecked")
	private static <T> T[] newArray(Class<T> type) {
		return (T[]) java.lang.reflect.Array.newInstance(type, 1);
	}

	/** Runs on the event thread and waits. */
	public static void onEdt(Runnable r) throws Exception {
		// Runs the code directly when already on the event thread, because invokeAndWait throws an
		// Error when called from that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			SwingUtilities.invokeAndWait(r);
		}
	}

	/** Lets queued events run. */
	public static void settle() throws Exception {
		// The first empty invokeAndWait waits out the events already queued. The sleep gives
		// timers time to post theirs, and the second pass waits for those to run.
		onEdt(() -> {
		});
		Thread.sleep(50);
		onEdt(() -> {
		});
	}

	/** A button by its text under a container. */
	public static AbstractButton button(Container root, String text) {
		for (AbstractButton b : Dialogs.all(root, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		// An AssertionError makes a missing button fail the test with the text that was looked
		// for.
		throw new AssertionError("no button " + text);
	}
}
