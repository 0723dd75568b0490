/*
 * Server stand-in: so/allotorder (allot orders between stores: headers with their lines, batch
 * audit of lines). A stored header holds its lines in orderBs and each line its header in orderH;
 * a seeded line names its header in its key (header key "-" row).
 */
package stub.server.so;

import com.hb.bean.PlOrdercollectionBean;
import com.hb.bean.SaleWsSearchBean;
import com.hb.entity.BdStordoc;
import com.hb.entity.SoAllotorder;
import com.hb.entity.SoAllotorderB;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import stub.server.Call;
import stub.server.Sales;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.sale.SaleWsStoreAction;
import stub.server.sale.WsOnhand;

public class Allotorder {
	/** Headers whose code contains the one sent, dated within the range */
	public Object getOrderHList(Call c) {
		PlOrdercollectionBean b = (PlOrdercollectionBean) c.body;
		lines(null);
		return Store.list(SoAllotorder.class, o -> o.getVreceiptcode().contains(b.getRecordcode())
				&& Sales.between(o.getDbilldate(), b.getNeeddate1(), b.getNeeddate2()));
	}

	/** pk_allotorder -> its lines by row number */
	public Object getOrderBList(Call c) {
		ArrayList<SoAllotorderB> out = lines(l -> l.getOrderH().getPk_allotorder().equals(c.body));
		Collections.sort(out);
		return out;
	}

	/**
	 * Stores the order (a new one gets its key, a code DB + date + serial, its maker and time)
	 * with the names of its stores, and replaces its lines; answers it with its lines.
	 */
	public Object save(Call c) {
		SoAllotorder o = (SoAllotorder) c.body;
		String now = StockDoc.now();
		if (o.getPk_allotorder() == null) {
			String prefix = "DB" + now.substring(0, 10).replace("-", "");
			o.setVreceiptcode(prefix + String.format("%03d", Store.list(SoAllotorder.class, h -> h.getVreceiptcode().startsWith(prefix)).size() + 1));
			o.setDmakedate(now.substring(0, 10));
			o.setDmaketime(now);
			YySysUser maker = Store.byKey(YySysUser.class, o.getCoperatorid());
			o.setCreatorname(maker == null ? null : maker.getUsername());
		} else {
			o.setDmoditime(now);
		}
		BdStordoc out = Store.byKey(BdStordoc.class, o.getCoutwhid());
		BdStordoc in = Store.byKey(BdStordoc.class, o.getCinwhid());
		o.setOutstorcode(out == null ? null : out.getStorcode());
		o.setOutstorname(out == null ? null : out.getStorname());
		o.setInstorcode(in == null ? null : in.getStorcode());
		o.setInstorname(in == null ? null : in.getStorname());
		Store.save(o);
		Store.table(SoAllotorderB.class).removeIf(l -> l.getOrderH() != null && o.getPk_allotorder().equals(l.getOrderH().getPk_allotorder()));
		for (SoAllotorderB l : o.getOrderBs()) {
			l.setOrderH(o);
			Store.save(l);
		}
		return o;
	}

	/** Deletes the orders of the keys sent with their lines */
	@SuppressWarnings("unchecked")
	public Object delList(Call c) {
		List<String> ids = (List<String>) c.body;
		Store.table(SoAllotorderB.class).removeIf(l -> l.getOrderH() != null && ids.contains(l.getOrderH().getPk_allotorder()));
		return Store.table(SoAllotorder.class).removeIf(o -> ids.contains(o.getPk_allotorder()));
	}

	/** Lines of the orders by code and dates whose status is the one chosen (0 free, 1 audited), with the stock of their out and in store */
	public Object getAuditList(Call c) {
		PlOrdercollectionBean b = (PlOrdercollectionBean) c.body;
		ArrayList<SoAllotorderB> out = lines(l -> l.getFrowstatus() == b.getFinishcase() && l.getOrderH().getVreceiptcode().contains(b.getRecordcode())
				&& Sales.between(l.getOrderH().getDbilldate(), b.getNeeddate1(), b.getNeeddate2()));
		for (SoAllotorderB l : out) {
			l.setOutonhandnum(onhand(l.getOrderH().getCoutwhid(), l.getInvcode()));
			l.setInonhandnum(onhand(l.getOrderH().getCinwhid(), l.getInvcode()));
		}
		return out;
	}

	/** The item's stock in the store, as sale/saleWsStoreAction!getWsOnhandnumList answers it to the on-hand screens */
	@SuppressWarnings("unchecked")
	private static double onhand(String store, String invcode) {
		SaleWsSearchBean b = new SaleWsSearchBean();
		b.setPk_stordoc(store);
		b.setInvtype(invcode);
		double n = 0;
		for (WsOnhand r : (List<WsOnhand>) new SaleWsStoreAction().getWsOnhandnumList(new Call(b, null))) {
			n += r.getInvcode().equals(invcode) ? r.getNonhandnum() : 0;
		}
		return n;
	}

	/** Stores the audit numbers typed in, with their auditor */
	@SuppressWarnings("unchecked")
	public Object saveAuditList(Call c) {
		for (SoAllotorderB l : (List<SoAllotorderB>) c.body) {
			SoAllotorderB stored = Store.byKey(SoAllotorderB.class, l.getPk_allotorder_b());
			stored.setApprovalnum(l.getApprovalnum());
			stored.setCapproveid(l.getCapproveid());
		}
		return true;
	}

	/** Sets the lines' status and audit numbers; an order whose lines are all audited is audited */
	@SuppressWarnings("unchecked")
	public Object updateStatus(Call c) {
		for (SoAllotorderB l : (List<SoAllotorderB>) c.body) {
			SoAllotorderB stored = Store.byKey(SoAllotorderB.class, l.getPk_allotorder_b());
			stored.setFrowstatus(l.getFrowstatus());
			stored.setApprovalnum(l.getApprovalnum());
			SoAllotorder h = stored.getOrderH();
			boolean all = lines(x -> x.getOrderH() == h && x.getFrowstatus() != 1).isEmpty();
			h.setFstatus(all ? 1 : 0);
			h.setDaudittime(all ? StockDoc.now() : null);
		}
		return true;
	}

	/** The stored lines a filter keeps, each linked with its header */
	private static ArrayList<SoAllotorderB> lines(Predicate<SoAllotorderB> filter) {
		for (SoAllotorderB l : Store.list(SoAllotorderB.class, x -> x.getOrderH() == null)) {
			SoAllotorder h = Store.byKey(SoAllotorder.class, l.getPk_allotorder_b().split("-")[0]);
			l.setOrderH(h);
			if (h.getOrderBs() == null) {
				h.setOrderBs(new HashSet<SoAllotorderB>());
			}
			h.getOrderBs().add(l);
		}
		return Store.list(SoAllotorderB.class, filter);
	}
}
