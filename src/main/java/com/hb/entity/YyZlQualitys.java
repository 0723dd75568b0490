/*
 * Holds one quality analysis header record, mixing stored columns with four ids that the block
 * comment marks as not in the database. dr and isused start at 0 only under the no-argument and
 * single-id constructors, and setBadppm passes its value through Tools.changeDecimal1 before
 * storing it. chone copies every field through the 28-argument constructor and then clears the key
 * and resets isused, so the copy has no id of its own. All other setters and getters store and
 * return values unchanged.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * 质量分析表   _h表
 *
 */
public class YyZlQualitys implements Serializable {

	private String qualitysid;//'定义主键ID (页面定义零配件每一条信息的ID)',
	private String coperatordate;//'填写日期',
	private String makedate;//'发布日期',
	private String username;//'员工姓名',
	private String userid;//'员工id',
	private String coperatorcode;//'员工编号',
	private String productionteam;//'份线长 ',
	private String productionlines;//'班组长',
	private String workshop;//'车间主任',
	/**
	 * The 0 default holds only for the two short constructors. The full constructor, which chone
	 * also uses, overwrites it with whatever is passed, null included.
	 */
	private Short dr=0;//'默认0',
	private Double output;//'产量',
	private Double notqualifiednum;//'不良数量',
	private Double badppm;//'不良PPM(页面不可填写)',
	private Double target;//'目标',
	private String invname;//'零件名称',
	private String invcode;//'零件编码',
	private String invtype;//'零件型号',
	private String invspec;//'零件规格',
    /**
     * pkInvbasdoc and pk_invbasdoc are separate fields with their own accessor pairs. Setting one
     * never changes the other, and the full constructor takes them as separate arguments, 19th and
     * 24th.
     */
    private String pkInvbasdoc;//零件基本信息，数据库没有这个字段
	private String cassistunit;//'零件种类',
	private String zltype;//'质量类型',
	private String zlreason;//'异常工序',
	/**
	 * As with dr, this default holds only for the two short constructors. chone sets the copy to 0
	 * explicitly whatever the source holds.
	 */
	private Short isused=0;//'是否启用，默认0');
	private String pk_invbasdoc;

	//非数据库字段
	private String workshopid;//车间id
	/**
	 * These id fields are assigned only through the full constructor or their setters, and nothing
	 * here derives them from workshop, productionteam or productionlines.
	 */
	private String workteamid;//团队id
	private String worklineid;//线别id
	private String zlid;//质量分析id


	public YyZlQualitys() {
	}

	public YyZlQualitys(String qualitysid) {
		this.qualitysid = qualitysid;
	}

	/**
	 * The arguments must stay in exact constructor order, or fields get silently swapped among
	 * same-typed neighbours. Example: a source with qualitysid "A" and isused 1 yields a copy with
	 * qualitysid null and isused 0, and every other field is equal. badppm is copied through the
	 * constructor rather than setBadppm, so it is not rounded again. The shared values are
	 * immutable String, Short and Double objects, so later setter calls on either object never
	 * affect the other.
	 */
	public YyZlQualitys chone() {
		YyZlQualitys yyZlQualitys = new YyZlQualitys(qualitysid,coperatordate,makedate,username,userid,
				coperatorcode,productionteam,productionlines,workshop,dr,output,notqualifiednum,
				badppm,target,invname,invcode,invtype,invspec,pkInvbasdoc,cassistunit,zltype,zlreason,
				isused,pk_invbasdoc,workshopid,workteamid,worklineid,zlid);
		yyZlQualitys.setQualitysid(null);
		yyZlQualitys.setIsused((short) 0);
		return yyZlQualitys;
	}

	/**
	 * Assigns directly to the fields, so badppm here bypasses the rounding in setBadppm, and dr or
	 * isused become null if null is passed.
	 */
	public YyZlQualitys(String qualitysid, String coperatordate, String makedate,
						String username, String userid, String coperatorcode, String productionteam,
						String productionlines, String workshop, Short dr, Double output,
						Double notqualifiednum, Double badppm, Double target, String invname,
						String invcode, String invtype, String invspec, String pkInvbasdoc,
						String cassistunit, String zltype, String zlreason, Short isused,
						String pk_invbasdoc, String workshopid, String workteamid,
						String worklineid, String zlid) {
		this.qualitysid = qualitysid;
		this.coperatordate = coperatordate;
		this.makedate = makedate;
		this.username = username;
		this.userid = userid;
		this.coperatorcode = coperatorcode;
		this.productionteam = productionteam;
		this.productionlines = productionlines;
		this.workshop = workshop;
		this.dr = dr;
		this.output = output;
		this.notqualifiednum = notqualifiednum;
		this.badppm = badppm;
		this.target = target;
		this.invname = invname;
		this.invcode = invcode;
		this.invtype = invtype;
		this.invspec = invspec;
		this.pkInvbasdoc = pkInvbasdoc;
		this.cassistunit = cassistunit;
		this.zltype = zltype;
		this.zlreason = zlreason;
		this.pk_invbasdoc = pk_invbasdoc;
		this.isused = isused;
		this.workshopid = workshopid;
		this.workteamid = workteamid;
		this.worklineid = worklineid;
		this.zlid = zlid;
	}

