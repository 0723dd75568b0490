/*
 * Server stand-in: deleteSalesAction.action (deletes reservation orders with their lines).
 */
package stub.server;

import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;

import java.util.List;

public class DeleteSalesAction {
	/** true when every sale sent was stored */
	@SuppressWarnings("unchecked")
	public Object execute(Call c) {
		boolean all = true;
		for (YySysSale s : (List<YySysSale>) c.body) {
			all &= Store.delete(YySysSale.class, s.getCsaleid());
			Store.table(YySysSaleorderB.class).removeIf(b -> s.getCsaleid().equals(b.getCsaleid()));
		}
		return all;
	}
}
