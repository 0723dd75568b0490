/*
 * Holds one customer's yearly target, split into twelve monthly shares, together with the amounts
 * completed in each month. Each getTargetMoneyNN and getTargetKvahNN multiplies the yearly
 * targetmoney or targetkvah by rateNN on every call, and returns null when either operand is null.
 * The targetMoneyNN and targetKvahNN fields have no setters, and the monthly figures come only
 * from the yearly values and the rates. The complMoneyNN and complKvahNN values are plain stored
 * fields with getters and setters, kept apart from the targets.
 */
package com.hb.bean.sale;

import java.io.Serializable;

public class YySoCustomerFRateBean   implements Serializable {
	/**
	 * A fixed id keeps serialized beans readable as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;  
	/**
	 * Identifier and code fields are plain String values, set only through their setters and never
	 * checked for format or for agreement with custname.
	 */
	private String pk_customerFTarget ;  
	private String pk_cubasdoc ;  
	private String custcode ;  
	
	/**
	 * year is a boxed Integer that may be null; none of the monthly target getters read it.
	 */
	private Integer year ; //年份
	/**
	 * These two yearly figures are the only bases for the monthly target getters, so leaving one
	 * null makes all twelve of its monthly getters return null.
	 */
	private Double targetmoney ; // 12个月金额月度指标
	private Double targetkvah ;//12个月瓶数月度指标
	/**
	 * Each rateNN scales both the money and the kvah target for its month, so one rate drives two
	 * results. Nothing checks that the twelve rates add up to 1, so rates summing to 1.1 give
	 * monthly targets totalling 110% of the yearly figure.
	 */
	private Double rate01 ;	 //1月目标金额占比
	private Double rate02 ;	
	private Double rate03 ;	
	private Double rate04 ;	
	private Double rate05 ;	
	private Double rate06 ;	
	private Double rate07 ;	
	private Double rate08 ;	
	private Double rate09 ;	
	private Double rate10 ;	
	private Double rate11 ;	
	private Double rate12 ;// 12月目标金额占比
	/**
	 * Monthly targets are not read from these fields: the matching getters compute a product
	 * instead, and no setter writes them.
	 */
	private Double targetMoney01 ;
	private Double targetKvah01 ;
	private Double targetMoney02 ;
	private Double targetKvah02 ;
	private Double targetMoney03 ;
	private Double targetKvah03 ;
	private Double targetMoney04 ;
	private Double targetKvah04 ;
	private Double targetMoney05 ;
	private Double targetKvah05 ;
	private Double targetMoney06 ;
	private Double targetKvah06 ;
	private Double targetMoney07 ;
	private Double targetKvah07 ;
	private Double targetMoney08 ;
	private Double targetKvah08 ;
	private Double targetMoney09 ;
	private Double targetKvah09 ;
	private Double targetMoney10 ;
	private Double targetKvah10 ;
	private Double targetMoney11 ;
	private Double targetKvah11 ;
	private Double targetMoney12 ;
	private Double targetKvah12 ;
	/**
	 * Completed money and kvah per month are stored exactly as given, with no link to targets or
	 * rates; any comparison of completion against target is left to the caller.
	 */
	private Double complMoney01 ;
	private Double complKvah01 ;
	private Double complMoney02 ;
	private Double complKvah02 ;
	private Double complMoney03 ;
	private Double complKvah03 ;
	private Double complMoney04 ;
	private Double complKvah04 ;
	private Double complMoney05 ;
	private Double complKvah05 ;
	private Double complMoney06 ;
	private Double complKvah06 ;
	private Double complMoney07 ;
	private Double complKvah07 ;
	private Double complMoney08 ;
	private Double complKvah08 ;
	private Double complMoney09 ;
	private Double complKvah09 ;
	private Double complMoney10 ;
	private Double complKvah10 ;
	private Double complMoney11 ;
	private Double complKvah11 ;
	private Double complMoney12 ;
	private Double complKvah12 ;
	private String custname;

	
	public String getPk_customerFTarget() {
		return pk_customerFTarget;
	}

	public void setPk_customerFTarget(String pk_customerFTarget) {
		this.pk_customerFTarget = pk_customerFTarget;
	}

	public String getPk_cubasdoc() {
		return pk_cubasdoc;
	}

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

