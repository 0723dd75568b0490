/*
 * Server stand-in: userAction (batch save of users).
 */
package stub.server;

import com.hb.entity.YySysUser;

import java.util.List;

public class UserAction {
	/** users -> "1" once each is stored as a new user of the caller's corp when it names none */
	@SuppressWarnings("unchecked")
	public Object saveUsers(Call c) {
		for (YySysUser u : (List<YySysUser>) c.body) {
			if (u.getPk_corp() == null) {
				u.setPk_corp(c.query.get("PK_CORP"));
			}
			Store.save(u);
		}
		return "1";
	}
}
