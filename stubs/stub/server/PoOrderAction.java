/*
 * Server stand-in: poOrderAction.action (purchase orders by code, dates and vendor).
 */
package stub.server;

import com.hb.bean.SearchBean;
import com.hb.bean.TOrder;

public class PoOrderAction {
	/** Orders of the user's vendor (usersourceid, when set) whose code contains the one sent, dated within the range */
	public Object execute(Call c) {
		SearchBean b = (SearchBean) c.body;
		return Store.list(TOrder.class, o -> StockDoc.eq(b.getUsersourceid(), o.getCvendorbase()) && StockDoc.eq(b.getCvenbase(), o.getCvendorbase())
				&& StockDoc.contains(o.getVordercode(), b.getVordercode())
				&& Sales.between(o.getDorderdate(), b.getCorderdateb(), b.getCorderdatee()));
	}
}
