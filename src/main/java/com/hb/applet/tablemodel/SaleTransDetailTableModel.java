/*
 * Displays a raw list of SaleTransBean stock movements as a read-only six-column text table.
 * getValueAt casts each element as it is read, and the header array's length gives the column
 * count.
 */
package com.hb.applet.tablemodel;

import com.hb.bean.SaleTransBean;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 销售出库销售退库收发存明细
 *
 */
public class SaleTransDetailTableModel extends AbstractTableModel{
	
	/**
	 * Untyped list; every element must be a SaleTransBean or the cast in getValueAt throws
	 * ClassCastException. A null list yields zero rows.
	 */
	private List      list;
	
	private String[]  columnnames ={"存货编号","存货名称","收发存存货规格","数量","收发存类别","日期"};
	
	public SaleTransDetailTableModel(){
		
	}
	
	public SaleTransDetailTableModel(List list){
		this.list = list;
	}

	@Override
	public int getRowCount() {
		if(list==null)
			return 0;
		return list.size();
	}
	
	
	
	@Override
	public String getColumnName(int column) {

		return columnnames[column];
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		SaleTransBean trans = (SaleTransBean)list.get(rowIndex);
		
		// Branches 0 to 5 follow the header order in columnnames.
		if(columnIndex==0){
			return trans.getInvcode();
		}else if(columnIndex==1){
			return trans.getInvname();
		}else if(columnIndex==2){
			return trans.getInvspec();
		}else if(columnIndex==3){
			return trans.getTransnum();
		}else if(columnIndex==4){
			return trans.getTranstype();
		}else if(columnIndex==5){
			return trans.getDbilldate();
		}else{
			// Any column past 5 gets an empty string.
			return "";
		}
	}

	

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
	
	
}
