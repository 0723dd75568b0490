/*
 * Server stand-in: saleOrderListAction.action (the lines of one reservation order).
 */
package stub.server;

public class SaleOrderListAction {
	/** csaleid -> its lines */
	public Object execute(Call c) {
		return Sales.lines((String) c.body);
	}
}
