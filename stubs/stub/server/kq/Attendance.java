/*
 * Part of the server stand-in (stub.server.kq): the attendance rules the kq actions share. A group
 * (KqGroup) has members (KqUserkqcfg, one group per user), day work times (KqDayworktimecfg, "s"
 * = clock-in, else clock-out) and weekly work days (KqWeekworkday); a special day (KqSpecialday)
 * overrides the week for one date and work time (flag Y = must register). Registers
 * (KqWorkregister) are one per user, date and work time; late and early follow RegisterBean.
 */
package stub.server.kq;

import com.hb.applet.utils.Format;
import com.hb.bean.RegisterBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqSpecialday;
import com.hb.entity.KqUserkqcfg;
import com.hb.entity.KqWeekworkday;
import com.hb.entity.KqWorkregister;
import com.hb.entity.YySysUser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import stub.server.StockDoc;
import stub.server.Store;

final class Attendance {
	private Attendance() {
	}

	/** The members of a group, each with its user */
	static List<KqUserkqcfg> members(String pkGroup) {
		List<KqUserkqcfg> out = Store.list(KqUserkqcfg.class, u -> u.getPkGroup() != null && u.getPkGroup().equals(pkGroup));
		for (KqUserkqcfg u : out) {
			u.setUser(Store.byKey(YySysUser.class, u.getUserid()));
		}
		return out;
	}

	/** A group's day work times in row order */
	static List<KqDayworktimecfg> cfgs(String pkGroup) {
		List<KqDayworktimecfg> out = Store.list(KqDayworktimecfg.class, d -> d.getPkGroup() != null && d.getPkGroup().equals(pkGroup));
		out.sort(Comparator.comparing(d -> d.getRowno() == null ? 0 : d.getRowno()));
		return out;
	}

	/** Whether the work time must be registered on the date: a special day decides, else the week */
	static boolean required(String date, KqDayworktimecfg cfg) {
		KqSpecialday sp = Store.first(KqSpecialday.class, s -> date.equals(s.getSpecialdate()) && cfg.getPkGroup().equals(s.getPkGroup())
				&& s.getDayworktimecfg() != null && cfg.getPkDayworktimecfg().equals(s.getDayworktimecfg().getPkDayworktimecfg()));
		if (sp != null) {
			return "Y".equals(sp.getFlag());
		}
		return worksOn(Format.getDayweek(date).getPkWeek(), cfg);
	}

	/** Whether the week has the work time on the weekday (Monday 1) */
	static boolean worksOn(int weekday, KqDayworktimecfg cfg) {
		return Store.first(KqWeekworkday.class, w -> w.getWeekday() != null && w.getWeekday() == weekday
				&& cfg.getPkDayworktimecfg().equals(w.getPkDayworktimecfg())) != null;
	}

	static KqWorkregister register(String userid, String date, KqDayworktimecfg cfg) {
		return Store.first(KqWorkregister.class, r -> userid.equals(r.getUserid()) && date.equals(r.getRegisteddate())
				&& cfg.getPkDayworktimecfg().equals(r.getPkDayworktimecfg()));
	}

	/** The dates from one to the other, both included */
	static List<String> dates(String from, String to) {
		List<String> out = new ArrayList<String>();
		for (String d = from; d.compareTo(to) <= 0; d = Format.getDifferenceDate(d, 1)) {
			out.add(d);
		}
		return out;
	}

	/** 正常, 迟到 or 早退 of a register against its work time */
	static String status(KqWorkregister r, KqDayworktimecfg cfg) {
		return new RegisterBean(null, r, cfg).getStatusNmae();
	}

	static String today() {
		return StockDoc.now().substring(0, 10);
	}

	static String now() {
		return StockDoc.now().substring(11);
	}

	static Vector<Object> row(Object... cells) {
		Vector<Object> v = new Vector<Object>();
		for (Object c : cells) {
			v.add(c);
		}
		return v;
	}

	/** One detail row per date and work time a member had to register or registered (in the area, when given) */
	static Vector<Vector<Object>> details(KqUserkqcfg m, String from, String to, String areacl, boolean withUser) {
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		for (String date : dates(from, to)) {
			for (KqDayworktimecfg cfg : cfgs(m.getPkGroup())) {
				KqWorkregister r = register(m.getUserid(), date, cfg);
				boolean req = required(date, cfg);
				if ((r == null && (!req || areacl != null)) || (r != null && areacl != null && !areacl.equals(r.getAreacl()))) {
					continue;
				}
				Vector<Object> v = row(date, Format.getDayweek(date).getWeekname(), cfg.getTypename(), cfg.getRuletime(),
						r == null ? null : r.getRegistedtime(), r == null ? "未登记" : req ? status(r, cfg) : "加班",
						r == null ? null : r.getAreacl());
				if (withUser) {
					v.add(0, m.getUser() == null ? null : m.getUser().getUsername());
					v.add(0, m.getUser() == null ? null : m.getUser().getLogincode());
				}
				data.add(v);
			}
		}
		return data;
	}
}
