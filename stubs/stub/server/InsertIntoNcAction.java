/*
 * Server stand-in: insertIntoNcAction.action (hands a reservation order on to NC as a pre-order).
 */
package stub.server;

import com.hb.entity.YySysSale;

public class InsertIntoNcAction {
	public Object execute(Call c) {
		YySysSale sale = (YySysSale) c.body;
		sale.setPk_preorder(null);
		return Sales.toNc(sale);
	}
}
