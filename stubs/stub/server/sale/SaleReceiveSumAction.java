/*
 * Server stand-in: sale/saleReceiveSumAction (the receive summaries NC keeps per out-store bill:
 * transport, stores, customer and quantities).
 */
package stub.server.sale;

import com.hb.bean.SaleReceiveSumBean;
import com.hb.bean.SaleReceiveSumSearchBean;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class SaleReceiveSumAction {
	/** The summaries whose bill date lies in the sent range, by bill date */
	public Object getReceiveSumList(Call c) {
		SaleReceiveSumSearchBean b = (SaleReceiveSumSearchBean) c.body;
		java.util.ArrayList<SaleReceiveSumBean> out = Store.list(SaleReceiveSumBean.class, r -> StockDoc.between(r.getDbilldate(), b.getDate1(), b.getDate2()));
		out.sort(java.util.Comparator.comparing(SaleReceiveSumBean::getDbilldate));
		return out;
	}
}
