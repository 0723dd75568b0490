/*
 * Server stand-in: so/stordocrtin (receiving stores assigned to salesmen, with their kind).
 */
package stub.server.so;

import com.hb.entity.SoStordocrtIn;

import java.util.ArrayList;
import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class StordocrtinAction {
	public Object getList(Call c) {
		return Store.list(SoStordocrtIn.class, null);
	}

	/** Stores the edited rows (new ones get a key); answers them in the order sent. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		ArrayList<SoStordocrtIn> out = new ArrayList<SoStordocrtIn>();
		for (SoStordocrtIn row : (List<SoStordocrtIn>) c.body) {
			out.add(Store.save(row));
		}
		return out;
	}

	public Object del(Call c) {
		return Store.delete(SoStordocrtIn.class, ((SoStordocrtIn) c.body).getPk_stordocrt_in());
	}
}
