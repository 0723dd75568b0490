/*
 * Server stand-in: getUserByUserIdListAction.action?userId=&usertype= (the customer users a user
 * may pick: a salesman its own customers, anyone else every customer).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class GetUserByUserIdListAction {
	public Object execute(Call c) {
		String id = c.str("userId");
		boolean salesman = "2".equals(c.str("usertype"));
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 3
				&& (!salesman || id.equals(u.getSalesman())));
	}
}
