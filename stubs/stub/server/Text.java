/*
 * Part of the server stand-in (stub.server): the text matching the pickers' list actions share.
 */
package stub.server;

public final class Text {
	private Text() {
	}

	/** True when the condition is empty or one of the values contains it. */
	public static boolean any(String condition, String... values) {
		if (condition == null || condition.trim().isEmpty()) {
			return true;
		}
		for (String v : values) {
			if (v != null && v.contains(condition.trim())) {
				return true;
			}
		}
		return false;
	}

	/** Equal, an empty text counting as null. */
	public static boolean same(String a, String b) {
		return (a == null || a.isEmpty()) ? (b == null || b.isEmpty()) : a.equals(b);
	}

	/** True when the text equals one of the values. */
	public static boolean is(String text, String... values) {
		for (String v : values) {
			if (v != null && v.equals(text)) {
				return true;
			}
		}
		return false;
	}
}
