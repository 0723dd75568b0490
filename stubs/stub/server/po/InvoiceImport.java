/*
 * Server stand-in: po/invoiceImport (purchase invoices imported from Excel: heads with their lines,
 * their codes checked against the NC suppliers, departments, staff and products; valid ones are
 * sent to NC once as purchase invoices).
 */
package stub.server.po;

import com.hb.applet.utils.Tools;
import com.hb.bean.Customer;
import com.hb.bean.PlOrdercollectionBean;
import com.hb.entity.BdDeptDoc;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.YyPoInvoice;
import com.hb.entity.YyPoInvoiceB;

import java.util.ArrayList;
import java.util.List;

import stub.server.Call;
import stub.server.StockDoc;
import stub.server.Store;

public class InvoiceImport {
	/** Heads of the invoice dates and number; arrInt = {validity: 0 valid, 1 invalid; sync: 0 not, 1 synced}, -1 = any */
	public Object getListH(Call c) {
		PlOrdercollectionBean b = (PlOrdercollectionBean) c.body;
		int[] f = b.getArrInt();
		return Store.list(YyPoInvoice.class, h -> StockDoc.between(h.getDinvoicedate(), b.getWeldingdate1(), b.getWeldingdate2())
				&& StockDoc.contains(h.getVinvoicecode(), b.getRecordcode()) && (f[0] < 0 || "Y".equals(h.getValidateflag()) == (f[0] == 0))
				&& (f[1] < 0 || h.getSynstatus() == f[1]));
	}

	/** The lines of the sent head */
	public Object getList(Call c) {
		String id = ((YyPoInvoice) c.body).getInterid();
		return Store.list(YyPoInvoiceB.class, l -> id.equals(l.getInterid()));
	}

	/** Stores the head and its lines with the NC keys their codes name; valid (Y) when every code is known. */
	public Object save(Call c) {
		YyPoInvoice h = (YyPoInvoice) c.body;
		List<YyPoInvoiceB> lines = h.getList();
		h.setList(null);
		h.setInterid(null);
		Customer cu = Store.first(Customer.class, x -> x.getCustcode().equals(h.getCustcode()));
		BdDeptDoc dept = Store.first(BdDeptDoc.class, d -> d.getDeptcode().equals(h.getDeptcode()));
		BdPsndoc psn = Store.first(BdPsndoc.class, p -> p.getPsncode().equals(h.getEmployyeecode()));
		h.setCvendorbaseid(cu == null ? null : cu.getPk_cubasdoc());
		h.setCvendormangid(cu == null ? null : cu.getPk_cubasdoc());
		h.setCdeptid(dept == null ? null : dept.getPk_deptdoc());
		h.setCemployeeid(psn == null ? null : psn.getPk_psndoc());
		h.setCreatetime(StockDoc.now());
		h.setSynstatus(0);
		Store.save(h);
		boolean valid = cu != null && dept != null && psn != null;
		int row = 0;
		for (YyPoInvoiceB l : lines == null ? new ArrayList<YyPoInvoiceB>() : lines) {
			BdInvbasdoc inv = Store.first(BdInvbasdoc.class, i -> i.getInvcode().equals(l.getInvcode()));
			double n = Tools.nvlDouble(l.getNinvoicenum(), 0d), mny = Tools.nvlDouble(l.getNoriginalcurmny(), 0d), sum = mny + Tools.nvlDouble(l.getNoriginaltaxmny(), 0d);
			l.setEntryid(null);
			l.setInterid(h.getInterid());
			l.setCrowno(String.valueOf(row += 10));
			l.setCbaseid(inv == null ? null : inv.getPk_invbasdoc());
			l.setCmangid(inv == null ? null : inv.getPk_invbasdoc());
			l.setNoriginalsummny(sum);
			l.setNoriginalcurprice(n == 0 ? null : mny / n);
			l.setNorgnettaxprice(n == 0 ? null : sum / n);
			l.setValidateflag(inv != null && n != 0 ? "Y" : "N");
			l.setSynstatus(0);
			valid &= inv != null && n != 0;
			Store.save(l);
		}
		h.setValidateflag(valid ? "Y" : "N");
		return h;
	}

	/** Deletes the sent heads that are not in NC yet, with their lines. */
	@SuppressWarnings("unchecked")
	public Object del(Call c) {
		for (YyPoInvoice h : (List<YyPoInvoice>) c.body) {
			YyPoInvoice stored = Store.byKey(YyPoInvoice.class, h.getInterid());
			if (stored != null && stored.getSynstatus() == 1) {
				return false;
			}
			Store.delete(YyPoInvoice.class, h.getInterid());
			Store.table(YyPoInvoiceB.class).removeIf(l -> h.getInterid().equals(l.getInterid()));
		}
		return true;
	}

	/** 0 sent to NC (head and lines synced), 1 invalid, 2 already sent */
	public Object saveNc(Call c) {
		YyPoInvoice h = Store.byKey(YyPoInvoice.class, ((YyPoInvoice) c.body).getInterid());
		if (h.getSynstatus() == 1) {
			return 2;
		}
		if (!"Y".equals(h.getValidateflag())) {
			return 1;
		}
		h.setSynstatus(1);
		for (YyPoInvoiceB l : Store.list(YyPoInvoiceB.class, l -> h.getInterid().equals(l.getInterid()))) {
			l.setSynstatus(1);
		}
		return 0;
	}
}
