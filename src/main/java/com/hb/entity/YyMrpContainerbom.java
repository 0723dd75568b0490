/*
 * A serializable row that pairs a main item with a sub item, along with a quantity, a count of
 * plies and a pallet setting. The pallet setting is held twice, as an Integer flag and as a
 * Boolean, and each setter keeps the other in step. Validity is computed on request from the two
 * ids.
 */
package com.hb.entity;

import com.hb.applet.utils.CommonUtil;

import java.io.Serializable;

public class YyMrpContainerbom implements Serializable{
	private static final long serialVersionUID = 1L;
	//主键
	private String pk_containerbom;
	//烘盘料码
	private String mainid;
	//辅料提示
	private String maincode;
	//烘盘内卷芯料码 
	private String subid;
	//辅料编码
	private String subcode;
	
	private String measname;
	//装载数量
	private Double sl;
	//烘烤片数
	private Integer plies;
	//是否带托盘 0是 1否
	private Integer ispalletflag;
	private String pk_corp;
	
	private Boolean ispallet;
//	烘盘名称
	private String mainName;
//	内卷芯名称
	private String subName;
//	内卷芯规格
	private String subSpec;
//	内卷芯类型
	private String subType;
	private String valid;
	
	public String getPk_containerbom() {
		return pk_containerbom;
	}

	public void setPk_containerbom(String pk_containerbom) {
		this.pk_containerbom = pk_containerbom;
	}

	public String getMainid() {
		return mainid;
	}

	public void setMainid(String mainid) {
		this.mainid = mainid;
	}

	public String getMaincode() {
		return maincode;
	}

	public void setMaincode(String maincode) {
		this.maincode = maincode;
	}

	public String getSubid() {
		return subid;
	}

	public void setSubid(String subid) {
		this.subid = subid;
	}

	public String getSubcode() {
		return subcode;
	}

	public void setSubcode(String subcode) {
		this.subcode = subcode;
	}

	public String getMeasname() {
		return measname;
	}

	public void setMeasname(String measname) {
		this.measname = measname;
	}

	public Double getSl() {
		return sl;
	}

	public void setSl(Double sl) {
		this.sl = sl;
	}

	public Integer getPlies() {
		return plies;
	}

	public void setPlies(Integer plies) {
		this.plies = plies;
	}

	public Integer getIspalletflag() {
		return ispalletflag;
	}

	/**
	 * Sets the Boolean to true only when the flag is 0; 1 or any other value sets it to false. A
	 * null flag throws NullPointerException when it is unboxed for the comparison. A flag of 2
	 * maps to false, but it is stored as given, so it is not normalised to 1.
	 */
	public void setIspalletflag(Integer ispalletflag) {
		this.ispalletflag = ispalletflag;
		this.ispallet = ispalletflag == 0;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	
	public Boolean getIspallet() {
		return ispallet;
	}

	/**
	 * The reverse mapping: true stores flag 0 and false stores flag 1. A null Boolean throws
	 * NullPointerException when it is unboxed.
	 */
	public void setIspallet(Boolean ispallet) {
		this.ispallet = ispallet;
		this.ispalletflag = ispallet ? 0 : 1;
	}

	public String getMainName() {
		return mainName;
	}

	public void setMainName(String mainName) {
		this.mainName = mainName;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getSubSpec() {
		return subSpec;
	}

	public void setSubSpec(String subSpec) {
		this.subSpec = subSpec;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	/**
	 * Computed from mainid and subid on every call, and the valid field is not consulted. If
	 * CommonUtil.isEmptyOrNull holds for either id, it returns the first label; otherwise it
	 * returns the second.
	 */
	public String getValid() {
		if(CommonUtil.isEmptyOrNull(mainid) || CommonUtil.isEmptyOrNull(subid)){
			return "无效";
		}
		else{
			return "有效";
		}
	}
}
