/*
 * Server stand-in: storListAction.action (warehouses of the signed-in user, searched by code or name).
 */
package stub.server;

import com.hb.entity.BdStordoc;
import com.hb.entity.YySysUser;

import java.util.List;

public class StorListAction {
	/** userid: a user who does not refer to all warehouses (refstore false) gets only his own. */
	public Object execute(Call c) {
		YySysUser user = Store.byKey(YySysUser.class, c.str("userid"));
		List<Object> own = Store.column(Store.list(UserStordoc.class, r -> r.getUserid().equals(c.str("userid"))), "pk_stordoc");
		return Store.list(BdStordoc.class, r -> (user == null || user.getRefstore() || own.contains(r.getPk_stordoc()))
				&& Text.any(c.str("condition"), r.getStorcode(), r.getStorname()));
	}
}
