/*
 * Shows ScSaleB report detail lines as an 18-column text table of order, customer, inventory,
 * amount, KVAH and loading details. Editability is chosen per row: every column of a row listed in
 * editeRowIndexs counts as editable, and every other row is read-only. The list and the
 * editable-row array are both replaced through setters that fire no table event.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.bean.ScSaleB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 报表子表
 *
 */
public class ScSaleBTableModel extends AbstractTableModel{
	/**
	 * 可编辑的行
	 */
	private int [] editeRowIndexs;
	/**
	 * Starts empty; a null list passed in gives zero rows.
	 */
	List<ScSaleB> saleorderbs = new ArrayList<ScSaleB>();
	
	/**
	 * Header index i must match case i in getValueAt; getColumnCount uses this length.
	 */
	String [] columnnames = new String[]{"业务经理","单据日期","单据号","备注","行备注","仓库","经销商名称","存货编码","存货名称","存货规格","存货型号","数量","含税单价","价税合计","KVAH","KVAH合计","重量","装车时间"};
	public ScSaleBTableModel(){
		
	}
	
	public ScSaleBTableModel(List<ScSaleB> saleorderbs){
		this.saleorderbs = saleorderbs;
	}
	@Override
	public int getRowCount() {
		return saleorderbs==null?0:saleorderbs.size();
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}
	
	

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// A null or empty array leaves every cell read-only and keeps null from reaching
		// Tools.contains.
		if(this.editeRowIndexs==null||this.editeRowIndexs.length==0){
			return false;
		}else{
			// Only the row decides, not the column; e.g. with {2, 5}, every cell of row 5 is
			// editable and none of row 3.
			boolean flag = Tools.contains(this.editeRowIndexs, rowIndex);
			return flag;
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ScSaleB saleorderb = saleorderbs.get(rowIndex);
		
		switch (columnIndex) {
		case 0:
			return saleorderb.getPsnname();//业务经理
		case 1:
			return saleorderb.getDbilldate();//单据日期
		case 2:
			return saleorderb.getVreceiptcode();//单据号
		case 3:
			return saleorderb.getVemo();//备注
		case 4:
			return saleorderb.getFrownote();//行备注
		case 5:
			return saleorderb.getStoreName();//仓库
		case 6:
			return saleorderb.getCustname();//经销商名称
			
		case 7:
			return saleorderb.getCinventorycode();//存货编码
		case 8:
			return saleorderb.getCinventory();//存货名称
		case 9:
			return saleorderb.getCinventoryspec();//存货规格
		case 10:
			return saleorderb.getCinventorytype();//存货型号
		case 11:
			return saleorderb.getNnumber();//数量
		case 12:
			return saleorderb.getNtaxprice();//含税单价
		case 13:
			return saleorderb.getNsummny();//价税合计	
		case 14:
			return saleorderb.getKvah();//KVAH
		case 15:
			return saleorderb.getKvahs();//KVAH合计
		case 16:
			return saleorderb.getZl();//重量
		case 17:
			return saleorderb.getNzztime();//装车时间
		// Indexes past 17 give null.
		default:
			return null;
		}
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		
		
	}

	public int[] getEditeRowIndexs() {
		return editeRowIndexs;
	}

	/**
	 * The new array takes effect the next time the table calls isCellEditable.
	 */
	public void setEditeRowIndexs(int[] editeRowIndexs) {
		this.editeRowIndexs = editeRowIndexs;
	}

	public List<ScSaleB> getSaleorderbs() {
		return saleorderbs;
	}

	/**
	 * getRowCount follows the new list immediately, but no change event is fired here.
	 */
	public void setSaleorderbs(List<ScSaleB> saleorderbs) {
		this.saleorderbs = saleorderbs;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	
}
