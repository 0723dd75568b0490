/*
 * Server stand-in: sale/soCreditAuditAction (credit audit rows imported from Excel: department,
 * salesman and customer codes checked against NC, then synced). status as in soCreditAction.
 */
package stub.server.sale;

import com.hb.bean.Customer;
import com.hb.entity.BdDeptDoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YySoCreditAuditexcel;

import java.util.List;

import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class SoCreditAuditAction {
	public Object getList(Call c) {
		return Store.list(YySoCreditAuditexcel.class, null);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		Imported.save((List<YySoCreditAuditexcel>) c.body, "status", r -> {
			Customer cu = Imported.customer(r.getCustcode());
			BdDeptDoc dept = Store.first(BdDeptDoc.class, d -> d.getDeptcode().equals(r.getDeptcode()));
			BdPsndoc psn = Store.first(BdPsndoc.class, p -> p.getPsncode().equals(r.getPsncode()));
			if (cu == null || dept == null || psn == null) {
				return 1;
			}
			r.setPkCubasdoc(cu.getPk_cubasdoc());
			r.setPkCumandoc(cu.getPk_cubasdoc());
			r.setCustname(cu.getCustname());
			r.setPk_deptdoc(dept.getPk_deptdoc());
			r.setPk_psndoc(psn.getPk_psndoc());
			return Imported.duplicate(r, YySoCreditAuditexcel::getCustcode) ? 4 : 2;
		});
		return null;
	}

	public Object updateSyn(Call c) {
		return Imported.sync(YySoCreditAuditexcel.class, r -> Text.is(String.valueOf(((YySoCreditAuditexcel) r).getStatus()), "1", "4"), "status", 3);
	}
}
