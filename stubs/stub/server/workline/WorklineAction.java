/*
 * Server stand-in: workline/worklineAction (production lines).
 */
package stub.server.workline;

import com.hb.bean.SearchsBean;
import com.hb.entity.YyWorkline;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class WorklineAction {
	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkline.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyWorkline.class, "lcode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyWorkline) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyWorkline>) c.body);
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
		return BasicDoc.search(YyWorkline.class, "lcode", "lname", (SearchsBean) c.body);
	}

	/** The lines whose code or name is the typed text (the picker field shows the name) */
	public Object selLineCode(Call c) {
		return Store.list(YyWorkline.class, r -> Text.is(c.str("lcode"), r.getLcode(), r.getLname()));
	}
}
