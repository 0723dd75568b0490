/*
 * Server stand-in: purorgByCodeAction.action (how many purchase organisations have the code).
 */
package stub.server;

import com.hb.bean.PurorgBean;

public class PurorgByCodeAction {
	public Object execute(Call c) {
		return Store.list(PurorgBean.class, r -> r.getCode().equals(c.str("code"))).size();
	}
}
