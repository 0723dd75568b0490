/*
 * Server stand-in: information/informationAction1 (notices).
 */
package stub.server.information;

import com.hb.entity.YySysInformation;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import stub.server.Call;
import stub.server.Store;

public class InformationAction1 {
	/** notice -> "1" once stored (a new one gets an id) */
	public Object saveinfo(Call c) {
		Store.save((YySysInformation) c.body);
		return "1";
	}

	/** id -> the notice with its role and user */
	public Object getinfoById(Call c) {
		return withRefs(Store.byKey(YySysInformation.class, c.body));
	}

	/** notice -> "1" once removed */
	public Object del(Call c) {
		return Store.delete(YySysInformation.class, ((YySysInformation) c.body).getId()) ? "1" : "0";
	}

	/** a copy of a stored notice with the role and user its range and object name */
	public static YySysInformation withRefs(YySysInformation info) {
		YySysInformation out = Store.copy(info, new YySysInformation());
		out.setYysysusergroup(Store.byKey(YySysUsergroup.class, info.getInformationrange()));
		out.setYysysuser(Store.byKey(YySysUser.class, info.getInformationobject()));
		return out;
	}
}
