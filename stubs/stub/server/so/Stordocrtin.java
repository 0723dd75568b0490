/*
 * Server stand-in: so/stordocrtin (the in-stores assigned to salesmen, SoStordocrtIn rows).
 */
package stub.server.so;

import com.hb.entity.SoStordocrtIn;
import com.hb.entity.YySysUser;

import stub.server.Call;
import stub.server.Store;

public class Stordocrtin {
	/** The in-stores of the posted salesman user (principalcode = his usersourceid); every one for a user who is none. */
	public Object getStore(Call c) {
		YySysUser user = (YySysUser) c.body;
		String psn = user == null ? null : user.getUsersourceid();
		return Store.list(SoStordocrtIn.class, s -> psn == null || psn.equals(s.getPrincipalcode()));
	}
}
