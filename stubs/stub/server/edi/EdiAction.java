/*
 * Server stand-in: edi/ediAction (the EDI and NC reports: the sales ledger of the ScSale screens).
 */
package stub.server.edi;

import stub.server.Call;

public class EdiAction {
	/** SaleBean -> the order lines (ScSaleB) it filters, see Ledger.lines */
	public Object getSaleOrderBList(Call c) {
		return Ledger.lines(c, "O");
	}

	/** SaleBean -> the invoice lines (ScSaleB) it filters */
	public Object getScSaleB(Call c) {
		return Ledger.lines(c, "I");
	}

	/** SaleBean -> the offset bills (CzDjb) of the salesman, customer and dates */
	public Object getCzDjb(Call c) {
		return Ledger.offsets(c);
	}

	/** SaleBean -> the payments (HkDjb) of the salesman, customer and dates */
	public Object getHkDjb(Call c) {
		return Ledger.payments(c);
	}

	/** SaleBean -> the ledger heads (ScSale) per salesman and customer */
	public Object getScSaleList(Call c) {
		return Ledger.heads(c);
	}

	/** SaleBean -> the customer debts (CustQk) at a date, see CustDebt */
	public Object getCustQK(Call c) {
		return CustDebt.report(c);
	}
}