	public String getQualitysid() {
		return qualitysid;
	}

	public void setQualitysid(String qualitysid) {
		this.qualitysid = qualitysid;
	}

	public String getCoperatordate() {
		return coperatordate;
	}

	public void setCoperatordate(String coperatordate) {
		this.coperatordate = coperatordate;
	}

	public String getMakedate() {
		return makedate;
	}

	public void setMakedate(String makedate) {
		this.makedate = makedate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCoperatorcode() {
		return coperatorcode;
	}

	public void setCoperatorcode(String coperatorcode) {
		this.coperatorcode = coperatorcode;
	}

	public String getProductionteam() {
		return productionteam;
	}

	public void setProductionteam(String productionteam) {
		this.productionteam = productionteam;
	}

	public String getProductionlines() {
		return productionlines;
	}

	public void setProductionlines(String productionlines) {
		this.productionlines = productionlines;
	}

	public String getWorkshop() {
		return workshop;
	}

	public void setWorkshop(String workshop) {
		this.workshop = workshop;
	}

	public Short getDr() {
		return dr;
	}

	public void setDr(Short dr) {
		this.dr = dr;
	}

	public Double getOutput() {
		return output;
	}

	public void setOutput(Double output) {
		this.output = output;
	}

	public Double getNotqualifiednum() {
		return notqualifiednum;
	}

	public void setNotqualifiednum(Double notqualifiednum) {
		this.notqualifiednum = notqualifiednum;
	}

	public Double getBadppm() {
		return badppm;
	}

	/**
	 * This is the only path that rounds badppm. The full constructor and chone store the value as
	 * given.
	 */
	public void setBadppm(Double badppm) {
		this.badppm = Tools.changeDecimal1(badppm);//不良ppm保留1位小数
	}

	public Double getTarget() {
		return target;
	}

	public void setTarget(Double target) {
		this.target = target;
	}

	public String getInvname() {
		return invname;
	}

	public void setInvname(String invname) {
		this.invname = invname;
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

	public String getInvspec() {
		return invspec;
	}

	public void setInvspec(String invspec) {
		this.invspec = invspec;
	}

	public String getPkInvbasdoc() {
		return pkInvbasdoc;
	}

	public void setPkInvbasdoc(String pkInvbasdoc) {
		this.pkInvbasdoc = pkInvbasdoc;
	}

	public String getCassistunit() {
		return cassistunit;
	}

	public void setCassistunit(String cassistunit) {
		this.cassistunit = cassistunit;
	}

	public String getZltype() {
		return zltype;
	}

	public void setZltype(String zltype) {
		this.zltype = zltype;
	}

	public String getZlreason() {
		return zlreason;
	}

	public void setZlreason(String zlreason) {
		this.zlreason = zlreason;
	}

	public String getPk_invbasdoc() {
		return pk_invbasdoc;
	}

	public void setPk_invbasdoc(String pk_invbasdoc) {
		this.pk_invbasdoc = pk_invbasdoc;
	}

	public Short getIsused() {
		return isused;
	}

	public void setIsused(Short isused) {
		this.isused = isused;
	}

	public String getWorkshopid() {
		return workshopid;
	}

	public void setWorkshopid(String workshopid) {
		this.workshopid = workshopid;
	}

	public String getWorkteamid() {
		return workteamid;
	}

	public void setWorkteamid(String workteamid) {
		this.workteamid = workteamid;
	}

	public String getWorklineid() {
		return worklineid;
	}

	public void setWorklineid(String worklineid) {
		this.worklineid = worklineid;
	}

	public String getZlid() {
		return zlid;
	}

	public void setZlid(String zlid) {
		this.zlid = zlid;
	}
}
