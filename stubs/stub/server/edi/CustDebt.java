/*
 * Part of the server stand-in (stub.server): the customer debt report of edi/ediAction!getCustQK,
 * summed per salesman and customer from the NC ledger (invoices, offsets, payments) up to a date
 * and the customer's terms (report/custqkSet): the debt falls due zq months after invoicing, less
 * the quality deposit zbj; payments of the date's month against what is due give the early-payment
 * reward and the unpaid penalty, both at the commission rate tcbl (%).
 */
package stub.server.edi;

import com.hb.bean.CustQk;
import com.hb.bean.SaleBean;
import com.hb.entity.PlCustqkSet;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.Call;
import stub.server.Store;

final class CustDebt {
	private CustDebt() {
	}

	/** SaleBean: dbilldateb = the date, vreceiptcode = salesman (pk_psndoc), status = customer (pk_cubasdoc) */
	static ArrayList<CustQk> report(Call c) {
		SaleBean b = (SaleBean) c.body;
		String date = b.getDbilldateb();
		String month = date.substring(0, 7);
		Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
		Map<String, Object> first = new LinkedHashMap<String, Object>();
		for (Object r : Ledger.all(c, date)) {
			if (r instanceof LedgerLine && !"I".equals(((LedgerLine) r).getKind())) {
				continue;
			}
			String day = Ledger.date(r);
			String cust = (String) Store.get(r, "customerid");
			String key = Store.get(r, "employeeid") + "/" + cust;
			first.putIfAbsent(key, r);
			PlCustqkSet terms = Store.first(PlCustqkSet.class, t -> cust.equals(t.getPk_cubasdoc()));
			String due = LocalDate.parse(date).minusMonths(terms == null || terms.getZq() == null ? 0 : terms.getZq().longValue()).toString();
			double[] s = sums.computeIfAbsent(key, k -> new double[3]);
			if (r instanceof LedgerLine) {
				s[0] += Ledger.num(((LedgerLine) r).getNsummny());
				s[1] += day.compareTo(due) <= 0 ? Ledger.num(((LedgerLine) r).getNsummny()) : 0;
			} else {
				double paid = r instanceof LedgerCz ? Ledger.num(((LedgerCz) r).getCzje()) : Ledger.num(((LedgerHk) r).getJfbbje());
				s[0] -= paid;
				s[1] -= paid;
				s[2] += r instanceof LedgerHk && day.startsWith(month) ? paid : 0;
			}
		}
		ArrayList<CustQk> out = new ArrayList<CustQk>();
		for (Map.Entry<String, Object> e : first.entrySet()) {
			double[] s = sums.get(e.getKey());
			PlCustqkSet t = Store.first(PlCustqkSet.class, x -> Store.get(e.getValue(), "customerid").equals(x.getPk_cubasdoc()));
			double zbj = t == null ? 0 : Ledger.num(t.getZbj()), rate = t == null ? 0 : Ledger.num(t.getTcbl()) / 100;
			double dueNow = Math.max(0, s[1] + s[2]), owe = Math.max(0, dueNow - zbj);
			double early = Math.max(0, s[2] - owe), unpaid = Math.max(0, owe - s[2]);
			out.add(new CustQk((String) Store.get(e.getValue(), "psnname"), (String) Store.get(e.getValue(), "custname"), Ledger.text(s[0]),
					Ledger.text(dueNow), Ledger.text(dueNow / 10000), Ledger.text(zbj), Ledger.text(zbj / 10000), Ledger.text(owe), Ledger.text(owe / 10000), Ledger.text(s[2]),
					Ledger.text(s[2] / 10000), Ledger.text(early / 10000), Ledger.text(early * rate), Ledger.text(unpaid / 10000), t == null ? null : Ledger.text(Ledger.num(t.getTcbl())),
					Ledger.text(unpaid * rate), t == null ? null : t.getFktj(), null, null));
		}
		return out;
	}
}
