/*
 * Server stand-in: workteams/WorkteamsAction (teams).
 */
package stub.server.workteams;

import com.hb.bean.SearchsBean;
import com.hb.entity.YyWorkteams;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class WorkteamsAction {
	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkteams.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyWorkteams.class, "tcode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyWorkteams) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyWorkteams>) c.body);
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
		return BasicDoc.search(YyWorkteams.class, "tcode", "tname", (SearchsBean) c.body);
	}

	/** The teams whose code or name is the typed text (the picker field shows the name) */
	public Object selTeamCode(Call c) {
		return Store.list(YyWorkteams.class, r -> Text.is(c.str("tcode"), r.getTcode(), r.getTname()));
	}
}
