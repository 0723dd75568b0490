/*
 * Server stand-in: poOrderByIdAction.action?corderid= (one purchase order).
 */
package stub.server;

import com.hb.bean.TOrder;

public class PoOrderByIdAction {
	public Object execute(Call c) {
		return Store.byKey(TOrder.class, c.str("corderid"));
	}
}
