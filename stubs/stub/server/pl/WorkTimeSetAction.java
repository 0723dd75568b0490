/*
 * Server stand-in: pl/workTimeSetAction (the saves of the attendance work-time screens: a group's
 * day work times and special days; new rows get keys).
 */
package stub.server.pl;


import java.util.List;

import stub.server.Call;
import stub.server.tj.Rows;

public class WorkTimeSetAction {
	/** -> the keys of the stored rows in the order sent */
	public Object saveOrUpdateDayworktimecfg(Call c) {
		return Rows.saveKeys((List<?>) c.body);
	}

	public Object saveOrUpdateKqSpecialdayList(Call c) {
		return Rows.saveKeys((List<?>) c.body);
	}
}
