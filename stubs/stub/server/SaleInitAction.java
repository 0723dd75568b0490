/*
 * Server stand-in: saleInitAction (a dealer's opening stock, YySysSaleInit rows).
 */
package stub.server;

import com.hb.entity.YySysSaleInit;
import com.hb.entity.YySysUser;

import java.util.List;

public class SaleInitAction {
	/** {customerid, invcode}: the customer's rows (every row when no customer is sent) whose code holds the text */
	public Object findSaleInitList(Call c) {
		String customer = c.str("customerid");
		return Store.list(YySysSaleInit.class, i -> (customer == null || customer.equals(i.getCustomerid()))
				&& StockDoc.contains(i.getCinvcode(), c.str("invcode")));
	}

	/** {cutomer: the dealer user, billdate, list: rows}: stores the rows for the dealer and date */
	public Object addSaleOut(Call c) {
		YySysUser customer = (YySysUser) c.arg("cutomer");
		for (Object o : (List<?>) c.arg("list")) {
			YySysSaleInit row = (YySysSaleInit) o;
			if (customer != null) {
				row.setCustomerid(customer.getUsersourceid());
			}
			row.setBilldate(c.str("billdate"));
			Store.save(row);
		}
		return null;
	}

	public Object deleteSaleInit(Call c) {
		Store.delete(YySysSaleInit.class, ((YySysSaleInit) c.body).getSaleinitid());
		return null;
	}
}
