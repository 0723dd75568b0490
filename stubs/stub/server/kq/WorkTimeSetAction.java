/*
 * Server stand-in: kq/workTimeSetAction (a group's weekly work days, day work times and special
 * days; their saves come through pl/workTimeSetAction).
 */
package stub.server.kq;

import com.hb.applet.utils.Format;
import com.hb.bean.KqSearchBean;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqSpecialday;
import com.hb.entity.KqWeekworkday;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import stub.server.StockDoc;
import stub.server.Store;
import stub.server.Call;

public class WorkTimeSetAction {

	/** One row per weekday (Monday first), one check column per day work time */
	public Object getWeekWorkTime(Call c) {
		List<KqDayworktimecfg> cfgs = Attendance.cfgs((String) c.body);
		Vector<Object> names = Attendance.row("星期");
		for (KqDayworktimecfg cfg : cfgs) {
			names.add(cfg.toString());
		}
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		for (int day = 1; day <= 7; day++) {
			Vector<Object> row = Attendance.row(Format.WEEKNAMES[day - 1]);
			for (KqDayworktimecfg cfg : cfgs) {
				row.add(Attendance.worksOn(day, cfg));
			}
			data.add(row);
		}
		return new TableDataModelBean(names, data);
	}

	/** Replaces the group's week with the checked cells of the sent table */
	@SuppressWarnings("unchecked")
	public Object saveWeekCfg(Call c) {
		String pkGroup = c.str("pkGroup");
		Vector<Vector<Object>> data = (Vector<Vector<Object>>) c.arg("data");
		List<KqDayworktimecfg> cfgs = Attendance.cfgs(pkGroup);
		Store.table(KqWeekworkday.class).removeIf(w -> pkGroup.equals(w.getPkGroup()));
		for (int day = 0; day < data.size(); day++) {
			for (int i = 0; i < cfgs.size(); i++) {
				if (Boolean.TRUE.equals(data.get(day).get(i + 1))) {
					Store.save(new KqWeekworkday(day + 1, cfgs.get(i).getPkDayworktimecfg(), pkGroup));
				}
			}
		}
		return Boolean.TRUE;
	}

	public Object findDayworktimecfgs(Call c) {
		return Attendance.cfgs((String) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object deleteDayworktimecfg(Call c) {
		for (KqDayworktimecfg d : (List<KqDayworktimecfg>) c.body) {
			Store.delete(KqDayworktimecfg.class, d.getPkDayworktimecfg());
			Store.table(KqWeekworkday.class).removeIf(w -> d.getPkDayworktimecfg().equals(w.getPkDayworktimecfg()));
		}
		return Boolean.TRUE;
	}

	/** The group's special days in the date range (empty bounds are open), by date */
	public Object findKqSpecialday(Call c) {
		KqSearchBean s = c.body();
		ArrayList<KqSpecialday> out = Store.list(KqSpecialday.class, d -> s.getPkGroup().equals(d.getPkGroup())
				&& StockDoc.between(d.getSpecialdate(), s.getDate1(), s.getDate2()));
		out.sort(Comparator.comparing(KqSpecialday::getSpecialdate));
		return out;
	}

	@SuppressWarnings("unchecked")
	public Object deleteKqSpecialday(Call c) {
		for (KqSpecialday d : (List<KqSpecialday>) c.body) {
			Store.delete(KqSpecialday.class, d.getPkSpecialday());
		}
		return Boolean.TRUE;
	}
}
