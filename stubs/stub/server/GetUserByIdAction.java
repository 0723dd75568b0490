/*
 * Server stand-in: getUserByIdAction.action?userId= (one user).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class GetUserByIdAction {
	public Object execute(Call c) {
		return Store.byKey(YySysUser.class, c.str("userId"));
	}
}
