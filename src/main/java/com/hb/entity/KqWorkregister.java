/*
 * Records one sign-in event: the date, weekday and time it was registered, the work-time
 * configuration and rule time it was checked against, and the network, device and location details
 * it came from. A caller either fills the core columns with the thirteen-argument constructor or
 * starts empty and uses setters. The key and the fields codes, oldhardsn, mobile, mobileAddress,
 * latitude and longitude are reached only through setters. No method derives one field from
 * another, so keeping registeddate and registedweekday consistent rests with the caller.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 签到记录 移动签到 表
 */
public class KqWorkregister implements Serializable {
	/**
	 * Primary key; no constructor sets it, so it is null until setPkWorkregister is called.
	 */
	private String pkWorkregister;
//	名称         类型             长度 小数位 允许空 默认值 注释     
//	------------------------------------------------------------ 
//	PK_WORKREGISTER CHAR             20        是           主键     
//	REGISTEDDATE    CHAR(10 CHAR)                          登签日期     
	private String registeddate;
//	REGISTEDWEEKDAY NUMBER(1)                              登签星期第几天     
	private Integer registedweekday;
//	REGISTEDTIME    CHAR(15 CHAR)                          登签到时间     
	private String registedtime;
//	PK_DAYWORKTIMECFG CHAR(20 CHAR)                          配置主表主键     
	private String pkDayworktimecfg;
//	TYPECODE        CHAR(20 CHAR)                          节点名称编码     
	private String typecode;
//	TYPE            CHAR(20 CHAR)                          节点名称     
	private String type;
//	RULETIME        CHAR(15 CHAR)                          考勤规则内时间     
	private String ruletime;
//	PK_GROUP        CHAR(20 CHAR)                          所属集团     
	private String pkGroup;
//	IP              CHAR(15 CHAR)                          登签IP     
	private String ip;
//	MACADDRESS      CHAR(30 CHAR)                          登签MAC地址     
	private String macaddress;
//	AREACL          CHAR(4 CHAR)                           登签签到地点     
	private String areacl;
//	USERID          CHAR(40 CHAR)                          POWER用户ID     
	private String userid;
//	HARDSN          CHAR(255 CHAR)        是               POWER硬件序列号
	private String hardsn;
	private String codes;
	//移动签卡后的oldhardsn
	private String oldhardsn;
    private String mobile;
    private String mobileAddress;
    /**
     * Boxed Double coordinates, so a record without a position keeps null here rather than 0.0,
     * which would be a real point on the map.
     */
    private Double latitude;
    private Double longitude;
	
	
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobileAddress() {
		return mobileAddress;
	}

	public void setMobileAddress(String mobileAddress) {
		this.mobileAddress = mobileAddress;
	}

	/**
	 * Returns null when no latitude was recorded, so callers unboxing it to double must check
	 * first.
	 */
	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Leaves every field null so a caller can fill only the columns it has.
	 */
	public KqWorkregister() {
		super();
	}

	/**
	 * Arguments run in the same order as the column notes above, and the eleven Strings after
	 * registedweekday are matched only by position, so swapping two of them still compiles; the
	 * key, codes, oldhardsn and the mobile and coordinate fields stay null.
	 */
	public KqWorkregister(String registeddate, Integer registedweekday,
			String registedtime, String pkDayworktimecfg, String typecode,
			String type, String ruletime, String pkGroup, String ip,
			String macaddress, String areacl, String userid, String hardsn) {
		super();
		this.registeddate = registeddate;
		this.registedweekday = registedweekday;
		this.registedtime = registedtime;
		this.pkDayworktimecfg = pkDayworktimecfg;
		this.typecode = typecode;
		this.type = type;
		this.ruletime = ruletime;
		this.pkGroup = pkGroup;
		this.ip = ip;
		this.macaddress = macaddress;
		this.areacl = areacl;
		this.userid = userid;
		this.hardsn = hardsn;
	}

	public String getPkWorkregister() {
		return pkWorkregister;
	}

	public void setPkWorkregister(String pkWorkregister) {
		this.pkWorkregister = pkWorkregister;
	}

	public String getRegisteddate() {
		return registeddate;
	}

	public void setRegisteddate(String registeddate) {
		this.registeddate = registeddate;
	}

	/**
	 * Stored separately from registeddate and not derived from it; setting one never updates the
	 * other.
	 */
	public Integer getRegistedweekday() {
		return registedweekday;
	}

	public void setRegistedweekday(Integer registedweekday) {
		this.registedweekday = registedweekday;
	}

	/**
	 * Stored as a String, so any comparison with ruletime is textual unless a caller parses both.
	 */
	public String getRegistedtime() {
		return registedtime;
	}

	public void setRegistedtime(String registedtime) {
		this.registedtime = registedtime;
	}

	public String getPkDayworktimecfg() {
		return pkDayworktimecfg;
	}

	public void setPkDayworktimecfg(String pkDayworktimecfg) {
		this.pkDayworktimecfg = pkDayworktimecfg;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRuletime() {
		return ruletime;
	}

	public void setRuletime(String ruletime) {
		this.ruletime = ruletime;
	}

	public String getPkGroup() {
		return pkGroup;
	}

	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMacaddress() {
		return macaddress;
	}

	public void setMacaddress(String macaddress) {
		this.macaddress = macaddress;
	}

	public String getAreacl() {
		return areacl;
	}

	public void setAreacl(String areacl) {
		this.areacl = areacl;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getHardsn() {
		return hardsn;
	}

	public void setHardsn(String hardsn) {
		this.hardsn = hardsn;
	}

	public String getCodes() {
		return codes;
	}

	public void setCodes(String codes) {
		this.codes = codes;
	}

	public String getOldhardsn() {
		return oldhardsn;
	}

	public void setOldhardsn(String oldhardsn) {
		this.oldhardsn = oldhardsn;
	}
	
	

}
