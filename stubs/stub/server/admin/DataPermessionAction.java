/*
 * Server stand-in: admin/dataPermessionAction (column configurations and data powers of users
 * and roles).
 */
package stub.server.admin;

import com.hb.bean.UserDataPermessionBean;
import com.hb.entity.DataPower;
import com.hb.entity.YySysDatapermission;
import com.hb.entity.YySysUserdatapermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stub.server.Call;
import stub.server.Store;

public class DataPermessionAction {
	/** -> every configurable table */
	public Object selAllDataPermession(Call c) {
		return Store.list(YySysDatapermission.class, null);
	}

	/** user (or role id), table -> the table as configured for it; all fields when unconfigured */
	public Object selUserDataPermession(Call c) {
		UserDataPermessionBean bean = (UserDataPermessionBean) c.body;
		YySysDatapermission dp = Store.copy(Store.byKey(YySysDatapermission.class, bean.getDatapermission().getPkDatapermission()), new YySysDatapermission());
		YySysUserdatapermission u = Store.first(YySysUserdatapermission.class, r -> Objects.equals(r.getUserid(), bean.getUser().getId())
				&& r.getPkDatapermission().equals(dp.getPkDatapermission()));
		if (u != null) {
			dp.setFieldnames(u.getShowfields());
			dp.setColumnnames(u.getColumnnames());
			dp.setEditefieldindexs(blankNull(u.getEditefields()));
			dp.setWidthindexs(blankNull(u.getWidthindexs()));
			dp.setWidths(blankNull(u.getWidths()));
			dp.setColorfieldindexs(blankNull(u.getColorfieldindexs()));
			dp.setColors(blankNull(u.getColors()));
		}
		return dp;
	}

	/** a user's or role's configuration of a table -> true once it replaces the former one */
	public Object update(Call c) {
		YySysUserdatapermission u = (YySysUserdatapermission) c.body;
		Store.table(YySysUserdatapermission.class).removeIf(r -> Objects.equals(r.getUserid(), u.getUserid())
				&& r.getPkDatapermission().equals(u.getPkDatapermission()));
		Store.save(u);
		return Boolean.TRUE;
	}

	/** type, userid -> the data of that type, those granted to the user chosen */
	public Object getDataPower(Call c) {
		DataPower p = (DataPower) c.body;
		ArrayList<DataPower> out = new ArrayList<DataPower>();
		for (DataPower d : Store.list(DataPower.class, d -> d.getUserid() == null && d.getType().equals(p.getType()))) {
			DataPower row = d.clone();
			row.setChoose(Store.first(DataPower.class, g -> p.getUserid().equals(g.getUserid()) && g.getType().equals(p.getType())
					&& g.getResource_data_id().equals(d.getResource_data_id())) != null);
			out.add(row);
		}
		return out;
	}

	/** list (chosen rows), bean (type, userid) -> true once the user holds exactly those of the type */
	@SuppressWarnings("unchecked")
	public Object updateDataPower(Call c) {
		DataPower bean = (DataPower) c.arg("bean");
		Store.table(DataPower.class).removeIf(g -> bean.getUserid().equals(g.getUserid()) && g.getType().equals(bean.getType()));
		for (DataPower d : (List<DataPower>) c.arg("list")) {
			d.setPk_datapower(null);
			d.setUserid(bean.getUserid());
			Store.save(d);
		}
		return Boolean.TRUE;
	}

	private static String blankNull(String s) {
		return s == null || s.isEmpty() ? null : s;
	}
}
