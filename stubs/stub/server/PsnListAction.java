/*
 * Server stand-in: psnListAction.action (people of a department and those under it, by dept code).
 */
package stub.server;

import com.hb.entity.BdDeptDoc;
import com.hb.entity.BdPsndoc;

public class PsnListAction {
	public Object execute(Call c) {
		String code = c.str("deptCode") == null ? "" : c.str("deptCode");
		return Store.list(BdPsndoc.class, r -> {
			BdDeptDoc d = Store.byKey(BdDeptDoc.class, r.getPk_deptdoc());
			return (code.isEmpty() || (d != null && d.getDeptcode().startsWith(code)))
					&& Text.any(c.str("condition"), r.getPsncode(), r.getPsnname(), r.getPinyingCode());
		});
	}
}
