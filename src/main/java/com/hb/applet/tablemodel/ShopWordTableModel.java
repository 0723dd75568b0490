/*
 * Lists YyWorkshop records in a six-column table, where name and note cells are editable on rows
 * listed in editeRows. setValueAt writes accepted text directly into the YyWorkshop objects held
 * in the list. The lock column is derived from the isused flag.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyWorkshop;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ShopWordTableModel extends AbstractTableModel {
	
	private List<YyWorkshop> list;
	
	/**
	 * Rows allowed to edit, checked with Tools.contains on each isCellEditable call.
	 */
	private int[]  editeRows;
	
	public ShopWordTableModel(List<YyWorkshop> list){
		this.list = list;
	}

	public List<YyWorkshop> getList() {
		return list;
	}

	public void setList(List<YyWorkshop> list) {
		this.list = list;
	}

	
	
	public int[] getEditeRows() {
		return editeRows;
	}

	public void setEditeRows(int[] editeRows) {
		this.editeRows = editeRows;
	}

	public int getRowCount() {
		if(list==null)
			return 0;
		return list.size();
	}

	public int getColumnCount() {
		return 6;
	}

	public String getColumnName(int columnIndex) {
		// Header text is chosen here and must match the cases in getValueAt; unknown indexes give
		// an empty header.
		switch(columnIndex){
		case 0:
			return "车间编码";
		case 1:
			return "车间名称";
		case 2:
			return "车间说明";
		case 3:
			return "添加人";
		case 4:
			return "添加时间";
		case 5:
			return "是否锁定";
		}
		return "";
	}

	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	/**
	 * Requires column 1 or 2 and a listed row; e.g. with editeRows {0}, cell (0,1) is editable
	 * while (0,0) and (1,1) are not.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		boolean flag = Tools.contains(this.editeRows, rowIndex);
		if(columnIndex!=1&&columnIndex!=2)
			return false;
		return flag;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// Any exception while reading a row, such as a bad index or a null list, becomes a blank
		// cell instead of propagating.
		try{
			YyWorkshop p = list.get(rowIndex);
			switch(columnIndex){
			case 0:
				return p.getCcode();
			case 1:
				return p.getCname();
			case 2:
				return p.getCfnote();
			case 3:
				return p.getPkCreator();
			case 4:
				return p.getCreatetime();
			case 5:
				// A null flag shows blank, 1 shows "已锁定", and any other value shows "未锁定".
				if(p.getIsused()==null)
					return null;
				if(p.getIsused().shortValue()==1)
					return "已锁定";
				else
					return "未锁定";
			}
		}catch(Exception e){
			return null;
		}
		return null;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		

		// Values are converted with Tools.parseString and stored on the list's own YyWorkshop;
		// columns 3 to 5 are ignored.
		YyWorkshop p = list.get(rowIndex);
		switch(columnIndex){
		case 0:
			p.setCcode(Tools.parseString(aValue));
			break;
		case 1:
			p.setCname(Tools.parseString(aValue));
			break;
		case 2:
			p.setCfnote(Tools.parseString(aValue));
			break;
		}		
		
	}

}
