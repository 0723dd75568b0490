/*
 * Server stand-in: saleReturnAction (sales return bills, YySysSalereturn with YySysSalereturnB
 * lines, made from the approved out-store lines).
 */
package stub.server;

import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSaleoutstoreB;
import com.hb.entity.YySysSalereturn;
import com.hb.entity.YySysSalereturnB;
import com.hb.entity.YySysUser;
import com.hb.entity.YyViewStoreReturn;

import java.util.ArrayList;
import java.util.List;

public class SaleReturnAction {
	public static final StockDoc RETURN = new StockDoc(YySysSalereturn.class, YySysSalereturnB.class, "saleoutb");

	public Object getSaleReturnList(Call c) {
		ArrayList<YyViewStoreReturn> out = new ArrayList<YyViewStoreReturn>();
		for (Object h : RETURN.heads(c.body)) {
			out.add(Store.copy(h, new YyViewStoreReturn()));
		}
		return out;
	}

	public Object getSaleReturnBListBySaleReturnId(Call c) {
		return RETURN.lines(c.body);
	}

	public Object getSaleReturnById(Call c) {
		return RETURN.byId(c.body);
	}

	public Object addSalereturn(Call c) {
		return RETURN.save(c.body);
	}

	public Object upateSalereturn(Call c) {
		return RETURN.save(c.body);
	}

	/** {list: bill ids, user: the auditor} */
	public Object approSalereturn(Call c) {
		RETURN.audit((List<?>) c.arg("list"), (YySysUser) c.arg("user"), true);
		return null;
	}

	public Object unapproSalereturn(Call c) {
		RETURN.audit((List<?>) c.arg("list"), (YySysUser) c.arg("user"), false);
		return null;
	}

	public Object deleteSaleReturn(Call c) {
		RETURN.delete((List<?>) c.body);
		return null;
	}

	public Object getReturnCode(Call c) {
		return RETURN.nextCode();
	}

	/** The lines of the approved out-store bills matching the bill code, as source lines (a bill's lines together). */
	public Object findSaleOutSourceList(Call c) {
		SaleInSourceBean p = c.body();
		List<SaleInSourceBean> out = new ArrayList<SaleInSourceBean>();
		for (Object[] hl : SaleOutAction.OUT.approved()) {
			YySysSaleoutstore h = StockDoc.named(hl[0], YySysSaleoutstore.class);
			if (StockDoc.contains(h.getVbillcode(), p.getVbillcode()) && StockDoc.own(p.getLoginuser(), h)) {
				SaleInSourceBean s = Store.copy(hl[1], new SaleInSourceBean());
				s.setCgeneralhid(h.getStroeoutid());
				s.setVbillcode(h.getVbillcode());
				s.setDbilldate(h.getDbilldate());
				s.setCbizid(h.getCemployeeid());
				s.setPsncode(h.getCemployeecode());
				s.setPsnname(h.getCemployeename());
				s.setCcustomerid(h.getCcustomerid());
				s.setCustcode(h.getCustomercode());
				s.setCustname(h.getCustomername());
				s.setNoutnum(((YySysSaleoutstoreB) hl[1]).getNnumber());
				out.add(s);
			}
		}
		return out;
	}
}
