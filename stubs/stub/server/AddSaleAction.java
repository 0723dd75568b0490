/*
 * Server stand-in: addSaleAction.action (stores a new or edited reservation order with its lines).
 */
package stub.server;

import com.hb.entity.YySysSale;

public class AddSaleAction {
	/** Stores the header (a new one gets its csaleid) and replaces its lines; "1" when stored */
	public Object execute(Call c) {
		YySysSale sale = (YySysSale) c.body;
		Store.save(sale);
		Sales.saveLines(sale);
		sale.setSaleordebs(null);
		return "1";
	}
}
