/*
 * Server stand-in: so/saleorder (sale orders: headers and their lines).
 */
package stub.server.so;

import com.hb.entity.SoSaleorder;
import com.hb.entity.SoSaleorderB;

import stub.server.Call;
import stub.server.Store;

public class Saleorder {
	/** All headers (the screen sends an empty search bean and filters nothing). */
	public Object getOrderHList(Call c) {
		return Store.list(SoSaleorder.class, null);
	}

	/** pk_saleorder -> its lines in row order */
	public Object getOrderBList(Call c) {
		String pk = (String) c.body;
		return Store.list(SoSaleorderB.class, b -> pk != null && pk.equals(b.getPk_saleorder()));
	}
}
