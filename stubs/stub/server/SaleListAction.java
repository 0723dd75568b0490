/*
 * Server stand-in: saleListAction.action (reservation orders by code, dates and customer).
 */
package stub.server;

import com.hb.bean.SaleBean;

public class SaleListAction {
	/** The sales the login user may see whose code contains the one sent, dated within the range */
	public Object execute(Call c) {
		SaleBean b = (SaleBean) c.body;
		return Sales.find(b.getLoginuser(), b.getVreceiptcode(), b.getDbilldateb(), b.getDbilldatee(), b.getCcustomerid());
	}
}
