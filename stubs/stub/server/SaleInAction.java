/*
 * Server stand-in: saleInAction (sales in-store bills, YySysSaleinstore with YySysSaleinstoreB lines).
 */
package stub.server;

import com.hb.entity.YySysSaleinstore;
import com.hb.entity.YySysSaleinstoreB;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleInAction {
	public static final StockDoc IN = new StockDoc(YySysSaleinstore.class, YySysSaleinstoreB.class, "saleinb");

	/** Bills matching the search bean; maker, make time, auditor and audit time as text ("null" when empty), as the list model reads them. */
	public Object getSaleInList(Call c) {
		ArrayList<Object> out = new ArrayList<Object>();
		for (Object o : IN.heads(c.body)) {
			YySysSaleinstore b = (YySysSaleinstore) o;
			b.setCoperatorname(String.valueOf(b.getCoperatorname()));
			b.setTmaketime(String.valueOf(b.getTmaketime()));
			b.setCauditorname(String.valueOf(b.getCauditorname()));
			b.setDauditdate(String.valueOf(b.getDauditdate()));
			out.add(b);
		}
		return out;
	}

	public Object getSaleInStoreBListBySaleInId(Call c) {
		return IN.lines(c.body);
	}

	public Object getSaleInById(Call c) {
		return IN.byId(c.body);
	}

	public Object addSaleIn(Call c) {
		return IN.save(c.body);
	}

	public Object upateSaleInStore(Call c) {
		return IN.save(c.body);
	}

	/** Bills sent with dr set are deleted; the others get the approval state they carry (the auditor is their cauditorid). */
	public Object operateSaleInStore(Call c) {
		List<?> bills = c.body instanceof List ? (List<?>) c.body : Collections.singletonList(c.body);
		for (Object o : bills) {
			YySysSaleinstore b = (YySysSaleinstore) o;
			if (Boolean.TRUE.equals(b.getDr())) {
				IN.delete(Collections.singletonList(b.getStroeinid()));
			} else {
				IN.audit(Collections.singletonList(b.getStroeinid()), Store.byKey(YySysUser.class, b.getCauditorid()),
						Boolean.TRUE.equals(b.getFbillflag()));
			}
		}
		return null;
	}

	public Object getOrderCode(Call c) {
		return IN.nextCode();
	}
}
