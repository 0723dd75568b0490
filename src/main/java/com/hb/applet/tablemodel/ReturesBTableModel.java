/*
 * Shows a list of YyThReturesB return lines as an editable Swing table whose header text comes
 * from a replaceable name array. One boolean switch decides whether the editable columns accept
 * edits, and setValueAt copies each edited cell into the matching setter of the row object.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YyThReturesB;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ReturesBTableModel extends AbstractTableModel{

	/**
	 * Edit switch shared by all editable columns; it starts at true, so edits are allowed until
	 * setFlag(false) is called.
	 */
	private boolean flag=true;

	/**
	 * Starts as an empty list, so a model built with the no-argument constructor shows zero rows.
	 * getRowCount still guards against null, in case a setter passes one in.
	 */
	private List<YyThReturesB> returesb=new ArrayList<YyThReturesB>();

	/**
	 * The length of this array sets the column count. getColumnClass and getValueAt only know
	 * indices 0–10, so any further column reads as a String type with null values.
	 */
	private String[] columnnames={"物料编码","物料名称","类型","规格","条形码","生产时间","对应故障班组","退货数量","故障原因","PPM值","处理意见"};
	public ReturesBTableModel(){

	}

	public ReturesBTableModel(List<YyThReturesB> returesb){
		this.returesb=returesb;
	}

	public List<YyThReturesB> getReturesb() {
		return returesb;
	}

	public void setReturesb(List<YyThReturesB> returesb) {
		this.returesb = returesb;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	@Override
	public int getRowCount() {
		if(returesb==null)
			return 0;
		return returesb.size();
	}

	@Override
	public int getColumnCount() {
		return columnnames.length;
	}

	/**
	 * Columns 1–3 (name, type and spec) are always read-only; the others listed follow the flag.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex){
		if(columnIndex==0||columnIndex==4||columnIndex==5||columnIndex==6||
				columnIndex==7||columnIndex==8||columnIndex==9||columnIndex==10)
			return flag;
		return false;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnnames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		switch(columnIndex){
		case 0:
			return String.class;
		case 1:
			return String.class;
		case 2:
			return String.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			return String.class;
		case 6:
			return String.class;
		case 7:
			return Double.class;
		case 8:
			return String.class;
		case 9:
			return Double.class;
		case 10:
			return String.class;
		default:
			return String.class;
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		try{
			YyThReturesB returns=returesb.get(rowIndex);
			switch(columnIndex){
			case 0:
				return returns.getInvcode();
			case 1:
				return returns.getInvname();
			case 2:
				return returns.getInvtype();
			case 3:
				return returns.getInvspec();
			case 4:
				return returns.getInvbarcode();
			case 5: 
				return returns.getMarkdate();
			case 6:
				return returns.getTeam();
			case 7:
				return returns.getNum();
			case 8:
				return returns.getGzyy();
			case 9:
				return returns.getPpm();
			case 10:
				return returns.getClyj();
			default:
				return null;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Like getValueAt, this is not protected by a try block: a bad index throws, and columns 7
		// and 9 cast straight to Double, which matches what getColumnClass reports.
		YyThReturesB returesbs=returesb.get(rowIndex);

		if(columnIndex==0)
		{
			returesbs.setInvcode((String)aValue);
		}	
		if(columnIndex==1)
		{
			returesbs.setInvname((String)aValue);
		}
		if(columnIndex==2)
		{
			returesbs.setInvtype((String)aValue);
		}
		if(columnIndex==3)
		{
			returesbs.setInvspec((String)aValue);
		}
		if(columnIndex==4)
		{
			returesbs.setInvbarcode((String) aValue);
		}
		if(columnIndex==5)
		{
			returesbs.setMarkdate((String) aValue);
		}
		if(columnIndex==6)
		{
			returesbs.setTeam((String)aValue);
		}
		if(columnIndex==7)
		{
			returesbs.setNum((Double)aValue);
		}
		if(columnIndex==8)
		{
			returesbs.setGzyy((String)aValue);
		}
		if(columnIndex==9)
		{
			returesbs.setPpm((Double)aValue);
		}
		if(columnIndex==10)
		{
			returesbs.setClyj((String)aValue);
		}
		// Fires a full-table change for every single-cell edit.
		this.fireTableDataChanged();
	}

}
