/*
 * Part of the server stand-in (stub.server): the shared rules of the basic-data actions
 * (work shops, lines, teams, fault and quality reasons): list, next code, add, update, lock and
 * search over one entity table whose rows carry a code, a name, isused (1 = locked) and createtime;
 * Action serves them under the method names the basic-data screens call.
 */
package stub.server;

import com.hb.bean.SearchsBean;

import java.util.ArrayList;
import java.util.List;

public final class BasicDoc {
	private BasicDoc() {
	}

	public static <T> ArrayList<T> list(Class<T> type) {
		return Store.list(type, null);
	}

	/** The largest numeric code plus one, as wide as the widest code (3 digits at least). */
	public static String nextCode(Class<?> type, String codeProperty) {
		long max = 0;
		int width = 3;
		for (Object code : Store.column(Store.table(type), codeProperty)) {
			if (code != null && code.toString().matches("\\d+")) {
				max = Math.max(max, Long.parseLong(code.toString()));
				width = Math.max(width, code.toString().length());
			}
		}
		return String.format("%0" + width + "d", max + 1);
	}

	/** Stores a new row with its key and creation time. */
	public static <T> T add(T row) {
		Store.set(row, "createtime", StockDoc.now());
		return Store.save(row);
	}

	/** Stores the edited rows; answers them in the order sent. */
	public static <T> ArrayList<T> update(List<T> rows) {
		ArrayList<T> out = new ArrayList<T>();
		for (T row : rows) {
			out.add(Store.save(row));
		}
		return out;
	}

	public static Object delete(Object row) {
		Store.delete(row.getClass(), Store.get(row, Store.keyProperty(row.getClass())));
		return null;
	}

	/** Sets isused (1 locked, 0 unlocked) on the stored row; null when the row is not stored. */
	public static Object lock(Object row, int isused) {
		Object stored = Store.byKey(row.getClass(), Store.get(row, Store.keyProperty(row.getClass())));
		if (stored != null) {
			Store.set(stored, "isused", Short.valueOf((short) isused));
		}
		return stored;
	}

	/** Rows whose code and name contain the searched code and name (empty = any). */
	public static <T> ArrayList<T> search(Class<T> type, String codeProperty, String nameProperty, SearchsBean s) {
		return Store.list(type, r -> StockDoc.contains(Store.get(r, codeProperty), s.getcCode())
				&& StockDoc.contains(Store.get(r, nameProperty), s.getcName()));
	}

	/** The basic-data actions a screen calls (next code, add, update, delete, lock, unlock, search) over one table */
	public static class Action {
		private final Class<?> type;
		private final String codeProperty;
		private final String nameProperty;

		protected Action(Class<?> type, String codeProperty, String nameProperty) {
			this.type = type;
			this.codeProperty = codeProperty;
			this.nameProperty = nameProperty;
		}

		public Object selNextCode(Call c) {
			return nextCode(type, codeProperty);
		}

		public Object add(Call c) {
			return BasicDoc.add(type.cast(c.body));
		}

		public Object updateList(Call c) {
			return update((List<?>) c.body);
		}

		public Object del(Call c) {
			return delete(c.body);
		}

		/** Locks the row (isused 1) */
		public Object updateislock(Call c) {
			return lock(c.body, 1);
		}

		public Object updateUnislock(Call c) {
			return lock(c.body, 0);
		}

		/** Code and name contain the searched ones */
		public Object sel(Call c) {
			return search(type, codeProperty, nameProperty, (SearchsBean) c.body);
		}
	}
}
