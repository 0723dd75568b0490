/*
 * Part of the server stand-in (stub.server): the EDI documents edi/ediAction keeps for the EDI
 * screens. Customer orders (CSV862, YyEdiBle) and the sales built from them on import (one
 * YyEdiBleSale per message release and ship-to plant, a YyEdiBleSaleorderB line per part, sent on
 * to NC as a pre-order); delivery notes (CSV830, YyEdiBsl); the out-store lists of NC
 * (YyEdiBwlGeneralH/B) with their packing data, whose status is the last acknowledgement (YyEdiJjq,
 * CSV997, or "imported" when the CSV856 was written) filed under the list's bill code.
 */
package stub.server.edi;

import com.hb.bean.EdiBwl;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YyEdiBleSale;
import com.hb.entity.YyEdiBleSaleorderB;
import com.hb.entity.YyEdiBsl;
import com.hb.entity.YyEdiBwlGeneralB;
import com.hb.entity.YyEdiBwlGeneralH;
import com.hb.entity.YyEdiJjq;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.Sales;
import stub.server.StockDoc;
import stub.server.Store;

final class EdiDocs {
	private EdiDocs() {
	}

	/** Rows whose code property holds the sent vreceiptcode and whose date property lies in the sent dates (a SaleBean; any other probe lists all) */
	static <T> ArrayList<T> search(Class<T> type, Call c, String code, String date) {
		Object b = c.body == null ? new LinkedHashMap<String, Object>() : c.body;
		return Store.list(type, r -> StockDoc.contains(Store.get(r, code), (String) Store.get(b, "vreceiptcode"))
				&& StockDoc.between((String) Store.get(r, date), (String) Store.get(b, "dbilldateb"), (String) Store.get(b, "dbilldatee")));
	}

	/** {list: YyEdiBle rows, user} -> the sales built from them */
	@SuppressWarnings("unchecked")
	static ArrayList<YyEdiBleSale> importOrders(Call c) {
		YySysUser user = (YySysUser) c.arg("user");
		Map<String, YyEdiBleSale> sales = new LinkedHashMap<String, YyEdiBleSale>();
		for (YyEdiBle r : (List<YyEdiBle>) c.arg("list")) {
			Store.save(r);
			YyEdiBleSale s = sales.get(r.getMessagereleasenum() + "/" + r.getShiptogsdbcode());
			if (s == null) {
				s = new YyEdiBleSale();
				s.setVreceiptcode(r.getMessagereleasenum());
				s.setDbilldate(r.getMessagereleasedate());
				s.setCustname(r.getShiptogsdbcode());
				s.setUserName(user.getUsername());
				s.setDmakedate(StockDoc.now());
				sales.put(r.getMessagereleasenum() + "/" + r.getShiptogsdbcode(), Store.save(s));
			}
			YyEdiBleSaleorderB b = new YyEdiBleSaleorderB();
			BdInvbasdoc inv = Store.first(BdInvbasdoc.class, i -> String.valueOf(r.getPartnum()).equals(i.getInvcode()));
			if (inv != null) {
				Store.copy(inv, b);
				b.setCinvbasdocid(inv.getPk_invbasdoc());
			}
			b.setCsaleid(s.getCsaleid());
			b.setInvcode(r.getPartnum());
			b.setNnumber(r.getForecastnetqty());
			b.setForecastcumqty(r.getForecastcumqty());
			b.setShiptogsdbcode(r.getShiptogsdbcode());
			b.setShipfromgsdbcode(r.getShipfromgsdbcode());
			Store.save(b);
		}
		return new ArrayList<YyEdiBleSale>(sales.values());
	}

	/** SaleBean: bill code, dates, status 已生成/未生成 (NC pre-order made or not) */
	static ArrayList<YyEdiBleSale> sales(Call c) {
		String status = (String) Store.get(c.body, "status");
		ArrayList<YyEdiBleSale> out = search(YyEdiBleSale.class, c, "vreceiptcode", "dbilldate");
		out.removeIf(s -> "已生成".equals(status) && isEmpty(s.getPk_preorder()) || "未生成".equals(status) && !isEmpty(s.getPk_preorder()));
		return out;
	}

	static ArrayList<YyEdiBleSaleorderB> saleLines(Object csaleid) {
		return Store.list(YyEdiBleSaleorderB.class, b -> b.getCsaleid().equals(csaleid));
	}

