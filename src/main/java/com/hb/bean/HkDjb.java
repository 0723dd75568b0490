/*
 * Serializable holder for one document row with its dates, names and three amounts. It is filled
 * entirely by one constructor and exposed through plain getters and setters.
 */
package com.hb.bean;

import java.io.Serializable;

public class HkDjb implements Serializable{
	private String djbh;//单据编号
	private String djrq;//单据日期
	private String costname;//科目名称
	private String zy;//摘要
	/**
	 * bbye is stored as passed and is not recomputed from jfbbje and dfbbje.
	 */
	private Double bbye;//本币余额
	private String custname;//往来单位名称
	private String psnname;//责任人
	private Double dfbbje;//贷方本币金额(冲销金额）
	private Double jfbbje;//借方本币金额（单据金额）
	
	/**
	 * The constructor takes jfbbje before dfbbje, the reverse of the field declaration order, so
	 * callers must follow this parameter order. Both amounts are boxed Doubles and may be null.
	 */
	public HkDjb(String djbh,String djrq,String costname,String zy,Double bbye,String custname,String psnname,Double jfbbje,Double dfbbje){
		this.djbh=djbh;
		this.djrq=djrq;
		this.costname=costname;
		this.zy=zy;
		this.bbye=bbye;
		this.custname=custname;
		this.psnname=psnname;
		this.jfbbje=jfbbje;
		this.dfbbje=dfbbje;
	}

	public String getDjbh() {
		return djbh;
	}

	public void setDjbh(String djbh) {
		this.djbh = djbh;
	}

	public String getDjrq() {
		return djrq;
	}

	public void setDjrq(String djrq) {
		this.djrq = djrq;
	}

	public String getCostname() {
		return costname;
	}

	public void setCostname(String costname) {
		this.costname = costname;
	}

	public String getZy() {
		return zy;
	}

	public void setZy(String zy) {
		this.zy = zy;
	}

	public Double getBbye() {
		return bbye;
	}

	public void setBbye(Double bbye) {
		this.bbye = bbye;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getPsnname() {
		return psnname;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	public Double getDfbbje() {
		return dfbbje;
	}

	public void setDfbbje(Double dfbbje) {
		this.dfbbje = dfbbje;
	}

	public Double getJfbbje() {
		return jfbbje;
	}

	public void setJfbbje(Double jfbbje) {
		this.jfbbje = jfbbje;
	}
	
}
