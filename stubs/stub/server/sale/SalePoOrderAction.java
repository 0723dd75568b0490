/*
 * Server stand-in: sale/salePoOrderAction (NC purchase orders and agreement sale orders imported
 * from Excel, checked against the NC documents their names and codes give, then sent to NC, which
 * answers an order number; an import replaces the rows not yet sent). Purchase order status: 11
 * corp, 12 supplier, 13 buyer, 14 product, 15 receiving corp, 16 store invalid; agreement orders:
 * 11 customer, 12 product, 13 store invalid; 2 checked, 3 sent to NC.
 */
package stub.server.sale;

import com.hb.bean.BdCorpBean;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.YyPoOrder;
import com.hb.entity.YySaleOrderXy;

import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class SalePoOrderAction {
	public Object getList(Call c) {
		return Store.list(YyPoOrder.class, null);
	}

	/** Stores the sent orders; psnname holds the buyer's code as the sheet gives it. */
	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		dropUnsent(YyPoOrder.class);
		Imported.save((List<YyPoOrder>) c.body, "status", r -> {
			BdCorpBean corp = Imported.corp(r.getCorpname());
			Customer cu = Imported.customer(r.getCustname());
			BdPsndoc psn = Store.first(BdPsndoc.class, p -> p.getPsncode().equals(r.getPsnname()) || p.getPsnname().equals(r.getPsnname()));
			BdInvbasdoc inv = Imported.inventory(r.getInvcode());
			BdCorpBean in = Imported.corp(r.getIncorpname());
			BdStordoc st = Imported.store(r.getInstore());
			Object[] found = { corp, cu, psn, inv, in, st };
			for (int i = 0; i < found.length; i++) {
				if (found[i] == null) {
					return 11 + i;
				}
			}
			r.setPkCorp(corp.getPk_corp());
			r.setPkCubasdoc(cu.getPk_cubasdoc());
			r.setPkCumandoc(cu.getPk_cubasdoc());
			r.setCustcode(cu.getCustcode());
			r.setPsncode(psn.getPsncode());
			r.setPsnname(psn.getPsnname());
			r.setIncorp(in.getPk_corp());
			r.setInstore(st.getPk_stordoc());
			r.setInstorename(st.getStorname());
			return 2;
		});
		return null;
	}

	public Object updateSyn(Call c) {
		return send(YyPoOrder.class, "PO");
	}

	public Object getListXy(Call c) {
		return Store.list(YySaleOrderXy.class, null);
	}

	@SuppressWarnings("unchecked")
	public Object updateListXy(Call c) {
		dropUnsent(YySaleOrderXy.class);
		Imported.save((List<YySaleOrderXy>) c.body, "status", r -> {
			Customer cu = Imported.customer(r.getCustname());
			BdInvbasdoc inv = Imported.inventory(r.getInvcode());
			BdStordoc st = Imported.store(r.getStorename());
			if (cu == null || inv == null || st == null) {
				return cu == null ? 11 : inv == null ? 12 : 13;
			}
			r.setPkCubasdoc(cu.getPk_cubasdoc());
			r.setPkCumandoc(cu.getPk_cubasdoc());
			r.setCustcode(cu.getCustcode());
			r.setPkCorp(cu.getPk_corp());
			r.setPsnname(cu.getSalemanname());
			r.setStorecode(st.getStorcode());
			return 2;
		});
		return null;
	}

	public Object updateSynXy(Call c) {
		return send(YySaleOrderXy.class, "SO");
	}

	/** Drops the stored rows not yet sent to NC, which the import replaces */
	private static void dropUnsent(Class<?> type) {
		Store.table(type).removeIf(r -> !Integer.valueOf(3).equals(Store.get(r, "status")));
	}

	/** 1 when an order is invalid; else the checked ones go to NC: status 3 and the order number NC gives. */
	private static int send(Class<?> type, String prefix) {
		if (Store.first(type, r -> ((Integer) Store.get(r, "status")) >= 11) != null) {
			return 1;
		}
		for (Object r : Store.list(type, r -> Integer.valueOf(2).equals(Store.get(r, "status")))) {
			Store.set(r, "status", 3);
			Store.set(r, "ncorderno", prefix + Store.get(r, Store.keyProperty(type)));
		}
		return 0;
	}
}
