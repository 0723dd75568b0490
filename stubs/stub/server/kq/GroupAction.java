/*
 * Server stand-in: kq/groupAction (attendance groups KqGroup and their members KqUserkqcfg).
 */
package stub.server.kq;

import com.hb.entity.KqGroup;
import com.hb.entity.KqUserkqcfg;

import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class GroupAction {
	public Object getList(Call c) {
		return Store.like(KqGroup.class, c.body);
	}

	/** Stores the group (a new one gets its key) and makes the sent users its members; -> the key */
	public Object addOrUpdate(Call c) {
		KqGroup g = c.body();
		List<KqUserkqcfg> users = g.getUserkqcfgs();
		g.setUserkqcfgs(null);
		Store.save(g);
		Store.table(KqUserkqcfg.class).removeIf(u -> g.getPkGroup().equals(u.getPkGroup()));
		if (users != null) {
			for (KqUserkqcfg u : users) {
				u.setPkGroup(g.getPkGroup());
				Store.save(u);
			}
		}
		return g.getPkGroup();
	}

	/** Deletes the group; its members belong to no group then */
	public Object delete(Call c) {
		KqGroup g = c.body();
		Store.table(KqUserkqcfg.class).removeIf(u -> g.getPkGroup().equals(u.getPkGroup()));
		return Store.delete(KqGroup.class, g.getPkGroup());
	}

	public Object findUserCfgs(Call c) {
		return Attendance.members((String) c.body);
	}
}
