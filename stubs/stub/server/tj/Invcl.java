/*
 * Server stand-in: tj/invcl (the product classes of the price statistics).
 */
package stub.server.tj;

import com.hb.entity.YyTjInvcl;
import com.hb.entity.YyTjProduct;

import java.util.Comparator;
import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class Invcl {
	/** Every class, by code */
	public Object getList(Call c) {
		List<YyTjInvcl> out = Store.list(YyTjInvcl.class, null);
		out.sort(Comparator.comparing(YyTjInvcl::getInvclasscode, Comparator.nullsFirst(Comparator.naturalOrder())));
		return out;
	}

	public Object saveOrUpdateList(Call c) {
		return Rows.saveAll(c);
	}

	/** Refused (false) while a product is of one of the classes */
	public Object delList(Call c) {
		for (Object r : (List<?>) c.body) {
			String pk = ((YyTjInvcl) r).getPkInvcl();
			if (Store.first(YyTjProduct.class, p -> p.getInvcl() != null && pk.equals(p.getInvcl().getPkInvcl())) != null) {
				return Boolean.FALSE;
			}
		}
		return Rows.deleteAll(c);
	}
}
