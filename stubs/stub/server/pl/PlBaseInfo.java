/*
 * Server stand-in: pl/plBaseInfo (corps, order types and the lines of a work shop for the plan screens' combos).
 */
package stub.server.pl;

import com.hb.bean.BdCorpBean;
import com.hb.bean.BdOrdertypeBean;
import com.hb.entity.YyWorkline;
import com.hb.entity.YyWorkshop;
import com.hb.entity.YyWorkteams;

import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class PlBaseInfo {
	public Object getCorpByBom(Call c) {
		return Store.list(BdCorpBean.class, null);
	}

	public Object getOrdertype(Call c) {
		return Store.list(BdOrdertypeBean.class, null);
	}

	/** Names of the lines whose team works in the shop cj (its id, code or name). */
	public Object getWorklines(Call c) {
		String cj = c.str("cj");
		List<Object> shops = Store.column(Store.list(YyWorkshop.class,
				s -> cj != null && (cj.equals(s.getWorkshopid()) || cj.equals(s.getCcode()) || cj.equals(s.getCname()))), "workshopid");
		List<Object> teams = Store.column(Store.list(YyWorkteams.class, t -> shops.contains(t.getWorkshopid())), "workteamid");
		return Store.column(Store.list(YyWorkline.class, l -> teams.contains(l.getWorkteamid())), "lname").toArray(new String[0]);
	}
}
