/*
 * Server stand-in: kq/statisticsAction (a group's attendance over a date range, computed from the
 * registers, the week, the special days and the day work times).
 */
package stub.server.kq;

import com.hb.bean.KqAreaclTjBean;
import com.hb.bean.KqSearchBean;
import com.hb.bean.KqTjBean;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqUserkqcfg;
import com.hb.entity.KqWorkregister;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class StatisticsAction {
	private static final Vector<Object> DETAIL = Attendance.row("日期", "星期", "类型", "规定时间", "登记时间", "状态", "地区");

	/** Per member: registers, late, early, missing clock-ins and -outs, registers on free days, registers due */
	public Object getKqTj(Call c) {
		KqSearchBean s = c.body();
		List<String> dates = Attendance.dates(s.getDate1(), s.getDate2());
		List<KqDayworktimecfg> cfgs = Attendance.cfgs(s.getPkGroup());
		ArrayList<KqTjBean> out = new ArrayList<KqTjBean>();
		for (KqUserkqcfg m : Attendance.members(s.getPkGroup())) {
			int[] n = new int[8];
			for (String date : dates) {
				for (KqDayworktimecfg cfg : cfgs) {
					KqWorkregister r = Attendance.register(m.getUserid(), date, cfg);
					boolean req = Attendance.required(date, cfg);
					boolean in = "s".equals(cfg.getTypecode());
					if (r != null) {
						n[0]++;
					}
					if (req) {
						n[7]++;
						if (r == null) {
							n[in ? 3 : 4]++;
						} else if ("迟到".equals(Attendance.status(r, cfg))) {
							n[1]++;
						} else if ("早退".equals(Attendance.status(r, cfg))) {
							n[2]++;
						}
					} else if (r != null) {
						n[in ? 5 : 6]++;
					}
				}
			}
			out.add(new KqTjBean(m.getUserid(), m.getUser().getLogincode(), m.getUser().getUsername(), n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7]));
		}
		return out;
	}

	/** Per member and area: the registers made there */
	public Object getKqAreaclTj(Call c) {
		KqSearchBean s = c.body();
		ArrayList<KqAreaclTjBean> out = new ArrayList<KqAreaclTjBean>();
		for (KqUserkqcfg m : Attendance.members(s.getPkGroup())) {
			Map<String, Integer> byArea = new TreeMap<String, Integer>();
			for (KqWorkregister r : Store.list(KqWorkregister.class, r -> m.getUserid().equals(r.getUserid())
					&& StockDoc.between(r.getRegisteddate(), s.getDate1(), s.getDate2()))) {
				byArea.merge(String.valueOf(r.getAreacl()), 1, Integer::sum);
			}
			for (Map.Entry<String, Integer> e : byArea.entrySet()) {
				out.add(new KqAreaclTjBean(m.getUserid(), m.getUser().getLogincode(), m.getUser().getUsername(), e.getKey(), e.getValue()));
			}
		}
		return out;
	}

	/** Per member and day: the register times of the day's work times, 未登记 for a missing one that was due */
	public Object getMonthTj(Call c) {
		KqSearchBean s = c.body();
		List<String> dates = Attendance.dates(s.getDate1(), s.getDate2());
		List<KqDayworktimecfg> cfgs = Attendance.cfgs(s.getPkGroup());
		Vector<Object> names = Attendance.row("编码", "姓名");
		for (String date : dates) {
			names.add(date.substring(5));
		}
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		for (KqUserkqcfg m : Attendance.members(s.getPkGroup())) {
			Vector<Object> row = Attendance.row(m.getUser().getLogincode(), m.getUser().getUsername());
			for (String date : dates) {
				StringBuilder cell = new StringBuilder();
				for (KqDayworktimecfg cfg : cfgs) {
					KqWorkregister r = Attendance.register(m.getUserid(), date, cfg);
					String t = r != null ? r.getRegistedtime() : Attendance.required(date, cfg) ? "未登记" : null;
					if (t != null) {
						cell.append(cell.length() == 0 ? "" : "/").append(t);
					}
				}
				row.add(cell.toString());
			}
			data.add(row);
		}
		return new TableDataModelBean(names, data);
	}

	/** A member's detail rows (only those of one area when hasAreacl) */
	public Object getKqDetails(Call c) {
		KqSearchBean s = c.body();
		KqUserkqcfg m = Store.byKey(KqUserkqcfg.class, s.getUserid());
		return new TableDataModelBean(DETAIL, Attendance.details(m, s.getDate1(), s.getDate2(), s.getHasAreacl() ? s.getAreacl() : null, false));
	}

	/** Every member's detail rows, with code and name */
	public Object getKqAllDetails(Call c) {
		KqSearchBean s = c.body();
		Vector<Object> names = Attendance.row("编码", "姓名");
		names.addAll(DETAIL);
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		for (KqUserkqcfg m : Attendance.members(s.getPkGroup())) {
			data.addAll(Attendance.details(m, s.getDate1(), s.getDate2(), null, true));
		}
		return new TableDataModelBean(names, data);
	}
}
