/*
 * Server stand-in: pl/workTimeSetAction (the saves of the attendance work-time screens: a group's
 * day work times and special days; new rows get keys).
 */
package stub.server.pl;


import java.util.List;

import stub.server.Call;
import stub.server.Store;

public class WorkTimeSetAction {
	/** -> the keys of the stored rows in the order sent */
	public Object saveOrUpdateDayworktimecfg(Call c) {
		return save((List<?>) c.body);
	}

	public Object saveOrUpdateKqSpecialdayList(Call c) {
		return save((List<?>) c.body);
	}

	private static String[] save(List<?> rows) {
		String[] ids = new String[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			Object row = Store.save(rows.get(i));
			ids[i] = (String) Store.get(row, Store.keyProperty(row.getClass()));
		}
		return ids;
	}
}
