/*
 * Builds an 18-column stock report from SaleTransBean rows: opening, sale-in, sale-return,
 * outgoing and balance quantities, each paired with an amount priced at the row's unit price.
 * Every figure is recomputed in getValueAt on each request, and any zero result becomes null so
 * its cell shows blank. No column names are supplied, so headers come from AbstractTableModel's
 * default letter labels (A, B, C and so on).
 */
package com.hb.applet.tablemodel;

import com.hb.bean.SaleTransBean;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SaleTransTableModel extends AbstractTableModel{
	
	private List list;
	
	
	
	
	public SaleTransTableModel(){
		
	}
	public SaleTransTableModel(List list){	
		this.list = list;	
	}

	@Override
	public int getRowCount() {
		if(list==null)
			return 0;
		return list.size();
	}

	@Override
	public int getColumnCount() {
		// Fixed at 18 and must match the branches 0 to 17 in getValueAt.
		return 18;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Columns 5 to 17 fall through to Double, so the table treats them as numbers; columns 0
		// to 4 report String.
		switch (columnIndex) {
		case 5:
			
		case 6:
		case 7:
		case 8:
			
		case 9:
		case 10:
		case 11:
		case 12:
		
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			return Double.class;
			
		
		default:
			return String.class;
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The raw list must hold SaleTransBean objects for this cast to succeed.
		SaleTransBean trans = (SaleTransBean)list.get(rowIndex);
		
		//数值为0时显示为空
		if(columnIndex==0){
		
			// Column 0 is a 1-based row number, e.g. row 0 shows 1.
			return rowIndex+1;
		}else if(columnIndex==1){
			return trans.getInvcode();
		}else if(columnIndex==2){
			return trans.getInvname();
		}else if(columnIndex==3){
			return trans.getInvspec();
		}else if(columnIndex==4){
			                     
			return trans.getKvah().doubleValue()==0?null:trans.getKvah();
		}else if(columnIndex==5){
			                     
			return trans.getPrice().doubleValue()==0?null:trans.getPrice();
		}else if(columnIndex==6){
			return trans.getInitnum().doubleValue()==0?null:trans.getInitnum();
		}else if(columnIndex==7){
			// Opening amount = opening quantity × price, blank if either is zero, e.g. 10 × 2.5 =
			// 25.0.
			return trans.getPrice().doubleValue()==0|| trans.getInitnum().doubleValue()==0?null:trans.getInitnum().doubleValue()*trans.getPrice().doubleValue();
		}else if(columnIndex==8){
			return trans.getSaleinnum().doubleValue()==0?null:trans.getSaleinnum();
		}else if(columnIndex==9){
			return trans.getPrice().doubleValue()==0|| trans.getSaleinnum().doubleValue()==0?null:trans.getSaleinnum().doubleValue()*trans.getPrice().doubleValue();
		}else if(columnIndex==10){
			return trans.getSalereturnnum().doubleValue()==0?null:trans.getSalereturnnum();
		}else if(columnIndex==11){
			return trans.getPrice().doubleValue()==0|| trans.getSalereturnnum().doubleValue()==0?null:trans.getSalereturnnum().doubleValue()*trans.getPrice().doubleValue();
		}else if(columnIndex==12){
			// Total receipts = returns + sale-in, e.g. 3 + 5 = 8; blank only when the sum is
			// exactly zero.
			return trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue()==0?null:trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue();
		}else if(columnIndex==13){
			return trans.getPrice().doubleValue()==0||(trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue())==0?null:(trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue())*trans.getPrice().doubleValue();
		}else if(columnIndex==14){
			return trans.getSaleoutnum().doubleValue()==0?null:trans.getSaleoutnum();
		}else if(columnIndex==15){
			// The product itself is tested here, which blanks the cell in the same cases as
			// testing each factor.
			return trans.getSaleoutnum().doubleValue()*trans.getPrice().doubleValue()==0?null:trans.getSaleoutnum().doubleValue()*trans.getPrice().doubleValue();
		}else if(columnIndex==16){
			// Balance = returns + sale-in + opening − outgoing, e.g. 3 + 5 + 10 − 12 = 6; negative
			// balances still show, and only an exact zero is blanked.
			return trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue()+trans.getInitnum().doubleValue()-trans.getSaleoutnum().doubleValue()==0?null:trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue()+trans.getInitnum().doubleValue()-trans.getSaleoutnum().doubleValue();
		}else if(columnIndex==17){
			// Balance amount is the column 16 formula times price, blank when either is zero.
			return trans.getPrice().doubleValue()==0|| trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue()+trans.getInitnum().doubleValue()-trans.getSaleoutnum().doubleValue()==0?null:(trans.getSalereturnnum().doubleValue()+trans.getSaleinnum().doubleValue()+trans.getInitnum().doubleValue()-trans.getSaleoutnum().doubleValue())*trans.getPrice().doubleValue();
		}
	
		else{
			// Indexes past 17 get an empty string.
			return "";
		}
	}

	

	public List<SaleTransBean> getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
	
	
}
