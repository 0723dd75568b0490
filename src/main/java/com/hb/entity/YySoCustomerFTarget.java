/*
 * Holds a customer's yearly target row: customer keys and name, a year, two target totals and
 * twelve rate fields. getValid derives a 有效 or 无效 label on each call from the result of
 * CommonUtil.isEmptyOrNull on pk_cubasdoc instead of returning stored state. The other members are
 * plain accessors.
 */
package com.hb.entity;

import com.hb.applet.utils.CommonUtil;

import java.io.Serializable;

public class YySoCustomerFTarget implements Serializable {
	/**
	 * Fixed version id, so serialized instances stay readable after recompiling while the fields
	 * remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String  pk_customerFTarget;//NC UUID
	private String  pk_cubasdoc;//客户基本档案主键
	private String  custcode;//客户编码  
	/**
	 * Boxed Integer, so the year is null until set.
	 */
	private Integer year;//年份
	private Double targetmoney;//年度目标
	private Double targetkvah;//年度目标kvah
	/**
	 * The twelve rate fields are independent nullable Doubles. Their setters store any value, and
	 * nothing here relates them to each other or to the targets.
	 */
	private Double rate01;//1比例
	private Double rate02;//2比例
	private Double rate03;//3比例
	private Double rate04;//4比例
	private Double rate05;//5比例
	private Double rate06;//6比例
	private Double rate07;//7比例
	private Double rate08;//8比例
	private Double rate09;//9比例
	private Double rate10;//10比例
	private Double rate11;//11比例
	private Double rate12;//12比例
	
	private String custname;//客户名称
	private String valid;//是否有效
	
	
	public String getPk_customerFTarget() {
		return pk_customerFTarget;
	}
	public void setPk_customerFTarget(String pk_customerFTarget) {
		this.pk_customerFTarget = pk_customerFTarget;
	}
	public String getPk_cubasdoc() {
		return pk_cubasdoc;
	}
	/**
	 * pk_cubasdoc alone decides getValid's result, so changing it here can flip the row between 有效
	 * and 无效.
	 */
	public void setPk_cubasdoc(String pk_cubasdoc) {
		this.pk_cubasdoc = pk_cubasdoc;
	}
	public String getCustcode() {
		return custcode;
	}
	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}
	public Integer getYear() {
		return year;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	public Double getTargetmoney() {
		return targetmoney;
	}
	public void setTargetmoney(Double targetmoney) {
		this.targetmoney = targetmoney;
	}
	public Double getTargetkvah() {
		return targetkvah;
	}
	public void setTargetkvah(Double targetkvah) {
		this.targetkvah = targetkvah;
	}
	public Double getRate01() {
		return rate01;
	}
	public void setRate01(Double rate01) {
		this.rate01 = rate01;
	}
	public Double getRate02() {
		return rate02;
	}
	public void setRate02(Double rate02) {
		this.rate02 = rate02;
	}
	public Double getRate03() {
		return rate03;
	}
	public void setRate03(Double rate03) {
		this.rate03 = rate03;
	}
	public Double getRate04() {
		return rate04;
	}
	public void setRate04(Double rate04) {
		this.rate04 = rate04;
	}
	public Double getRate05() {
		return rate05;
	}
	public void setRate05(Double rate05) {
		this.rate05 = rate05;
	}
	public Double getRate06() {
		return rate06;
	}
	public void setRate06(Double rate06) {
		this.rate06 = rate06;
	}
	public Double getRate07() {
		return rate07;
	}
	public void setRate07(Double rate07) {
		this.rate07 = rate07;
	}
	public Double getRate08() {
		return rate08;
	}
	public void setRate08(Double rate08) {
		this.rate08 = rate08;
	}
	public Double getRate09() {
		return rate09;
	}
	public void setRate09(Double rate09) {
		this.rate09 = rate09;
	}
	public Double getRate10() {
		return rate10;
	}
	public void setRate10(Double rate10) {
		this.rate10 = rate10;
	}
	public Double getRate11() {
		return rate11;
	}
	public void setRate11(Double rate11) {
		this.rate11 = rate11;
	}
	public Double getRate12() {
		return rate12;
	}
	public void setRate12(Double rate12) {
		this.rate12 = rate12;
	}
	public String getCustname() {
		return custname;
	}
	public void setCustname(String custname) {
		this.custname = custname;
	}
	/**
	 * Computes the label on every call: it returns 无效 when CommonUtil.isEmptyOrNull reports true
	 * for pk_cubasdoc, and 有效 otherwise. A later setPk_cubasdoc call therefore changes the result
	 * with no further step.
	 */
	public String getValid() {
		if(CommonUtil.isEmptyOrNull(pk_cubasdoc)){
			return "无效";
		}
		return "有效";
	}
	
	
	
	
}
