/*
 * Holds one abnormal-cause entry with a code, description, type, creator details and two flags.
 * clone produces an independent copy through the nine-argument constructor, keeping id as well.
 */
package com.hb.entity;

import java.io.Serializable;

/**
 * 异常原因表    
 *
 */
public class YyZlreason implements Serializable {

	private String id;//'定义主键ID',
	/**
	 * Ccode and Creatorname start with a capital letter. The constructor and setters assign them
	 * without "this." because their lowercase parameter names do not shadow these fields.
	 */
	private String Ccode;//'自定义项目1（缺陷代码）自定义项目1：数字',
	private String cname;//'自定义项目2（缺陷描述）',
	private String ctype;//'自定义项目3（缺陷类型）',
	private String Creatorname;//'创造者的用户名',
	private String createtime;//'创立日期',
	private String pkCreator;//'创造者的pk',
	/**
	 * The 0 defaults for isused and dr hold only under the no-argument and single-id constructors.
	 * The full constructor and clone pass through any value, null included.
	 */
	private Short isused=0;//'1-是  0-否',
	private Short dr=0;//'删除标志',

	public YyZlreason() {
	}

	/**
	 * Does not call super.clone, so it works even though the class does not implement Cloneable,
	 * and it throws no CloneNotSupportedException. The covariant return type spares callers a
	 * cast. Every field is an immutable String or Short, so changing the copy never changes the
	 * original.
	 */
	@Override
	public YyZlreason clone() {
		YyZlreason yyZlreason = new YyZlreason(id,Ccode,cname,ctype,Creatorname,createtime,pkCreator,isused,dr);
		return yyZlreason;
	}

	public YyZlreason(String id) {
		this.id = id;
	}

	public YyZlreason(String id, String ccode, String cname, String ctype, String creatorname,
					  String createtime, String pkCreator, Short isused, Short dr) {
		this.id = id;
		Ccode = ccode;
		this.cname = cname;
		this.ctype = ctype;
		Creatorname = creatorname;
		this.createtime = createtime;
		this.pkCreator = pkCreator;
		this.isused = isused;
		this.dr = dr;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCcode() {
		return Ccode;
	}

	public void setCcode(String ccode) {
		Ccode = ccode;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getCtype() {
		return ctype;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	public String getCreatorname() {
		return Creatorname;
	}

	public void setCreatorname(String creatorname) {
		Creatorname = creatorname;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getPkCreator() {
		return pkCreator;
	}

	public void setPkCreator(String pkCreator) {
		this.pkCreator = pkCreator;
	}

	public Short getIsused() {
		return isused;
	}

	public void setIsused(Short isused) {
		this.isused = isused;
	}

	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}
}
