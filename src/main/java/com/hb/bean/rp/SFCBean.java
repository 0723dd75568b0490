/*
 * Keeps one stock-ledger line for a warehouse and item. Quantities and price are stored through
 * setters. Each money getter ignores its own field and instead returns the matching quantity times
 * price, after passing both through Tools.nvlDouble with 0D. Callers should therefore set price
 * and the quantity fields, because values given to the money setters do not change what the money
 * getters return.
 */
package com.hb.bean.rp;

import com.hb.applet.utils.Tools;

import java.io.Serializable;

/**
 * @Descripton 库存台账
 */
public class SFCBean implements Serializable {
	
	private String storcode;  //仓库编码
	private String storname; //仓库名称
	private String invcode; //存货编码
	private String invname; //存货名称
	private String invspec;//规格型号
	/**
	 * price is the one rate behind all five money getters, so changing it changes the opening,
	 * purchase, other-inbound, sales and closing amounts together.
	 */
	private Double kvah; //主计量数量
	private Double price; //参考单价
	private Double initnum; //期初数量
	private Double initmny; //期初金额
	private Double cginnum; //采购入库数量
	private Double cginmny; //采购入库金额
	private Double otherinnum; //其他入库数量
	private Double otherinmny; //其他入库金额
	private Double saleoutnum; //销售出库数量
	private Double saleoutmny; //销售出库金额
	private Double jcnum; //结存数量
	private Double jcmny; //结存金额
	
	public String getStorcode() {
		return storcode;
	}
	public void setStorcode(String storcode) {
		this.storcode = storcode;
	}
	public String getStorname() {
		return storname;
	}
	public void setStorname(String storname) {
		this.storname = storname;
	}
	public String getInvcode() {
		return invcode;
	}
	public void setInvcode(String invcode) {
		this.invcode = invcode;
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
	public Double getKvah() {
		return kvah;
	}
	public void setKvah(Double kvah) {
		this.kvah = kvah;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getInitnum() {
		return initnum;
	}
	public void setInitnum(Double initnum) {
		this.initnum = initnum;
	}
	public Double getInitmny() {
		// Recomputed on every call from the quantity and price; for example, initnum 10.0 and
		// price 2.5 give 25.0.
		return Tools.nvlDouble(initnum, 0D) * Tools.nvlDouble(price, 0D);
	}
	public void setInitmny(Double initmny) {
		this.initmny = initmny;
	}
	public Double getCginnum() {
		return cginnum;
	}
	public void setCginnum(Double cginnum) {
		this.cginnum = cginnum;
	}
	public Double getCginmny() {
		// Same rule as the opening amount, applied to the purchase receipt quantity; for example,
		// cginnum 4.0 and price 3.0 give 12.0.
		return Tools.nvlDouble(cginnum, 0D) * Tools.nvlDouble(price, 0D);
	}
	public void setCginmny(Double cginmny) {
		this.cginmny = cginmny;
	}
	public Double getOtherinnum() {
		return otherinnum;
	}
	public void setOtherinnum(Double otherinnum) {
		this.otherinnum = otherinnum;
	}
	public Double getOtherinmny() {
		return Tools.nvlDouble(otherinnum, 0D) * Tools.nvlDouble(price, 0D);
	}
	public void setOtherinmny(Double otherinmny) {
		this.otherinmny = otherinmny;
	}
	public Double getSaleoutnum() {
		return saleoutnum;
	}
	public void setSaleoutnum(Double saleoutnum) {
		this.saleoutnum = saleoutnum;
	}
	public Double getSaleoutmny() {
		// Outbound goods are valued at the same price used for inbound amounts, so this figure
		// reflects the reference unit price rather than any separate selling price.
		return Tools.nvlDouble(saleoutnum, 0D) * Tools.nvlDouble(price, 0D);
	}
	public void setSaleoutmny(Double saleoutmny) {
		this.saleoutmny = saleoutmny;
	}
	public Double getJcnum() {
		return jcnum;
	}
	public void setJcnum(Double jcnum) {
		this.jcnum = jcnum;
	}
	public Double getJcmny() {
		// The closing amount is priced directly from jcnum, not summed from the other amounts;
		// jcnum 6.0 and price 2.5 yield 15.0 even if the inbound and outbound amounts would net to
		// a different figure.
		return Tools.nvlDouble(jcnum, 0D) * Tools.nvlDouble(price, 0D);
	}
	public void setJcmny(Double jcmny) {
		this.jcmny = jcmny;
	}
}
