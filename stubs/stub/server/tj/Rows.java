/*
 * Part of the server stand-in (stub.server): what the tj, zl, quality and work-time list screens'
 * actions share. saveOrUpdateList answers the saved rows in the order sent (new ones with their
 * keys) or their keys, delList answers true; the price charts take rows in a [from, to] scope of
 * years (YM "Y") or of year*100+month, one averaged row per period.
 */
package stub.server.tj;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;

public final class Rows {
	private Rows() {
	}

	@SuppressWarnings("unchecked")
	public static Object saveAll(Call c) {
		return BasicDoc.update((List<Object>) c.body);
	}

	/** Stores the rows (new ones get keys); -> their keys in the order sent */
	public static String[] saveKeys(List<?> rows) {
		String[] ids = new String[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			Object row = Store.save(rows.get(i));
			ids[i] = (String) Store.get(row, Store.keyProperty(row.getClass()));
		}
		return ids;
	}

	public static Object deleteAll(Call c) {
		for (Object r : (List<?>) c.body) {
			BasicDoc.delete(r);
		}
		return Boolean.TRUE;
	}

	/** The period of a row (year, or year*100+month) when it lies in the sent scopes */
	static Integer period(Call c, Integer year, Integer month) {
		int[] s = (int[]) c.arg("scopes");
		int p = "Y".equals(c.arg("YM")) ? year : year * 100 + (month == null ? 0 : month);
		return p >= s[0] && p <= s[1] ? p : null;
	}

	/** Groups rows in scope by period, in period order */
	static <T> Map<Integer, List<T>> byPeriod(Call c, List<T> rows, Function<T, Integer> year, Function<T, Integer> month) {
		Map<Integer, List<T>> out = new TreeMap<Integer, List<T>>();
		for (T r : rows) {
			Integer p = year.apply(r) == null ? null : period(c, year.apply(r), month.apply(r));
			if (p != null) {
				out.computeIfAbsent(p, k -> new java.util.ArrayList<T>()).add(r);
			}
		}
		return out;
	}

	/** The mean of a value over rows (nulls left out), or null */
	static <T> Double mean(List<T> rows, Function<T, Double> value) {
		return rows.stream().map(value).filter(v -> v != null).mapToDouble(Double::doubleValue).average().stream().boxed().findFirst().orElse(null);
	}
}
