/*
 * Server stand-in: saleApprAction (approving reservation-order lines, seen as YyViewSaleApprBean
 * rows: one per line, with its order's header fields).
 */
package stub.server;

import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;
import com.hb.entity.YyViewSaleApprBean;

import java.util.ArrayList;
import java.util.List;

public class SaleApprAction {
	/** Lines of the visible sales by order code, dates, customer and apprstate ("-1" all) */
	public Object findSaleApprList(Call c) {
		YyViewSaleApprBean q = (YyViewSaleApprBean) c.body;
		ArrayList<YyViewSaleApprBean> out = new ArrayList<YyViewSaleApprBean>();
		for (YySysSale s : Sales.find(q.getLoginuser(), q.getVbillcode(), q.getDateb(), q.getDatee(), q.getCcustomerid())) {
			for (YySysSaleorderB b : Sales.lines(s.getCsaleid())) {
				if ("-1".equals(q.getApprstate()) || String.valueOf(q.getApprstate()).equals(b.getApprstate())) {
					out.add(Store.copy(b, Store.copy(s, new YyViewSaleApprBean())));
				}
			}
		}
		return out;
	}

	/** Stores the approval numbers typed in */
	public Object saveSaleApprList(Call c) {
		return set(c, null);
	}

	public Object apprSaleList(Call c) {
		return set(c, "1");
	}

	public Object cancelApprSaleList(Call c) {
		return set(c, "0");
	}

	/** Copies each row's approval number (and the new state, when given) onto its stored line */
	@SuppressWarnings("unchecked")
	private static Object set(Call c, String apprstate) {
		for (YyViewSaleApprBean v : (List<YyViewSaleApprBean>) c.body) {
			YySysSaleorderB b = Sales.line(v.getCsaleid(), v.getCinvbasdocid());
			if (b != null) {
				b.setApprovalnum(v.getApprovalnum());
				if (apprstate != null) {
					b.setApprstate(apprstate);
				}
			}
		}
		return Boolean.TRUE;
	}
}
