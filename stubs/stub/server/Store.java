/*
 * Part of the server stand-in (stub.server): the in-memory data, one table per entity class,
 * seeded on first use from seed/<class name>.csv on the classpath (stubs/seed/; header row =
 * bean property names). Rows are filled and read through bean properties.
 */
package stub.server;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
	private static final Map<Class<?>, List<Object>> TABLES = new HashMap<Class<?>, List<Object>>();
	private static long sequence = 1000;

	private Store() {
	}

	/** Drops every table; the next use seeds it again. */
	public static synchronized void reset() {
		TABLES.clear();
	}

	/** The live table of a class, seeded on first use. */
	@SuppressWarnings("unchecked")
	public static synchronized <T> List<T> table(Class<T> type) {
		List<Object> rows = TABLES.get(type);
		if (rows == null) {
			rows = new ArrayList<Object>();
			for (Map<String, String> row : csv("seed/" + type.getName() + ".csv")) {
				rows.add(fill(newInstance(type), row));
			}
			TABLES.put(type, rows);
		}
		return (List<T>) rows;
	}

	public static synchronized <T> ArrayList<T> list(Class<T> type, Predicate<? super T> filter) {
		ArrayList<T> out = new ArrayList<T>();
		for (T row : table(type)) {
			if (filter == null || filter.test(row)) {
				out.add(row);
			}
		}
		return out;
	}

	public static synchronized <T> T first(Class<T> type, Predicate<? super T> filter) {
		for (T row : table(type)) {
			if (filter.test(row)) {
				return row;
			}
		}
		return null;
	}

	/** Rows whose properties match every filled property of the probe (a bean or a map). */
	public static <T> ArrayList<T> like(Class<T> type, Object probe) {
		return list(type, row -> matches(row, probe));
	}

	/** Text values match when the row's text contains them; other values must be equal. */
	public static boolean matches(Object row, Object probe) {
		if (probe == null) {
			return true;
		}
		for (Map.Entry<String, Object> e : values(probe).entrySet()) {
			Object want = e.getValue();
			if (want == null || "".equals(want) || !has(row.getClass(), e.getKey())) {
				continue;
			}
			Object have = get(row, e.getKey());
			if (want instanceof String) {
				if (have == null || !have.toString().contains((String) want)) {
					return false;
				}
			} else if (!want.equals(have)) {
				return false;
			}
		}
		return true;
	}

	/** Adds the row, or replaces the stored one with the same key; an empty key gets a new one. */
	@SuppressWarnings("unchecked")
	public static synchronized <T> T save(T row) {
		String key = keyProperty(row.getClass());
		Object id = get(row, key);
		if (id == null || "".equals(id)) {
			set(row, key, newKey(row.getClass(), key));
		} else {
			delete(row.getClass(), id);
		}
		((List<Object>) table(row.getClass())).add(row);
		return row;
	}

	public static synchronized boolean delete(Class<?> type, Object id) {
		String key = keyProperty(type);
		return table(type).removeIf(r -> id != null && id.toString().equals(String.valueOf(get(r, key))));
	}

	public static synchronized <T> T byKey(Class<T> type, Object id) {
		String key = keyProperty(type);
		return first(type, r -> id != null && id.toString().equals(String.valueOf(get(r, key))));
	}

	/** "id" when the class has it, else the first declared field. */
	public static String keyProperty(Class<?> type) {
		if (has(type, "id")) {
			return "id";
		}
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) && has(type, f.getName())) {
					return f.getName();
				}
			}
		}
		throw new IllegalArgumentException("no key property in " + type);
	}

	private static Object newKey(Class<?> type, String key) {
		Class<?> kt = descriptor(type, key).getPropertyType();
		if (kt == String.class) {
			return String.valueOf(++sequence);
		}
		long max = 0;
		for (Object r : table(type)) {
			Object v = get(r, key);
			if (v instanceof Number) {
				max = Math.max(max, ((Number) v).longValue());
			}
		}
		return convert(String.valueOf(max + 1), kt);
	}

	// ---- bean properties -------------------------------------------------------------

	private static final Map<Class<?>, Map<String, PropertyDescriptor>> PROPS = new HashMap<Class<?>, Map<String, PropertyDescriptor>>();

	private static synchronized Map<String, PropertyDescriptor> props(Class<?> type) {
		Map<String, PropertyDescriptor> m = PROPS.get(type);
		if (m == null) {
			m = new LinkedHashMap<String, PropertyDescriptor>();
			try {
				for (PropertyDescriptor d : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
					m.put(d.getName(), d);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			PROPS.put(type, m);
		}
		return m;
	}

	private static PropertyDescriptor descriptor(Class<?> type, String name) {
		PropertyDescriptor d = props(type).get(name);
		if (d == null) {
			d = props(type).get(Introspector.decapitalize(name));
		}
		if (d == null && name.length() > 0) {
			d = props(type).get(Character.toLowerCase(name.charAt(0)) + name.substring(1));
		}
		return d;
	}

	public static boolean has(Class<?> type, String name) {
		PropertyDescriptor d = descriptor(type, name);
		return d != null && d.getReadMethod() != null && !"class".equals(d.getName());
	}

	public static Object get(Object bean, String name) {
		if (bean instanceof Map) {
			return ((Map<?, ?>) bean).get(name);
		}
		PropertyDescriptor d = descriptor(bean.getClass(), name);
		if (d == null || d.getReadMethod() == null) {
			return null;
		}
		try {
			return d.getReadMethod().invoke(bean);
		} catch (Exception e) {
			throw new IllegalStateException(name, e);
		}
	}

	/** Sets a property, converting text to the property's type. */
	public static void set(Object bean, String name, Object value) {
		PropertyDescriptor d = descriptor(bean.getClass(), name);
		if (d == null || d.getWriteMethod() == null) {
			return;
		}
		Method w = d.getWriteMethod();
		Class<?> t = w.getParameterTypes()[0];
		try {
			if (value instanceof String && t != String.class && t != Object.class) {
				value = convert((String) value, t);
			}
			if (value == null && t.isPrimitive()) {
				return;
			}
			w.invoke(bean, value);
		} catch (Exception e) {
			throw new IllegalStateException(bean.getClass().getSimpleName() + "." + name + "=" + value, e);
		}
	}

	/** Property name -> value of a bean (readable properties) or of a map. */
	public static Map<String, Object> values(Object probe) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (probe instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) probe).entrySet()) {
				out.put(String.valueOf(e.getKey()), e.getValue());
			}
			return out;
		}
		for (PropertyDescriptor d : props(probe.getClass()).values()) {
			if (d.getReadMethod() != null && !"class".equals(d.getName()) && d.getReadMethod().getParameterCount() == 0) {
				out.put(d.getName(), get(probe, d.getName()));
			}
		}
		return out;
	}

	/** Copies the filled properties of one bean (or map) onto another. */
	public static <T> T copy(Object from, T to) {
		for (Map.Entry<String, Object> e : values(from).entrySet()) {
			if (e.getValue() != null) {
				set(to, e.getKey(), e.getValue());
			}
		}
		return to;
	}

	public static Object convert(String text, Class<?> t) {
		if (text == null || (text.isEmpty() && t != String.class)) {
			return null;
		}
		try {
			if (t == String.class || t == Object.class) return text;
			if (t == Integer.class || t == int.class) return Integer.valueOf(text.trim());
			if (t == Long.class || t == long.class) return Long.valueOf(text.trim());
			if (t == Short.class || t == short.class) return Short.valueOf(text.trim());
			if (t == Double.class || t == double.class) return Double.valueOf(text.trim());
			if (t == Float.class || t == float.class) return Float.valueOf(text.trim());
			if (t == Boolean.class || t == boolean.class) return Boolean.valueOf(text.trim()) || "Y".equalsIgnoreCase(text.trim()) || "1".equals(text.trim());
			if (t == BigDecimal.class) return new BigDecimal(text.trim());
			if (t == Character.class || t == char.class) return text.charAt(0);
			if (java.util.Date.class.isAssignableFrom(t)) {
				java.util.Date d = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
				return t == java.util.Date.class ? d : t.getConstructor(long.class).newInstance(d.getTime());
			}
			if (t.isEnum()) {
				for (Object c : t.getEnumConstants()) {
					if (((Enum<?>) c).name().equals(text)) return c;
				}
			}
			if (t.getName().startsWith("com.hb.entity.")) return byKey(t, text); // a row of another table, by its key
			return t.getConstructor(String.class).newInstance(text);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read '" + text + "' as " + t.getName(), e);
		}
	}

	public static <T> T newInstance(Class<T> type) {
		try {
			java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("cannot create " + type, e);
		}
	}

	private static <T> T fill(T bean, Map<String, String> row) {
		for (Map.Entry<String, String> e : row.entrySet()) {
			if (!e.getValue().isEmpty()) {
				set(bean, e.getKey(), e.getValue());
			}
		}
		return bean;
	}

	// ---- CSV ---------------------------------------------------------------------------

	/** Rows of a CSV resource (header row = column names); empty when the resource is missing. */
	public static List<Map<String, String>> csv(String resource) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			return rows;
		}
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			List<String> header = null;
			String line;
			while ((line = r.readLine()) != null) {
				if (line.trim().isEmpty()) {
					continue;
				}
				List<String> cells = split(line);
				if (header == null) {
					header = cells;
					continue;
				}
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int i = 0; i < header.size(); i++) {
					row.put(header.get(i).trim(), i < cells.size() ? cells.get(i) : "");
				}
				rows.add(row);
			}
		} catch (Exception e) {
			throw new IllegalStateException(resource, e);
		}
		return rows;
	}

	private static List<String> split(String line) {
		List<String> cells = new ArrayList<String>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted) {
				if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
					cell.append('"');
					i++;
				} else if (c == '"') {
					quoted = false;
				} else {
					cell.append(c);
				}
			} else if (c == '"') {
				quoted = true;
			} else if (c == ',') {
				cells.add(cell.toString());
				cell.setLength(0);
			} else {
				cell.append(c);
			}
		}
		cells.add(cell.toString());
		return cells;
	}

	/** Collects one property of many rows. */
	public static List<Object> column(Collection<?> rows, String name) {
		List<Object> out = new ArrayList<Object>();
		for (Object r : rows) {
			out.add(get(r, name));
		}
		return out;
	}
}
