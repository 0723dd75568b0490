/*
 * Server stand-in: so/stordocrtin (the in-stores assigned to salesmen, SoStordocrtIn rows).
 */
package stub.server.so;

import com.hb.entity.SoStordocrtIn;
import com.hb.entity.YySysUser;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;

public class Stordocrtin {
	/** The in-stores of the posted salesman user (principalcode = his usersourceid); every one for a user who is none. */
	public Object getStore(Call c) {
		YySysUser user = (YySysUser) c.body;
		String psn = user == null ? null : user.getUsersourceid();
		return Store.list(SoStordocrtIn.class, s -> psn == null || psn.equals(s.getPrincipalcode()));
	}

	public Object getList(Call c) {
		return Store.list(SoStordocrtIn.class, null);
	}

	/** Stores the edited rows (new ones get a key); answers them in the order sent. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		return BasicDoc.update((java.util.List<SoStordocrtIn>) c.body);
	}

	public Object del(Call c) {
		return Store.delete(SoStordocrtIn.class, ((SoStordocrtIn) c.body).getPk_stordocrt_in());
	}
}
