/*
 * Part of the server stand-in: one row of sale/saleWsStoreAction!getGeneralList, a line of an
 * in-store, out-store or return bill with its kind, the bills it came from and the store it left, read by
 * GeneralManagePanel through getters.
 */
package stub.server.sale;

import com.hb.bean.report.UpperLine;

public class GeneralLine extends UpperLine {
	private static final long serialVersionUID = 1L;
	private final String type;
	private final String fhbillno;
	private final String ckbillno;
	private final String outcode;
	private final String outname;

	/** out = the line leaves its store (outcode and outname are that store) */
	public GeneralLine(UpperLine l, String type, String fhbillno, String ckbillno, boolean out) {
		super(l.getStorcode(), l.getStorname(), l.getDbilldate(), l.getInvcode(), l.getInvname(), l.getNassistnum(), l.getNshouldassistnum(),
				l.getVbillcode(), l.getSono(), l.getVnote(), l.getPersonname(), l.getTaudittime(), l.getCustname());
		this.type = type;
		this.fhbillno = fhbillno;
		this.ckbillno = ckbillno;
		this.outcode = out ? l.getStorcode() : null;
		this.outname = out ? l.getStorname() : null;
	}

	public String getType() {
		return type;
	}

	public String getFhbillno() {
		return fhbillno;
	}

	public String getCkbillno() {
		return ckbillno;
	}

	public String getOutcode() {
		return outcode;
	}

	public String getOutname() {
		return outname;
	}
}
