/*
 * Server stand-in: tj/proPrice (cost, sale and lead prices of the products per month and sales
 * policy, and a product's price chart).
 */
package stub.server.tj;

import com.hb.entity.YyTjProduct;
import com.hb.entity.YyTjProprice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.Store;

public class ProPrice {
	/** {scopes: [from, to] as year*100+month} -> the prices in them, by month and product code */
	public Object getList(Call c) {
		List<YyTjProprice> out = Store.list(YyTjProprice.class, p -> p.getYear() != null && Rows.period(c, p.getYear(), p.getMonth()) != null);
		out.sort(Comparator.comparing((YyTjProprice p) -> p.getYear() * 100 + (p.getMonth() == null ? 0 : p.getMonth()))
				.thenComparing(p -> p.getProduct() == null ? "" : String.valueOf(p.getProduct().getInvcode())));
		return out;
	}

	public Object saveOrUpdateList(Call c) {
		return Rows.saveAll(c);
	}

	public Object delList(Call c) {
		return Rows.deleteAll(c);
	}

	/** Imported prices -> the same, each with the stored product of its code (none: the product stays without key, 无效) */
	@SuppressWarnings("unchecked")
	public Object checkCodes(Call c) {
		for (YyTjProprice p : (List<YyTjProprice>) c.body) {
			YyTjProduct pro = Store.first(YyTjProduct.class, s -> s.getInvcode() != null && s.getInvcode().equals(p.getProduct().getInvcode()));
			if (pro != null) {
				p.setProduct(Store.copy(pro, new YyTjProduct()));
			}
		}
		return c.body;
	}

	/** {entity: a product, scopes, YM} -> its mean cost, sale and lead price in each year or month of the scopes */
	public Object getChartListByPro(Call c) {
		String pk = ((YyTjProduct) c.arg("entity")).getPkProduct();
		List<YyTjProprice> rows = Store.list(YyTjProprice.class, p -> p.getProduct() != null && pk.equals(p.getProduct().getPkProduct()));
		List<YyTjProprice> out = new ArrayList<YyTjProprice>();
		for (Map.Entry<Integer, List<YyTjProprice>> e : Rows.byPeriod(c, rows, YyTjProprice::getYear, YyTjProprice::getMonth).entrySet()) {
			List<YyTjProprice> l = e.getValue();
			YyTjProprice p = new YyTjProprice(Rows.mean(l, YyTjProprice::getCostprice), Rows.mean(l, YyTjProprice::getSaleprice),
					Rows.mean(l, YyTjProprice::getPbprice), l.get(0).getYear(), l.get(0).getProduct());
			if (!"Y".equals(c.arg("YM"))) {
				p.setMonth(l.get(0).getMonth());
			}
			out.add(p);
		}
		return out;
	}
}
