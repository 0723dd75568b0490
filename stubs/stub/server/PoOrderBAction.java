/*
 * Server stand-in: poOrderBAction.action?corderid= (the lines of a purchase order).
 */
package stub.server;

import com.hb.bean.TOrderB;

public class PoOrderBAction {
	public Object execute(Call c) {
		String id = c.str("corderid");
		return Store.list(TOrderB.class, b -> id.equals(b.getCorderid()));
	}
}
