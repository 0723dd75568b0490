/*
 * Groups the data for one attendance registration: a work-time configuration, the registration
 * record and a free-form status string. noGroup is a flag that defaults to false until it is set.
 * No field is validated.
 */
package com.hb.bean.mobile;

public class AttendanceRegister {
	private Worktimecfg worktimecfg;
	private Workregister workregister;
	private String status;
	/**
	 * A primitive boolean, so an unset value reads as false rather than null.
	 */
	private boolean noGroup;
	public Worktimecfg getWorktimecfg() {
		return worktimecfg;
	}
	public void setWorktimecfg(Worktimecfg worktimecfg) {
		this.worktimecfg = worktimecfg;
	}
	public Workregister getWorkregister() {
		return workregister;
	}
	public void setWorkregister(Workregister workregister) {
		this.workregister = workregister;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public boolean isNoGroup() {
		return noGroup;
	}
	public void setNoGroup(boolean noGroup) {
		this.noGroup = noGroup;
	}
	
}
