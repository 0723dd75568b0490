/*
 * Server stand-in: zl/salesRnChart (returned quantities per product type, summed by the area of
 * the customer, or by fault mode).
 */
package stub.server.zl;

import com.hb.bean.Customer;
import com.hb.bean.search.zl.SalesRnChartSearchBean;
import com.hb.bean.zl.YyZlSalesreturnTjBean;
import com.hb.entity.YyZlSalesreturn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.Call;
import stub.server.Store;
import stub.server.rp.Sfc;

public class SalesRnChart {
	/** SalesRnChartSearchBean (type 0 = by area, 1 = by fault mode) -> one sum per group and product type */
	public Object getChartList(Call c) {
		SalesRnChartSearchBean b = (SalesRnChartSearchBean) c.body;
		Map<String, YyZlSalesreturnTjBean> sums = new LinkedHashMap<String, YyZlSalesreturnTjBean>();
		for (YyZlSalesreturn r : SalesRn.rows(b)) {
			String group = b.getType() == 0 ? area(r.getCustcode()) : r.getFaultmodel();
			YyZlSalesreturnTjBean t = sums.computeIfAbsent(group + "/" + r.getInvtype(), k -> new YyZlSalesreturnTjBean());
			t.setAreacl(b.getType() == 0 ? group : null);
			t.setFaultmodel(b.getType() == 0 ? null : group);
			t.setInvtype(r.getInvtype());
			t.setNums((t.getNums() == null ? 0 : t.getNums()) + (r.getNum() == null ? 0 : r.getNum()));
		}
		return new ArrayList<YyZlSalesreturnTjBean>(sums.values());
	}

	/** The area name of the customer with this code, else the code */
	private static String area(String custcode) {
		Customer cu = Store.first(Customer.class, x -> x.getCustcode().equals(custcode));
		String a = cu == null ? null : Sfc.province(cu.getPk_cubasdoc());
		return a == null ? custcode : a;
	}
}
