/*
 * Server stand-in: faultreason/faultreasonAction (fault reasons).
 */
package stub.server.faultreason;

import com.hb.entity.YyFaultreason;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class FaultreasonAction extends BasicDoc.Action {
	public FaultreasonAction() {
		super(YyFaultreason.class, "fcode", "fname");
	}

	public Object getFaultreason(Call c) {
		return BasicDoc.list(YyFaultreason.class);
	}

	/** The reasons whose code or name is the typed text (the picker field shows the name) */
	public Object selReCode(Call c) {
		return Store.list(YyFaultreason.class, r -> Text.is(c.str("fcode"), r.getFcode(), r.getFname()));
	}
}
