/*
 * Server stand-in: pl/plSafetyStock (the customer terms form of CustQkSetPanel1: add, update and
 * delete of PlCustqkSet rows, the same table report/custqkSet keeps).
 */
package stub.server.pl;

import com.hb.entity.PlCustqkSet;

import java.util.List;

import stub.server.Call;
import stub.server.Store;
import stub.server.report.CustqkSet;

public class PlSafetyStock {
	public Object add(Call c) {
		PlCustqkSet t = (PlCustqkSet) c.body;
		t.setPk_cupayset(null);
		return Store.save(CustqkSet.withCustomer(t));
	}

	/** Copies the filled fields onto the stored row; null when it is not stored. */
	public Object update(Call c) {
		PlCustqkSet t = (PlCustqkSet) c.body;
		PlCustqkSet stored = Store.byKey(PlCustqkSet.class, t.getPk_cupayset());
		if (stored == null) {
			return null;
		}
		stored.setPk_cubasdoc(t.getPk_cubasdoc());
		stored.setCustcode(t.getCustcode());
		return CustqkSet.withCustomer(Store.copy(t, stored));
	}

	@SuppressWarnings("unchecked")
	public Object del(Call c) {
		boolean all = true;
		for (Object t : (List<Object>) c.body) {
			all &= Store.delete(PlCustqkSet.class, Store.get(t, "pk_cupayset"));
		}
		return all;
	}
}
