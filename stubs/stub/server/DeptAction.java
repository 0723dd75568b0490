/*
 * Server stand-in: deptAction.action (all departments).
 */
package stub.server;

import com.hb.entity.BdDeptDoc;

public class DeptAction {
	public Object execute(Call c) {
		return Store.list(BdDeptDoc.class, null);
	}
}