	public Double getTargetMoney01() {
		// For example, targetmoney 120000.0 with rate01 0.1 gives 12000.0, but with rate01 null it
		// gives null rather than 0.
		if(targetmoney== null|| rate01 == null)return null;
		else return targetmoney * rate01;
	}

	public Double getTargetKvah01() {
		// Uses rate01, the same share as the money target, so targetkvah 2400.0 with rate01 0.1
		// gives a January kvah target of 240.0.
		if(targetkvah== null|| rate01 == null)return null;
		else return targetkvah * rate01;
	}
	
	public Double getTargetMoney02() {
		if(targetmoney== null|| rate02 == null)return null;
		else return targetmoney * rate02;
	}

	public Double getTargetKvah02() {
		
		// A missing value yields null rather than zero, so callers summing months must skip nulls
		// or the unboxing will throw.
		if(targetkvah== null|| rate02 == null)return null;
		else return targetkvah * rate02;
	}

	public Double getTargetMoney03() {
		
		if(targetmoney== null|| rate03 == null)return null;
		else return targetmoney * rate03;
	}

	public Double getTargetKvah03() {
		if(targetkvah== null|| rate03 == null)return null;
		else return targetkvah * rate03;
	}

	public Double getTargetMoney04() {
		
		if(targetmoney== null|| rate04 == null)return null;
		else return targetmoney * rate04;
	}

	public Double getTargetKvah04() {
		if(targetkvah== null|| rate04 == null)return null;
		else return targetkvah * rate04;
	}
	
	
	public Double getTargetMoney05() {
		
		if(targetmoney== null|| rate05 == null)return null;
		else return targetmoney * rate05;
	}

	/**
	 * As in every month, a null targetkvah or rate05 short-circuits to null before any
	 * multiplication happens.
	 */
	public Double getTargetKvah05() {
		if(targetkvah== null|| rate05 == null)return null;
		else return targetkvah * rate05;
	}

	public Double getTargetMoney06() {
		
		if(targetmoney== null|| rate06 == null)return null;
		else return targetmoney * rate06;
	}

	public Double getTargetKvah06() {
		if(targetkvah== null|| rate06 == null)return null;
		else return targetkvah * rate06;
	}
	
	

	public Double getTargetMoney07() {
		
		if(targetmoney== null|| rate07 == null)return null;
		else return targetmoney * rate07;
	}

	public Double getTargetKvah07() {
		if(targetkvah== null|| rate07 == null)return null;
		else return targetkvah * rate07;
	}

	public Double getTargetMoney08() {
		
		// The result is a fresh Double on each call, so repeated reads after changing targetmoney
		// or rate08 reflect the new values.
		if(targetmoney== null|| rate08 == null)return null;
		else return targetmoney * rate08;
	}

	public Double getTargetKvah08() {
		if(targetkvah== null|| rate08 == null)return null;
		else return targetkvah * rate08;
	}
	
	

	public Double getTargetMoney09() {
		
		if(targetmoney== null|| rate09 == null)return null;
		else return targetmoney * rate09;
	}

	public Double getTargetKvah09() {
		if(targetkvah== null|| rate09 == null)return null;
		else return targetkvah * rate09;
	}

	public Double getTargetMoney10() {
		
		if(targetmoney== null|| rate10 == null)return null;
		else return targetmoney * rate10;
	}

	public Double getTargetKvah10() {
		if(targetkvah== null|| rate10 == null)return null;
		else return targetkvah * rate10;
	}

	public Double getTargetMoney11() {
		
		if(targetmoney== null|| rate11 == null)return null;
		else return targetmoney * rate11;
	}

	public Double getTargetKvah11() {
		if(targetkvah== null|| rate11 == null)return null;
		else return targetkvah * rate11;
	}

	public Double getTargetMoney12() {
		
		// With every rate set to 1/12, each month returns about one twelfth of the total;
		// targetmoney 120000.0 gives roughly 10000.0, and floating point may leave a small
		// rounding difference.
		if(targetmoney== null|| rate12 == null)return null;
		else return targetmoney * rate12;
	}

	public Double getTargetKvah12() {
		// This is the last monthly kvah target; like the others, it depends only on targetkvah and
		// rate12.
		if(targetkvah== null|| rate12 == null)return null;
		else return targetkvah * rate12;
	}

