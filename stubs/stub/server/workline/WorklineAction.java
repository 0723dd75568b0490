/*
 * Server stand-in: workline/worklineAction (production lines).
 */
package stub.server.workline;

import com.hb.entity.YyWorkline;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class WorklineAction extends BasicDoc.Action {
	public WorklineAction() {
		super(YyWorkline.class, "lcode", "lname");
	}

	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkline.class);
	}

	/** The lines whose code or name is the typed text (the picker field shows the name) */
	public Object selLineCode(Call c) {
		return Store.list(YyWorkline.class, r -> Text.is(c.str("lcode"), r.getLcode(), r.getLname()));
	}
}
