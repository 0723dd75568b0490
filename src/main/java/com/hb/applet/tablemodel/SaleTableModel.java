/*
 * Adapts a list of YySysSale orders to a read-only Swing table of seven text columns, the last
 * showing whether an NC preorder has been generated. Row count follows whichever list the
 * constructor or setSales installed. getValueAt and getSelectedSale index that same list, so a row
 * number from the table maps straight to its list element.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.CommonUtil;
import com.hb.entity.YySysSale;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 销售订单模型
 *
 */
public class SaleTableModel extends AbstractTableModel{
	/**
	 * Starts as an empty list, so the no-argument constructor shows zero rows; if null is set,
	 * getRowCount reports zero instead.
	 */
	List<YySysSale> sales = new ArrayList<YySysSale>();
	
	/**
	 * Header order must match the case numbers in getValueAt, and getColumnCount takes the array
	 * length, so both need changing together.
	 */
	String [] columnnames = new String[]{"单据号","日期","客户","业务员","制单人","制单时间","是否已经生成NC预订单"};
	public List<YySysSale> getSales() {
		return sales;
	}

	public void setSales(List<YySysSale> sales) {
		this.sales = sales;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public SaleTableModel(){
		
	}
	
	public SaleTableModel(List<YySysSale> sales){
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
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		YySysSale sale = sales.get(rowIndex);
		
		
		switch (columnIndex) {
		case 0:
			return sale.getVreceiptcode();
		case 1:
			return sale.getDbilldate();//日期
		case 2:
			return sale.getCustname();//客户
		case 3:
			return sale.getPsnname();//业务员
		case 4:
			return sale.getUserName();//制单人
		case 5:
			return sale.getDmakedate();//制单时间
		case 6:
			// Shows "已生成" when CommonUtil.isNotEmpty accepts the preorder key, otherwise "未生成".
			return CommonUtil.isNotEmpty(sale.getPk_preorder())?"已生成":"未生成";
		default:
			break;
		}
		return null;
	}

	/**
	 * Values are never stored; isCellEditable already returns false for every cell.
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		
		
	}

	public YySysSale getSelectedSale(int rowIndex){
		return sales.get(rowIndex);
	}
}
