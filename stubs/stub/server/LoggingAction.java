/*
 * Server stand-in: loggingAction.action (log entries by module, user and date range).
 */
package stub.server;

import com.hb.entity.YySysLogging;

public class LoggingAction {
	/** modulename, username, data (from yyyy-MM-dd), dataend (to, inclusive) -> entries; all when empty */
	public Object execute(Call c) {
		String module = c.str("modulename");
		String user = c.str("username");
		String from = c.str("data");
		String to = c.str("dataend");
		return Store.list(YySysLogging.class, l -> contains(l.getModulename(), module) && contains(l.getUsername(), user)
				&& (empty(from) || l.getInsertdate().compareTo(from) >= 0)
				&& (empty(to) || l.getInsertdate().substring(0, Math.min(10, l.getInsertdate().length())).compareTo(to) <= 0));
	}

	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static boolean contains(String have, String want) {
		return empty(want) || (have != null && have.contains(want));
	}
}
