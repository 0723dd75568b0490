/*
 * Server stand-in: zl/salesRn (the sales-return records of the quality statistics).
 */
package stub.server.zl;

import com.hb.bean.search.zl.SalesRnChartSearchBean;
import com.hb.entity.YyZlSalesreturn;

import java.util.ArrayList;
import java.util.Comparator;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.tj.Rows;

public class SalesRn {
	/** The records with a return date in the bean's dates */
	static ArrayList<YyZlSalesreturn> rows(SalesRnChartSearchBean b) {
		return Store.list(YyZlSalesreturn.class, r -> StockDoc.between(r.getRndate(), b.getDateb(), b.getDatee()));
	}

	/** SalesRnChartSearchBean -> the records of its dates, by date */
	public Object getList(Call c) {
		ArrayList<YyZlSalesreturn> out = rows((SalesRnChartSearchBean) c.body);
		out.sort(Comparator.comparing(YyZlSalesreturn::getRndate, Comparator.nullsFirst(Comparator.naturalOrder())));
		return out;
	}

	public Object saveOrUpdateList(Call c) {
		return Rows.saveAll(c);
	}

	public Object delList(Call c) {
		return Rows.deleteAll(c);
	}
}
