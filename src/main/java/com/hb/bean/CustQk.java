/*
 * A serializable record of one salesperson's and one customer's debt figures. Every figure is
 * stored as a String, so callers must parse or format amounts themselves. Five figures come in
 * pairs with a second field suffixed wy. The only constructor takes all nineteen values, and each
 * field has a plain getter and setter with no checks.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * 客户欠款信息
 * 
 * @ClassName: CustQk
 */
public class CustQk implements Serializable {

	private String psname;// 业务员
	private String custname;// 客户
	/**
	 * Amounts are Strings, so sorting or summing them needs a numeric conversion by the caller.
	 */
	private String qk;// 欠款总额
	private String zqyh;// 账期余额
	private String zqyhwy;// 账期余额383

	private String zbjjz;// 质保金计提*   zz
	private String zbjjzwy;// 质保金计提385

	private String yhk;// 银行卡
	private String yhkwy;// 银行卡383
	private String hk;// 回款余额
	private String hkwy;// 回款余额381

	private String sbjz;// 诉讼计提*   ss
	private String sbjzwy;// 诉讼计提385

	private String tqhk;// 提前回款
	private String tqhkjl;// 提前回款*
	private String whk;// 未回款
	private String tcbl;// 提成比例*
	private String whkkh;// 未回款客户
	private String fktj;// 返款统计

	/**
	 * The parameter order differs from the field declaration order: sbjz and sbjzwy come last,
	 * after fktj, though they are declared after hkwy. All nineteen are Strings, so a misplaced
	 * argument compiles and lands in the wrong field.
	 */
	public CustQk(String psname, String custname, String qk, String zqyh, String zqyhwy,
			String zbjjz, String zbjjzwy, String yhk, String yhkwy, String hk,
			String hkwy, String tqhk, String tqhkjl, String whk, String tcbl,
			String whkkh, String fktj, String sbjz, String sbjzwy) {
		this.psname = psname;
		this.custname = custname;
		this.qk = qk;
		this.zqyh = zqyh;
		this.zqyhwy = zqyhwy;

		this.zbjjz = zbjjz;
		this.zbjjzwy = zbjjzwy;

		this.yhk = yhk;
		this.yhkwy = yhkwy;
		this.hk = hk;
		this.hkwy = hkwy;

		this.tqhk = tqhk;
		this.tqhkjl = tqhkjl;
		this.whk = whk;
		this.tcbl = tcbl;
		this.whkkh = whkkh;
		this.fktj = fktj;

		// These are set last to match their place at the end of the parameter list.
		this.sbjz = sbjz;
		this.sbjzwy = sbjzwy;
	}

	
	public String getPsname() {
		return psname;
	}

	
	public void setPsname(String psname) {
		this.psname = psname;
	}

	
	public String getCustname() {
		return custname;
	}

	
	public void setCustname(String custname) {
		this.custname = custname;
	}

	
	/**
	 * Returns the raw string as given, with no numeric form.
	 */
	public String getQk() {
		return qk;
	}

	
	public void setQk(String qk) {
		this.qk = qk;
	}

	
	public String getZqyh() {
		return zqyh;
	}

	
	public void setZqyh(String zqyh) {
		this.zqyh = zqyh;
	}

	
	public String getZqyhwy() {
		return zqyhwy;
	}

	
	public void setZqyhwy(String zqyhwy) {
		this.zqyhwy = zqyhwy;
	}

	
	public String getZbjjz() {
		return zbjjz;
	}

	
	public void setZbjjz(String zbjjz) {
		this.zbjjz = zbjjz;
	}

	
	public String getZbjjzwy() {
		return zbjjzwy;
	}

	
	public void setZbjjzwy(String zbjjzwy) {
		this.zbjjzwy = zbjjzwy;
	}

	
	public String getYhk() {
		return yhk;
	}

	
	public void setYhk(String yhk) {
		this.yhk = yhk;
	}

	
	public String getYhkwy() {
		return yhkwy;
	}

	
	public void setYhkwy(String yhkwy) {
		this.yhkwy = yhkwy;
	}

	
	public String getHk() {
		return hk;
	}

	
	public void setHk(String hk) {
		this.hk = hk;
	}

	
	public String getHkwy() {
		return hkwy;
	}

	
	public void setHkwy(String hkwy) {
		this.hkwy = hkwy;
	}

	
	public String getTqhk() {
		return tqhk;
	}

	
	public void setTqhk(String tqhk) {
		this.tqhk = tqhk;
	}

	
	public String getTqhkjl() {
		return tqhkjl;
	}

	
	public void setTqhkjl(String tqhkjl) {
		this.tqhkjl = tqhkjl;
	}

	
	public String getWhk() {
		return whk;
	}

	
	public void setWhk(String whk) {
		this.whk = whk;
	}

	
	public String getTcbl() {
		return tcbl;
	}

	
	public void setTcbl(String tcbl) {
		this.tcbl = tcbl;
	}

	
	public String getWhkkh() {
		return whkkh;
	}

	
	public void setWhkkh(String whkkh) {
		this.whkkh = whkkh;
	}

	
	public String getFktj() {
		return fktj;
	}

	
	public void setFktj(String fktj) {
		this.fktj = fktj;
	}

	
	/**
	 * Its value comes from the eighteenth constructor argument, not from its position among the
	 * fields.
	 */
	public String getSbjz() {
		return sbjz;
	}

	
	public void setSbjz(String sbjz) {
		this.sbjz = sbjz;
	}

	
	public String getSbjzwy() {
		return sbjzwy;
	}

	
	/**
	 * Like every setter here, it accepts null or non-numeric text without complaint.
	 */
	public void setSbjzwy(String sbjzwy) {
		this.sbjzwy = sbjzwy;
	}


}
