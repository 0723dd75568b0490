/*
 * Plain holder for one attendance-history entry: a registration date string and a combined text
 * value, both null until set.
 */
package com.hb.bean.mobile;

public class AttendanceHistory {
	
	private String registerDate;
	private String concat;
	public String getRegisterDate() {
		return registerDate;
	}
	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}
	public String getConcat() {
		return concat;
	}
	public void setConcat(String concat) {
		this.concat = concat;
	}
	
	
	
	
}
