/*
 * Server stand-in: cbiztypeAction.action (business types).
 */
package stub.server;

import com.hb.bean.CbizTypeBean;

public class CbiztypeAction {
	public Object execute(Call c) {
		return Store.list(CbizTypeBean.class, null);
	}
}
