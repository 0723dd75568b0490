/*
 * Server stand-in: sale/salePoOrderPriceAction (the unit prices of NC purchase orders per month,
 * supplier and product; the search compares them with another month).
 */
package stub.server.sale;

import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyPoOrderPrice;

import java.util.ArrayList;
import java.util.List;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class SalePoOrderPriceAction {
	/**
	 * Prices of the month (month text starts with it), product (invclcode) and supplier (customer),
	 * with the product's name, spec and type; compare = the change against the average price of
	 * the same product and supplier in the month memo names (null when it has none).
	 */
	public Object sel(Call c) {
		PlOrdercollectionBean b = (PlOrdercollectionBean) c.body;
		ArrayList<YyPoOrderPrice> out = new ArrayList<YyPoOrderPrice>();
		for (YyPoOrderPrice p : Store.list(YyPoOrderPrice.class, p -> p.getMonth().startsWith(b.getMonth())
				&& StockDoc.contains(p.getInvcode(), b.getInvclcode()) && StockDoc.contains(p.getCustname(), b.getCustomer()))) {
			YyPoOrderPrice r = Store.copy(p, new YyPoOrderPrice());
			BdInvbasdoc inv = Imported.inventory(p.getInvcode());
			if (inv != null) {
				r.setInvname(inv.getInvname());
				r.setInvspec(inv.getInvspec());
				r.setInvtype(inv.getInvtype());
			}
			double[] old = { 0, 0 };
			for (YyPoOrderPrice o : Store.list(YyPoOrderPrice.class, o -> o.getMonth().startsWith(b.getMemo())
					&& p.getInvcode().equals(o.getInvcode()) && String.valueOf(p.getCustname()).equals(o.getCustname()))) {
				old[0] += o.getNprice();
				old[1]++;
			}
			r.setCompare(old[1] == 0 ? null : String.format("%+.2f", p.getNprice() - old[0] / old[1]));
			out.add(r);
		}
		return out;
	}

	@SuppressWarnings("unchecked")
	public Object del(Call c) {
		for (Object p : (List<Object>) c.body) {
			Store.delete(YyPoOrderPrice.class, Store.get(p, "pkId"));
		}
		return Boolean.TRUE;
	}
}
