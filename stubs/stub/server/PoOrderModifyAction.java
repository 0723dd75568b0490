/*
 * Server stand-in: poOrderModifyAction.action (stores an edited or approved purchase order header).
 */
package stub.server;

import com.hb.bean.TOrder;

public class PoOrderModifyAction {
	/** Stores the header with its last-change time; answers it, null when no such order */
	public Object execute(Call c) {
		TOrder o = (TOrder) c.body;
		if (Store.byKey(TOrder.class, o.getCorderid()) == null) {
			return null;
		}
		o.setTlastmaketime(StockDoc.now());
		return Store.save(o);
	}
}
