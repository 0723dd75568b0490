/*
 * Carries the criteria and flags of an order and plan collection query together with some row
 * values, filled through setters and read through getters with no logic between them. Most fields
 * are String or boxed numbers and stay null until set. Primitive ints and booleans start at 0 or
 * false unless given a default here, as orderttype (-1) and marketorderaccountType (0) are. Each
 * instance captures HttpUtil.LOGINUSER as its operator when constructed. clone returns a shallow
 * copy that shares arrays and the operator with the original.
 */
package com.hb.bean;

import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUser;

import java.io.Serializable;

public class PlOrdercollectionBean implements Serializable, Cloneable {

	/**
	 * Fixed at 1L; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String recordcode; //记录编码
	private String plancode;   //计划编码
	private String needdate1;  //需方日期1
	private String needdate2;  //需方日期2
	private String ncfprocode; //nc产品编码
	private String wetcode;    //磅单号
	private String nolicode;   //工程号
	private String weldingway; //焊接方式
	private String customer;   //客户代码
	private String invtype;    //型号
	private String pntype;     //PN码 => 产品码
	private String terminaltype;//终端码
	private String lines;      //产线
	private String invname;    //产品名称
	private String invspec;    //规格
	private String weldingdate1;//焊接日期1
	private String weldingdate2;//焊接日期2
	private String divisions;  //事业部
	private String factory;    //工厂
	/**
	 * Primitive, so a bean that never sets it reads 0, not the -1 described in the comment.
	 */
	private int factorytype;   //工厂类型,-1工号没有工厂
	private String areacl;     //地区分类
	private String platecode;  //牌号
	private String platetype;  //版本
	private String platenum;   //产品编码
	/**
	 * Boxed, so an unset factor reads null; callers unboxing it into int would throw.
	 */
	private Integer safetynum1; //安全系数-1
	private Integer safetynum2; //安全系数-2
	private String month;      //月份
	private String taskcode;   //任务单号
	/**
	 * The -1 default means a new bean starts with every order state included until setOrderttype
	 * narrows it to 1 or 0.
	 */
	private int orderttype = -1;    //订单状态,-1:全部，1:完成，0:未完成
	/**
	 * No explicit default, so it starts at 0.
	 */
	private int finishcase;    //计划完成:1，未完成，0，全部。
	/**
	 * Read at each construction, so a bean keeps the user that was logged in when it was created
	 * even if LOGINUSER later changes.
	 */
	private YySysUser oprateuser = HttpUtil.LOGINUSER;   //登陆用户
	private boolean thismonth; //当月需求
	/**
	 * Starts at 0, the query mode, until a caller switches it to 1 or 2.
	 */
	private int marketorderaccountType = 0;  //0:为查询 1： 备货单 2：出库
	private boolean choose;    //是否选中
	private boolean yxkbShowCKBT;//看板显示商务出口包装列
	/**
	 * Its getter is getIsPrePlan, so the JavaBeans property is named isPrePlan, not prePlan.
	 */
	private boolean isPrePlan; //是否为预排产计划
	private String prePlanDate;//预排产计划对应某一天的预排产计划
	
	/**
	 * These eight tolerance values are boxed and stay null until set; none has a default.
	 */
	private Integer hcsub1; //回车允许误差值1
	private Integer hcsub2; //回车允许误差值2
	private Integer ccsub1; //出车允许误差值1
	private Integer ccsub2; //出车允许误差值2
	private Integer bzsub1; //包装允许误差值1
	private Integer bzsub2; //包装允许误差值2
	private Integer fysub1; //封油允许误差值1
	private Integer fysub2; //封油允许误差值2
	/**
	 * Both arrays are stored and returned by reference, never copied.
	 */
	private boolean[] arrBoolean;
	private int[] arrInt;

	private String process;    //工序
	private boolean noRealnum; //没有完工数量
	private boolean needdatePriorSort ;   //需方日期优先排序
	
	private String pplatecode; //原牌号
	private String nplatecode; //现牌号
	private String pk_corp;	   //公司编码
	private String memo;	   //备注
	private String createTime1;//制单时间1
	private String createTime2;//制单时间2
	private String invclcode;    //产品分类
	
	private String invclFiltercode; //过滤生产线查询时的产品分类
	
	private Integer Y;
	private Integer M;
	private Integer X;
	
	private String lastBlDate;//最后备料日期
	/**
	 * Boxed Short, so an unset source type is null rather than 0, which would otherwise read as
	 * the BOM source.
	 */
	private Short   sourcetype;//0:从BOM产生， 1：从nc接口产生，2：重复计划
	/**
	 * Boxed Integer; null means no status was specified, distinct from 100, 101, 102, -1 or -2.
	 */
	private Integer crmauditstatus;//指定关务审批状态：100待审核、101：审核通过、102：退回修改==>-1,-2:特殊处理
	
	
	/**
	 * Kept as the raw comma-separated string; nothing here splits or validates it.
	 */
	private String ordertypes;//逗号分隔的类型
	
