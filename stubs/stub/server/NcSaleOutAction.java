/*
 * Server stand-in: ncSaleOutAction (the NC sale-out bills, NcSaleOutHBean heads with NcSaleOutBBean
 * lines, which in-store bills are made from).
 */
package stub.server;

import com.hb.entity.NcSaleOutBBean;
import com.hb.entity.NcSaleOutHBean;
import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.List;

public class NcSaleOutAction {
	/** Heads by bill code, date range and customer; a salesman sees his own, a customer hers. */
	static ArrayList<NcSaleOutHBean> heads(String code, String from, String to, String customer, YySysUser user) {
		return Store.list(NcSaleOutHBean.class, h -> StockDoc.contains(h.getVbillcode(), code) && StockDoc.between(h.getDbilldate(), from, to)
				&& StockDoc.eq(customer, h.getCcustomerid()) && StockDoc.own(user, h, "cbizid"));
	}

	public Object findNcSaleOutList(Call c) {
		NcSaleOutHBean p = c.body();
		return heads(p.getVbillcode(), p.getDateb(), p.getDatee(), p.getCcustomerid(), p.getLoginuser());
	}

	public Object findNcSaleOutBById(Call c) {
		return Store.list(NcSaleOutBBean.class, b -> b.getCgeneralhid() != null && b.getCgeneralhid().equals(c.body));
	}

	/** The lines of the matching bills, each with its head's fields, a bill's lines together. */
	public Object findSaleInSourceList(Call c) {
		SaleInSourceBean p = c.body();
		List<SaleInSourceBean> out = new ArrayList<SaleInSourceBean>();
		for (NcSaleOutHBean h : heads(p.getVbillcode(), p.getDateb(), p.getDatee(), null, p.getLoginuser())) {
			for (NcSaleOutBBean b : Store.list(NcSaleOutBBean.class, b -> h.getCgeneralhid().equals(b.getCgeneralhid()))) {
				SaleInSourceBean s = Store.copy(h, new SaleInSourceBean());
				Store.copy(b, s);
				out.add(s);
			}
		}
		return out;
	}
}
