/*
 * Part of the server stand-in (stub.server): the shared rules of the stock bills (sales in-store,
 * out-store and return bills): a head table whose key the line table carries as its link, heads
 * found by bill code, dates, customer and the signing user, display names looked up from the
 * customers, salesmen and users, audits that stamp the auditor, and the approved lines the stock
 * queries add up.
 */
package stub.server;

import com.hb.bean.Customer;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SoStordocrt;
import com.hb.entity.YySysUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StockDoc {
	final Class<?> head;
	final Class<?> line;
	/** The head key, also the line's link property */
	final String key;
	/** The head property holding the lines */
	final String lines;

	public StockDoc(Class<?> head, Class<?> line, String lines) {
		this.head = head;
		this.line = line;
		this.key = Store.keyProperty(head);
		this.lines = lines;
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The text lies in [from, to] (empty bounds are open). */
	public static boolean between(String date, String from, String to) {
		return (from == null || from.isEmpty() || (date != null && date.compareTo(from) >= 0))
				&& (to == null || to.isEmpty() || (date != null && date.substring(0, Math.min(10, date.length())).compareTo(to) <= 0));
	}

	public static boolean contains(Object text, String part) {
		return part == null || part.isEmpty() || (text != null && text.toString().contains(part));
	}

	/** An empty wanted value matches anything */
	public static boolean eq(String want, Object have) {
		return want == null || want.isEmpty() || want.equals(have);
	}

	/** Heads that are not deleted, matching bill code, dates and customer; a salesman sees his own, a customer hers. */
	public List<Object> heads(Object probe) {
		YySysUser user = (YySysUser) Store.get(probe, "loginuser");
		String customer = (String) Store.get(probe, "ccustomerid");
		List<Object> out = new ArrayList<Object>();
		for (Object h : Store.list(head, null)) {
			if (Boolean.TRUE.equals(Store.get(h, "dr")) || !contains(Store.get(h, "vbillcode"), (String) Store.get(probe, "vbillcode"))
					|| !between((String) Store.get(h, "dbilldate"), (String) Store.get(probe, "billdateb"), (String) Store.get(probe, "billdatee"))
					|| !eq(customer, Store.get(h, "ccustomerid"))
					|| !own(user, h)) {
				continue;
			}
			out.add(named(h, head));
		}
		return out;
	}

	static boolean own(YySysUser user, Object bill) {
		return own(user, bill, "cemployeeid");
	}

	/** A salesman sees the bills whose salesman property holds his usersourceid, a customer those of hers, others all. */
	static boolean own(YySysUser user, Object bill, String salesman) {
		if (user == null || user.getUsertype() == null || (user.getUsertype() != 2 && user.getUsertype() != 3)) {
			return true;
		}
		String field = user.getUsertype() == 2 ? salesman : "ccustomerid";
		return user.getUsersourceid() != null && user.getUsersourceid().equals(Store.get(bill, field));
	}

	/** A copy of the head, as the given class, with the names of its customer, salesman, maker and auditor. */
	public static <T> T named(Object h, Class<T> as) {
		T out = Store.copy(h, Store.newInstance(as));
		Customer cust = Store.first(Customer.class, c -> c.getPk_cubasdoc() != null && c.getPk_cubasdoc().equals(Store.get(h, "ccustomerid")));
		if (cust != null) {
			Store.set(out, "customername", cust.getCustname());
			Store.set(out, "customercode", cust.getCustcode());
		}
		BdPsndoc psn = psn((String) Store.get(h, "cemployeeid"));
		if (psn != null) {
			Store.set(out, "cemployeename", psn.getPsnname());
			Store.set(out, "cemployeecode", psn.getPsncode());
		}
		YySysUser maker = Store.byKey(YySysUser.class, Store.get(h, "coperatorid"));
		if (maker != null) {
			Store.set(out, "coperatorname", maker.getUsername());
		}
		return out;
	}

	public static BdPsndoc psn(String id) {
		return Store.first(BdPsndoc.class, p -> p.getPk_psndoc() != null && p.getPk_psndoc().equals(id));
	}

	public ArrayList<Object> lines(Object id) {
		return Store.list((Class<Object>) line, l -> id != null && id.equals(Store.get(l, key)));
	}

	/** One bill with its names and lines, or null. */
	public Object byId(Object id) {
		Object h = Store.byKey(head, id);
		if (h == null) {
			return null;
		}
		Object out = named(h, head);
		Store.set(out, lines, lines(id));
		return out;
	}

	/** Stores the head (a new one gets its key) and puts its lines in place of the stored ones. */
	public Object save(Object bill) {
		List<?> ls = (List<?>) Store.get(bill, lines);
		Store.set(bill, lines, null);
		Object id = Store.get(Store.save(bill), key);
		Store.table(line).removeIf(l -> id.equals(Store.get(l, key)));
		for (Object l : ls == null ? new ArrayList<Object>() : ls) {
			Store.set(l, Store.keyProperty(line), null);
			Store.set(l, key, id);
			Store.save(l);
		}
		return byId(id);
	}

	/** Sets the approval of the bills: approving stamps auditor and time and fills the approved quantity of the lines. */
	public void audit(List<?> ids, YySysUser user, boolean approve) {
		for (Object id : ids) {
			Object h = Store.byKey(head, id);
			if (h == null) {
				continue;
			}
			Store.set(h, "fbillflag", approve);
			Store.set(h, "cauditorid", approve ? user.getId() : null);
			Store.set(h, "cauditorname", approve ? user.getUsername() : null);
			Store.set(h, "dauditdate", approve ? now() : null);
			for (Object l : lines(id)) {
				Store.set(l, "ninnum", approve ? Store.get(l, "nnumber") : null);
			}
		}
	}

	/** Deletes the bills that are not approved, with their lines. */
	public void delete(List<?> ids) {
		for (Object id : ids) {
			Object h = Store.byKey(head, id);
			if (h != null && !Boolean.TRUE.equals(Store.get(h, "fbillflag"))) {
				Store.delete(head, id);
				Store.table(line).removeIf(l -> id.equals(Store.get(l, key)));
			}
		}
	}

	/** The running number of the next bill made today, as GeneraCode appends it to the date. */
	public String nextCode() {
		String today = now().substring(0, 10);
		return String.valueOf(Store.list(head, h -> contains(Store.get(h, "tmaketime"), today)).size() + 1);
	}

	/** The approved lines, each with its head: [head, line]. */
	public List<Object[]> approved() {
		List<Object[]> out = new ArrayList<Object[]>();
		for (Object h : Store.list(head, h -> Boolean.TRUE.equals(Store.get(h, "fbillflag")) && !Boolean.TRUE.equals(Store.get(h, "dr")))) {
			for (Object l : lines(Store.get(h, key))) {
				out.add(new Object[] { h, l });
			}
		}
		return out;
	}

	/** The store a salesman keeps his stock in (the first one assigned to him), or null. */
	public static SoStordocrt storeOf(Object salesman) {
		return Store.first(SoStordocrt.class, s -> salesman != null && salesman.equals(s.getPrincipalcode()));
	}
}
