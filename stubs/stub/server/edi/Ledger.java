/*
 * Part of the server stand-in (stub.server): the sales ledger edi/ediAction reports from NC, the
 * ERP the server reads it from (not part of this repository). Order and invoice lines, offsets and
 * payments of a corp are filtered by the SaleBean the ScSale screens send; the ledger heads are
 * summed from them per salesman and customer.
 */
package stub.server.edi;

import com.hb.bean.CzDjb;
import com.hb.bean.HkDjb;
import com.hb.bean.SaleBean;
import com.hb.bean.ScSale;
import com.hb.bean.ScSaleB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

final class Ledger {
	private Ledger() {
	}

	/** Rows of the corp (the sent one, else the signed-in user's), salesman (vreceiptcode), customer and dates in [from, to] */
	private static <T> ArrayList<T> rows(Class<T> type, Call c, String customer, String from, String to) {
		SaleBean b = (SaleBean) c.body;
		String corp = b.getPk_corp() != null ? b.getPk_corp() : c.query.get("PK_CORP");
		return Store.list(type, r -> StockDoc.eq(corp, Store.get(r, "pk_corp")) && StockDoc.eq(b.getVreceiptcode(), Store.get(r, "employeeid"))
				&& StockDoc.eq(customer, Store.get(r, "customerid")) && StockDoc.between(date(r), from, to));
	}

	/** The lines, offsets and payments of the corp, salesman and customer (status) up to a date */
	static List<Object> all(Call c, String to) {
		String customer = ((SaleBean) c.body).getStatus();
		List<Object> all = new ArrayList<Object>(rows(LedgerLine.class, c, customer, null, to));
		all.addAll(rows(LedgerCz.class, c, customer, null, to));
		all.addAll(rows(LedgerHk.class, c, customer, null, to));
		return all;
	}

	/**
	 * Order ("O") or invoice ("I") lines of the customer (ccustomerid) with the item name (status);
	 * orders also by store (cpstore: finished-goods stores only) and state (ckCase 1 = not all
	 * sent, 2 = sent but not all out, 3 = not all out, 4 = all out, else all). sysdate is today.
	 */
	static ArrayList<ScSaleB> lines(Call c, String kind) {
		SaleBean b = (SaleBean) c.body;
		int k = b.getCkCase();
		ArrayList<ScSaleB> out = new ArrayList<ScSaleB>();
		for (LedgerLine l : rows(LedgerLine.class, c, b.getCcustomerid(), b.getDbilldateb(), b.getDbilldatee())) {
			double n = num(l.getNnumber()), sent = num(l.getNtotalreceivenumber()), gone = num(l.getNoutnum());
			if (!kind.equals(l.getKind()) || !StockDoc.contains(l.getCinventory(), b.getStatus()) || "O".equals(kind)
					&& (b.getCpstore() && !StockDoc.contains(l.getStoreName(), "成品") || k == 1 && sent >= n
							|| k == 2 && (sent < n || gone >= n) || k == 3 && gone >= n || k == 4 && gone < n)) {
				continue;
			}
			ScSaleB r = Store.copy(l, new ScSaleB());
			r.setSysdate(StockDoc.now().substring(0, 10));
			out.add(r);
		}
		return out;
	}

	static ArrayList<CzDjb> offsets(Call c) {
		SaleBean b = (SaleBean) c.body;
		ArrayList<CzDjb> out = new ArrayList<CzDjb>();
		for (LedgerCz z : rows(LedgerCz.class, c, b.getCcustomerid(), b.getDbilldateb(), b.getDbilldatee())) {
			out.add(Store.copy(z, new CzDjb()));
		}
		return out;
	}

	static ArrayList<HkDjb> payments(Call c) {
		SaleBean b = (SaleBean) c.body;
		ArrayList<HkDjb> out = new ArrayList<HkDjb>();
		for (LedgerHk h : rows(LedgerHk.class, c, b.getCcustomerid(), b.getDbilldateb(), b.getDbilldatee())) {
			out.add(new HkDjb(h.getDjbh(), h.getDjrq(), h.getCostname(), h.getZy(), h.getBbye(), h.getCustname(), h.getPsnname(), h.getJfbbje(), h.getDfbbje()));
		}
		return out;
	}

	/**
	 * One head per salesman and customer (status) with rows in the dates: order quantity, KVAH and
	 * amount, what is left to send and to take out, invoices, offsets, payments (their bill
	 * amounts); initmoney is the balance (invoices less offsets and payments) before the first
	 * date, cj the balance at the last one.
	 */
	static ArrayList<ScSale> heads(Call c) {
		SaleBean b = (SaleBean) c.body;
		Map<String, Object> first = new LinkedHashMap<String, Object>();
		Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
		for (Object r : all(c, b.getDbilldatee())) {
			String key = Store.get(r, "employeeid") + "/" + Store.get(r, "customerid");
			double[] s = sums.computeIfAbsent(key, x -> new double[12]);
			boolean order = r instanceof LedgerLine && "O".equals(((LedgerLine) r).getKind());
			int at = order ? 0 : r instanceof LedgerLine ? 1 : r instanceof LedgerCz ? 2 : 3;
			double bill = at == 1 ? num(((LedgerLine) r).getNsummny()) : at == 2 ? num(((LedgerCz) r).getCzje()) : at == 3 ? num(((LedgerHk) r).getJfbbje()) : 0;
			if (!StockDoc.between(date(r), b.getDbilldateb(), null)) {
				s[0] += at == 1 ? bill : -bill;
				continue;
			}
			first.putIfAbsent(key, r);
			s[at] += bill;
			if (order) {
				LedgerLine l = (LedgerLine) r;
				double n = num(l.getNnumber()), left = n - num(l.getNoutnum()), price = num(l.getNtaxprice());
				double[] add = { n, num(l.getKvahs()), num(l.getNsummny()), n - num(l.getNtotalreceivenumber()), left, left * num(l.getKvah()), left * price, (n - left) * price };
				for (int i = 0; i < add.length; i++) {
					s[4 + i] += add[i];
				}
			}
		}
		ArrayList<ScSale> out = new ArrayList<ScSale>();
		for (Map.Entry<String, Object> e : first.entrySet()) {
			Object r = e.getValue();
			double[] s = sums.get(e.getKey());
			out.add(new ScSale((String) Store.get(r, "employeeid"), (String) Store.get(r, "psnname"), (String) Store.get(r, "customerid"), (String) Store.get(r, "custname"),
					text(s[0]), text(s[5]), text(s[6]), text(s[3]), text(s[4]), text(s[0] + s[1] - s[2] - s[3]), text(s[2]), text(s[1]),
					text(s[7]), text(s[8]), text(s[9]), text(s[10]), null, text(Math.max(0, s[11] - s[1])), null, null));
		}
		return out;
	}

	static String date(Object r) {
		return (String) Store.get(r, r instanceof LedgerLine ? "dbilldate" : "djrq");
	}

	static double num(Double d) {
		return d == null ? 0 : d;
	}

	static String text(double d) {
		return BigDecimal.valueOf(Math.round(d * 100) / 100.0).stripTrailingZeros().toPlainString();
	}
}
