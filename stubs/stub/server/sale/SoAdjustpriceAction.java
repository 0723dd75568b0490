/*
 * Server stand-in: sale/soAdjustpriceAction (a price adjustment bill imported from Excel: checkstatus
 * 0 invalid code, 1 valid, 2 duplicate; synstatus 1 once written to NC as a price adjustment).
 */
package stub.server.sale;

import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YySoAdjustpriceexcel;

import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class SoAdjustpriceAction {
	public Object getList(Call c) {
		return Store.list(YySoAdjustpriceexcel.class, null);
	}

	/** Stores the sent rows with the product their code names; a changed bill is not synced. */
	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		Imported.save((List<YySoAdjustpriceexcel>) c.body, "checkstatus", r -> {
			BdInvbasdoc inv = Imported.inventory(r.getInvcode());
			if (inv == null) {
				return 0;
			}
			r.setCinvbasdocid(inv.getPk_invbasdoc());
			r.setCinventoryid(inv.getPk_invbasdoc());
			r.setInvtype(inv.getInvtype());
			return Imported.duplicate(r, YySoAdjustpriceexcel::getInvcode) ? 2 : 1;
		});
		for (YySoAdjustpriceexcel r : Store.list(YySoAdjustpriceexcel.class, null)) {
			r.setSynstatus(0);
		}
		return null;
	}

	/** userid: the NC user making the adjustment bill */
	public Object updateSyn(Call c) {
		return Imported.sync(YySoAdjustpriceexcel.class, r -> ((YySoAdjustpriceexcel) r).getCheckstatus() != 1, "synstatus", 1);
	}
}
