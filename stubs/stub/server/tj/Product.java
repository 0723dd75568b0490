/*
 * Server stand-in: tj/product (the products of the price statistics, each of a class).
 */
package stub.server.tj;

import com.hb.entity.YyTjInvcl;
import com.hb.entity.YyTjProduct;

import java.util.Comparator;
import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class Product {
	/** YyTjProduct: the products of its class and the classes under it (all when it has none), by code */
	public Object getList(Call c) {
		YyTjInvcl cl = ((YyTjProduct) c.body).getInvcl();
		List<YyTjProduct> out = Store.list(YyTjProduct.class, p -> cl == null
				|| p.getInvcl() != null && String.valueOf(p.getInvcl().getInvclasscode()).startsWith(cl.getInvclasscode()));
		out.sort(Comparator.comparing(YyTjProduct::getInvcode, Comparator.nullsFirst(Comparator.naturalOrder())));
		return out;
	}

	public Object saveOrUpdateList(Call c) {
		return Rows.saveAll(c);
	}

	public Object delList(Call c) {
		return Rows.deleteAll(c);
	}
}
