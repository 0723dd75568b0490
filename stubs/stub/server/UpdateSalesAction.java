/*
 * Server stand-in: updateSalesAction.action (check state and approver of a reservation order).
 */
package stub.server;

import com.hb.entity.YySysSale;

public class UpdateSalesAction {
	public Object execute(Call c) {
		YySysSale sale = (YySysSale) c.body;
		YySysSale stored = Store.byKey(YySysSale.class, sale.getCsaleid());
		if (stored == null) {
			return "0";
		}
		stored.setCheckstatus(sale.getCheckstatus());
		stored.setCapproveid(sale.getCapproveid());
		stored.setCapprovename(sale.getCapprovename());
		stored.setDapprovedate(sale.getDapprovedate());
		return "1";
	}
}
