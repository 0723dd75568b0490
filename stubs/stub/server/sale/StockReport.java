/*
 * Part of the server stand-in (stub.server): the store reports of sale/saleWsStoreAction (general
 * in/out ledger, out-store lines, on hand, invoices) over the approved in-store, out-store and
 * return bills of a salesman, each line in the store assigned to him (StockDoc.storeOf), filtered
 * by store, dates and model (item code, name or type containing the text).
 */
package stub.server.sale;

import com.hb.bean.SaleWsSearchBean;
import com.hb.bean.report.UpperLine;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SoStordocrt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.SaleInAction;
import stub.server.SaleOutAction;
import stub.server.SaleReturnAction;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.edi.LedgerLine;

final class StockReport {
	private StockReport() {
	}

	/** Lines of one kind of bill (approved ones, or those waiting for approval) as report lines: ninnum done, nnumber asked. */
	static List<UpperLine> lines(StockDoc doc, SaleWsSearchBean b, boolean dated, boolean approved) {
		List<UpperLine> out = new ArrayList<UpperLine>();
		for (Object h : doc.heads(new LinkedHashMap<String, Object>())) {
			if (approved != Boolean.TRUE.equals(Store.get(h, "fbillflag")) || b.getSalemanid() != null && !b.getSalemanid().equals(Store.get(h, "cemployeeid"))
					|| dated && !StockDoc.between((String) Store.get(h, "dbilldate"), b.getDate1(), b.getDate2())) {
				continue;
			}
			SoStordocrt store = StockDoc.storeOf(Store.get(h, "cemployeeid"));
			if (store == null || b.getPk_stordoc() != null && !b.getPk_stordoc().equals(store.getPk_stordoc())) {
				continue;
			}
			BdPsndoc psn = StockDoc.psn((String) Store.get(h, "cemployeeid"));
			for (Object l : doc.lines(Store.get(h, Store.keyProperty(h.getClass())))) {
				if (model(b.getInvtype(), l)) {
					Double done = (Double) Store.get(l, "ninnum");
					out.add(new UpperLine(store.getStorcode(), store.getStorname(), (String) Store.get(h, "dbilldate"), (String) Store.get(l, "invcode"),
							(String) Store.get(l, "invname"), done == null ? (Double) Store.get(l, "nnumber") : done, (Double) Store.get(l, "nnumber"),
							(String) Store.get(h, "vbillcode"), (String) Store.get(h, "billsourceid"), (String) Store.get(h, "returnreason"),
							psn == null ? null : psn.getPsnname(), (String) Store.get(h, "dauditdate"), (String) Store.get(h, "customername")));
				}
			}
		}
		return out;
	}

	static boolean model(String text, Object line) {
		return StockDoc.contains(Store.get(line, "invcode"), text) || StockDoc.contains(Store.get(line, "invname"), text)
				|| StockDoc.contains(Store.get(line, "invtype"), text);
	}

	/** In-store, return and out-store lines of the dates, by date */
	static ArrayList<GeneralLine> general(SaleWsSearchBean b) {
		ArrayList<GeneralLine> out = new ArrayList<GeneralLine>();
		Object[][] kinds = { { SaleInAction.IN, "销售入库" }, { SaleReturnAction.RETURN, "退货入库" }, { SaleOutAction.OUT, "销售出库" } };
		for (Object[] k : kinds) {
			for (UpperLine l : lines((StockDoc) k[0], b, true, true)) {
				boolean ret = k[0] == SaleReturnAction.RETURN;
				out.add(new GeneralLine(l, (String) k[1], ret ? null : l.getSono(), ret ? l.getSono() : null, k[0] == SaleOutAction.OUT));
			}
		}
		out.sort((x, y) -> String.valueOf(x.getDbilldate()).compareTo(String.valueOf(y.getDbilldate())));
		return out;
	}

	/** On hand per store and item (approved in-store and returns less out-store); available = on hand less the out-store lines not yet approved. */
	static ArrayList<UpperLine> onhand(SaleWsSearchBean b) {
		Map<String, UpperLine> rows = new LinkedHashMap<String, UpperLine>();
		Object[][] kinds = { { SaleInAction.IN, 1, true }, { SaleReturnAction.RETURN, 1, true }, { SaleOutAction.OUT, -1, true }, { SaleOutAction.OUT, -1, false } };
		for (Object[] k : kinds) {
			for (UpperLine l : lines((StockDoc) k[0], b, false, (Boolean) k[2])) {
				UpperLine r = rows.computeIfAbsent(l.getStorcode() + "/" + l.getInvcode(), x -> new UpperLine(l.getStorcode(), l.getStorname(), null,
						l.getInvcode(), l.getInvname(), 0d, 0d, null, null, null, l.getPersonname(), null, null));
				double n = (Integer) k[1] * l.getNassistnum();
				if ((Boolean) k[2]) {
					r.setNassistnum(r.getNassistnum() + n);
				}
				r.setNshouldassistnum(r.getNshouldassistnum() + n);
			}
		}
		return new ArrayList<UpperLine>(rows.values());
	}

	/** The NC invoice lines of the salesman in the dates, store (by name) and model */
	static ArrayList<UpperLine> invoices(SaleWsSearchBean b) {
		SoStordocrt store = Store.first(SoStordocrt.class, s -> s.getPk_stordoc().equals(b.getPk_stordoc()));
		ArrayList<UpperLine> out = new ArrayList<UpperLine>();
		for (LedgerLine l : Store.list(LedgerLine.class, l -> "I".equals(l.getKind()) && (b.getSalemanid() == null || b.getSalemanid().equals(l.getEmployeeid()))
				&& StockDoc.between(l.getDbilldate(), b.getDate1(), b.getDate2()) && (store == null || store.getStorname().equals(l.getStoreName()))
				&& (StockDoc.contains(l.getCinventorycode(), b.getInvtype()) || StockDoc.contains(l.getCinventory(), b.getInvtype())))) {
			SoStordocrt st = Store.first(SoStordocrt.class, s -> s.getStorname().equals(l.getStoreName()));
			out.add(new UpperLine(st == null ? null : st.getStorcode(), l.getStoreName(), l.getDbilldate(), l.getCinventorycode(), l.getCinventory(),
					l.getNnumber(), l.getNnumber(), l.getVreceiptcode(), l.getCrmorder(), l.getVemo(), l.getPsnname(), l.getDbilldate(), l.getCustname()));
		}
		return out;
	}
}
