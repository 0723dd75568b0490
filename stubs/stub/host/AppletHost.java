/*
 * Stand-in for the applet's host (the browser's applet viewer): a JFrame that creates MainApp on
 * the event thread, hands it an AppletStub whose parameters come from name=value command-line
 * arguments (authcode, basePath, jsessionid), calls init() and start(), and shows it.
 * With server=true it first starts the server stand-in (stub.server.StubServer) in this process.
 */
package stub.host;

import com.hb.applet.MainApp;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost implements AppletStub {
	private final Map<String, String> parameters;

	public AppletHost(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		for (String a : args) {
			int eq = a.indexOf('=');
			if (eq > 0) {
				params.put(a.substring(0, eq), a.substring(eq + 1));
			}
		}
		if ("true".equals(params.remove("server"))) {
			System.out.println("stub server at " + stub.server.StubServer.start(-1));
		}
		SwingUtilities.invokeAndWait(() -> show(params));
	}

	/** Builds, starts and shows the applet in a frame; call on the event thread. */
	public static MainApp show(Map<String, String> params) {
		MainApp app = new MainApp();
		app.setStub(new AppletHost(params));
		app.init();
		app.start();
		JFrame frame = new JFrame("MainApp");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(app);
		frame.setSize(1200, 760);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		return app;
	}

	@Override
	public boolean isActive() {
		// Always true, even before start() runs; a browser marks an applet active only from
		// start() until stop().
		return true;
	}

	@Override
	public URL getDocumentBase() {
		return getCodeBase();
	}

	@Override
	public URL getCodeBase() {
		try {
			return new URL("http://127.0.0.1/");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getParameter(String name) {
		return parameters.get(name);
	}

	@Override
	public AppletContext getAppletContext() {
		// A browser supplies an AppletContext here, but this stub gives null.
		return null;
	}

	// Resize requests are ignored here, whereas a browser resizes the applet.
	@Override
	public void appletResize(int width, int height) {
	}
}
