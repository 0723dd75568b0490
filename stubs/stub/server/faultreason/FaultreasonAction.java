/*
 * Server stand-in: faultreason/faultreasonAction (fault reasons).
 */
package stub.server.faultreason;

import com.hb.bean.SearchsBean;
import com.hb.entity.YyFaultreason;

import java.util.List;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class FaultreasonAction {
	public Object getFaultreason(Call c) {
		return BasicDoc.list(YyFaultreason.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyFaultreason.class, "fcode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyFaultreason) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyFaultreason>) c.body);
	}

	public Object del(Call c) {
		return BasicDoc.delete(c.body);
	}

	/** Locks the row (isused 1) */
	public Object updateislock(Call c) {
		return BasicDoc.lock(c.body, 1);
	}

	public Object updateUnislock(Call c) {
		return BasicDoc.lock(c.body, 0);
	}

	/** Code and name contain the searched ones */
	public Object sel(Call c) {
		return BasicDoc.search(YyFaultreason.class, "fcode", "fname", (SearchsBean) c.body);
	}

	/** The reasons whose code or name is the typed text (the picker field shows the name) */
	public Object selReCode(Call c) {
		return Store.list(YyFaultreason.class, r -> Text.is(c.str("fcode"), r.getFcode(), r.getFname()));
	}
}
