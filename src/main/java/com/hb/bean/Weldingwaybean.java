/*
 * Holds one welding-process parameter row: process, wire type, three cell codes, positive and
 * negative discharge-plate codes, names and counts, plus the corporation key. clone produces a
 * field-by-field copy for editing. toString gives a short label built from three of the fields.
 * All fields are String or Long.
 */
package com.hb.bean;

import java.io.Serializable;

/**
 * @Description:焊接工艺维护时选择的焊接工艺及放电板代码等参数bean
 */
public class Weldingwaybean implements Serializable, Cloneable {
	private String pk_Parameters; // 主键ID
	private String weldingway; // 焊接工艺
	private String linetype; // 线材型号
	private String ncfprocode;// 氮气保护液电池片编码
	private String noliquidbatterycode;// 普通无液电池片编码
	private String wetjosebatterycode;// 湿式电池片编码
	private String pplatecode; // 正极放电板编码
	private String nplatecode;// 负极放电板编码
	private String pplatetype; // 正极放电板名称
	private String nplatetype;// 负极放电板名称
	/**
	 * Boxed Long values stay null until set, so callers that unbox a plate count must handle the
	 * unset case.
	 */
	private Long pplatenum;// 正极放电板数量
	private Long nplatenum;// 负极放电板数量
	private String pk_corp;// 集团主键

	@Override
	public Weldingwaybean clone() {
		try {
			// The class implements Cloneable, so Object.clone does not throw here and callers
			// receive the copy rather than null.
			return (Weldingwaybean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		return null;
	}

	public String getPk_Parameters() {
		return pk_Parameters;
	}

	public void setPk_Parameters(String pk_Parameters) {
		this.pk_Parameters = pk_Parameters;
	}

	public String getWeldingway() {
		return weldingway;
	}

	public void setWeldingway(String weldingway) {
		this.weldingway = weldingway;
	}

	public String getLinetype() {
		return linetype;
	}

	public void setLinetype(String linetype) {
		this.linetype = linetype;
	}

	public String getNcfprocode() {
		return ncfprocode;
	}

	public void setNcfprocode(String ncfprocode) {
		this.ncfprocode = ncfprocode;
	}

	public String getNoliquidbatterycode() {
		return noliquidbatterycode;
	}

	public void setNoliquidbatterycode(String noliquidbatterycode) {
		this.noliquidbatterycode = noliquidbatterycode;
	}

	public String getWetjosebatterycode() {
		return wetjosebatterycode;
	}

	public void setWetjosebatterycode(String wetjosebatterycode) {
		this.wetjosebatterycode = wetjosebatterycode;
	}

	public String getPplatecode() {
		return pplatecode;
	}

	public void setPplatecode(String pplatecode) {
		this.pplatecode = pplatecode;
	}

	public String getNplatecode() {
		return nplatecode;
	}

	public void setNplatecode(String nplatecode) {
		this.nplatecode = nplatecode;
	}

	public String getPplatetype() {
		return pplatetype;
	}

	public void setPplatetype(String pplatetype) {
		this.pplatetype = pplatetype;
	}

	public String getNplatetype() {
		return nplatetype;
	}

	public void setNplatetype(String nplatetype) {
		this.nplatetype = nplatetype;
	}

	public Long getPplatenum() {
		return pplatenum;
	}

	public void setPplatenum(Long pplatenum) {
		this.pplatenum = pplatenum;
	}

	public Long getNplatenum() {
		return nplatenum;
	}

	public void setNplatenum(Long nplatenum) {
		this.nplatenum = nplatenum;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	@Override
	public boolean equals(Object obj) {
		// Identity equality, consistent with the inherited hashCode; two beans with identical
		// field values are still unequal.
		return super.equals(obj);
	}
	
	@Override
	public String toString(){
		// Label format is weldingway(nplatetype,pk_corp). For example, "A", "B" and "C" give
		// "A(B,C)"; an unset field appears as the text "null".
		return weldingway+"("+nplatetype+","+pk_corp+")";
	}

}
