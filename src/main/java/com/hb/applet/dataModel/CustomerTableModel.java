/*
 * Table model that shows Customer records in five columns, from code to salesman name; a dialog
 * can build it empty and fill it later.
 */
package com.hb.applet.dataModel;

import com.hb.bean.Customer;

import java.util.List;

/**
 * 客商档案表
 */
@SuppressWarnings("serial")
public class CustomerTableModel extends CommonTableModel {

	public CustomerTableModel(List<Customer> list) {
		super(list, "客商编码,客商名称,助记码,客商简称,业务员", "custcode,custname,mnecode,custshortname,salemanname");
	}

	/**
	 * Starts with a null list, so rows come only from a later setCustomers call.
	 */
	public CustomerTableModel() {
		this(null);
	}

	public Customer getCustomer(int rowIndex) {
		return (Customer) getList().get(rowIndex);
	}

	public void setCustomers(List<Customer> customers) {
		setList(customers);
	}
}
