/*
 * Server stand-in: sale/saleWsStoreAction (salesmen, their customers, the NC stock/sale lists and
 * the stock queries over the approved in-store, out-store and return bills).
 */
package stub.server.sale;

import com.hb.applet.utils.Tools;
import com.hb.bean.SaleNCPreOrderBean;
import com.hb.bean.SaleDiaoboBean;
import com.hb.bean.SaleWsBean;
import com.hb.bean.SaleWsSearchBean;
import com.hb.bean.SoInstoreCheck;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SoStordocrt;
import com.hb.entity.SoStordocrtIn;
import com.hb.entity.YySysBus;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.NcPreorder;
import stub.server.SaleInAction;
import stub.server.SaleOutAction;
import stub.server.SaleReturnAction;
import stub.server.Sales;
import stub.server.StockDoc;
import stub.server.Store;

public class SaleWsStoreAction {
	/** The salesmen (usertype 2) the posted user may see: a salesman only himself. */
	public Object getSaleMans(Call c) {
		YySysUser user = (YySysUser) c.body;
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 2
				&& (user == null || user.getUsertype() == null || user.getUsertype() != 2 || u.getId().equals(user.getId())));
	}

	/** user -> the salesmen of the groups (bus/busAction) the user leads; else as getSaleMans */
	public Object getSaleMansByBus(Call c) {
		YySysUser user = (YySysUser) c.body;
		List<Object> ids = Store.column(Store.list(YySysBus.class, b -> b.getPrincipalcode() != null && b.getPrincipalcode().equals(user.getUsersourceid())), "userid");
		return ids.isEmpty() ? getSaleMans(c) : Store.list(YySysUser.class, u -> ids.contains(u.getId()));
	}

	/** saleman, user -> the customers (usertype 3) of that salesman; a customer sees only himself */
	public Object getCustomer(Call c) {
		YySysUser saleman = (YySysUser) c.arg("saleman");
		YySysUser user = (YySysUser) c.arg("user");
		return Store.list(YySysUser.class, u -> u.getUsertype() != null && u.getUsertype() == 3
				&& (saleman == null || saleman.getId().equals(u.getSalesman()))
				&& (user == null || user.getUsertype() == null || user.getUsertype() != 3 || u.getId().equals(user.getId())));
	}

	/**
	 * NC pre-order lines of the salesman and customer (their usersourceids), dates, model; outcase
	 * 1 = something left to sell, 2 = sold out, else all. synum = nnum - nsalenum.
	 */
	public Object getNCPreOrderList(Call c) {
		SaleWsSearchBean b = (SaleWsSearchBean) c.body;
		ArrayList<SaleNCPreOrderBean> out = new ArrayList<SaleNCPreOrderBean>();
		for (NcPreorder p : Store.list(NcPreorder.class, null)) {
			double left = Tools.nvlDouble(p.getNnum(), 0d) - Tools.nvlDouble(p.getNsalenum(), 0d);
			if (!StockDoc.eq(b.getSalemanid(), p.getCemployeeid()) || !StockDoc.eq(b.getCustomerid(), p.getCcustomerid())
					|| !Sales.between(p.getDbilldate(), b.getDate1(), b.getDate2()) || !StockDoc.contains(p.getInvtype(), b.getInvtype())
					|| b.getOutcase() != null && (b.getOutcase() == 1 && left <= 0 || b.getOutcase() == 2 && left > 0)) {
				continue;
			}
			SaleNCPreOrderBean r = Store.copy(p, new SaleNCPreOrderBean());
			r.setSynum(left);
			out.add(r);
		}
		return out;
	}

	/** The salesmen (usertype 2) with an in-store assigned (SoStordocrtIn); a salesman only himself. */
	@SuppressWarnings("unchecked")
	public Object getSaleMansByStore(Call c) {
		List<YySysUser> out = (List<YySysUser>) getSaleMans(c);
		out.removeIf(u -> Store.first(SoStordocrtIn.class, s -> s.getPrincipalcode() != null && s.getPrincipalcode().equals(u.getUsersourceid())) == null);
		return out;
	}

	/** The in-store records (SoInstoreCheck, which has no bean constructor: made from seed/stub.server.sale.SoInstoreCheck.csv) of the salesman's in-stores: store, dates, item code */
	public Object getInList(Call c) {
		SaleWsSearchBean b = (SaleWsSearchBean) c.body;
		if (Store.table(SoInstoreCheck.class).isEmpty()) {
			for (Map<String, String> r : Store.csv("seed/stub.server.sale.SoInstoreCheck.csv")) {
				Store.table(SoInstoreCheck.class).add(new SoInstoreCheck(r.get("cgeneralhid"), r.get("cgeneralbid"), r.get("vbillcode"), r.get("storcode"),
						r.get("storname"), r.get("invcode"), r.get("invname"), Double.valueOf(r.get("nassistnum")), null, null, null, r.get("type"),
						r.get("dbilldate"), r.get("ckbillno"), r.get("fhbillno"), r.get("outcode"), r.get("outname"), null, null, null));
			}
		}
		List<Object> stores = Store.column(Store.list(SoStordocrtIn.class, s -> StockDoc.eq(b.getSalemanid(), s.getPrincipalcode()) && StockDoc.eq(b.getPk_stordoc(), s.getPk_stordoc())), "storcode");
		return Store.list(SoInstoreCheck.class, r -> stores.contains(r.getStorcode()) && StockDoc.between(r.getDbilldate(), b.getDate1(), b.getDate2())
				&& StockDoc.contains(r.getInvcode(), b.getInvtype()));
	}

	/** Confirms the sent records: stores their confirmed quantity, who and when; answers the stored rows in the order sent. */
	public Object addInstore(Call c) {
		return check(c, true);
	}

	/** Clears the confirmation of the sent records; answers the stored rows in the order sent. */
	public Object delInstore(Call c) {
		return check(c, false);
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<SoInstoreCheck> check(Call c, boolean confirm) {
		ArrayList<SoInstoreCheck> out = new ArrayList<SoInstoreCheck>();
		for (SoInstoreCheck sent : (List<SoInstoreCheck>) c.body) {
			SoInstoreCheck row = Store.first(SoInstoreCheck.class, r -> r.getCgeneralbid().equals(sent.getCgeneralbid()));
			row.setChecknum(confirm ? sent.getChecknum() : null);
			row.setPersonid(confirm ? sent.getPersonid() : null);
			row.setUsername(confirm ? sent.getUsername() : null);
			row.setChecktime(confirm ? StockDoc.now() : null);
			out.add(row);
		}
		return out;
	}

	/** Approved lines of a kind of bill, each with the store of its salesman, as the stock queries of a salesman, store, dates and model see them. */
	private static List<Object[]> stock(StockDoc doc, SaleWsSearchBean b, boolean dated) {
		List<Object[]> out = new ArrayList<Object[]>();
		for (Object[] hl : doc.approved()) {
			String psn = (String) Store.get(hl[0], "cemployeeid");
			SoStordocrt store = StockDoc.storeOf(psn);
			if (store != null && StockDoc.eq(b.getSalemanid(), psn) && StockDoc.eq(b.getCustomerid(), (String) Store.get(hl[0], "ccustomerid"))
					&& StockDoc.eq(b.getPk_stordoc(), store.getPk_stordoc())
					&& (!dated || StockDoc.between((String) Store.get(hl[0], "dbilldate"), b.getDate1(), b.getDate2()))
					&& (StockDoc.contains(Store.get(hl[1], "invcode"), b.getInvtype()) || StockDoc.contains(Store.get(hl[1], "invname"), b.getInvtype()))) {
				out.add(new Object[] { StockDoc.named(hl[0], hl[0].getClass()), hl[1], store });
			}
		}
		return out;
	}

	private static ArrayList<SaleWsBean> wsRows(StockDoc doc, SaleWsSearchBean b) {
		ArrayList<SaleWsBean> out = new ArrayList<SaleWsBean>();
		for (Object[] r : stock(doc, b, true)) {
			SoStordocrt store = (SoStordocrt) r[2];
			Double num = (Double) Store.get(r[1], "nnumber");
			BdInvbasdoc inv = Store.first(BdInvbasdoc.class, i -> i.getPk_invbasdoc() != null && i.getPk_invbasdoc().equals(Store.get(r[1], "cinvbasid")));
			Double price = inv == null ? null : inv.getRefsaleprice();
			out.add(new SaleWsBean((String) Store.get(r[0], "cemployeename"), (String) Store.get(r[0], "customername"), store.getStorcode(),
					store.getStorname(), (String) Store.get(r[1], "invcode"), (String) Store.get(r[1], "invname"), null, price, num,
					price == null || num == null ? null : price * num, (String) Store.get(r[0], "dbilldate")));
		}
		return out;
	}

	/** The approved in-store lines (SaleWsBean) of the salesman's store */
	public Object getsaleInList(Call c) {
		return wsRows(SaleInAction.IN, (SaleWsSearchBean) c.body);
	}

	/** The approved out-store lines (SaleWsBean) of the salesman and customer */
	public Object getsaleOutList(Call c) {
		return wsRows(SaleOutAction.OUT, (SaleWsSearchBean) c.body);
	}

	/** On hand per store and item: approved in-store and return quantities less the approved out-store ones */
	public Object getWsOnhandnumList(Call c) {
		SaleWsSearchBean b = (SaleWsSearchBean) c.body;
		Map<String, WsOnhand> rows = new LinkedHashMap<String, WsOnhand>();
		Object[][] kinds = { { SaleInAction.IN, 1 }, { SaleReturnAction.RETURN, 1 }, { SaleOutAction.OUT, -1 } };
		for (Object[] kind : kinds) {
			for (Object[] r : stock((StockDoc) kind[0], b, false)) {
				SoStordocrt store = (SoStordocrt) r[2];
				String code = (String) Store.get(r[1], "invcode");
				WsOnhand row = rows.computeIfAbsent(store.getPk_stordoc() + "/" + code,
						k -> new WsOnhand(store.getStorcode(), store.getStorname(), code, (String) Store.get(r[1], "invname")));
				Double n = (Double) Store.get(r[1], "ninnum");
				row.add(n == null ? 0 : n * (Integer) kind[1]);
			}
		}
		return new ArrayList<WsOnhand>(rows.values());
	}

	/**
	 * The transfers into the salesman's stores (SaleDiaoboBean rows): in store, dates, model; outcase
	 * 1 = not all sent, 2 = sent but not all out, 3 = not all out, 4 = all out, else all; cpstore =
	 * only those out of a finished-goods store; dateSort = by date, else by bill number.
	 */
	public Object getDiaoboList(Call c) {
		SaleWsSearchBean b = (SaleWsSearchBean) c.body;
		BdPsndoc psn = StockDoc.psn(b.getSalemanid());
		SoStordocrt in = Store.first(SoStordocrt.class, s -> s.getPk_stordoc() != null && s.getPk_stordoc().equals(b.getPk_stordoc()));
		int outcase = b.getOutcase() == null ? 0 : b.getOutcase();
		ArrayList<SaleDiaoboBean> out = new ArrayList<SaleDiaoboBean>();
		for (SaleDiaoboBean d : Store.list(SaleDiaoboBean.class, null)) {
			double n = Tools.nvlDouble(d.getNnum(), 0d), sent = Tools.nvlDouble(d.getNordersendnum(), 0d), gone = Tools.nvlDouble(d.getNoutnum(), 0d);
			if ((psn != null && !psn.getPsnname().equals(d.getPsnname())) || (in != null && !in.getStorname().equals(d.getInstorname()))
					|| !StockDoc.between(d.getDbilldate(), b.getDate1(), b.getDate2())
					|| !(StockDoc.contains(d.getInvcode(), b.getInvtype()) || StockDoc.contains(d.getInvname(), b.getInvtype()))
					|| (Boolean.TRUE.equals(b.getCpstore()) && !StockDoc.contains(d.getOutstorname(), "成品"))
					|| (outcase == 1 && sent >= n) || (outcase == 2 && (sent < n || gone >= n)) || (outcase == 3 && gone >= n) || (outcase == 4 && gone < n)) {
				continue;
			}
			SaleDiaoboBean r = Store.copy(d, new SaleDiaoboBean());
			r.setSysdate(StockDoc.now().substring(0, 10));
			out.add(r);
		}
		out.sort(Comparator.comparing(d -> String.valueOf(Boolean.TRUE.equals(b.getDateSort()) ? d.getDbilldate() : d.getVcode())));
		return out;
	}

	/** The in-store, return and out-store lines (GeneralLine) of the salesman's store, dates and model */
	public Object getGeneralList(Call c) {
		return StockReport.general((SaleWsSearchBean) c.body);
	}

	/** The NC invoice lines (UpperLine) of the salesman, store, dates and model */
	public Object getInvoiceList(Call c) {
		return StockReport.invoices((SaleWsSearchBean) c.body);
	}

	/** On hand and available per store and item (UpperLine) of the salesman's store and model */
	public Object getOnhandList(Call c) {
		return StockReport.onhand((SaleWsSearchBean) c.body);
	}

	/** The approved out-store lines (UpperLine) of the salesman's store, dates and model */
	public Object getUpperList(Call c) {
		return new ArrayList<Object>(StockReport.lines(SaleOutAction.OUT, (SaleWsSearchBean) c.body, true, true));
	}
}
