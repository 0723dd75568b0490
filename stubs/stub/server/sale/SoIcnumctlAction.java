/*
 * Server stand-in: sale/soIcnumctlAction (stock limits per store and product imported from Excel,
 * codes checked against NC, then synced). status as in soCreditAction.
 */
package stub.server.sale;

import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdStordoc;
import com.hb.entity.YySoIcnumctlexcel;

import java.util.List;

import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class SoIcnumctlAction {
	public Object getList(Call c) {
		return Store.list(YySoIcnumctlexcel.class, null);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		Imported.save((List<YySoIcnumctlexcel>) c.body, "status", r -> {
			BdStordoc st = Imported.store(r.getStorcode());
			BdInvbasdoc inv = Imported.inventory(r.getInvcode());
			if (st == null || inv == null) {
				return 1;
			}
			r.setCwarehouseid(st.getPk_stordoc());
			r.setStorname(st.getStorname());
			r.setCinventoryid(inv.getPk_invbasdoc());
			r.setInvtype(inv.getInvtype());
			return Imported.duplicate(r, x -> x.getStorcode() + "/" + x.getInvcode()) ? 4 : 2;
		});
		return null;
	}

	public Object updateSyn(Call c) {
		return Imported.sync(YySoIcnumctlexcel.class, r -> Text.is(String.valueOf(((YySoIcnumctlexcel) r).getStatus()), "1", "4"), "status", 3);
	}
}
