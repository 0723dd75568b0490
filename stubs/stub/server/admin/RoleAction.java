/*
 * Server stand-in: admin/roleAction (roles, their members and their module/button permissions).
 */
package stub.server.admin;

import com.hb.entity.YySysPermession;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.Call;
import stub.server.Menu;
import stub.server.Store;

public class RoleAction {
	/** every role */
	public Object findAllRoles(Call c) {
		return Store.list(YySysUsergroup.class, null);
	}

	/** role id -> true when it was removed, with its members and permissions */
	public Object delete(Call c) {
		String id = (String) c.body;
		Store.table(UserRole.class).removeIf(r -> id.equals(r.getGroupid()));
		Store.table(Grant.class).removeIf(g -> g.getOwnertype() == 1 && id.equals(g.getOwnerid()));
		return Store.delete(YySysUsergroup.class, id);
	}

	/** role, users -> the role's id; null when another role has the code */
	@SuppressWarnings("unchecked")
	public Object addOrUpdate(Call c) {
		YySysUsergroup role = (YySysUsergroup) c.arg("role");
		if (Store.first(YySysUsergroup.class, r -> r.getGroupcode().equals(role.getGroupcode()) && !r.getId().equals(role.getId())) != null) {
			return null;
		}
		Store.save(role);
		Store.table(UserRole.class).removeIf(r -> role.getId().equals(r.getGroupid()));
		List<YySysUser> users = (List<YySysUser>) c.arg("users");
		if (users != null) {
			for (YySysUser u : users) {
				if (u.getId() != null) {
					Store.save(new UserRole(u.getId(), role.getId()));
				}
			}
		}
		return role.getId();
	}

	/** role id -> the role's members */
	public Object findUsers(Call c) {
		Set<Object> ids = new HashSet<Object>(Store.column(Store.list(UserRole.class, r -> r.getGroupid().equals(c.body)), "userid"));
		return Store.list(YySysUser.class, u -> ids.contains(u.getId()));
	}

	/** userid, type (0 user, 1 role, -1 a user through its roles too) -> the module tree, granted ones checked */
	public Object findPermessionsCheck(Call c) {
		String id = c.str("userid");
		int type = ((Integer) c.arg("type")).intValue();
		Set<String> granted = type == -1 ? granted(id) : codes(type, id);
		Map<String, List<YySysPermession>> children = new java.util.LinkedHashMap<String, List<YySysPermession>>();
		for (Map<String, String> r : Menu.rows()) {
			YySysPermession p = new YySysPermession(r.get("name"), r.get("code"), r.get("parent"), null, null, null);
			p.setId(r.get("code"));
			p.setCheck(granted.contains(p.getPermessioncode()));
			children.computeIfAbsent(p.getParentcode(), k -> new ArrayList<YySysPermession>()).add(p);
		}
		for (List<YySysPermession> ps : children.values()) {
			for (YySysPermession p : ps) {
				p.setPermessions(children.get(p.getPermessioncode()));
			}
		}
		return children.getOrDefault("", new ArrayList<YySysPermession>());
	}

	/** pers, userid, type -> replaces the permissions of that user or role */
	@SuppressWarnings("unchecked")
	public Object updatePermessions(Call c) {
		String id = c.str("userid");
		int type = ((Integer) c.arg("type")).intValue();
		Store.table(Grant.class).removeIf(g -> g.getOwnertype() == type && id.equals(g.getOwnerid()));
		for (YySysPermession p : (List<YySysPermession>) c.arg("pers")) {
			Store.save(new Grant(type, id, p.getPermessioncode()));
		}
		return Boolean.TRUE;
	}

	static Set<String> codes(int type, String ownerid) {
		return new HashSet<String>((List<String>) (List<?>) Store.column(
				Store.list(Grant.class, g -> g.getOwnertype() == type && g.getOwnerid().equals(ownerid)), "code"));
	}

	/** the codes a user holds itself and through its roles */
	static Set<String> granted(String userid) {
		Set<String> out = codes(0, userid);
		for (UserRole r : Store.list(UserRole.class, r -> r.getUserid().equals(userid))) {
			out.addAll(codes(1, r.getGroupid()));
		}
		return out;
	}
}
