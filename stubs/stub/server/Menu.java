/*
 * Part of the server stand-in (stub.server): the menu the sign-in returns, a com.hb.bean.Module
 * tree read from every seed/menu/*.csv on the classpath (columns code,parent,name,classurl,type,show;
 * type 0 = menu node or screen, classurl = the panel class; type 1 = a button of its parent screen,
 * classurl = the panel's getter of that button).
 */
package stub.server;

import com.hb.bean.Module;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Menu {
	private Menu() {
	}

	/** Every menu row, in file and line order. */
	public static List<Map<String, String>> rows() {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		try {
			URL dir = Menu.class.getClassLoader().getResource("seed/menu");
			String[] names = new File(dir.toURI()).list();
			Arrays.sort(names);
			for (String name : names) {
				if (name.endsWith(".csv")) {
					rows.addAll(Store.csv("seed/menu/" + name));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read seed/menu", e);
		}
		return rows;
	}

	/** The whole tree; nodes a filter rejects are left out with their children. */
	public static ArrayList<Module> tree(java.util.function.Predicate<String> allowed) {
		Map<String, Module> byCode = new LinkedHashMap<String, Module>();
		Map<String, String> parents = new LinkedHashMap<String, String>();
		for (Map<String, String> r : rows()) {
			Module m = new Module();
			m.setCode(r.get("code"));
			m.setName(r.get("name"));
			m.setClassurl(r.get("classurl"));
			m.setType(Integer.valueOf(r.get("type")));
			m.setShow(Boolean.valueOf(r.get("show")));
			byCode.put(m.getCode(), m);
			parents.put(m.getCode(), r.get("parent"));
		}
		ArrayList<Module> roots = new ArrayList<Module>();
		for (Module m : byCode.values()) {
			if (allowed != null && !allowed.test(m.getCode())) {
				continue;
			}
			Module parent = byCode.get(parents.get(m.getCode()));
			if (parent == null) {
				roots.add(m);
			} else {
				if (parent.getModules() == null) {
					parent.setModules(new ArrayList<Module>());
				}
				parent.getModules().add(m);
			}
		}
		return roots;
	}
}
