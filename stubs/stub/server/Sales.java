/*
 * Part of the server stand-in (stub.server): the shared rules of the reservation-order actions
 * (YySysSale headers with their YySysSaleorderB lines) and of handing them on to NC as pre-orders.
 */
package stub.server;

import com.hb.entity.YySysSale;
import com.hb.entity.YySysSaleorderB;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.List;

public final class Sales {
	private Sales() {
	}

	/** The stored lines of a sale, in the order saved. */
	public static ArrayList<YySysSaleorderB> lines(String csaleid) {
		return Store.list(YySysSaleorderB.class, b -> csaleid != null && csaleid.equals(b.getCsaleid()));
	}

	/**
	 * Replaces the stored lines of the sale with the ones it carries (lines have no key of their
	 * own: a line is its sale and its inventory doc); new lines start unapproved.
	 */
	@SuppressWarnings("unchecked")
	public static void saveLines(YySysSale sale) {
		List<YySysSaleorderB> table = Store.table(YySysSaleorderB.class);
		synchronized (Store.class) {
			table.removeIf(b -> sale.getCsaleid().equals(b.getCsaleid()));
			for (YySysSaleorderB b : sale.getSaleordebs()) {
				b.setCsaleid(sale.getCsaleid());
				if (b.getApprstate() == null) {
					b.setApprstate("0");
				}
				table.add(b);
			}
		}
	}

	/** The stored line of a sale for an inventory doc. */
	public static YySysSaleorderB line(String csaleid, String cinvbasdocid) {
		return Store.first(YySysSaleorderB.class, b -> b.getCsaleid().equals(csaleid) && b.getCinvbasdocid().equals(cinvbasdocid));
	}

	/** The sales the user may see (StockDoc.own) whose code contains the one sent, dated within the range, of the customer (null = any) */
	public static ArrayList<YySysSale> find(YySysUser user, String code, String from, String to, String customer) {
		return Store.list(YySysSale.class, s -> StockDoc.own(user, s) && (code == null || s.getVreceiptcode().contains(code))
				&& between(s.getDbilldate(), from, to) && (customer == null || customer.equals(s.getCcustomerid())));
	}

	/** Text dates compare as text (yyyy-MM-dd); an empty bound is open. */
	public static boolean between(String date, String from, String to) {
		return (from == null || from.isEmpty() || date != null && date.compareTo(from) >= 0)
				&& (to == null || to.isEmpty() || date != null && date.compareTo(to) <= 0);
	}

	/**
	 * Writes the sale's lines to NC as a pre-order (free, nothing sold yet) under its pk_preorder,
	 * a new one when it has none, and records the pk on the stored sale.
	 */
	public static String toNc(YySysSale sale) {
		String key = sale.getPk_preorder() == null || sale.getPk_preorder().isEmpty() ? "NC" + sale.getCsaleid() : sale.getPk_preorder();
		Store.table(NcPreorder.class).removeIf(p -> key.equals(p.getPk_preorder()));
		for (YySysSaleorderB b : lines(sale.getCsaleid())) {
			preorder(sale, b, key);
		}
		YySysSale stored = Store.byKey(YySysSale.class, sale.getCsaleid());
		if (stored != null) {
			stored.setPk_preorder(key);
		}
		return key;
	}

	/** Stores the NC pre-order row of a sale line: the sale's and the line's fields, the key, status 1, nothing sold yet */
	public static void preorder(Object sale, Object line, String key) {
		NcPreorder p = Store.copy(line, Store.copy(sale, new NcPreorder()));
		p.setPk_preorder(key);
		p.setFstatus("1");
		p.setNnum((Double) Store.get(line, "nnumber"));
		p.setNsalenum(0d);
		Store.save(p);
	}
}
