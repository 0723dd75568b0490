/*
 * Server stand-in: purorgAction.action (purchase organisations).
 */
package stub.server;

import com.hb.bean.PurorgBean;

public class PurorgAction {
	public Object execute(Call c) {
		return Store.list(PurorgBean.class, null);
	}
}
