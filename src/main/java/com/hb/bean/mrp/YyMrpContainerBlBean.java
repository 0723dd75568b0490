package com.hb.bean.mrp;

import java.io.Serializable;

/**
 * @Description:MRP成品排产表
 *                       （产品需求+产品待检+抽测产品+待维修品）与产品BOM子件的关系
 */
public class YyMrpContainerBlBean implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable across compatible changes. Raise it if a
	 * field change breaks the stored form.
	 */
	private static final long serialVersionUID = 1L;
	// 成品排产主键
	private String pkId;
	// 计划品项主键
	private String planinvid;
	// 需求品项主键
	private String demandinvid;
	// 需求品项的物料关系类型
	private String matertype;
	// 成品备货数量
	private Double plannum;
	// 计划日期
	private String needdate;
	// 上次保存的计划日期
	private String plandate;
	// 集团主键
	private String pkCorp;
	// 对应计划品项的主件的需求日期
	private String mainneeddate;
	// 对应计划品项的主件的累计需求量
	private Double mainneednum;
	// 累计需求品项的累计需求量
	private Double ljnum;
	// 当前行与主表的其他行形成的发运数量
	private Double fynum;
	// 班次（0早、1中、2夜）
	private String divisions;
	/**
	 * The getters for p_invtype, p_pnTerminal and p_customer derive their values from pInvspec
	 * rather than these fields, and none of the three has a setter.
	 */
	private String factory;
	private String madeline;
	private String p_invtype;
	private String p_pnTerminal;
	private String p_customer;
	/////////////////////////////////////////////////
	// 计划品项的物料编码
	private String pInvcode;
	// 计划品项的品名
	private String pInvname;
	// 计划品项的规格
	private String pInvspec;
	// 计划品项的型号
	private String pInvtype;
	// 需求品项的物料编码
	private String invcode;
	// 需求品项的品名
	private String invname;
	// 需求品项的规格
	private String invspec;
	// 需求品项的型号
	private String invtype;
	// 需求品项的单位
	private String measname;

	public String getPkId() {
		return pkId;
	}

	public void setPkId(String pkId) {
		this.pkId = pkId;
	}

	/**
	 * @return the planinvid
	 */
	public String getPlaninvid() {
		return planinvid;
	}

	/**
	 * @param planinvid
	 *            the planinvid to set
	 */
	public void setPlaninvid(String planinvid) {
		this.planinvid = planinvid;
	}

	/**
	 * @return the demandinvid
	 */
	public String getDemandinvid() {
		return demandinvid;
	}

	/**
	 * @param demandinvid
	 *            the demandinvid to set
	 */
	public void setDemandinvid(String demandinvid) {
		this.demandinvid = demandinvid;
	}

	/**
	 * @return the matertype
	 */
	public String getMatertype() {
		return matertype;
	}

	/**
	 * @param matertype
	 *            the matertype to set
	 */
	public void setMatertype(String matertype) {
		this.matertype = matertype;
	}

	/**
	 * @return the plannum
	 */
	public Double getPlannum() {
		return plannum;
	}

	/**
	 * @param plannum
	 *            the plannum to set
	 */
	public void setPlannum(Double plannum) {
		this.plannum = plannum;
	}

	/**
	 * @return the needdate
	 */
	public String getNeeddate() {
		return needdate;
	}

	/**
	 * @param needdate
	 *            the needdate to set
	 */
	public void setNeeddate(String needdate) {
		this.needdate = needdate;
	}

	/**
	 * @return the pkCorp
	 */
	public String getPkCorp() {
		return pkCorp;
	}

	/**
	 * @param pkCorp
	 *            the pkCorp to set
	 */
	public void setPkCorp(String pkCorp) {
		this.pkCorp = pkCorp;
	}

	/**
	 * @return the mainneeddate
	 */
	public String getMainneeddate() {
		return mainneeddate;
	}

	/**
	 * @param mainneeddate
	 *            the mainneeddate to set
	 */
	public void setMainneeddate(String mainneeddate) {
		this.mainneeddate = mainneeddate;
	}

	/**
	 * @return the mainneednum
	 */
	public Double getMainneednum() {
		return mainneednum;
	}

	/**
	 * @param mainneednum
	 *            the mainneednum to set
	 */
	public void setMainneednum(Double mainneednum) {
		this.mainneednum = mainneednum;
	}

	/**
	 * @return the fynum
	 */
	public Double getFynum() {
		return fynum;
	}

	/**
	 * @param fynum
	 *            the fynum to set
	 */
	public void setFynum(Double fynum) {
		this.fynum = fynum;
	}

	/**
	 * @return the pInvcode
	 */
	public String getPInvcode() {
		return pInvcode;
	}

	/**
	 * @param pInvcode
	 *            the pInvcode to set
	 */
	public void setPInvcode(String pInvcode) {
		this.pInvcode = pInvcode;
	}

	/**
	 * @return the pInvname
	 */
	public String getPInvname() {
		return pInvname;
	}

	/**
	 * @param pInvname
	 *            the pInvname to set
	 */
	public void setPInvname(String pInvname) {
		this.pInvname = pInvname;
	}

	/**
	 * @return the pInvspec
	 */
	public String getPInvspec() {
		return pInvspec;
	}

	/**
	 * @param pInvspec
	 *            the pInvspec to set
	 */
	public void setPInvspec(String pInvspec) {
		this.pInvspec = pInvspec;
	}

	/**
	 * @return the pInvtype
	 */
	public String getPInvtype() {
		return pInvtype;
	}

	/**
	 * @param pInvtype
	 *            the pInvtype to set
	 */
	public void setPInvtype(String pInvtype) {
		this.pInvtype = pInvtype;
	}

	/**
	 * @return the invcode
	 */
	public String getInvcode() {
		return invcode;
	}

	/**
	 * @param invcode
	 *            the invcode to set
	 */
	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	/**
	 * @return the invname
	 */
	public String getInvname() {
		return invname;
	}

	/**
	 * @param invname
	 *            the invname to set
	 */
	public void setInvname(String invname) {
		this.invname = invname;
	}

	/**
	 * @return the invspec
	 */
	public String getInvspec() {
		return invspec;
	}

	/**
	 * @param invspec
	 *            the invspec to set
	 */
	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	/**
	 * @return the invtype
	 */
	public String getInvtype() {
		return invtype;
	}

	/**
	 * @param invtype
	 *            the invtype to set
	 */
	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	/**
	 * @return the measname
	 */
	public String getMeasname() {
		return measname;
	}

	/**
	 * @param measname
	 *            the measname to set
	 */
	public void setMeasname(String measname) {
		this.measname = measname;
	}

	/**
	 * @return the plandate
	 */
	public String getPlandate() {
		return plandate;
	}

	/**
	 * @param plandate
	 *            the plandate to set
	 */
	public void setPlandate(String plandate) {
		this.plandate = plandate;
	}

	/**
	 * @method:getDivisionsName()
	 * @Description: 获得早中夜班次名称
	 */
	public String getDivisionsName() {
		// Putting the constant first keeps a null divisions from throwing. Null or any other code
		// falls through to null.
		if ("0".equals(divisions)) {
			return "早";
		} else if ("1".equals(divisions)) {
			return "中";
		} else if ("2".equals(divisions)) {
			return "夜";
		} else {
			return null;
		}
	}

	/**
	 * @return the divisions
	 */
	public String getDivisions() {
		return divisions;
	}

	/**
	 * @param divisions
	 *            the divisions to set
	 */
	public void setDivisions(String divisions) {
		this.divisions = divisions;
	}

	/**
	 * @return the factory
	 */
	public String getFactory() {
		return factory;
	}

	/**
	 * @param factory
	 *            the factory to set
	 */
	public void setFactory(String factory) {
		this.factory = factory;
	}

	/**
	 * @return the madeline
	 */
	public String getMadeline() {
		return madeline;
	}

	/**
	 * @param madeline
	 *            the madeline to set
	 */
	public void setMadeline(String madeline) {
		this.madeline = madeline;
	}

	/**
	 * @return the ljnum
	 */
	public Double getLjnum() {
		return ljnum;
	}

	/**
	 * @param ljnum
	 *            the ljnum to set
	 */
	public void setLjnum(Double ljnum) {
		this.ljnum = ljnum;
	}

	/**
	 * @return the p_invtype
	 */
	public String getP_invtype() {
		// pInvspec is read as comma-separated "type,terminal,customer". For example, "T1,P2,C3"
		// gives "T1", "P2" and "C3", and "T1" alone gives "T1", null and null.
		if (pInvspec != null) {
			return pInvspec.split(",")[0];
		}
		return null;
	}

	/**
	 * @return the p_pnTerminal
	 */
	public String getP_pnTerminal() {
		// The length check guards the index. split drops trailing empty parts, so "T1," yields
		// null here rather than an empty string, while "T1,,C3" yields "".
		if (pInvspec != null && pInvspec.split(",").length > 1) {
			return pInvspec.split(",")[1];
		}
		return null;
	}

	/**
	 * @return the p_customer
	 */
	public String getP_customer() {
		// Same rule as above: "T1,P2," yields null for the customer because the trailing empty
		// part is dropped.
		if (pInvspec != null && pInvspec.split(",").length > 2) {
			return pInvspec.split(",")[2];
		}
		return null;
	}

}
