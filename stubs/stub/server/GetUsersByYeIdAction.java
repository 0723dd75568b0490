/*
 * Server stand-in: getUsersByYeIdAction.action?userId= (the customer users a user may sell to:
 * a salesman his own, a customer himself, any other user all).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class GetUsersByYeIdAction {
	public Object execute(Call c) {
		String id = c.str("userId");
		// a customer user gets himself, a user who sells nothing (an administrator) every customer
		YySysUser user = Store.byKey(YySysUser.class, id);
		short type = user == null || user.getUsertype() == null ? 0 : user.getUsertype();
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 3
				&& (type == 2 ? id.equals(u.getSalesman()) : type != 3 || id.equals(u.getId())));
	}
}
