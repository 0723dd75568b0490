/*
 * Server stand-in: tj/pbPrice (lead prices per month and sales policy, and their chart).
 */
package stub.server.tj;

import com.hb.entity.YyTjPbprice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.Store;

public class PbPrice {
	/** Every lead price, by year and month */
	public Object getList(Call c) {
		List<YyTjPbprice> out = Store.list(YyTjPbprice.class, null);
		out.sort(Comparator.comparing((YyTjPbprice p) -> p.getYear(), Comparator.nullsFirst(Comparator.naturalOrder()))
				.thenComparing(p -> p.getMonth(), Comparator.nullsFirst(Comparator.naturalOrder())));
		return out;
	}

	public Object saveOrUpdateList(Call c) {
		return Rows.saveAll(c);
	}

	public Object delList(Call c) {
		return Rows.deleteAll(c);
	}

	/** {scopes, YM} -> the mean lead price of each year or month in the scopes */
	public Object getChartList(Call c) {
		List<YyTjPbprice> out = new ArrayList<YyTjPbprice>();
		for (Map.Entry<Integer, List<YyTjPbprice>> e : Rows.byPeriod(c, Store.list(YyTjPbprice.class, null), YyTjPbprice::getYear, YyTjPbprice::getMonth).entrySet()) {
			YyTjPbprice p = new YyTjPbprice(Rows.mean(e.getValue(), YyTjPbprice::getPbprice), e.getValue().get(0).getYear());
			if (!"Y".equals(c.arg("YM"))) {
				p.setMonth(e.getValue().get(0).getMonth());
			}
			out.add(p);
		}
		return out;
	}
}
