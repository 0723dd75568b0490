/*
 * Server stand-in: updateSaleOrderIntoNc.action (writes an edited reservation order over its NC pre-order).
 */
package stub.server;

import com.hb.entity.YySysSale;

public class UpdateSaleOrderIntoNc {
	public Object execute(Call c) {
		return Sales.toNc((YySysSale) c.body);
	}
}
