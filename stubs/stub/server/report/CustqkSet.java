/*
 * Server stand-in: report/custqkSet (customer terms: quality deposit, payment period, booking
 * cycle, commission rate and payment condition per customer).
 */
package stub.server.report;

import com.hb.bean.Customer;
import com.hb.entity.PlCustqkSet;

import java.util.ArrayList;
import java.util.List;

import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class CustqkSet {
	/** The terms matching the filled fields of the sent bean (customer code, period, condition); all without one */
	public Object getList(Call c) {
		return Store.like(PlCustqkSet.class, c.body);
	}

	/** Stores the sent terms, each with the customer its key, code or name gives; answers them in the order sent. */
	@SuppressWarnings("unchecked")
	public Object save(Call c) {
		ArrayList<PlCustqkSet> out = new ArrayList<PlCustqkSet>();
		for (PlCustqkSet t : (List<PlCustqkSet>) c.body) {
			out.add(Store.save(withCustomer(t)));
		}
		return out;
	}

	public Object del(Call c) {
		return Store.delete(PlCustqkSet.class, ((PlCustqkSet) c.body).getPk_cupayset());
	}

	public static PlCustqkSet withCustomer(PlCustqkSet t) {
		Customer cu = Store.first(Customer.class, x -> Text.is(x.getPk_cubasdoc(), t.getPk_cubasdoc())
				|| Text.is(x.getCustcode(), t.getCustcode()) || Text.is(x.getCustname(), t.getCustname()));
		if (cu != null) {
			t.setPk_cubasdoc(cu.getPk_cubasdoc());
			t.setCustcode(cu.getCustcode());
			t.setCustname(cu.getCustname());
		}
		return t;
	}
}
