/*
 * Server stand-in: quality/QualityAction (work shops; quality records YyZlQuality with their
 * lines YyZlQualityB linked by qualityid; quality rows YyZlQualitys, isused 1 = locked).
 */
package stub.server.quality;

import com.hb.bean.SearchBean;
import com.hb.bean.SearchsBean;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyWorkshop;
import com.hb.entity.YyZlQuality;
import com.hb.entity.YyZlQualityB;
import com.hb.entity.YyZlQualitys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.BasicDoc;
import stub.server.Call;
import stub.server.GetOrderCodeAction;
import stub.server.StockDoc;
import stub.server.Store;
import stub.server.Text;
import stub.server.tj.Rows;

public class QualityAction {
	public Object getWorkShop(Call c) {
		return BasicDoc.list(YyWorkshop.class);
	}

	public Object selNextCode(Call c) {
		return BasicDoc.nextCode(YyWorkshop.class, "ccode");
	}

	public Object add(Call c) {
		return BasicDoc.add((YyWorkshop) c.body);
	}

	@SuppressWarnings("unchecked")
	public Object updateList(Call c) {
		return BasicDoc.update((List<YyWorkshop>) c.body);
	}

	public Object del(Call c) {
		return BasicDoc.delete(c.body);
	}

	/** Locks the row (isused 1) */
	public Object delWorkShop(Call c) {
		return BasicDoc.lock(c.body, 1);
	}

	public Object updateUnislock(Call c) {
		return BasicDoc.lock(c.body, 0);
	}

	/** Code and name contain the searched ones */
	public Object selWorkShop(Call c) {
		return BasicDoc.search(YyWorkshop.class, "ccode", "cname", (SearchsBean) c.body);
	}

	/** The shops whose code or name is the typed text (the picker field shows the name) */
	public Object selWorkCode(Call c) {
		return Store.list(YyWorkshop.class, r -> Text.is(c.str("ccode"), r.getCcode(), r.getCname()));
	}

	/** The inventory docs of the comma-separated codes the picker field holds */
	public Object selByRecords(Call c) {
		List<String> codes = java.util.Arrays.asList(c.str("invcode").split(","));
		return Store.list(BdInvbasdoc.class, r -> codes.contains(r.getInvcode()));
	}

	public Object getQualityList(Call c) {
		return Store.list(YyZlQuality.class, null);
	}

	public Object getQualityListB(Call c) {
		return qualityLines(c.str("qualityid"));
	}

	/** -> {quality: the record, qualityorderlist: its lines} */
	public Object getQualityById(Call c) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("quality", Store.byKey(YyZlQuality.class, c.body));
		m.put("qualityorderlist", qualityLines((String) c.body));
		return m;
	}

	/** Stores the record (a new one gets its key) and replaces its lines with the sent ones */
	@SuppressWarnings("unchecked")
	public Object addQuality(Call c) {
		YyZlQuality q = c.body();
		List<YyZlQualityB> sent = q.getQualityb();
		q.setQualityb(null);
		Store.save(q);
		Store.table(YyZlQualityB.class).removeIf(b -> q.getQualityid().equals(b.getQualityid()));
		for (YyZlQualityB b : sent) {
			b.setId(null);
			b.setQualityid(q.getQualityid());
			Store.save(b);
		}
		return "1";
	}

	@SuppressWarnings("unchecked")
	public Object deleteQualitys(Call c) {
		for (YyZlQuality q : (List<YyZlQuality>) c.body) {
			Store.delete(YyZlQuality.class, q.getQualityid());
			Store.table(YyZlQualityB.class).removeIf(b -> q.getQualityid().equals(b.getQualityid()));
		}
		return Boolean.TRUE;
	}

	public Object getQualitysList(Call c) {
		return Store.list(YyZlQualitys.class, null);
	}

	/** The serial of the next "ZL" + date row code */
	public Object getQualitysCode(Call c) {
		String prefix = "ZL" + StockDoc.now().substring(0, 10).replace("-", "");
		return GetOrderCodeAction.serial(prefix, Store.column(Store.table(YyZlQualitys.class), "coperatorcode"));
	}

	/** Stores the rows (new ones get keys); -> their keys in the order sent */
	public Object saveOrUpdateList(Call c) {
		return Rows.saveKeys((List<?>) c.body);
	}

	/** Rows whose code contains the searched one and whose date lies in the range */
	public Object selQualitys(Call c) {
		SearchBean s = c.body();
		return Store.list(YyZlQualitys.class, q -> StockDoc.contains(q.getCoperatorcode(), s.getVordercode())
				&& StockDoc.between(q.getCoperatordate(), s.getCorderdateb(), s.getCorderdatee()));
	}

	public Object updateQuality(Call c) {
		return BasicDoc.lock(c.body, 1);
	}

	public Object updateUnQuality(Call c) {
		return BasicDoc.lock(c.body, 0);
	}

	public Object dels(Call c) {
		return Store.delete(YyZlQualitys.class, ((YyZlQualitys) c.body).getQualitysid());
	}

	private static List<YyZlQualityB> qualityLines(String qualityid) {
		return Store.list(YyZlQualityB.class, b -> qualityid != null && qualityid.equals(b.getQualityid()));
	}
}
