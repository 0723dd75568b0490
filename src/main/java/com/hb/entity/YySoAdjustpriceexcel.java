/*
 * Holds one imported price-quote row with inventory keys, code, category, new price and date, plus
 * two independent status codes. getChecksatusValue and getSynsatusValue each turn one of those
 * codes into a label; every other member only stores and returns a field.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and any field
 * change stops older serialized instances from being read.
 */
public class YySoAdjustpriceexcel implements Serializable {
	/** 物价报价编号 */
	private String pkAdjustpriceexcel;
	/** 存货管理档案主键 */
	private String cinvbasdocid;
	/** 存货产品档案主键 */
	private String cinventoryid;
	/** 商品编码 */
	private String invcode;
	/** 存货类别 */
	private String invtype;
	/** 新报价 */
	private Double nnewprice;
	/** 检测状态:0-无效编码;1-有效编码;2-重复编码; */
	private Integer checkstatus=0;
	/** 导入日期 */
	private String dbilldate;
	/** 同步状态:0-未同步;1-已同步; */
	private Integer synstatus=0;

	public String getPkAdjustpriceexcel() {
		return pkAdjustpriceexcel;
	}

	public void setPkAdjustpriceexcel(String pkAdjustpriceexcel) {
		this.pkAdjustpriceexcel = pkAdjustpriceexcel;
	}

	public String getCinvbasdocid() {
		return cinvbasdocid;
	}

	public void setCinvbasdocid(String cinvbasdocid) {
		this.cinvbasdocid = cinvbasdocid;
	}

	public String getCinventoryid() {
		return cinventoryid;
	}

	public void setCinventoryid(String cinventoryid) {
		this.cinventoryid = cinventoryid;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public Double getNnewprice() {
		return nnewprice;
	}

	public void setNnewprice(Double nnewprice) {
		this.nnewprice = nnewprice;
	}

	public Integer getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(Integer checkstatus) {
		this.checkstatus = checkstatus;
	}

	public String getDbilldate() {
		return dbilldate;
	}

	public void setDbilldate(String dbilldate) {
		this.dbilldate = dbilldate;
	}

	public Integer getSynstatus() {
		return synstatus;
	}

	public void setSynstatus(Integer synstatus) {
		this.synstatus = synstatus;
	}

	/**
	 * Both status fields start at 0, so a fresh object reads 无效编码 here and 未同步 from
	 * getSynsatusValue until they are set. Codes outside 0-2 return null, and a null checkstatus
	 * throws NullPointerException when unboxed.
	 */
	public String getChecksatusValue() {
		switch (checkstatus) {
		case 0:
			return "无效编码";
		case 1:
			return "有效编码";
		case 2:
			return "重复编码";
		default:
			return null;
		}
	}

	/**
	 * Follows the same pattern for synstatus: 1 gives 已同步, any code outside 0-1 gives null, and
	 * null throws on unboxing.
	 */
	public String getSynsatusValue() {
		switch (synstatus) {
		case 0:
			return "未同步";
		case 1:
			return "已同步";
		default:
			return null;
		}
	}
}
