/*
 * Server stand-in: deptListAction.action (all departments, the client builds the tree).
 */
package stub.server;

import com.hb.entity.BdDeptDoc;

public class DeptListAction {
	public Object execute(Call c) {
		return Store.list(BdDeptDoc.class, null);
	}
}
