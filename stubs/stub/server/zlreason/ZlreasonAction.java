/*
 * Server stand-in: zlreason/zlreasonAction (quality reasons and their types).
 */
package stub.server.zlreason;

import com.hb.entity.YyBdBasicInfo;
import com.hb.entity.YyZlreason;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class ZlreasonAction extends BasicDoc.Action {
	public ZlreasonAction() {
		super(YyZlreason.class, "ccode", "cname");
	}

	public Object getZlReason(Call c) {
		return BasicDoc.list(YyZlreason.class);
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
