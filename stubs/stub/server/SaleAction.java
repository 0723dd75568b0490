/*
 * Server stand-in: saleAction.action (one reservation order with its lines).
 */
package stub.server;

import com.hb.entity.YySysSale;

import java.util.HashMap;

public class SaleAction {
	/** csaleid -> {sale: the header, saleorderlist: its lines} */
	public Object execute(Call c) {
		HashMap<String, Object> m = new HashMap<String, Object>();
		m.put("sale", Store.byKey(YySysSale.class, c.body));
		m.put("saleorderlist", Sales.lines((String) c.body));
		return m;
	}
}
