/*
 * Works out a sales line's prices, amounts and tax from a tax-inclusive unit price, two percentage
 * discounts, a tax rate and a quantity. The five-argument constructor strips tax from the price,
 * derives the net price, then calls init. init fills every remaining field from those values. The
 * original-currency and quoted-unit fields are plain copies of the local-currency results. The
 * no-argument constructor runs no calculation and leaves every field null.
 */
package com.hb.bean;

public class BodyConvert {

	
	public Double	ndiscountmny;		//扣率后金额（本币）
	public Double		nitemdiscountrate;	//行折扣（销售）
	public Double		nnetprice	;		//本币无税净价
	public Double		norgnlcurtaxmny	;	//原币税额
	public Double		nmny;			//无税金额（本币）
	public Double		norgnlcurnetprice	;//原币无税单价
	public Double		norgnlcurdiscntmny	;//原币扣率后金额
	public Double		norgnlcurmny	;	//原币无税金额
	public Double		norgnlcursummny	;	//原币价税合计
	public Double		norgnlcurtaxnetprc;		//原币含税净价
	public Double		norgnlcurtaxprice;	//原币含税单价
	public Double		norgqtnetprc	;	//非动销计量无税净价
	public Double		norgqtprc	;		//非动销计量无税单价
	public Double		norgqttaxnetprc	;	//非动销计量含税净价
	public Double		norgqttaxprc	;	//非动销计量含税单价
	public Double		noriginalcurprice;	//本币无税单价
	public Double		nprice	;			//本币无税单价
	public Double		nqtnetprc;			//报价计量无税净价
	public Double		nqtorgprc	;		//报价计量无税单价
	public Double		nqtorgtaxnetprc;	//报价计量含税净价
	public Double		nqtorgtaxprc;		//报价计量含税单价
	public Double		nqtprc	;			//报价计量无税单价
	public Double		nqttaxnetprc;		//报价计量含税净价
	public Double		nqttaxprc	;		//报价计量含税单价
	public Double		nquoteunitnum;		//报价单位数量
	public Double		nsummny			;//价税合计（本币）
	public Double		ntaxmny	;			//税额（本币）
	public Double		ntaxnetprice;		//本币含税净价
	public Double		ntaxprice;			//本币含税单价
	
	public Double	ntaxrate	;				//税率
	public Double	ndiscountrate	;			//单品扣率（销售）
	/**
	 * Quantity. init multiplies it by the net price to get nmny and copies it into nquoteunitnum.
	 */
	public Double	nnumber	;


	public BodyConvert() {
	}
	
	//ntaxrate ndiscountrate nprice nnumber  有含税价和报价计量单位 

	public BodyConvert(Double ndiscountrate,Double nitemdiscountrate ,
			 Double ntaxrate, Double nprice,Double nnumber ) {
		// All five arguments are unboxed in the arithmetic below, so a null argument throws
		// NullPointerException.
		this.ndiscountrate=ndiscountrate;
		this.nitemdiscountrate=nitemdiscountrate;
		this.ntaxrate=ntaxrate;
		// Removes tax from the incoming price, with the rate in percent: price 113 and rate 13
		// give 113 * 100 / 113 = 100.
		this.nprice=(nprice * 100/(100+ntaxrate));
		this.nnumber=nnumber;
		//无税净价（本币）
		this.nnetprice=(nprice *(ndiscountrate*nitemdiscountrate)/(100+ntaxrate))/100;
		// init reads nprice and nnetprice, so both must be set before this call.
		init();
	}
	
	 
	/**
	 * Uses net price times quantity as the base for the other amounts. Example: net price 90,
	 * quantity 2, rate 13 gives nmny 180, tax 180 * 13 / 100 = 23.4 and total 203.4.
	 */
	private void init(){

		//扣率后金额（本币）
		ndiscountmny = nprice * (1 + ntaxrate / 100) * nnumber * (ndiscountrate / 100) * (nitemdiscountrate / 100);
		//无税金额（本币）
		nmny = nnetprice * nnumber;


		norgnlcurnetprice = nnetprice;
		norgnlcurdiscntmny = ndiscountmny;
		norgnlcurmny = nmny;
		norgnlcursummny = nmny * (1 + ntaxrate / 100);
		norgnlcurtaxmny = nmny * ntaxrate / 100;
		norgnlcurtaxnetprc = nnetprice * (1 + ntaxrate / 100);
		norgnlcurtaxprice = nprice * (1 + ntaxrate / 100);
		norgqtnetprc = nnetprice;
		norgqtprc = nprice;
		norgqttaxnetprc = norgnlcurtaxnetprc;
		norgqttaxprc = norgnlcurtaxprice;
		noriginalcurprice = nprice;
		nqtnetprc = nnetprice;
		nqtorgprc = nprice;
		nqtorgtaxnetprc = norgnlcurtaxnetprc;
		nqtorgtaxprc = norgnlcurtaxprice;
		nqtprc = nprice;
		nqttaxnetprc = norgnlcurtaxnetprc;
		nqttaxprc = norgqttaxprc;
		nquoteunitnum = nnumber;
		nsummny = norgnlcursummny;
		ntaxmny = norgnlcurtaxmny;
		ntaxnetprice = norgnlcurtaxnetprc;
		ntaxprice = norgnlcurtaxprice;
	
		
	}
		
}
