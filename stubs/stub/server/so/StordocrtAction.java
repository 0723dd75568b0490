/*
 * Server stand-in: so/stordocrt (stores assigned to salesmen).
 */
package stub.server.so;

import com.hb.entity.SoStordocrt;

import java.util.ArrayList;
import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class StordocrtAction {
	public Object getList(Call c) {
		return Store.list(SoStordocrt.class, null);
	}

	/** Stores the edited rows (new ones get a key); answers them in the order sent. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		ArrayList<SoStordocrt> out = new ArrayList<SoStordocrt>();
		for (SoStordocrt row : (List<SoStordocrt>) c.body) {
			out.add(Store.save(row));
		}
		return out;
	}

	public Object del(Call c) {
		return Store.delete(SoStordocrt.class, ((SoStordocrt) c.body).getPk_stordocrt());
	}
}
