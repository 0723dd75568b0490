/*
 * Part of the server stand-in (stub.server): an offset bill (冲账单) of the NC receivables, the
 * ERP whose sales ledger edi/ediAction reports (not part of this repository), with the corp,
 * salesman (pk_psndoc) and customer (pk_cubasdoc) it belongs to.
 */
package stub.server.edi;

import com.hb.bean.CzDjb;

@SuppressWarnings("serial")
public class LedgerCz extends CzDjb {
	private String pk_corp;
	private String employeeid;
	private String customerid;

	public String getPk_corp() { return pk_corp; }
	public void setPk_corp(String v) { pk_corp = v; }
	public String getEmployeeid() { return employeeid; }
	public void setEmployeeid(String v) { employeeid = v; }
	public String getCustomerid() { return customerid; }
	public void setCustomerid(String v) { customerid = v; }
}
