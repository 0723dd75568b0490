/*
 * Holds a product's cost, sale and purchase prices for a year, with an optional month and sales
 * policy, and derives gross profit and its rate from the sale and cost prices. Each price getter
 * passes the raw value through Tools.changeDecimal with "0.00". The profit getters compute from
 * the raw fields, not from those getters, and do not read the grossprofit and rategrossprofit
 * fields.
 */
package com.hb.entity;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

@SuppressWarnings("serial")
public class YyTjProprice implements Serializable{
	
	private String pkProprice;
	
	private Double costprice;
	
	private Double saleprice;
	
	private Double pbprice;// 采购价
	
	private Integer year;
	
	private Integer month;
	
	private String salespolicy;
	
	private YyTjProduct product;
	//毛利
	private Double grossprofit;
	//毛利率
	private Double rategrossprofit;
	
	public YyTjProprice(){}

	/**
	 * Sets the prices, year and product; key, month and salespolicy stay null.
	 */
	public YyTjProprice(Double costprice, Double saleprice, Double pbprice,
			Integer year, YyTjProduct product) {
		super();
		this.costprice = costprice;
		this.saleprice = saleprice;
		this.pbprice = pbprice;
		this.year = year;
		this.product = product;
	}

	public String getPkProprice() {
		return pkProprice;
	}

	public void setPkProprice(String pkProprice) {
		this.pkProprice = pkProprice;
	}

	public Double getCostprice() {
		return Tools.changeDecimal(costprice, "0.00");
	}

	public void setCostprice(Double costprice) {
		this.costprice = costprice;
	}

	public Double getSaleprice() {
		return Tools.changeDecimal(saleprice, "0.00");
	}

	public void setSaleprice(Double saleprice) {
		this.saleprice = saleprice;
	}

	public Double getPbprice() {
		return Tools.changeDecimal(pbprice, "0.00");
	}

	public void setPbprice(Double pbprice) {
		this.pbprice = pbprice;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public String getSalespolicy() {
		return salespolicy;
	}

	public void setSalespolicy(String salespolicy) {
		this.salespolicy = salespolicy;
	}

	public YyTjProduct getProduct() {
		return product;
	}

	public void setProduct(YyTjProduct product) {
		this.product = product;
	}

	/**
	 * 毛利润  (销售价格/1.17-成本价) 销售价=含税价格
	 */
	public Double getGrossprofit() {
		// Sale 234 and cost 150 give 234 / 1.17 - 150 = 200 - 150 = 50.00, while sale 117 and cost
		// 120 give -20.00. The sale price is never a divisor, so no zero guard is needed. With the
		// 0.0 fallback, a missing sale price yields the negated cost.
		double r = Tools.nvlDouble(this.saleprice,0.0) / 1.17 - Tools.nvlDouble(this.costprice, 0.0);
		return Tools.changeDecimal(r, "0.00");
	}

	/**
	 * 毛利润率  (销售价格/1.17-成本价)/ (销售价格/1.17) 销售价=含税价格
	 */
	public Double getRategrossprofit() {
		// This is the same ratio rewritten as 1 - 1.17 * cost / sale, so 117 and 80 give 1 - 0.8 =
		// 0.200. A null or zero sale price gives a rate of 0. The 1.17
		// here must stay in step with getGrossprofit.
		double sale = Tools.nvlDouble(this.saleprice, 0.0);
		if (sale == 0) {
			return 0.0;
		}
		double r = 1 - (1.17 * Tools.nvlDouble(this.costprice, 0.0)  / sale);
		return Tools.changeDecimal(r, "0.000");
	}

}
