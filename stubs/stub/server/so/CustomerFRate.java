/*
 * Server stand-in: so/customerFRate (the dealers' monthly targets, from their yearly targets and
 * ratios, against the actual sales: the signed-in corp's NC invoices' amounts and KVAH per month).
 */
package stub.server.so;

import com.hb.bean.Customer;
import com.hb.bean.sale.YySoCustomerFRateBean;
import com.hb.bean.search.sale.SoCustomerFRateSearchBean;
import com.hb.entity.YySoCustomerFTarget;

import java.util.ArrayList;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.edi.LedgerLine;
import stub.server.sale.SaleWsStoreAction;

public class CustomerFRate {
	public Object getSaleMans(Call c) {
		return new SaleWsStoreAction().getSaleMans(c);
	}

	public Object getCustomer(Call c) {
		return new SaleWsStoreAction().getCustomer(c);
	}

	/** The targets of the year of the customer (else of the salesman's customers), month by month: ratio, targets, actuals */
	public Object getList(Call c) {
		SoCustomerFRateSearchBean b = (SoCustomerFRateSearchBean) c.body;
		String corp = c.query.get("PK_CORP");
		ArrayList<YySoCustomerFRateBean> out = new ArrayList<YySoCustomerFRateBean>();
		for (YySoCustomerFTarget t : Store.list(YySoCustomerFTarget.class, t -> t.getYear().equals(b.getYear())
				&& (b.getCustomerid() != null ? b.getCustomerid().equals(t.getPk_cubasdoc())
						: Store.first(Customer.class, x -> x.getPk_cubasdoc().equals(t.getPk_cubasdoc()) && x.getSalemanid().equals(b.getSalemanid())) != null))) {
			YySoCustomerFRateBean r = Store.copy(t, new YySoCustomerFRateBean());
			Customer cu = Store.first(Customer.class, x -> x.getPk_cubasdoc().equals(t.getPk_cubasdoc()));
			r.setCustname(cu == null ? null : cu.getCustname());
			for (int m = 1; m <= 12; m++) {
				String mm = String.format("%02d", m), month = b.getYear() + "-" + mm;
				Double rate = (Double) Store.get(t, "rate" + mm);
				double[] done = new double[2];
				for (LedgerLine l : Store.list(LedgerLine.class, l -> "I".equals(l.getKind()) && StockDoc.contains(l.getPk_corp(), corp) && t.getPk_cubasdoc().equals(l.getCustomerid())
						&& l.getDbilldate().startsWith(month))) {
					done[0] += l.getNsummny() == null ? 0 : l.getNsummny();
					done[1] += l.getKvahs() == null ? 0 : l.getKvahs();
				}
				Store.set(r, "targetMoney" + mm, rate == null || t.getTargetmoney() == null ? null : t.getTargetmoney() * rate);
				Store.set(r, "targetKvah" + mm, rate == null || t.getTargetkvah() == null ? null : t.getTargetkvah() * rate);
				Store.set(r, "complMoney" + mm, done[0]);
				Store.set(r, "complKvah" + mm, done[1]);
			}
			out.add(r);
		}
		return out;
	}
}
