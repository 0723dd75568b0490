/*
 * Server stand-in: returns/ReturnAction (return documents YyThRetures and their lines
 * YyThReturesB, linked by returesid; isused 1 = audited, usernames = the auditor).
 */
package stub.server.returns;

import com.hb.entity.YyThRetures;
import com.hb.entity.YyThReturesB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class ReturnAction {
	public Object getReturnList(Call c) {
		return Store.list(YyThRetures.class, null);
	}

	public Object getReturnBList(Call c) {
		return lines(c.str("returesid"));
	}

	/** -> {retures: the head, RetureOrderlist: its lines} */
	public Object getReturesById(Call c) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("retures", Store.byKey(YyThRetures.class, c.body));
		m.put("RetureOrderlist", lines((String) c.body));
		return m;
	}

	/** Stores the head (a new one gets its key and date) and replaces its lines with the sent ones */
	@SuppressWarnings("unchecked")
	public Object addReturns(Call c) {
		YyThRetures h = c.body();
		List<YyThReturesB> sent = h.getReturesB();
		h.setReturesB(null);
		if (h.getMarkdate() == null) {
			h.setMarkdate(StockDoc.now());
		}
		Store.save(h);
		Store.table(YyThReturesB.class).removeIf(b -> h.getReturnid().equals(b.getReturesid()));
		for (YyThReturesB b : sent) {
			b.setId(null);
			b.setReturesid(h.getReturnid());
			Store.save(b);
		}
		return "1";
	}

	public Object del(Call c) {
		delete((YyThRetures) c.body);
		return "1";
	}

	@SuppressWarnings("unchecked")
	public Object deleteRetures(Call c) {
		for (YyThRetures h : (List<YyThRetures>) c.body) {
			delete(h);
		}
		return Boolean.TRUE;
	}

	/** Audits: isused 1, the auditor's name */
	public Object updateIsused(Call c) {
		return audit((YyThRetures) c.body, (short) 1);
	}

	public Object updateumAudit(Call c) {
		return audit((YyThRetures) c.body, (short) 0);
	}

	private static Object audit(YyThRetures sent, short isused) {
		YyThRetures h = Store.byKey(YyThRetures.class, sent.getReturnid());
		if (h == null) {
			return "0";
		}
		h.setIsused(isused);
		h.setUsernames(isused == 1 ? sent.getUsernames() : null);
		return "1";
	}

	private static void delete(YyThRetures h) {
		Store.delete(YyThRetures.class, h.getReturnid());
		Store.table(YyThReturesB.class).removeIf(b -> h.getReturnid().equals(b.getReturesid()));
	}

	private static List<YyThReturesB> lines(String returesid) {
		return Store.list(YyThReturesB.class, b -> returesid != null && returesid.equals(b.getReturesid()));
	}
}
