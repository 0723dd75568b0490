package com.hb.applet.dataModel;

import com.hb.bean.Customer;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 客商档案表
 */
@SuppressWarnings("serial")
public class CustomerTableModel extends AbstractTableModel {

	String[] columnnames = new String[] { "客商编码", "客商名称", "助记码", "客商简称", "业务员" };
	List<Customer> customers;

	public CustomerTableModel() {
	}

	public CustomerTableModel(List<Customer> customers) {
		this.customers = customers;
	}

	public Customer getCustomer(int rowIndex) {
		return customers.get(rowIndex);
	}

	public void setCustomers(List<Customer> customers) {
		this.customers = customers;
	}

	@Override
	public int getRowCount() {
		return customers == null ? 0 : customers.size();
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Customer o = customers.get(rowIndex);
		if (columnIndex == 0) {
			return o.getCustcode();
		}
		if (columnIndex == 1) {
			return o.getCustname();
		}
		if (columnIndex == 2) {
			return o.getMnecode();
		}
		if (columnIndex == 3) {
			return o.getCustshortname();
		}
		if (columnIndex == 4) {
			return o.getSalemanname();
		}
		return null;
	}
}
