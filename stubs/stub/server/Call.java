/*
 * Part of the server stand-in (stub.server): one request to an action method, with the
 * deserialized request object and the query parameters.
 */
package stub.server;

import java.util.Map;

public class Call {
	/** The object the client posted (a LinkedHashMap for the name/value form), or null for a GET */
	public final Object body;
	/** Query parameters, PK_CORP among them */
	public final Map<String, String> query;

	public Call(Object body, Map<String, String> query) {
		this.body = body;
		this.query = query;
	}

	@SuppressWarnings("unchecked")
	public <T> T body() {
		return (T) body;
	}

	/** A value of the posted map, or of the query when the map lacks it */
	public Object arg(String name) {
		if (body instanceof Map && ((Map<?, ?>) body).containsKey(name)) {
			return ((Map<?, ?>) body).get(name);
		}
		return query.get(name);
	}

	public String str(String name) {
		Object v = arg(name);
		return v == null ? null : v.toString();
	}
}
