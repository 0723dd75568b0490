/*
 * Server stand-in: addloggingAction.action (writes one log entry).
 */
package stub.server;

import com.hb.entity.YySysLogging;

public class AddloggingAction {
	public Object execute(Call c) {
		return Store.save((YySysLogging) c.body).getLogid();
	}
}
