/*
 * Server stand-in: bus/busAction (salesman groups).
 */
package stub.server.bus;

import com.hb.entity.YySysBus;
import com.hb.entity.YySysUser;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;

public class BusAction {
	/** -> every group row */
	public Object getList(Call c) {
		return Store.list(YySysBus.class, null);
	}

	/** edited rows -> the stored rows (new ones with their ids), in the order sent */
	public Object save(Call c) {
		return BasicDoc.update((List<?>) c.body);
	}

	/** row -> true when removed */
	public Object del(Call c) {
		return Store.delete(YySysBus.class, ((YySysBus) c.body).getId());
	}

	/** user -> the group rows the user's salesman record leads */
	public Object getBus(Call c) {
		String psn = ((YySysUser) c.body).getUsersourceid();
		return Store.list(YySysBus.class, b -> psn != null && psn.equals(b.getPrincipalcode()));
	}
}
