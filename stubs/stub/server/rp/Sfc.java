/*
 * Server stand-in: rp/sfc (the purchase-sale-stock report over the approved stock bills, and the
 * business reports of KVAH, quantity and sales per model and province or city over the NC invoices).
 */
package stub.server.rp;

import com.hb.applet.utils.Tools;
import com.hb.bean.SaleWsSearchBean;
import com.hb.bean.rp.JYBean;
import com.hb.bean.rp.SFCBean;
import com.hb.bean.search.rp.SFCSearchBean;
import com.hb.entity.Addressdoc;
import com.hb.entity.Areacl;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.SoStordocrt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.Call;
import stub.server.SaleInAction;
import stub.server.SaleOutAction;
import stub.server.SaleReturnAction;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.admin.CustomerArea;
import stub.server.edi.LedgerLine;

public class Sfc {
	/**
	 * Per store and item: opening stock before date1, in-store (purchase in), returns (other in)
	 * and out-store quantities in the dates, closing stock; amounts at the item's reference price.
	 */
	public Object getList(Call c) {
		SFCSearchBean b = (SFCSearchBean) c.body;
		Map<String, SFCBean> rows = new LinkedHashMap<String, SFCBean>();
		Object[][] kinds = { { SaleInAction.IN, 0 }, { SaleReturnAction.RETURN, 1 }, { SaleOutAction.OUT, 2 } };
		for (Object[] k : kinds) {
			for (Object[] hl : ((StockDoc) k[0]).approved()) {
				String day = (String) Store.get(hl[0], "dbilldate");
				SoStordocrt store = StockDoc.storeOf(Store.get(hl[0], "cemployeeid"));
				if (store == null || !StockDoc.between(day, null, b.getDate2())) {
					continue;
				}
				String code = (String) Store.get(hl[1], "invcode");
				SFCBean r = rows.computeIfAbsent(store.getStorcode() + "/" + code, x -> row(store, code));
				Double done = (Double) Store.get(hl[1], "ninnum");
				double n = done == null ? (Double) Store.get(hl[1], "nnumber") : done;
				int kind = (Integer) k[1];
				if (!StockDoc.between(day, b.getDate1(), null)) {
					r.setInitnum(r.getInitnum() + (kind == 2 ? -n : n));
				} else if (kind == 0) {
					r.setCginnum(r.getCginnum() + n);
				} else if (kind == 1) {
					r.setOtherinnum(r.getOtherinnum() + n);
				} else {
					r.setSaleoutnum(r.getSaleoutnum() + n);
				}
			}
		}
		for (SFCBean r : rows.values()) {
			r.setJcnum(r.getInitnum() + r.getCginnum() + r.getOtherinnum() - r.getSaleoutnum());
			double p = r.getPrice() == null ? 0 : r.getPrice();
			r.setInitmny(r.getInitnum() * p);
			r.setCginmny(r.getCginnum() * p);
			r.setOtherinmny(r.getOtherinnum() * p);
			r.setSaleoutmny(r.getSaleoutnum() * p);
			r.setJcmny(r.getJcnum() * p);
		}
		return new ArrayList<SFCBean>(rows.values());
	}

	private static SFCBean row(SoStordocrt store, String code) {
		SFCBean r = new SFCBean();
		BdInvbasdoc inv = Store.first(BdInvbasdoc.class, i -> code.equals(i.getInvcode()));
		r.setStorcode(store.getStorcode());
		r.setStorname(store.getStorname());
		r.setInvcode(code);
		if (inv != null) {
			r.setInvname(inv.getInvname());
			r.setInvspec(inv.getInvspec());
			r.setPrice(inv.getRefsaleprice());
		}
		r.setInitnum(0d);
		r.setCginnum(0d);
		r.setOtherinnum(0d);
		r.setSaleoutnum(0d);
		return r;
	}

	/** salemanid = "1" province rows, "2" city rows; invtype = the province or city; pk_stordoc = brand (item name part); invcode */
	public Object getBusiList(Call c) {
		return business((SaleWsSearchBean) c.body, c.query.get("PK_CORP"), false);
	}

	/** As getBusiList, one row per item and customer, with the item's name */
	public Object getBusiDetailList(Call c) {
		return business((SaleWsSearchBean) c.body, c.query.get("PK_CORP"), true);
	}

