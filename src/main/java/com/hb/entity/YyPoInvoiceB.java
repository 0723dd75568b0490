/*
 * Holds one detail row of a purchase invoice, linked to its header by interid and identified by
 * entryid. It carries quantity, unit prices, amounts, tax and the resolved material ids cbaseid
 * and cmangid. getInvcodeVal appends 【编码无效】 to the material code when either resolved id is empty
 * or null, the same rule YyPoInvoice applies to supplier codes. The two unit-price getters pass
 * the value through Tools.changeDecimal with pattern "00.00", while the quantity and amount
 * getters return the stored Double unchanged.
 */
package com.hb.entity;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * 
* Description: YyPoInvoiceB(采购发票明细)
 */
public class YyPoInvoiceB implements Serializable {
	private static final long serialVersionUID = 1L;

	private String entryid; // 单据分录唯一主键

	private String interid; // 单据唯一主键

	private String invcode; // 单据存货编码

	private String invspec; // 存货规格

	private Double ninvoicenum; // 数量

	private Double noriginalcurprice; // 含税原币单价

	private Double norgnettaxprice; // 无税原币单价

	private Double noriginalcurmny; // 无税原币金额

	private Double noriginaltaxmny; // 增值税额

	private Double noriginalsummny; // 价税合计

	private String cbaseid;

	private String cmangid;

	private String crowno;

	/**
	 * Defaults to "N", and only exactly "Y" counts as valid in getValidateflagVal, so a row reads
	 * as invalid until the flag is set.
	 */
	private String validateflag = "N"; // 数据是否有效标志

	/**
	 * Defaults to 0, which getSynstatusVal shows as not synced; only 1 maps to the synced label.
	 */
	private Integer synstatus = 0; // 同步状态 0-未同步，1-同步

	public String getEntryid() {
		return entryid;
	}

	public void setEntryid(String entryid) {
		this.entryid = entryid;
	}

	public String getInterid() {
		return interid;
	}

	public void setInterid(String interid) {
		this.interid = interid;
	}

	public String getInvcodeVal() {
		// Both ids are required. With cbaseid set and cmangid null, the result is the code
		// followed by the invalid-code suffix; a null invcode shows as the text "null".
		if (CommonUtil.isEmptyOrNull(this.cbaseid)
				|| CommonUtil.isEmptyOrNull(this.cmangid)) {
			return this.invcode + "【编码无效】";
		}
		return this.invcode;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvspec() {
		return invspec;
	}

	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	public Double getNinvoicenum() {
		return ninvoicenum;
	}

	public void setNinvoicenum(Double ninvoicenum) {
		this.ninvoicenum = ninvoicenum;
	}

	public Double getNoriginalcurprice() {
		// Only the two price getters go through Tools.changeDecimal, here with "00.00", which has
		// fewer digits than the "00.0000" used by the plan classes. The amount and tax getters
		// below return raw values.
		return Tools.changeDecimal(noriginalcurprice, "00.00");
	}

	public void setNoriginalcurprice(Double noriginalcurprice) {
		this.noriginalcurprice = noriginalcurprice;
	}

	public Double getNorgnettaxprice() {
		return Tools.changeDecimal(norgnettaxprice, "00.00");
	}

	public void setNorgnettaxprice(Double norgnettaxprice) {
		this.norgnettaxprice = norgnettaxprice;
	}

	public Double getNoriginalcurmny() {
		return noriginalcurmny;
	}

	public void setNoriginalcurmny(Double noriginalcurmny) {
		this.noriginalcurmny = noriginalcurmny;
	}

	public Double getNoriginaltaxmny() {
		return noriginaltaxmny;
	}

	public void setNoriginaltaxmny(Double noriginaltaxmny) {
		this.noriginaltaxmny = noriginaltaxmny;
	}

	public Double getNoriginalsummny() {
		return noriginalsummny;
	}

	public void setNoriginalsummny(Double noriginalsummny) {
		this.noriginalsummny = noriginalsummny;
	}

	public String getCbaseid() {
		return cbaseid;
	}

	public void setCbaseid(String cbaseid) {
		this.cbaseid = cbaseid;
	}

	public String getCmangid() {
		return cmangid;
	}

	public void setCmangid(String cmangid) {
		this.cmangid = cmangid;
	}

	public String getCrowno() {
		return crowno;
	}

	public void setCrowno(String crowno) {
		this.crowno = crowno;
	}

	public String getValidateflag() {
		return validateflag;
	}

	public void setValidateflag(String validateflag) {
		this.validateflag = validateflag;
	}

	public Integer getSynstatus() {
		return synstatus;
	}

	public void setSynstatus(Integer synstatus) {
		this.synstatus = synstatus;
	}

	public String getValidateflagVal() {
		if ("Y".equals(this.validateflag)) {
			return "有效";
		}
		return "无效";
	}

	public String getSynstatusVal() {
		// The comparison unboxes synstatus, so a null value throws NullPointerException. Values
		// other than 1, such as 0 or 2, all read as not synced.
		if (this.synstatus == 1) {
			return "已同步";
		}
		return "未同步";
	}
}
