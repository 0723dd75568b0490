/*
 * Server stand-in: getUsersByYeIdAction.action?userId= (the customer users of a salesman user).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class GetUsersByYeIdAction {
	public Object execute(Call c) {
		String id = c.str("userId");
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 3 && id.equals(u.getSalesman()));
	}
}