	public Double getComplMoney01() {
		// Completed values are returned as stored and stay null until set; unlike the target
		// getters, nothing is computed here.
		return complMoney01;
	}

	public void setComplMoney01(Double complMoney01) {
		this.complMoney01 = complMoney01;
	}

	public Double getComplKvah01() {
		return complKvah01;
	}

	public void setComplKvah01(Double complKvah01) {
		this.complKvah01 = complKvah01;
	}

	public Double getComplMoney02() {
		return complMoney02;
	}

	public void setComplMoney02(Double complMoney02) {
		this.complMoney02 = complMoney02;
	}

	public Double getComplKvah02() {
		return complKvah02;
	}

	public void setComplKvah02(Double complKvah02) {
		this.complKvah02 = complKvah02;
	}

	public Double getComplMoney03() {
		return complMoney03;
	}

	public void setComplMoney03(Double complMoney03) {
		this.complMoney03 = complMoney03;
	}

	public Double getComplKvah03() {
		return complKvah03;
	}

	public void setComplKvah03(Double complKvah03) {
		this.complKvah03 = complKvah03;
	}

	public Double getComplMoney04() {
		return complMoney04;
	}

	public void setComplMoney04(Double complMoney04) {
		this.complMoney04 = complMoney04;
	}

	public Double getComplKvah04() {
		return complKvah04;
	}

	public void setComplKvah04(Double complKvah04) {
		this.complKvah04 = complKvah04;
	}

	public Double getComplMoney05() {
		return complMoney05;
	}

	public void setComplMoney05(Double complMoney05) {
		this.complMoney05 = complMoney05;
	}

	public Double getComplKvah05() {
		return complKvah05;
	}

	public void setComplKvah05(Double complKvah05) {
		this.complKvah05 = complKvah05;
	}

	public Double getComplMoney06() {
		return complMoney06;
	}

	public void setComplMoney06(Double complMoney06) {
		this.complMoney06 = complMoney06;
	}

	public Double getComplKvah06() {
		return complKvah06;
	}

	public void setComplKvah06(Double complKvah06) {
		this.complKvah06 = complKvah06;
	}

	public Double getComplMoney07() {
		return complMoney07;
	}

	public void setComplMoney07(Double complMoney07) {
		this.complMoney07 = complMoney07;
	}

	public Double getComplKvah07() {
		return complKvah07;
	}

	public void setComplKvah07(Double complKvah07) {
		this.complKvah07 = complKvah07;
	}

	public Double getComplMoney08() {
		return complMoney08;
	}

	public void setComplMoney08(Double complMoney08) {
		this.complMoney08 = complMoney08;
	}

	public Double getComplKvah08() {
		return complKvah08;
	}

	public void setComplKvah08(Double complKvah08) {
		this.complKvah08 = complKvah08;
	}

	public Double getComplMoney09() {
		return complMoney09;
	}

	public void setComplMoney09(Double complMoney09) {
		this.complMoney09 = complMoney09;
	}

	public Double getComplKvah09() {
		return complKvah09;
	}

	public void setComplKvah09(Double complKvah09) {
		this.complKvah09 = complKvah09;
	}

	public Double getComplMoney10() {
		return complMoney10;
	}

	public void setComplMoney10(Double complMoney10) {
		this.complMoney10 = complMoney10;
	}

	public Double getComplKvah10() {
		return complKvah10;
	}

	public void setComplKvah10(Double complKvah10) {
		this.complKvah10 = complKvah10;
	}

	public Double getComplMoney11() {
		return complMoney11;
	}

	public void setComplMoney11(Double complMoney11) {
		this.complMoney11 = complMoney11;
	}

	public Double getComplKvah11() {
		return complKvah11;
	}

	public void setComplKvah11(Double complKvah11) {
		this.complKvah11 = complKvah11;
	}

	public Double getComplMoney12() {
		return complMoney12;
	}

	public void setComplMoney12(Double complMoney12) {
		this.complMoney12 = complMoney12;
	}

	public Double getComplKvah12() {
		return complKvah12;
	}

	public void setComplKvah12(Double complKvah12) {
		// Setting a completed value has no effect on any target getter, because those read only
		// the yearly figures and the rates.
		this.complKvah12 = complKvah12;
	}
	
	
}
