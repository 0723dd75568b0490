/*
 * Server stand-in: saleOutAction (sales out-store bills, YySysSaleoutstore with YySysSaleoutstoreB
 * lines, made from the sale orders).
 */
package stub.server;

import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSaleoutstoreB;
import com.hb.entity.YySysUser;
import com.hb.entity.YyViewStoreout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaleOutAction {
	public static final StockDoc OUT = new StockDoc(YySysSaleoutstore.class, YySysSaleoutstoreB.class, "saleoutb");

	public Object getSaleOutList(Call c) {
		ArrayList<YyViewStoreout> out = new ArrayList<YyViewStoreout>();
		for (Object h : OUT.heads(c.body)) {
			out.add(Store.copy(h, new YyViewStoreout()));
		}
		return out;
	}

	public Object getSaleOutStoreBListBySaleOutId(Call c) {
		return OUT.lines(c.body);
	}

	public Object getSaleOutById(Call c) {
		return OUT.byId(c.body);
	}

	public Object addSaleOut(Call c) {
		return OUT.save(c.body);
	}

	public Object upateSaleOutStore(Call c) {
		return OUT.save(c.body);
	}

	/** {list: bill ids, user: the auditor} */
	public Object approSaleOutStore(Call c) {
		OUT.audit((List<?>) c.arg("list"), (YySysUser) c.arg("user"), true);
		return null;
	}

	public Object unapproSaleOutStore(Call c) {
		OUT.audit((List<?>) c.arg("list"), (YySysUser) c.arg("user"), false);
		return null;
	}

	public Object deleteSaleOutStore(Call c) {
		OUT.delete((List<?>) c.body);
		return null;
	}

	public Object getSaleOutCode(Call c) {
		return OUT.nextCode();
	}

	/** The end customers named on the out-store bills, one map {KEHUNAME} each. */
	public Object findKeHuNameAll(Call c) {
		ArrayList<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Object name : new java.util.LinkedHashSet<Object>(Store.column(Store.table(YySysSaleoutstore.class), "kehuname"))) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("KEHUNAME", name);
			out.add(m);
		}
		return out;
	}

	/** The approved lines of the sale orders (line apprstate or order checkstatus "1") matching the order code, as source lines (an order's lines together). */
	public Object findSaleOrderSourceList(Call c) {
		SaleInSourceBean p = c.body();
		List<SaleInSourceBean> out = new ArrayList<SaleInSourceBean>();
		for (YySysSale h : Store.list(YySysSale.class, h -> StockDoc.contains(h.getVreceiptcode(), p.getVbillcode()) && !"1".equals(h.getDr())
				&& StockDoc.own(p.getLoginuser(), h))) {
			List<?> lines = Sales.lines(h.getCsaleid());
			for (Object o : lines.isEmpty() && h.getSaleordebs() != null ? h.getSaleordebs() : lines) {
				YySysSaleorderB b = (YySysSaleorderB) o;
				if ("1".equals(b.getApprstate()) || "1".equals(h.getCheckstatus())) {
					SaleInSourceBean s = Store.copy(b, new SaleInSourceBean());
					s.setCgeneralhid(h.getCsaleid());
					s.setVbillcode(h.getVreceiptcode());
					s.setDbilldate(h.getDbilldate());
					s.setCbizid(h.getCemployeeid());
					s.setPsncode(h.getPsncode());
					s.setPsnname(h.getPsnname());
					s.setCcustomerid(h.getCcustomerid());
					s.setCustcode(h.getCustcode());
					s.setCustname(h.getCustname());
					s.setCinvbasid(b.getCinvbasdocid());
					s.setNoutnum(b.getApprovalnum() != null ? b.getApprovalnum() : b.getNnumber());
					out.add(s);
				}
			}
		}
		return out;
	}
}
