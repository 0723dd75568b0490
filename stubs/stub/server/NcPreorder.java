/*
 * Part of the server stand-in (stub.server): a line of a pre-order in NC, the ERP the server
 * hands reservation orders on to (not part of this repository). Lines of one pre-order share
 * pk_preorder; fstatus "1" is free (the order may still be changed), "2" approved in NC.
 * nnum is the ordered quantity, nsalenum what NC has sold of it so far.
 */
package stub.server;

import java.io.Serializable;

@SuppressWarnings("serial")
public class NcPreorder implements Serializable {
	private String pk_preorder_b;
	private String pk_preorder;
	private String fstatus;
	private String csaleid;
	private String vreceiptcode;
	private String dbilldate;
	private String vnote;
	private String cemployeeid;
	private String psnname;
	private String ccustomerid;
	private String custname;
	private String invcode;
	private String invname;
	private String invtype;
	private Double nnum;
	private Double nsalenum;

	public String getPk_preorder_b() { return pk_preorder_b; }
	public void setPk_preorder_b(String v) { pk_preorder_b = v; }
	public String getPk_preorder() { return pk_preorder; }
	public void setPk_preorder(String v) { pk_preorder = v; }
	public String getFstatus() { return fstatus; }
	public void setFstatus(String v) { fstatus = v; }
	public String getCsaleid() { return csaleid; }
	public void setCsaleid(String v) { csaleid = v; }
	public String getVreceiptcode() { return vreceiptcode; }
	public void setVreceiptcode(String v) { vreceiptcode = v; }
	public String getDbilldate() { return dbilldate; }
	public void setDbilldate(String v) { dbilldate = v; }
	public String getVnote() { return vnote; }
	public void setVnote(String v) { vnote = v; }
	public String getCemployeeid() { return cemployeeid; }
	public void setCemployeeid(String v) { cemployeeid = v; }
	public String getPsnname() { return psnname; }
	public void setPsnname(String v) { psnname = v; }
	public String getCcustomerid() { return ccustomerid; }
	public void setCcustomerid(String v) { ccustomerid = v; }
	public String getCustname() { return custname; }
	public void setCustname(String v) { custname = v; }
	public String getInvcode() { return invcode; }
	public void setInvcode(String v) { invcode = v; }
	public String getInvname() { return invname; }
	public void setInvname(String v) { invname = v; }
	public String getInvtype() { return invtype; }
	public void setInvtype(String v) { invtype = v; }
	public Double getNnum() { return nnum; }
	public void setNnum(Double v) { nnum = v; }
	public Double getNsalenum() { return nsalenum; }
	public void setNsalenum(Double v) { nsalenum = v; }
}
