/*
 * Server stand-in: pl/plPackingPlan (production orders and shift plans made from EDI delivery
 * notes). A delivery note that got its plan is kept with haspc set and the lines it was forced to.
 */
package stub.server.pl;

import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyEdiBsl;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class PlPackingPlan {
	/** YyEdiBsl -> whether a planned note of the same part already has the same need date */
	public Object checkFtDd(Call c) {
		YyEdiBsl b = (YyEdiBsl) c.body;
		return Store.first(YyEdiBsl.class, r -> r.getHaspc() && !r.getPkEdiBslId().equals(b.getPkEdiBslId())
				&& String.valueOf(r.getBuyerpartnumber()).equals(b.getBuyerpartnumber())
				&& String.valueOf(r.getForecastschedulewhen()).equals(b.getForecastschedulewhen())) != null;
	}

	/** YyEdiBsl with its lines -> 2 unknown part code, 3 need date already past, 4 planned */
	public Object ftZdjh(Call c) {
		YyEdiBsl b = (YyEdiBsl) c.body;
		if (Store.first(BdInvbasdoc.class, i -> String.valueOf(b.getBuyerpartnumber()).equals(i.getInvcode())) == null) {
			return 2;
		}
		if (String.valueOf(b.getForecastschedulewhen()).compareTo(StockDoc.now().substring(0, 10)) < 0) {
			return 3;
		}
		YyEdiBsl stored = Store.byKey(YyEdiBsl.class, b.getPkEdiBslId());
		stored.setHaspc(true);
		stored.setLines(b.getLines());
		return 4;
	}
}
