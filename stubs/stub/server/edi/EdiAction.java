/*
 * Server stand-in: edi/ediAction (the EDI and NC reports: the sales ledger of the ScSale screens).
 */
package stub.server.edi;

import java.util.List;

import stub.server.BasicDoc;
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

	// ---- EDI orders, delivery notes, out-store lists (see EdiDocs) ----

	/** SaleBean (code = release number, dates = release date) or a YyEdiBle -> the orders */
	public Object selBle(Call c) {
		return EdiDocs.search(com.hb.entity.YyEdiBle.class, c, "messagereleasenum", "messagereleasedate");
	}

	/** SaleBean (code = release number, dates = issue date) or a YyEdiBsl -> the delivery notes */
	public Object selBsl(Call c) {
		return EdiDocs.search(com.hb.entity.YyEdiBsl.class, c, "messagereleasenum", "issuedate");
	}

	public Object selBwl(Call c) {
		return EdiDocs.notices();
	}

	public Object saveOrUpdateListBle(Call c) {
		return EdiDocs.importOrders(c);
	}

	public Object saveOrUpdateListBsl(Call c) {
		return BasicDoc.update((List<?>) c.body);
	}

	public Object saveOrUpdateListJjq(Call c) {
		return BasicDoc.update((List<?>) c.body);
	}

	/** The edited lines with their packing data */
	public Object saveOrUpdateListBwl(Call c) {
		return BasicDoc.update((List<?>) c.body);
	}

	public Object getGeneralHList(Call c) {
		return EdiDocs.outLists(c);
	}

	public Object getGeneralBListByGeneralHId(Call c) {
		return EdiDocs.outLines(c.body);
	}

	public Object getBwlList(Call c) {
		return EdiDocs.shipment(c.body);
	}

	public Object getSaleList(Call c) {
		return EdiDocs.sales(c);
	}

	public Object getSaleBySaleId(Call c) {
		return stub.server.Store.byKey(com.hb.entity.YyEdiBleSale.class, c.body);
	}

	public Object getSaleOrderListBySaleId(Call c) {
		return EdiDocs.saleLines(c.body);
	}

	public Object saveSaleorderbs(Call c) {
		BasicDoc.update((List<?>) c.body);
		return Boolean.TRUE;
	}

	public Object deleteSales(Call c) {
		return EdiDocs.deleteSales(c);
	}

	public Object insertSaleOrderIntoNc(Call c) {
		return EdiDocs.toNc(c);
	}
}
