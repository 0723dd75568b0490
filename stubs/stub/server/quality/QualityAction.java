/*
 * Server stand-in: quality/QualityAction (work shops).
 */
package stub.server.quality;

import com.hb.bean.SearchsBean;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyWorkshop;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class QualityAction {
	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkshop.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyWorkshop.class, "ccode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyWorkshop) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyWorkshop>) c.body);
	}

	public Object del(Call c) {
		return BasicDoc.delete(c.body);
	}

	/** Locks the row (isused 1) */
	public Object delWorkShop(Call c) {
		return BasicDoc.lock(c.body, 1);
	}

	public Object updateUnislock(Call c) {
		return BasicDoc.lock(c.body, 0);
	}

	/** Code and name contain the searched ones */
	public Object selWorkShop(Call c) {
		return BasicDoc.search(YyWorkshop.class, "ccode", "cname", (SearchsBean) c.body);
	}

	/** The shops whose code or name is the typed text (the picker field shows the name) */
	public Object selWorkCode(Call c) {
		return Store.list(YyWorkshop.class, r -> Text.is(c.str("ccode"), r.getCcode(), r.getCname()));
	}

	/** The inventory docs of the comma-separated codes the picker field holds */
	public Object selByRecords(Call c) {
		List<String> codes = java.util.Arrays.asList(c.str("invcode").split(","));
		return Store.list(BdInvbasdoc.class, r -> codes.contains(r.getInvcode()));
	}
}
