/*
 * Shows SaleInSourceBean rows as a read-only, seven-column Swing table. A row whose cgeneralhid
 * equals that of the row directly above it blanks the first four columns, so consecutive lines of
 * one bill show their header values only once.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.SaleInSourceBean;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleInSourceTableModel extends AbstractTableModel {
	
	List saleinSources;
	
	//列名称
	String[] columnnames = new String[]{"订单号","订单日期","业务员","客户","存货编码","存货名称","出库数量"};
	
	

	public SaleInSourceTableModel(){
		
	}
	
	public SaleInSourceTableModel(List saleinSources) {
		super();		
		this.saleinSources=saleinSources;
	}
	

	public List getSaleinSources() {
		return saleinSources;
	}

	public void setSaleinSources(List saleinSources) {
		this.saleinSources = saleinSources;
	}

	@Override
	public int getRowCount() {		
		// A null list shows as an empty table.
		return saleinSources==null?0:saleinSources.size();
	}

	@Override
	public int getColumnCount() {		
		return columnnames.length;
	}

	@Override
	public String getColumnName(int column) {	
		return columnnames[column];
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The first row always shows every column, since there is no earlier row to compare with.
		if(rowIndex==0){
			SaleInSourceBean saleinsource=(SaleInSourceBean)saleinSources.get(rowIndex);
			switch(columnIndex){
				case 0:
					return saleinsource.getVbillcode();
				case 1:
					return saleinsource.getDbilldate();
				case 2:
					return saleinsource.getPsnname();
				case 3:
					return saleinsource.getCustname();
				case 4:
					return saleinsource.getInvcode();
				case 5:
					return saleinsource.getInvname();
				case 6:
					return saleinsource.getNoutnum();	
				default:
					return "";
			}		
		}else{
			// Compares only with the directly preceding row, so lines of one bill are merged only
			// when they are next to each other. Row 0 never reaches this branch.
			SaleInSourceBean saleinsourceb=(SaleInSourceBean)saleinSources.get(rowIndex-1);
			SaleInSourceBean saleinsource=(SaleInSourceBean)saleinSources.get(rowIndex);
			if(saleinsource.getCgeneralhid().equals(saleinsourceb.getCgeneralhid())){//上一条数据与当前数据主表相等,即订单号、客户一样时，时间、订单号、业务员、客户列空白									
				switch(columnIndex){
				case 0:
					return "";
				case 1:
					return "";
				case 2:
					return "";
				case 3:
					return "";
				case 4:
					return saleinsource.getInvcode();
				case 5:
					return saleinsource.getInvname();
				case 6:
					return saleinsource.getNoutnum();	
				default:
					return "";
				}	
			}else{
				switch(columnIndex){
				case 0:
					return saleinsource.getVbillcode();
				case 1:
					return saleinsource.getDbilldate();
				case 2:
					return saleinsource.getPsnname();
				case 3:
					return saleinsource.getCustname();
				case 4:
					return saleinsource.getInvcode();
				case 5:
					return saleinsource.getInvname();
				case 6:
					return saleinsource.getNoutnum();	
				default:
					return "";
				}					
			}			
		}	
	}
	
	/**
	 * Hands off to AbstractTableModel.setValueAt, which stores nothing. Since isCellEditable is
	 * not overridden, it returns false, so a JTable never starts an edit here.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {	
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

}
