/*
 * Holds one inventory item record: codes, name, spec, type, drawing id, units, volume and
 * reference price, plus sync and batch fields. The two constructors fill different subsets. One
 * sets the classification and unit fields, the other sets volume, creation time, last sync
 * timestamp, batch flag and def6. Fields that neither constructor sets, like refsaleprice,
 * aheadcoff, pk_measdoc and invpinpai, start null until their setters run. Equality and hashing
 * rest on pk_invbasdoc, and clone gives a shallow copy.
 */
package com.hb.entity;

import java.io.Serializable;

/** 存货档案 * */
public class BdInvbasdoc implements Serializable, Cloneable {
	/**
	 * These fields have package access, so classes in com.hb.entity can read and write them
	 * without going through the accessors.
	 */
	String pk_invbasdoc;// 存货主键
	String pk_invcl;// 存货分类
	String invcode;// 存货编码
	String invname;// 存货名称
	String invspec;// 规格型号
	String invtype;// 存货类型
	String graphid;// 存货图号
	Integer dr;
	String cassistunit;// 主计量单位
	String pk_measdoc;// 辅计量单位主键
	Double unitvolume;// 单位体积
	String createtime;//创建日期
	Double refsaleprice;// 参考售价
	//temp
	private String lastTs;//记录最后同步时间戳
	private String sftpmr; //是否提前生成批号：Y
	private Double aheadcoff; //提前批量系数
	private String def6; //螺杆机箱箱号
	private String invpinpai; //品牌
	public BdInvbasdoc() {
		super();
	}

	public BdInvbasdoc(String pk_invbasdoc, String pk_invcl, String invcode,
			String invname, String invspec, String invtype, String graphid,
			Integer dr, String cassistunit) {
		super();
		this.pk_invbasdoc = pk_invbasdoc;
		this.pk_invcl = pk_invcl;
		this.invcode = invcode;
		this.invname = invname;
		this.invspec = invspec;
		this.invtype = invtype;
		this.graphid = graphid;
		this.dr = dr;
		this.cassistunit = cassistunit;
	}
	/**
	 * This constructor leaves pk_invcl, dr, cassistunit and the price fields null; a caller that
	 * needs them must set them afterwards.
	 */
	public BdInvbasdoc(String pk_invbasdoc, String invcode, String invname,
			String invspec, String invtype, Double unitvolume,
			String createtime, String graphid,String lastTs,String sftpmr,String def6) {
		super();
		this.pk_invbasdoc = pk_invbasdoc;
		this.invcode = invcode;
		this.invname = invname;
		this.invspec = invspec;
		this.invtype = invtype;
		this.unitvolume = unitvolume;
		this.createtime = createtime;
		this.graphid = graphid;
		this.lastTs=lastTs;
		this.sftpmr=sftpmr;
		this.def6=def6;
	}

	public String getPk_invbasdoc() {
		return pk_invbasdoc;
	}

	public void setPk_invbasdoc(String pk_invbasdoc) {
		this.pk_invbasdoc = pk_invbasdoc;
	}

	public String getPk_invcl() {
		return pk_invcl;
	}

	public void setPk_invcl(String pk_invcl) {
		this.pk_invcl = pk_invcl;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
	}

	public String getInvspec() {
		return invspec;
	}

	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getGraphid() {
		return graphid;
	}

	public void setGraphid(String graphid) {
		this.graphid = graphid;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
	}

	public String getPk_measdoc() {
		return pk_measdoc;
	}

	public void setPk_measdoc(String pk_measdoc) {
		this.pk_measdoc = pk_measdoc;
	}

	public Double getUnitvolume() {
		return unitvolume;
	}

	public void setUnitvolume(Double unitvolume) {
		this.unitvolume = unitvolume;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	/**
	 * Matches on pk_invbasdoc through the getter. obj must be a BdInvbasdoc and this key must be
	 * set, as the cast and the equals call run without checks.
	 */
	@Override
	public boolean equals(Object obj) {
		return this.getPk_invbasdoc().equals(
				((BdInvbasdoc) obj).getPk_invbasdoc());
	}

	/**
	 * Keyless items use identity hashing; items with the same key hash alike, which keeps hashing
	 * consistent with equals.
	 */
	@Override
	public int hashCode() {
		return pk_invbasdoc == null ? super.hashCode() : pk_invbasdoc.hashCode();
	}

	public Double getRefsaleprice() {
		return refsaleprice;
	}

	public void setRefsaleprice(Double refsaleprice) {
		this.refsaleprice = refsaleprice;
	}

	public String getLastTs() {
		return lastTs;
	}

	public void setLastTs(String lastTs) {
		this.lastTs = lastTs;
	}

	public String getSftpmr() {
		return sftpmr;
	}

	public void setSftpmr(String sftpmr) {
		this.sftpmr = sftpmr;
	}

	public Double getAheadcoff() {
		return aheadcoff;
	}

	public void setAheadcoff(Double aheadcoff) {
		this.aheadcoff = aheadcoff;
	}

	/**
	 * Object.clone copies each field into a new instance. The Strings and Doubles are shared,
	 * which needs no deep copy since both types are immutable. Because the class implements
	 * Cloneable, the catch branch and the null return are not reached.
	 */
	@Override
	public Object clone(){
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getDef6() {
		return def6;
	}

	public void setDef6(String def6) {
		this.def6 = def6;
	}

	public String getInvpinpai() {
		return invpinpai;
	}

	public void setInvpinpai(String invpinpai) {
		this.invpinpai = invpinpai;
	}
	
	
	
}
