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
		return Store.list(TOrder.class, o -> (empty(b.getUsersourceid()) || b.getUsersourceid().equals(o.getCvendorbase()))
				&& (empty(b.getCvenbase()) || b.getCvenbase().equals(o.getCvendorbase()))
				&& (empty(b.getVordercode()) || o.getVordercode().contains(b.getVordercode()))
				&& Sales.between(o.getDorderdate(), b.getCorderdateb(), b.getCorderdatee()));
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}
}
