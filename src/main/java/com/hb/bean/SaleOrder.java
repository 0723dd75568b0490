package com.hb.bean;

/**
 * 出库销售订单表体pk_wsin_subs
 *
 */
public class SaleOrder {
	/**
	 * Fields are package-private with no accessors, so only classes in com.hb.bean can access them
	 * directly. Unlike the other beans here, it is not Serializable.
	 */
	String pk_preorder;
	String vreceiptcode;// 订单;
	String dabatedate;
	String dbilldate; // 发送单单据日期
	String ccustomerid; // 客户档案主键,
	String cdeptid; // 销售部门,,业务员主表pk_psndoc
	String cemployeeid; // 业务员,
	String csalecorpid; // 销售组织,
	String creceiptcorpid; // 开票组织,
	String creceiptcustomerid; // 开票客户,
	String creceiptareaid; // 应收组织,
	String ccurrencytypeid; // 币种,
	String nexchangeotobrate; // 折合本币汇率
	String vnote; // 备注,  
	String fstatus; // 是否审核,
	String pk_corp; 
	String iprintcount; // 打印次数,
	String dmoditime; // 最后修改日期,
	String dmakedate; // 制单日期,
	String dbilltime; // 录单时间,
	String creceipttype; // 交易类型,
	String coperatorid;
}
