/*
 * Server stand-in: so/stordocrt (the stores assigned to salesmen, SoStordocrt rows).
 */
package stub.server.so;

import com.hb.entity.SoStordocrt;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;

public class Stordocrt {
	/** The stores of the posted salesman user (principalcode = his usersourceid); every store for a user who is none. */
	public Object getStore(Call c) {
		YySysUser user = (YySysUser) c.body;
		String psn = user == null ? null : user.getUsersourceid();
		Map<String, SoStordocrt> out = new LinkedHashMap<String, SoStordocrt>();
		for (SoStordocrt s : Store.list(SoStordocrt.class, s -> psn == null || psn.equals(s.getPrincipalcode()))) {
			out.putIfAbsent(s.getPk_stordoc(), s);
		}
		return new ArrayList<SoStordocrt>(out.values());
	}

	public Object getList(Call c) {
		return Store.list(SoStordocrt.class, null);
	}

	/** Stores the edited rows (new ones get a key); answers them in the order sent. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		return BasicDoc.update((java.util.List<SoStordocrt>) c.body);
	}

	public Object del(Call c) {
		return Store.delete(SoStordocrt.class, ((SoStordocrt) c.body).getPk_stordocrt());
	}
}
