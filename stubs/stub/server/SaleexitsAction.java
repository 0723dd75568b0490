/*
 * Server stand-in: saleexitsAction.action?ordercode= (may a new order take this code).
 */
package stub.server;

import com.hb.entity.YySysSale;

public class SaleexitsAction {
	/** true when no stored sale has the code */
	public Object execute(Call c) {
		String code = c.str("ordercode");
		return Store.first(YySysSale.class, s -> code != null && code.equals(s.getVreceiptcode())) == null;
	}
}
