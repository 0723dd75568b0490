/*
 * Server stand-in: informationAction1 (notice list and the roles a notice can address).
 */
package stub.server;

import com.hb.entity.YySysInformation;
import com.hb.entity.YySysUsergroup;

import java.util.ArrayList;

public class InformationAction1 {
	/** -> every role */
	public Object selectDepartment(Call c) {
		return Store.list(YySysUsergroup.class, null);
	}

	/** title, dateb, datee (yyyy-MM-dd, inclusive; empty = open) -> notices, pinned ones first */
	public Object findInformationAll(Call c) {
		String title = c.str("title");
		String from = c.str("dateb");
		String to = c.str("datee");
		ArrayList<YySysInformation> out = new ArrayList<YySysInformation>();
		for (YySysInformation i : Store.list(YySysInformation.class, i -> StockDoc.contains(i.getInformationtitle(), title)
				&& StockDoc.between(i.getInformationtime(), from, to))) {
			out.add(stub.server.information.InformationAction1.withRefs(i));
		}
		out.sort((a, b) -> b.getInformationtop().compareTo(a.getInformationtop()));
		return out;
	}
}
