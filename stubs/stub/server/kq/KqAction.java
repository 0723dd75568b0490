/*
 * Server stand-in: kq/kqAction (a user's registers: today's register rows, registering, and the
 * records of a date range).
 */
package stub.server.kq;

import com.hb.applet.utils.Format;
import com.hb.bean.KqSearchBean;
import com.hb.bean.RegisterBean;
import com.hb.bean.TableDataModelBean;
import com.hb.entity.KqDayworktimecfg;
import com.hb.entity.KqUserkqcfg;
import com.hb.entity.KqWorkregister;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class KqAction {
	/** Today's register rows of the user: one per day work time of the user's group */
	public Object getRegisterBean(Call c) {
		return registerBeans((String) c.body);
	}

	/** Registers now (again, for a registered row); "1" when the user is bound to another computer */
	public Object updateRegister(Call c) {
		KqWorkregister r = ((RegisterBean) c.body).getWorkregister();
		KqUserkqcfg u = Store.byKey(KqUserkqcfg.class, r.getUserid());
		if (u != null && u.getDefaultmacaddress() != null && !u.getDefaultmacaddress().equals(r.getMacaddress())) {
			return "1";
		}
		r.setRegistedtime(Attendance.now());
		Store.save(r);
		return registerBeans(r.getUserid());
	}

	/** The user's registers in the date range, by date and time */
	public Object getKqRecord(Call c) {
		KqSearchBean s = c.body();
		List<KqWorkregister> rs = Store.list(KqWorkregister.class, r -> s.getUserid().equals(r.getUserid())
				&& StockDoc.between(r.getRegisteddate(), s.getDate1(), s.getDate2()));
		rs.sort(Comparator.comparing((KqWorkregister r) -> r.getRegisteddate()).thenComparing(KqWorkregister::getRegistedtime));
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		for (KqWorkregister r : rs) {
			KqDayworktimecfg cfg = Store.byKey(KqDayworktimecfg.class, r.getPkDayworktimecfg());
			data.add(Attendance.row(r.getRegisteddate(), Format.getDayweek(r.getRegisteddate()).getWeekname(), r.getType(),
					r.getRuletime(), r.getRegistedtime(), cfg == null ? null : Attendance.status(r, cfg), r.getIp(), r.getAreacl()));
		}
		return new TableDataModelBean(Attendance.row("登记日期", "星期", "类型", "规定时间", "登记时间", "状态", "IP", "地区"), data);
	}

	private static ArrayList<RegisterBean> registerBeans(String userid) {
		ArrayList<RegisterBean> out = new ArrayList<RegisterBean>();
		KqUserkqcfg u = Store.byKey(KqUserkqcfg.class, userid);
		if (u == null) {
			return out;
		}
		String today = Attendance.today();
		for (KqDayworktimecfg cfg : Attendance.cfgs(u.getPkGroup())) {
			KqWorkregister r = Attendance.register(userid, today, cfg);
			if (r == null) {
				r = new KqWorkregister(today, Format.getDayweek(today).getPkWeek(), null, cfg.getPkDayworktimecfg(), cfg.getTypecode(),
						cfg.getTypename(), cfg.getRuletime(), u.getPkGroup(), null, null, null, userid, null);
			}
			RegisterBean b = new RegisterBean(String.valueOf(out.size() + 1), r, cfg);
			b.setNowTime(Attendance.now());
			out.add(b);
		}
		return out;
	}
}
