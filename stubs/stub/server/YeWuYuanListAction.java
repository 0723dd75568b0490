/*
 * Server stand-in: yeWuYuanListAction.action (the salesman users).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class YeWuYuanListAction {
	public Object execute(Call c) {
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 2);
	}
}
