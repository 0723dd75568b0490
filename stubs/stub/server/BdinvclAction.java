/*
 * Server stand-in: bdinvclAction.action (inventory classes; a type code keeps the classes under it).
 */
package stub.server;

import com.hb.entity.BdInvcl;

public class BdinvclAction {
	public Object execute(Call c) {
		String typecode = c.body instanceof String ? (String) c.body : "";
		return Store.list(BdInvcl.class, r -> r.getInvclasscode().startsWith(typecode));
	}
}
