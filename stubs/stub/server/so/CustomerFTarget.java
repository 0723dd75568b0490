/*
 * Server stand-in: so/customerFTarget (the dealers' yearly targets and monthly ratios).
 */
package stub.server.so;

import com.hb.bean.Customer;
import com.hb.entity.YySoCustomerFTarget;

import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class CustomerFTarget {
	/** The sent targets, each with the customer its code names (none for an unknown code) */
	@SuppressWarnings("unchecked")
	public Object checkCodes(Call c) {
		List<YySoCustomerFTarget> list = (List<YySoCustomerFTarget>) c.body;
		for (YySoCustomerFTarget t : list) {
			Customer cu = Store.first(Customer.class, x -> x.getCustcode().equals(t.getCustcode()));
			t.setPk_cubasdoc(cu == null ? null : cu.getPk_cubasdoc());
			t.setCustname(cu == null ? null : cu.getCustname());
		}
		return list;
	}

	/** Stores the sent targets in place of the stored ones of the same customer and year. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		for (YySoCustomerFTarget t : (List<YySoCustomerFTarget>) c.body) {
			Store.table(YySoCustomerFTarget.class).removeIf(o -> o.getPk_cubasdoc().equals(t.getPk_cubasdoc()) && o.getYear().equals(t.getYear()));
			t.setPk_customerFTarget(null);
			Store.save(t);
		}
		return null;
	}
}
