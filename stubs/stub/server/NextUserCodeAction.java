/*
 * Server stand-in: nextUserCodeAction.action (serial of the next generated user code).
 */
package stub.server;

import com.hb.entity.YySysUser;

public class NextUserCodeAction {
	private static int last;

	/** -> a serial above the user count and the last one given that no login code ends with (as 10000 + serial) */
	public static synchronized Object execute(Call c) {
		int n = Math.max(Store.table(YySysUser.class).size(), last) + 1;
		while (taken(n)) {
			n++;
		}
		last = n;
		return String.valueOf(n);
	}

	private static boolean taken(int n) {
		String end = String.valueOf(10000 + n);
		return Store.first(YySysUser.class, u -> u.getLogincode() != null && u.getLogincode().endsWith(end)) != null;
	}
}
