/*
 * Server stand-in: bdinvbasAction.action (inventory docs of a class, searched by code or name).
 */
package stub.server;

import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdInvcl;

public class BdinvbasAction {
	/** pk_invcl carries a class code: the docs of that class and the classes under it (empty = all). */
	public Object execute(Call c) {
		String code = c.str("pk_invcl") == null ? "" : c.str("pk_invcl");
		String condition = c.body instanceof String ? (String) c.body : c.str("condition");
		return Store.list(BdInvbasdoc.class, r -> {
			BdInvcl cl = Store.byKey(BdInvcl.class, r.getPk_invcl());
			return (code.isEmpty() || (cl != null && cl.getInvclasscode().startsWith(code)))
					&& Text.any(condition, r.getInvcode(), r.getInvname(), r.getInvspec());
		});
	}
}
