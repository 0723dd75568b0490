/*
 * Stand-in for the back-end server the applet calls (not part of this repository).
 * Embedded Jetty on 127.0.0.1; the address comes from request.post in request.properties
 * (system property request.post overrides it). One class per action namespace
 * (admin/userAction -> stub.server.admin.UserAction), one method per action method taking a Call.
 * Requests and answers are Java-serialized objects, as com.hb.applet.utils.HttpUtil sends and reads them;
 * ips138.asp and ip.jsp are the IP-lookup stand-in (kq.IpLookup).
 */
package stub.server;

import com.hb.util.BankUtil;
import com.hb.util.ResourceConfig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import stub.server.kq.IpLookup;

public class StubServer {
	private static Server server;
	private static ServletContextHandler context;

	/** The configured address, e.g. http://127.0.0.1:8888/camel/ */
	public static String address() {
		String post = System.getProperty("request.post");
		if (post == null) {
			post = ResourceConfig.getConfig("request.properties").getStringConfig("request.post", "http://127.0.0.1:8888/camel/");
		}
		return post;
	}

	/** Starts on the configured address; port 0 picks a free port. Returns the base URL served. */
	public static synchronized String start(int port) throws Exception {
		URL url = new URL(address());
		if (port < 0) {
			port = url.getPort();
		}
		String path = url.getPath().replaceAll("/+$", "");
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		server.addConnector(connector);
		context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath(path.isEmpty() ? "/" : path);
		context.addServlet(new ServletHolder(new Dispatcher()), "/*");
		context.addServlet(IpLookup.class, "/ips138.asp");
		context.addServlet(IpLookup.class, "/ip.jsp");
		server.setHandler(context);
		server.start();
		// The host web application's start of its timer task: BankUtil checks the clock every second.
		new Timer(true).scheduleAtFixedRate(new BankUtil(context.getServletContext()), 0, 1000);
		return "http://127.0.0.1:" + connector.getLocalPort() + path + "/";
	}

	public static void main(String[] args) throws Exception {
		System.out.println("stub server at " + start(-1));
		server.join();
	}

	/** Finds the action class and method for a path such as admin/userAction!findUsers.action */
	static Object dispatch(String path, Object body, Map<String, String> query) throws Exception {
		path = path.replaceAll("^/+", "").replaceAll(";.*$", "").replaceAll("\\.action$", "");
		int slash = path.lastIndexOf('/');
		String ns = slash < 0 ? "" : path.substring(0, slash).replace('/', '.') + ".";
		String action = path.substring(slash + 1);
		String method = "execute";
		int bang = action.indexOf('!');
		if (bang >= 0) {
			method = action.substring(bang + 1);
			action = action.substring(0, bang);
		}
		Class<?> clazz = Class.forName("stub.server." + ns + Character.toUpperCase(action.charAt(0)) + action.substring(1));
		Method m = clazz.getMethod(method, Call.class);
		Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : clazz.getDeclaredConstructor().newInstance();
		try {
			return m.invoke(target, new Call(body, query));
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	static Map<String, String> parseQuery(String q) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (q == null) {
			return map;
		}
		for (String pair : q.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
		return map;
	}

	@SuppressWarnings("serial")
	static class Dispatcher extends HttpServlet {
		@Override
		protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			Object body = null;
			try {
				if (req.getContentLength() != 0 && "POST".equals(req.getMethod())) {
					try (ObjectInputStream in = new ObjectInputStream(req.getInputStream())) {
						body = in.readObject();
					} catch (java.io.EOFException e) {
						body = null;
					}
				}
				String path = req.getPathInfo() == null ? req.getServletPath() : req.getPathInfo();
				Object answer = dispatch(path, body, parseQuery(req.getQueryString()));
				resp.setContentType("application/octet-stream");
				if (answer != null) {
					try (ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream())) {
						out.writeObject(answer);
					}
				}
			} catch (ClassNotFoundException | NoSuchMethodException e) {
				resp.sendError(404, "no action: " + req.getPathInfo());
			} catch (Exception e) {
				e.printStackTrace();
				resp.sendError(500, String.valueOf(e));
			}
		}
	}
}
