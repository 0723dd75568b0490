/*
 * Server stand-in: admin/userAction (users).
 */
package stub.server.admin;

import com.hb.applet.utils.Format;
import com.hb.bean.Customer;
import com.hb.bean.NcUser;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.util.List;
import java.util.Set;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class UserAction {
	/** Stores the posted user (a new one gets an id, the caller's corp and today) and answers its id; null when another user has its login code. */
	public Object addOrUpdate(Call c) {
		YySysUser user = (YySysUser) c.body;
		if (Store.first(YySysUser.class, u -> u.getLogincode().equals(user.getLogincode()) && !u.getId().equals(user.getId())) != null) {
			return null;
		}
		YySysUser stored = Store.byKey(YySysUser.class, user.getId());
		if (stored == null) {
			user.setId(null);
			if (user.getPk_corp() == null) {
				user.setPk_corp(c.query.get("PK_CORP"));
			}
			if (user.getCreatedate() == null) {
				user.setCreatedate(Format.getNowDateTime10());
			}
			stored = Store.save(user);
		} else {
			Store.copy(user, stored);
		}
		return stored.getId();
	}

	/** user id -> true when removed, with its roles and relations */
	public Object delete(Call c) {
		String id = (String) c.body;
		Store.table(UserRole.class).removeIf(r -> id.equals(r.getUserid()));
		Store.table(UserRelation.class).removeIf(r -> id.equals(r.getUserid()) || id.equals(r.getSubuserid()));
		return Store.delete(YySysUser.class, id);
	}

	/** type (0 code, 1 name) + condition, or logincode/username/usertype (-1 any) -> users */
	public Object findUsers(Call c) {
		Object type = c.arg("type");
		String condition = c.str("condition");
		List<YySysUser> users = Store.list(YySysUser.class, u -> (condition == null || condition.isEmpty()
				|| StockDoc.contains(((Integer) type) == 0 ? u.getLogincode() : u.getUsername(), condition))
				&& matches(u, c.str("logincode"), c.str("username"), c.arg("usertype")));
		// suppliers and customers come with their source customer, salesmen and NC users with one named as
		// their person or NC user, as the edit screens show the source
		users.replaceAll(u -> {
			YySysUser out = Store.copy(u, new YySysUser());
			int usertype = u.getUsertype() == null ? 0 : u.getUsertype();
			if (out.getCustomer() == null && (usertype == 1 || usertype == 3)) {
				out.setCustomer(Store.byKey(Customer.class, u.getUsersourceid()));
			}
			BdPsndoc psn = usertype == 2 ? StockDoc.psn(u.getUsersourceid()) : null;
			NcUser nc = usertype == 4 ? Store.byKey(NcUser.class, u.getUsersourceid()) : null;
			if (out.getCustomer() == null && (psn != null || nc != null)) {
				out.setCustomer(new Customer());
				out.getCustomer().setCustname(psn != null ? psn.getPsnname() : nc.getUser_name());
			}
			return out;
		});
		return users;
	}

	/** type (-1 any), usercode, username -> users */
	public Object findAllUsers(Call c) {
		return Store.list(YySysUser.class, u -> matches(u, c.str("usercode"), c.str("username"), c.arg("type")));
	}

	/** logincode, username, usertype, roleid (empty: any) -> users, only the role's when one is given */
	public Object findRoleUsers(Call c) {
		String roleid = c.str("roleid");
		Object members = roleid == null || roleid.isEmpty() ? null : new RoleAction().findUsers(new Call(roleid, c.query));
		return Store.list(YySysUser.class, u -> (members == null || ((List<?>) members).contains(u))
				&& matches(u, c.str("logincode"), c.str("username"), c.arg("usertype")));
	}

	/** user id -> every role, those the user holds checked */
	public Object findRoles(Call c) {
		Set<Object> held = new java.util.HashSet<Object>(Store.column(Store.list(UserRole.class, r -> r.getUserid().equals(c.body)), "groupid"));
		List<YySysUsergroup> roles = Store.list(YySysUsergroup.class, null);
		roles.replaceAll(r -> Store.copy(r, new YySysUsergroup()));
		roles.forEach(r -> r.setCheck(held.contains(r.getId())));
		return roles;
	}

	/** userid, roles -> the user holds exactly these roles */
	@SuppressWarnings("unchecked")
	public Object updateRoles(Call c) {
		String userid = c.str("userid");
		Store.table(UserRole.class).removeIf(r -> userid.equals(r.getUserid()));
		for (YySysUsergroup g : (List<YySysUsergroup>) c.arg("roles")) {
			Store.save(new UserRole(userid, g.getId()));
		}
		return Boolean.TRUE;
	}

	/** user id -> its subordinates */
	public Object findOwnUsers(Call c) {
		Set<Object> ids = new java.util.HashSet<Object>(Store.column(Store.list(UserRelation.class, r -> r.getUserid().equals(c.body)), "subuserid"));
		return Store.list(YySysUser.class, u -> ids.contains(u.getId()));
	}

	/** userId, users -> the user's subordinates are exactly these */
	@SuppressWarnings("unchecked")
	public Object addOrUpdateUserRelation(Call c) {
		String userid = c.str("userId");
		if (userid == null) {
			return null;
		}
		Store.table(UserRelation.class).removeIf(r -> userid.equals(r.getUserid()));
		List<YySysUser> users = (List<YySysUser>) c.arg("users");
		if (users != null) {
			for (YySysUser u : users) {
				if (u.getId() != null) {
					Store.save(new UserRelation(userid, u.getId()));
				}
			}
		}
		return Boolean.TRUE;
	}

	private static boolean matches(YySysUser u, String logincode, String username, Object usertype) {
		return StockDoc.contains(u.getLogincode(), logincode) && StockDoc.contains(u.getUsername(), username)
				&& (usertype == null || ((Integer) usertype) < 0 || usertype.equals(u.getUsertype() == null ? null : u.getUsertype().intValue()));
	}
}