	@Override
	public PlOrdercollectionBean clone() throws CloneNotSupportedException {
		return (PlOrdercollectionBean) super.clone();
	}

	public String getRecordcode() {
		return recordcode;
	}

	public void setRecordcode(String recordcode) {
		this.recordcode = recordcode;
	}
	
	public String getPlancode() {
		return plancode;
	}

	public void setPlancode(String plancode) {
		this.plancode = plancode;
	}

	public String getNeeddate1() {
		return needdate1;
	}

	public void setNeeddate1(String needdate1) {
		this.needdate1 = needdate1;
	}

	public String getNeeddate2() {
		return needdate2;
	}

	public void setNeeddate2(String needdate2) {
		this.needdate2 = needdate2;
	}

	public String getNcfprocode() {
		return ncfprocode;
	}

	public void setNcfprocode(String ncfprocode) {
		this.ncfprocode = ncfprocode;
	}

	public String getWetcode() {
		return wetcode;
	}

	public void setWetcode(String wetcode) {
		this.wetcode = wetcode;
	}

	public String getNolicode() {
		return nolicode;
	}

	public void setNolicode(String nolicode) {
		this.nolicode = nolicode;
	}
	
	public String getWeldingway() {
		return weldingway;
	}

	public void setWeldingway(String weldingway) {
		this.weldingway = weldingway;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getInvtype() {
		return invtype;
	}

	public void setInvtype(String invtype) {
		this.invtype = invtype;
	}

	public String getPntype() {
		return pntype;
	}

	public void setPntype(String pntype) {
		this.pntype = pntype;
	}

	public String getTerminaltype() {
		return terminaltype;
	}

	public void setTerminaltype(String terminaltype) {
		this.terminaltype = terminaltype;
	}
	
	public String getWeldingdate1() {
		return weldingdate1;
	}

	public void setWeldingdate1(String weldingdate1) {
		this.weldingdate1 = weldingdate1;
	}

	public String getWeldingdate2() {
		return weldingdate2;
	}

	public void setWeldingdate2(String weldingdate2) {
		this.weldingdate2 = weldingdate2;
	}

	public String getDivisions() {
		return divisions;
	}

	public void setDivisions(String divisions) {
		this.divisions = divisions;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public Integer getSafetynum1() {
		return safetynum1;
	}

	public void setSafetynum1(Integer safetynum1) {
		this.safetynum1 = safetynum1;
	}

	public Integer getSafetynum2() {
		return safetynum2;
	}

	public void setSafetynum2(Integer safetynum2) {
		this.safetynum2 = safetynum2;
	}
	
	public String getPlatetype() {
		return platetype;
	}

	public void setPlatetype(String platetype) {
		this.platetype = platetype;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getPlatecode() {
		return platecode;
	}

	public void setPlatecode(String platecode) {
		this.platecode = platecode;
	}

	public String getPlatenum() {
		return platenum;
	}

	public void setPlatenum(String platenum) {
		this.platenum = platenum;
	}
	
	public String getLines() {
		return lines;
	}

	public void setLines(String lines) {
		this.lines = lines;
	}
	
	public String getTaskcode() {
		return taskcode;
	}

	public void setTaskcode(String taskcode) {
		this.taskcode = taskcode;
	}

	/**
	 * -1 unless a caller set another state.
	 */
	public int getOrderttype() {
		return orderttype;
	}

	public void setOrderttype(int orderttype) {
		this.orderttype = orderttype;
	}

	public int getFinishcase() {
		return finishcase;
	}

	public void setFinishcase(int finishcase) {
		this.finishcase = finishcase;
	}

	/**
	 * Boolean getters here use the get prefix, so JavaBeans sees properties such as thismonth and
	 * choose.
	 */
	public boolean getThismonth() {
		return thismonth;
	}

	public void setThismonth(boolean thismonth) {
		this.thismonth = thismonth;
	}

	/**
	 * The user captured at construction, unless setOprateuser replaced it.
	 */
	public YySysUser getOprateuser() {
		return oprateuser;
	}

	public void setOprateuser(YySysUser oprateuser) {
		this.oprateuser = oprateuser;
	}

	public int getMarketorderaccountType() {
		return marketorderaccountType;
	}

	public void setMarketorderaccountType(int marketorderaccountType) {
		this.marketorderaccountType = marketorderaccountType;
	}

	public boolean getChoose() {
		return choose;
	}

	public void setChoose(boolean choose) {
		this.choose = choose;
	}

	public String getAreacl() {
		return areacl;
	}

	public void setAreacl(String areacl) {
		this.areacl = areacl;
	}

	/**
	 * 0 unless set, as the field has no default.
	 */
	public int getFactorytype() {
		return factorytype;
	}

	public void setFactorytype(int factorytype) {
		this.factorytype = factorytype;
	}

	public Integer getHcsub1() {
		return hcsub1;
	}

	public void setHcsub1(Integer hcsub1) {
		this.hcsub1 = hcsub1;
	}

	public Integer getHcsub2() {
		return hcsub2;
	}

	public void setHcsub2(Integer hcsub2) {
		this.hcsub2 = hcsub2;
	}

	public Integer getCcsub1() {
		return ccsub1;
	}

	public void setCcsub1(Integer ccsub1) {
		this.ccsub1 = ccsub1;
	}

	public Integer getCcsub2() {
		return ccsub2;
	}

	public void setCcsub2(Integer ccsub2) {
		this.ccsub2 = ccsub2;
	}

	public Integer getBzsub1() {
		return bzsub1;
	}

	public void setBzsub1(Integer bzsub1) {
		this.bzsub1 = bzsub1;
	}

	public Integer getBzsub2() {
		return bzsub2;
	}

	public void setBzsub2(Integer bzsub2) {
		this.bzsub2 = bzsub2;
	}

	public Integer getFysub1() {
		return fysub1;
	}

	public void setFysub1(Integer fysub1) {
		this.fysub1 = fysub1;
	}

	public Integer getFysub2() {
		return fysub2;
	}

	public void setFysub2(Integer fysub2) {
		this.fysub2 = fysub2;
	}

	/**
	 * Returns the stored array itself, so edits by the caller change this bean and any clone
	 * sharing it.
	 */
	public boolean[] getArrBoolean() {
		return arrBoolean;
	}

	public void setArrBoolean(boolean[] arrBoolean) {
		this.arrBoolean = arrBoolean;
	}

	public int[] getArrInt() {
		return arrInt;
	}

	/**
	 * Stores the caller's array without copying; later edits to it show up here.
	 */
	public void setArrInt(int[] arrInt) {
		this.arrInt = arrInt;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public boolean getNoRealnum() {
		return noRealnum;
	}

	public void setNoRealnum(boolean noRealnum) {
		this.noRealnum = noRealnum;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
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

	public boolean getNeeddatePriorSort() {
		return needdatePriorSort;
	}

	public void setNeeddatePriorSort(boolean needdatePriorSort) {
		this.needdatePriorSort = needdatePriorSort;
	}

	public String getPplatecode() {
		return pplatecode;
	}

	public void setPplatecode(String pplatecode) {
		this.pplatecode = pplatecode;
	}

	public String getNplatecode() {
		return nplatecode;
	}

	public void setNplatecode(String nplatecode) {
		this.nplatecode = nplatecode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCreateTime1() {
		return createTime1;
	}

	public void setCreateTime1(String createTime1) {
		this.createTime1 = createTime1;
	}

	public String getCreateTime2() {
		return createTime2;
	}

	public void setCreateTime2(String createTime2) {
		this.createTime2 = createTime2;
	}

	public String getInvclcode() {
		return invclcode;
	}

	public void setInvclcode(String invclcode) {
		this.invclcode = invclcode;
	}

	public Integer getY() {
		return Y;
	}

	/**
	 * The lower-case parameter is assigned to the upper-case field, which is why no this prefix is
	 * needed.
	 */
	public void setY(Integer y) {
		Y = y;
	}

	public Integer getM() {
		return M;
	}

	public void setM(Integer m) {
		M = m;
	}

	public Integer getX() {
		return X;
	}

	public void setX(Integer x) {
		X = x;
	}

	public String getLastBlDate() {
		return lastBlDate;
	}

	public void setLastBlDate(String lastBlDate) {
		this.lastBlDate = lastBlDate;
	}

	public String getInvclFiltercode() {
		return invclFiltercode;
	}

	public void setInvclFiltercode(String invclFiltercode) {
		this.invclFiltercode = invclFiltercode;
	}

	public Short getSourcetype() {
		return sourcetype;
	}

	public void setSourcetype(Short sourcetype) {
		this.sourcetype = sourcetype;
	}

	public Integer getCrmauditstatus() {
		return crmauditstatus;
	}

	public void setCrmauditstatus(Integer crmauditstatus) {
		this.crmauditstatus = crmauditstatus;
	}

	public boolean getYxkbShowCKBT() {
		return yxkbShowCKBT;
	}

	public void setYxkbShowCKBT(boolean yxkbShowCKBT) {
		this.yxkbShowCKBT = yxkbShowCKBT;
	}

	/**
	 * Returns the raw flag; false unless setIsPrePlan(true) was called.
	 */
	public boolean getIsPrePlan() {
		return isPrePlan;
	}

	public void setIsPrePlan(boolean isPrePlan) {
		this.isPrePlan = isPrePlan;
	}

	public String getPrePlanDate() {
		return prePlanDate;
	}

	public void setPrePlanDate(String prePlanDate) {
		this.prePlanDate = prePlanDate;
	}

	/**
	 * Null if never set, otherwise the comma-separated string exactly as given.
	 */
	public String getOrdertypes() {
		return ordertypes;
	}

	public void setOrdertypes(String ordertypes) {
		this.ordertypes = ordertypes;
	}
	
}
