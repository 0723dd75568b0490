/*
 * Server stand-in: deleteAction.action (removes log entries).
 */
package stub.server;

import com.hb.entity.YySysLogging;

import java.util.List;

public class DeleteAction {
	@SuppressWarnings("unchecked")
	public Object execute(Call c) {
		boolean removed = false;
		for (YySysLogging l : (List<YySysLogging>) c.body) {
			removed |= Store.delete(YySysLogging.class, l.getLogid());
		}
		return removed;
	}
}
