/*
 * Server stand-in: saleTransAction (a dealer's receipts, issues and balance per item: opening stock
 * plus the approved in-store and return bills less the approved out-store bills; the opening at a
 * start date also takes the bills before it).
 */
package stub.server;

import com.hb.bean.SaleTransBean;
import com.hb.entity.YySysSaleInit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaleTransAction {
	/** {billdatee, customerid, invcode}: every movement from that day on as a detail row (transtype, transnum, dbilldate) */
	static List<SaleTransBean> movements(Call c, String from) {
		String customer = c.str("customerid");
		List<SaleTransBean> out = new ArrayList<SaleTransBean>();
		for (YySysSaleInit i : Store.list(YySysSaleInit.class, i -> customer == null || customer.equals(i.getCustomerid()))) {
			out.add(row(i.getCinvbasid(), i.getCinvcode(), i.getCinvname(), i.getCinvspec(), i.getSaleprice(), "期初", i.getSaleinitnum(), i.getBilldate()));
		}
		Object[][] kinds = { { SaleInAction.IN, "订单入库" }, { SaleReturnAction.RETURN, "退货入库" }, { SaleOutAction.OUT, "出库" } };
		for (Object[] kind : kinds) {
			for (Object[] hl : ((StockDoc) kind[0]).approved()) {
				String date = (String) Store.get(hl[0], "dbilldate");
				if ((customer == null || customer.equals(Store.get(hl[0], "ccustomerid")))
						&& StockDoc.between(date, from, c.str("billdatee"))) {
					out.add(row((String) Store.get(hl[1], "cinvbasid"), (String) Store.get(hl[1], "invcode"), (String) Store.get(hl[1], "invname"),
							(String) Store.get(hl[1], "invspec"), null, (String) kind[1], (Double) Store.get(hl[1], "nnumber"), date));
				}
			}
		}
		out.removeIf(t -> !StockDoc.contains(t.getInvcode(), c.str("invcode")));
		return out;
	}

	static SaleTransBean row(String invbasid, String code, String name, String spec, Double price, String type, Double num, String date) {
		SaleTransBean t = new SaleTransBean();
		t.setInvbasid(invbasid);
		t.setInvcode(code);
		t.setInvname(name);
		t.setInvspec(spec);
		t.setPrice(price);
		t.setTranstype(type);
		t.setTransnum(num == null ? 0d : num);
		t.setDbilldate(date);
		return t;
	}

	/** One row per item: opening (with the bills before billdateb), in-store, return and out-store quantities */
	public Object findSaleInitList(Call c) {
		Map<String, SaleTransBean> items = new LinkedHashMap<String, SaleTransBean>();
		for (SaleTransBean m : movements(c, null)) {
			SaleTransBean t = items.get(m.getInvcode());
			if (t == null) {
				t = row(m.getInvbasid(), m.getInvcode(), m.getInvname(), m.getInvspec(), 0d, null, null, null);
				t.setKvah(0d);
				t.setInitnum(0d);
				t.setSaleinnum(0d);
				t.setSalereturnnum(0d);
				t.setSaleoutnum(0d);
				items.put(m.getInvcode(), t);
			}
			if (m.getPrice() != null) {
				t.setPrice(m.getPrice());
			}
			String type = m.getTranstype();
			double n = m.getTransnum();
			if ("期初".equals(type) || !StockDoc.between(m.getDbilldate(), c.str("billdateb"), null)) {
				t.setInitnum(t.getInitnum() + ("出库".equals(type) ? -n : n));
			} else if ("订单入库".equals(type)) {
				t.setSaleinnum(t.getSaleinnum() + n);
			} else if ("退货入库".equals(type)) {
				t.setSalereturnnum(t.getSalereturnnum() + n);
			} else {
				t.setSaleoutnum(t.getSaleoutnum() + n);
			}
		}
		return new ArrayList<SaleTransBean>(items.values());
	}

	public Object findSaleTransDetail(Call c) {
		return new ArrayList<SaleTransBean>(movements(c, c.str("billdateb")));
	}
}
