/*
 * Server stand-in: saleListAction.action (reservation orders by code, dates and customer).
 */
package stub.server;

import com.hb.bean.SaleBean;
import com.hb.entity.YySysSale;

public class SaleListAction {
	/** The sales the login user may see whose code contains the one sent, dated within the range */
	public Object execute(Call c) {
		SaleBean b = (SaleBean) c.body;
		return Store.list(YySysSale.class, s -> Sales.visible(s, b.getLoginuser())
				&& (b.getVreceiptcode() == null || s.getVreceiptcode().contains(b.getVreceiptcode()))
				&& Sales.between(s.getDbilldate(), b.getDbilldateb(), b.getDbilldatee())
				&& (b.getCcustomerid() == null || b.getCcustomerid().equals(s.getCcustomerid())));
	}
}
