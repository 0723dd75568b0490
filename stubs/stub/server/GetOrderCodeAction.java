/*
 * Server stand-in: getOrderCodeAction.action (the next serial of today's order codes).
 */
package stub.server;

import com.hb.entity.YySysSale;
import com.hb.entity.YyThRetures;
import com.hb.entity.YyZlQuality;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetOrderCodeAction {
	/** One more than the largest serial of the stored codes SO + today (yyyyMMdd) + 5 digits */
	public Object execute(Call c) {
		String prefix = "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date());
		List<Object> codes = new ArrayList<Object>(Store.column(Store.table(YySysSale.class), "vreceiptcode"));
		// return documents and quality records draw their codes from the same series
		codes.addAll(Store.column(Store.table(YyThRetures.class), "returncode"));
		codes.addAll(Store.column(Store.table(YyZlQuality.class), "coperatorcode"));
		return serial(prefix, codes);
	}

	/** One more than the largest serial of the codes prefix + 5 digits */
	public static String serial(String prefix, List<Object> codes) {
		int max = 0;
		for (Object code : codes) {
			if (code != null && code.toString().matches(prefix + "\\d{5}")) {
				max = Math.max(max, Integer.parseInt(code.toString().substring(prefix.length())));
			}
		}
		return String.valueOf(max + 1);
	}
}
