/*
 * Server stand-in: findNcPreOrderStatue.action (state of an NC pre-order).
 */
package stub.server;

public class FindNcPreOrderStatue {
	/** pk_preorder -> its fstatus ("1" free, "2" approved in NC); null when NC has no such order */
	public Object execute(Call c) {
		NcPreorder p = Store.first(NcPreorder.class, r -> r.getPk_preorder().equals(c.body));
		return p == null ? null : p.getFstatus();
	}
}
