/*
 * Server stand-in: ncuserAction.action (users of the NC system, searched by code or name).
 */
package stub.server;

import com.hb.bean.NcUser;

public class NcuserAction {
	public Object execute(Call c) {
		return Store.list(NcUser.class, r -> Text.any(c.str("condition"), r.getUser_code(), r.getUser_name()));
	}
}
