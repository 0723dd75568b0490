/*
 * Collects the options for one MRP run in mutable fields and declares no constructor. Callers
 * create it empty and fill it through setters; the boolean flags start false and the other fields
 * start null.
 */
package com.hb.bean;

import java.io.Serializable;

//MRP运行参数
public class MrpRunParas implements Serializable{
	/**
	 * A fixed serialization id is not derived from the class shape, so adding a field does not
	 * break reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private String pk_corp;//公司
	private Integer factory;//参与计算的生产车间
	/**
	 * The class does not check ysfs against m; keeping m at 0 for weekly runs, as noted below, is
	 * left to callers.
	 */
	private Integer ysfs;//2：负账运算，1：每周运算，0：每月运算
	private Integer y;//年
	private Integer m;//月，按周运算是参数为0
	private boolean preOrder;//独立需求，使用预测订单 
	private boolean realOrder;//独立需求，使用真实订单
	private boolean scsfy;//生产计划，使用生产发放
	private boolean oweorder;//负账运算，包含的订单
	private boolean reJsInitinv;//重新计算初始库存
	/**
	 * The getter returns whatever was last set, so a batchid left null comes back as null until
	 * something sets it.
	 */
	private String batchid;//批次编号 不要单独设置，设置为null 即可
	private String lastLlDate;//上次运算结束的日期
	private String lastLlbc;//上次运算结束的班次
	
	public String getPk_corp() {
		return pk_corp;
	}
	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	public Integer getFactory() {
		return factory;
	}
	public void setFactory(Integer factory) {
		this.factory = factory;
	}
	public Integer getYsfs() {
		return ysfs;
	}
	public void setYsfs(Integer ysfs) {
		this.ysfs = ysfs;
	}
	public Integer getY() {
		return y;
	}
	public void setY(Integer y) {
		this.y = y;
	}
	public Integer getM() {
		return m;
	}
	public void setM(Integer m) {
		this.m = m;
	}
	public boolean getPreOrder() {
		return preOrder;
	}
	public void setPreOrder(boolean preOrder) {
		this.preOrder = preOrder;
	}
	public boolean getRealOrder() {
		return realOrder;
	}
	public void setRealOrder(boolean realOrder) {
		this.realOrder = realOrder;
	}
	public boolean getScsfy() {
		return scsfy;
	}
	public void setScsfy(boolean scsfy) {
		this.scsfy = scsfy;
	}
	public boolean getOweorder() {
		return oweorder;
	}
	public void setOweorder(boolean oweorder) {
		this.oweorder = oweorder;
	}
	public boolean getReJsInitinv() {
		return reJsInitinv;
	}
	public void setReJsInitinv(boolean reJsInitinv) {
		this.reJsInitinv = reJsInitinv;
	}
	public String getBatchid() {
		return batchid;
	}
	public void setBatchid(String batchid) {
		this.batchid = batchid;
	}
	public String getLastLlDate() {
		return lastLlDate;
	}
	public void setLastLlDate(String lastLlDate) {
		this.lastLlDate = lastLlDate;
	}
	public String getLastLlbc() {
		return lastLlbc;
	}
	public void setLastLlbc(String lastLlbc) {
		this.lastLlbc = lastLlbc;
	}
	
}
