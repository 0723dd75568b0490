/*
 * Holds one row of paired values, with fields suffixed _h and _b plus identifiers, a timestamp
 * string and a flag string. The single constructor sets all fourteen fields at once, and each
 * field then has its own getter and setter. No value is checked or converted, so nulls and any
 * string content are kept as given. There is no no-argument constructor, so an instance can only
 * be made with every value supplied.
 */
package com.hb.bean;

public class Bom {

	private String id_h;
	private String id_b;
	private String pk_invbasdoc_b;
	private String invcode_b;
	private String invname_b;
	private String invtype_b;
	private String invspec_b;
	/**
	 * The quantities are boxed Doubles and may be null. A caller that unboxes them without a check
	 * gets a NullPointerException.
	 */
	private Double num_h;
	private Double num_b;
	private String graphid ;
	private String hbmid ;
	private String bbmid ;
	/**
	 * Kept as text; nothing here parses or compares it as a time.
	 */
	private String lastTs ;
	private String sftpmr;
	
	
	/**
	 * The arguments follow the field declaration order. Most are Strings, so swapping two of them
	 * still compiles and silently stores values in the wrong fields.
	 */
	public Bom(String id_h, String id_b, String pk_invbasdoc_b,
			String invcode_b, String invname_b, String invtype_b,
			String invspec_b, Double num_h, Double num_b, String graphid,
			String hbmid, String bbmid, String lastTs ,String sftpmr) {
		this.id_h = id_h;
		this.id_b = id_b;
		this.pk_invbasdoc_b = pk_invbasdoc_b;
		this.invcode_b = invcode_b;
		this.invname_b = invname_b;
		this.invtype_b = invtype_b;
		this.invspec_b = invspec_b;
		this.num_h = num_h;
		this.num_b = num_b;
		this.graphid = graphid;
		this.hbmid = hbmid;
		this.bbmid = bbmid;
		this.lastTs = lastTs;
		this.sftpmr = sftpmr;
	}
	public String getId_h() {
		return id_h;
	}
	public void setId_h(String id_h) {
		this.id_h = id_h;
	}
	public String getId_b() {
		return id_b;
	}
	public void setId_b(String id_b) {
		this.id_b = id_b;
	}
	public String getPk_invbasdoc_b() {
		return pk_invbasdoc_b;
	}
	public void setPk_invbasdoc_b(String pk_invbasdoc_b) {
		this.pk_invbasdoc_b = pk_invbasdoc_b;
	}
	public String getInvcode_b() {
		return invcode_b;
	}
	public void setInvcode_b(String invcode_b) {
		this.invcode_b = invcode_b;
	}
	public String getInvname_b() {
		return invname_b;
	}
	public void setInvname_b(String invname_b) {
		this.invname_b = invname_b;
	}
	public String getInvtype_b() {
		return invtype_b;
	}
	public void setInvtype_b(String invtype_b) {
		this.invtype_b = invtype_b;
	}
	public String getInvspec_b() {
		return invspec_b;
	}
	public void setInvspec_b(String invspec_b) {
		this.invspec_b = invspec_b;
	}
	/**
	 * Returns the boxed value as stored, which may be null.
	 */
	public Double getNum_h() {
		return num_h;
	}
	public void setNum_h(Double num_h) {
		this.num_h = num_h;
	}
	public Double getNum_b() {
		return num_b;
	}
	public void setNum_b(Double num_b) {
		this.num_b = num_b;
	}
	public String getGraphid() {
		return graphid;
	}
	public void setGraphid(String graphid) {
		this.graphid = graphid;
	}
	public String getHbmid() {
		return hbmid;
	}
	public void setHbmid(String hbmid) {
		this.hbmid = hbmid;
	}
	public String getBbmid() {
		return bbmid;
	}
	public void setBbmid(String bbmid) {
		this.bbmid = bbmid;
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
	/**
	 * Replaces the flag without any check on its content.
	 */
	public void setSftpmr(String sftpmr) {
		this.sftpmr = sftpmr;
	}
	
}
