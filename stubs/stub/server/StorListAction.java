/*
 * Server stand-in: storListAction.action (warehouses, searched by code or name).
 */
package stub.server;

import com.hb.entity.BdStordoc;

public class StorListAction {
	public Object execute(Call c) {
		return Store.list(BdStordoc.class, r -> Text.any(c.str("condition"), r.getStorcode(), r.getStorname()));
	}
}