	/**
	 * The NC invoices of the corp and dates summed per model (px = item spec), item and province (sf, the
	 * customer's area), per city (khcs, the customer) too for city rows or details, a city matching the
	 * customer's address; shares are of the province's (or city's) total, cumulated from the largest
	 * KVAH down.
	 */
	private static ArrayList<JYBean> business(SaleWsSearchBean b, String corp, boolean detail) {
		boolean city = detail || "2".equals(b.getSalemanid());
		Map<String, JYBean> rows = new LinkedHashMap<String, JYBean>();
		for (LedgerLine l : Store.list(LedgerLine.class, l -> "I".equals(l.getKind()) && StockDoc.contains(l.getPk_corp(), corp) && StockDoc.between(l.getDbilldate(), b.getDate1(), b.getDate2())
				&& StockDoc.contains(l.getCinventory(), b.getPk_stordoc()) && StockDoc.contains(l.getCinventorycode(), b.getInvcode()))) {
			String sf = province(l.getCustomerid());
			if (!StockDoc.contains(sf, b.getInvtype()) && !(city && StockDoc.contains(address(l.getCustomerid()), b.getInvtype()))) {
				continue;
			}
			JYBean r = rows.computeIfAbsent(l.getCinventorycode() + "/" + sf + "/" + (city ? l.getCustname() : ""), k -> {
				BdInvbasdoc inv = Store.first(BdInvbasdoc.class, i -> i.getInvcode().equals(l.getCinventorycode()));
				JYBean n = new JYBean();
				n.setCode(l.getCinventorycode());
				n.setPx(inv == null ? l.getCinventory() : inv.getInvspec());
				n.setName(detail ? l.getCinventory() : null);
				n.setSf(sf);
				n.setKhcs(city ? l.getCustname() : null);
				n.setKvah(0d);
				n.setNnum(0d);
				n.setXs(0d);
				return n;
			});
			r.setKvah(r.getKvah() + Tools.nvlDouble(l.getKvahs(), 0d));
			r.setNnum(r.getNnum() + Tools.nvlDouble(l.getNnumber(), 0d));
			r.setXs(r.getXs() + Tools.nvlDouble(l.getNsummny(), 0d) / 10000);
		}
		ArrayList<JYBean> out = new ArrayList<JYBean>(rows.values());
		out.sort(Comparator.comparing((JYBean r) -> String.valueOf(r.getSf())).thenComparing(r -> -r.getKvah()));
		for (int i = 0; i < out.size(); i++) {
			JYBean r = out.get(i);
			double[] total = new double[3], run = new double[3];
			for (int j = 0; j < out.size(); j++) {
				JYBean o = out.get(j);
				if (String.valueOf(o.getSf()).equals(String.valueOf(r.getSf()))) {
					total[0] += o.getKvah();
					total[1] += o.getNnum();
					total[2] += o.getXs();
					if (j <= i) {
						run[0] += o.getKvah();
						run[1] += o.getNnum();
						run[2] += o.getXs();
					}
				}
			}
			r.setKvahqb(share(r.getKvah(), total[0]));
			r.setKvahqbsum(share(run[0], total[0]));
			r.setNnumqb(share(r.getNnum(), total[1]));
			r.setNnumqbsum(share(run[1], total[1]));
			r.setXsqb(share(r.getXs(), total[2]));
			r.setXsqbsum(share(run[2], total[2]));
			r.setKvahqbs(percent(r.getKvahqb()));
			r.setKvahqbsums(percent(r.getKvahqbsum()));
			r.setNnumqbs(percent(r.getNnumqb()));
			r.setNnumqbsums(percent(r.getNnumqbsum()));
			r.setXsqbs(percent(r.getXsqb()));
			r.setXsqbsums(percent(r.getXsqbsum()));
		}
		return out;
	}

	/** The name of the customer's area */
	public static String province(String customer) {
		CustomerArea ca = Store.first(CustomerArea.class, a -> a.getPk_cubasdoc().equals(customer));
		Areacl a = ca == null ? null : Store.first(Areacl.class, x -> x.getPk_areacl().equals(ca.getPk_areacl()));
		return a == null ? null : a.getAreaclname();
	}

	/** The name of the customer's address */
	private static String address(String customer) {
		CustomerArea ca = Store.first(CustomerArea.class, a -> a.getPk_cubasdoc().equals(customer));
		Addressdoc a = ca == null ? null : Store.byKey(Addressdoc.class, ca.getAddress());
		return a == null ? null : a.getName();
	}

	private static double share(double part, double total) {
		return total == 0 ? 0 : part / total;
	}

	private static String percent(Double d) {
		return String.format("%.2f%%", d * 100);
	}
}
