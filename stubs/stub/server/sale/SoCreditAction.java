/*
 * Server stand-in: sale/soCreditAction (customer credit limits imported from Excel, checked against
 * the customers and synced to NC). status: 1 invalid code, 2 not synced, 3 synced, 4 duplicate code.
 */
package stub.server.sale;

import com.hb.bean.Customer;
import com.hb.entity.YySoCreditexcel;

import java.util.List;

import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class SoCreditAction {
	public Object getList(Call c) {
		return Store.list(YySoCreditexcel.class, null);
	}

	/** Stores the sent rows with the customer their code names. */
	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		Imported.save((List<YySoCreditexcel>) c.body, "status", r -> {
			Customer cu = Imported.customer(r.getCustcode());
			if (cu == null) {
				return 1;
			}
			r.setPkCubasdoc(cu.getPk_cubasdoc());
			r.setPkCumandoc(cu.getPk_cubasdoc());
			r.setCustname(cu.getCustname());
			return Imported.duplicate(r, YySoCreditexcel::getCustcode) ? 4 : 2;
		});
		return null;
	}

	public Object updateSyn(Call c) {
		return Imported.sync(YySoCreditexcel.class, r -> Text.is(String.valueOf(((YySoCreditexcel) r).getStatus()), "1", "4"), "status", 3);
	}
}
