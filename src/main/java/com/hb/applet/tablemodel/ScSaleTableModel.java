/*
 * Feeds ScSale summary rows into a read-only 18-column table covering order totals, invoices,
 * write-offs, payments, opening and closing balances, unshipped and uninvoiced figures, and credit
 * limits. Each cell passes its getter's value through unchanged. getSelectedSale returns the
 * record behind a row.
 */
package com.hb.applet.tablemodel;

import com.hb.bean.ScSale;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 报表 主表
 *
 */
public class ScSaleTableModel extends AbstractTableModel{
	/**
	 * Starts empty; the constructor or setSales replace it, and a null list gives zero rows.
	 */
	List<ScSale> sales = new ArrayList<ScSale>();
	
	/**
	 * Eighteen headers; header index i pairs with case i in getValueAt, so reordering one requires
	 * reordering the other.
	 */
	String [] columnnames = new String[]{"业务经理","经销商名称","订单数量","订单KVAH合计","订单金额","发票金额","冲账","回款","期初金额","余额","订单未发数量","订单未出库数量",
			"订单未出库KVAH","订单未出库金额","订单已出库未开票","订单已开票未审核","信用额度","可用额度"};
	public List<ScSale> getSales() {
		return sales;
	}

	public void setSales(List<ScSale> sales) {
		this.sales = sales;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public ScSaleTableModel(){
		
	}
	
	public ScSaleTableModel(List<ScSale> sales){
		this.sales = sales;
	}


	@Override
	public int getRowCount() {
		
		return sales==null?0:sales.size();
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
		// Every column is declared String whatever the getter returns, so values are shown through
		// their string form.
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ScSale sale = sales.get(rowIndex);
		
		
		switch (columnIndex) {
		case 0:                                  
			return sale.getCemployee();//业务经理
		case 1:                                  
			return sale.getCcustomer();//经销商名称
		case 2:                                  
			return sale.getCnum();//订单数量
		case 3:
			return sale.getCkvah();//订单KVAH合计
		case 4:
			return sale.getCmoney();//订单金额
		case 5:
			return sale.getFpnmy();//发票金额
		case 6:                                  
			return sale.getCzje();//冲账
		case 7:                                  
			return sale.getCbackmoney();//回款
			
		case 8:                                  
			return sale.getInitmoney();//期初金额
		case 9:                                  
			return sale.getCj();//余额
		
		case 10:
			return sale.getOdwfnum();//订单未发数量
		case 11:
			return sale.getOdwcnum();//订单未出库数量
		case 12:                                  
			return sale.getOdwckvah();//订单未出库KVAH
		case 13:                                  
			return sale.getOdwcnmy();//订单未出库金额
			
		case 14:                                  
			return sale.getOdyckwkp();//订单已出库未开票
		case 15:                                  
			return sale.getOdykpwsh();//订单已开票未审核
		case 16:
			return sale.getNlimitmny();//信用额度
		case 17:
			return sale.getAvailablemny();//可用额度
		// Falls through to the null return below for indexes past 17.
		default:
			break;
		}
		
		return null;
	}

	/**
	 * Edits are discarded; no cell is editable.
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		
		
	}

	/**
	 * Same lookup as getValueAt, so the index must lie below getRowCount.
	 */
	public ScSale getSelectedSale(int rowIndex){
		return sales.get(rowIndex);
	}
}
