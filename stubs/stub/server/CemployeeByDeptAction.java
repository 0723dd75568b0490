/*
 * Server stand-in: cemployeeByDeptAction.action (people of a department, key in pk_areacl).
 */
package stub.server;

import com.hb.entity.BdPsndoc;

public class CemployeeByDeptAction {
	public Object execute(Call c) {
		String dept = c.str("pk_areacl");
		return Store.list(BdPsndoc.class, r -> (dept == null || dept.isEmpty() || dept.equals(r.getPk_deptdoc()))
				&& Text.any(c.str("condition"), r.getPsncode(), r.getPsnname(), r.getPinyingCode()));
	}
}
