/*
 * Server stand-in: zlreason/zlreasonAction (quality reasons and their types).
 */
package stub.server.zlreason;

import com.hb.bean.SearchsBean;
import com.hb.entity.YyBdBasicInfo;
import com.hb.entity.YyZlreason;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class ZlreasonAction {
	public Object getZlReason(Call c) {
		return BasicDoc.list(YyZlreason.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyZlreason.class, "ccode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyZlreason) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyZlreason>) c.body);
	}

	public Object del(Call c) {
		return BasicDoc.delete(c.body);
	}

	/** Locks the row (isused 1) */
	public Object updateislock(Call c) {
		return BasicDoc.lock(c.body, 1);
	}

	public Object updateUnislock(Call c) {
		return BasicDoc.lock(c.body, 0);
	}

	/** Code and name contain the searched ones */
	public Object sel(Call c) {
		return BasicDoc.search(YyZlreason.class, "ccode", "cname", (SearchsBean) c.body);
	}

	/** The quality types */
	public Object selBasic(Call c) {
		return BasicDoc.list(YyBdBasicInfo.class);
	}

	/** The reasons whose code or name is the typed text (the picker field shows the name) */
	public Object selReCode(Call c) {
		return Store.list(YyZlreason.class, r -> Text.is(c.str("ccode"), r.getCcode(), r.getCname()));
	}
}