	/** {list: sales, user}: the sales and their lines go */
	@SuppressWarnings("unchecked")
	static Boolean deleteSales(Call c) {
		for (YyEdiBleSale s : (List<YyEdiBleSale>) c.arg("list")) {
			Store.delete(YyEdiBleSale.class, s.getCsaleid());
			Store.table(YyEdiBleSaleorderB.class).removeIf(b -> b.getCsaleid().equals(s.getCsaleid()));
		}
		return Boolean.TRUE;
	}

	/** csaleid: the sale's lines become a free NC pre-order, whose key the sale keeps */
	static Object toNc(Call c) {
		YyEdiBleSale s = Store.byKey(YyEdiBleSale.class, c.body);
		String key = "NC" + s.getCsaleid();
		for (YyEdiBleSaleorderB b : saleLines(s.getCsaleid())) {
			Sales.preorder(s, b, key);
		}
		s.setPk_preorder(key);
		return null;
	}

	/** SaleBean: out-store lists by bill code, dates and status (已导出/已接收/已拒绝), each with its last acknowledgement */
	static ArrayList<YyEdiBwlGeneralH> outLists(Call c) {
		Object status = Store.get(c.body, "status");
		String want = status == null ? null : Map.of("已导出", "imported", "已接收", "accepted", "已拒绝", "refrused").get(status);
		ArrayList<YyEdiBwlGeneralH> out = new ArrayList<YyEdiBwlGeneralH>();
		for (YyEdiBwlGeneralH h : search(YyEdiBwlGeneralH.class, c, "vbillcode", "dbilldate")) {
			for (YyEdiJjq j : Store.list(YyEdiJjq.class, j -> j.getVbillcode().equals(h.getVbillcode()))) {
				h.setStatus(j.getStatus());
			}
			if (want == null || want.equals(h.getStatus())) {
				out.add(h);
			}
		}
		return out;
	}

	static ArrayList<YyEdiBwlGeneralB> outLines(Object cgeneralhid) {
		return Store.list(YyEdiBwlGeneralB.class, b -> b.getCgeneralhid().equals(cgeneralhid));
	}

	/** cgeneralhid -> the lines as the CSV856 writes them: shipment id = the list's bill code, created now */
	static ArrayList<YyEdiBwlGeneralB> shipment(Object cgeneralhid) {
		YyEdiBwlGeneralH h = Store.byKey(YyEdiBwlGeneralH.class, cgeneralhid);
		ArrayList<YyEdiBwlGeneralB> out = new ArrayList<YyEdiBwlGeneralB>();
		for (YyEdiBwlGeneralB b : outLines(cgeneralhid)) {
			YyEdiBwlGeneralB r = Store.copy(b, new YyEdiBwlGeneralB());
			r.setAsn_no(h.getVbillcode());
			r.setCreationDateTime(StockDoc.now());
			out.add(r);
		}
		return out;
	}

	/** The ship notices of every out-store list */
	static ArrayList<EdiBwl> notices() {
		ArrayList<EdiBwl> out = new ArrayList<EdiBwl>();
		for (YyEdiBwlGeneralH h : Store.list(YyEdiBwlGeneralH.class, null)) {
			for (YyEdiBwlGeneralB b : shipment(h.getCgeneralhid())) {
				out.add(new EdiBwl(isEmpty(b.getControlNum()) ? null : Long.valueOf(b.getControlNum()), b.getCreationDateTime(), b.getShipToGSDBCode(),
						b.getShipfromGSDBCode(), b.getConsigneecode(), b.getPurposecode(), b.getAsn_no(), b.getShippedDateTime(),
						String.valueOf(b.getGrossWeight()), String.valueOf(b.getVuserdef20()), b.getUom(), b.getPackingcode(), b.getLadingqty(),
						b.getCarriercode(), b.getTransportationcode(), b.getEquipmentcode(), b.getEquipmentnum(), b.getPackingListcode(),
						b.getInvcode(), b.getPurchaseOrderNum(), b.getNoutnum(), b.getCumShippedQty(), b.getUom1(), b.getNumberofloads(),
						b.getQtyperload(), b.getPackingcode()));
			}
		}
		return out;
	}

	static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
