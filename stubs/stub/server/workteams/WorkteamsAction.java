/*
 * Server stand-in: workteams/WorkteamsAction (teams).
 */
package stub.server.workteams;

import com.hb.entity.YyWorkteams;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class WorkteamsAction extends BasicDoc.Action {
	public WorkteamsAction() {
		super(YyWorkteams.class, "tcode", "tname");
	}

	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkteams.class);
	}

	/** The teams whose code or name is the typed text (the picker field shows the name) */
	public Object selTeamCode(Call c) {
		return Store.list(YyWorkteams.class, r -> Text.is(c.str("tcode"), r.getTcode(), r.getTname()));
	}
}
