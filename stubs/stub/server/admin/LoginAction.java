/*
 * Server stand-in: admin/loginAction (sign-in).
 */
package stub.server.admin;

import com.hb.bean.Module;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.Call;
import stub.server.Menu;
import stub.server.Store;

public class LoginAction {
	/** usercode, userpsw -> [user, the user's Module tree, the server's time]; null on no match */
	public Object Login(Call c) {
		String code = c.str("usercode");
		String psw = c.str("userpsw");
		YySysUser user = Store.first(YySysUser.class, u -> u.getLogincode() != null && u.getLogincode().equals(code)
				&& psw != null && psw.equals(u.getPassword()));
		if (user == null || code.isEmpty()) {
			return null;
		}
		ArrayList<Object> answer = new ArrayList<Object>();
		answer.add(user);
		answer.add(menu(user));
		answer.add(Calendar.getInstance());
		return answer;
	}

	/** admin: the whole menu; others: the modules granted to them and their roles, buttons not granted hidden */
	static ArrayList<Module> menu(YySysUser user) {
		if ("admin".equals(user.getLogincode())) {
			return Menu.tree(null);
		}
		Set<String> granted = RoleAction.granted(user.getId());
		Set<String> buttons = new HashSet<String>();
		for (Map<String, String> r : Menu.rows()) {
			if ("1".equals(r.get("type"))) {
				buttons.add(r.get("code"));
			}
		}
		ArrayList<Module> menu = Menu.tree(code -> granted.contains(code) || buttons.contains(code));
		hide(menu, granted);
		return menu;
	}

	private static void hide(List<Module> modules, Set<String> granted) {
		for (Module m : modules) {
			if (m.getType() == 1 && !granted.contains(m.getCode())) {
				m.setShow(false);
			}
			if (m.getModules() != null) {
				hide(m.getModules(), granted);
			}
		}
	}

	/** usercode -> the stored user, or null */
	public Object ssoLogin(Call c) {
		String code = c.str("usercode");
		return Store.first(YySysUser.class, u -> code != null && code.equals(u.getLogincode()));
	}
}
