/*
 * Holds one work-registration record: its key, the registered date and time, the day work-time
 * configuration key, the group key, the user id, the mobile address and the city. The only
 * constructor takes all eight values at once, and every field can also be changed through its
 * setter.
 */
package com.hb.bean.mobile;

public class Workregister {
	private String pkWorkregister;
	/**
	 * Date and time are stored as separate strings, and neither the constructor nor the setters
	 * check or parse their format.
	 */
	private String registeddate;
	private String registedtime;

	private String pkDayworktimecfg;
	private String pkGroup;
    private String userid;
    private String mobileAddress;
    
    private String city;
	
	/**
	 * All eight parameters are Strings, so passing two of them in swapped order still compiles;
	 * the order is key, date, time, day-config key, group key, user id, mobile address, city.
	 */
	public Workregister(String pkWorkregister, String registeddate,
			String registedtime, String pkDayworktimecfg, String pkGroup,
			String userid, String mobileAddress, String city) {
		super();
		this.pkWorkregister = pkWorkregister;
		this.registeddate = registeddate;
		this.registedtime = registedtime;
		this.pkDayworktimecfg = pkDayworktimecfg;
		this.pkGroup = pkGroup;
		this.userid = userid;
		this.mobileAddress = mobileAddress;
		this.city = city;
	}
	

	public String getMobileAddress() {
		return mobileAddress;
	}
	public void setMobileAddress(String mobileAddress) {
		this.mobileAddress = mobileAddress;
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

	public String getPkGroup() {
		return pkGroup;
	}

	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
}
