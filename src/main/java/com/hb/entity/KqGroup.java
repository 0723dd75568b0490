/*
 * Holds one business unit with its code, name, note and the attendance records (KqUserkqcfg) under
 * it. clone copies field references, and equals stays identity-based.
 */
package com.hb.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 事业部
 */
public class KqGroup implements Serializable {
	private String pkGroup;//事业部主键
	private String groupcode;//代码
	private String groupname;//名称
	private String note;//备注
	/** 该事业部下的考勤档案 **/
	private List<KqUserkqcfg> userkqcfgs;
	public KqGroup() {
		super();
	}
	/**
	 * Leaves pkGroup and userkqcfgs null.
	 */
	public KqGroup(String groupcode, String groupname,
			String note) {
		super();
		this.groupcode = groupcode;
		this.groupname = groupname;
		this.note = note;
	}
	
	public KqGroup(String pkGroup, String groupcode, String groupname,
			String note, List<KqUserkqcfg> userkqcfgs) {
		super();
		this.pkGroup = pkGroup;
		this.groupcode = groupcode;
		this.groupname = groupname;
		this.note = note;
		this.userkqcfgs = userkqcfgs;
	}
	/**
	 * The list is passed through, not copied, so adding or removing records through one instance's
	 * getUserkqcfgs also changes the other's.
	 */
	@Override
	public KqGroup clone() {
		return new KqGroup(pkGroup, groupcode, groupname, note, userkqcfgs);
	}
	public String getPkGroup() {
		return pkGroup;
	}
	public void setPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
	}
	public String getGroupcode() {
		return groupcode;
	}
	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public List<KqUserkqcfg> getUserkqcfgs() {
		return userkqcfgs;
	}
	public void setUserkqcfgs(List<KqUserkqcfg> userkqcfgs) {
		this.userkqcfgs = userkqcfgs;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Code and name are joined with no separator, so "01" and "Sales" give "01Sales".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(groupcode).append(groupname);
		return b.toString();
	}
	
}
