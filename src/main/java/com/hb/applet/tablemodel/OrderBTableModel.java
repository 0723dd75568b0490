/*
 * Backs an editable grid of TOrderB order lines with thirteen columns of item data, quantities and
 * amounts. getValueAt returns text for each column and converts numeric fields by string
 * concatenation. setValueAt parses edited text back into the order quantity or the tax-inclusive
 * unit price and then fires a full data-changed event. setData swaps the whole list and notifies
 * listeners, whereas setOrderbList and setColnames change state silently. Listener registration is
 * passed to AbstractTableModel, so attached JTables receive these events.
 */
package com.hb.applet.tablemodel;

import com.hb.bean.TOrderB;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class OrderBTableModel extends AbstractTableModel implements TableModel
{
    /**
     * Null after the no-arg or names-only constructor, and getRowCount calls size on it without a
     * check, so a list must be supplied before a table queries the model.
     */
    private List orderbList;
    String[] colnames = {"存货基础ID","存货名称","规格","型号","计量单位","订货数量","含税单价","无税单价","金额","税额","价税合计","累计到货数量","累计入库数量"};
    
   

	public String[] getColnames() {
		return colnames;
	}

	public void setColnames(String[] colnames) {
		this.colnames = colnames;
	}

	public List getOrderbList() {
		return orderbList;
	}

	public void setOrderbList(List orderbList) {
		this.orderbList = orderbList;
	}

	public OrderBTableModel()
    {
    }

    /**
     * Custom names change only the headers and the column count; getValueAt keeps its fixed index
     * mapping, so indexes past 12 show blank.
     */
    public OrderBTableModel(String[] names)
    {
	this.colnames = names;
    }

    public OrderBTableModel(List orderbList)
    {
	this.orderbList = orderbList;
    }

    public OrderBTableModel(List orderbList, String[] colnames)
    {
	this.orderbList = orderbList;
	this.colnames = colnames;
    }


    public int getRowCount()
    {
	return orderbList.size();
    }

    
    public int getColumnCount()
    {
	return colnames.length;
    }

    
    public String getColumnName(int columnIndex)
    {
	return colnames[columnIndex];
    }

    
    public Class<?> getColumnClass(int columnIndex)
    {
	return String.class;
    }


    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
	// Every cell opens an editor, but setValueAt stores only columns 5 and 6, so edits in other
	// columns vanish on the next repaint.
	return true;
    }

    
    public Object getValueAt(int rowIndex, int columnIndex)
    {
	TOrderB orderb = (TOrderB) orderbList.get(rowIndex);
	if (columnIndex == 0)
	{
	    return orderb.getCbaseid();
	}
	else if (columnIndex == 1)
	{
	    return orderb.getInvname();
	}
	else if(columnIndex==2)
	{
		return orderb.getInvspec();
	}
	else if(columnIndex==3)
	{
		return orderb.getInvtype();
	}
	else if(columnIndex==4)
	{
		return orderb.getCassistunit();
	}
	else if(columnIndex==5)
	{
		// Concatenation with "" renders the number as text; for example, 12.5 becomes "12.5", and
		// a null wrapper from the getter would become "null".
		return orderb.getNordernum()+"";
	}
	else if(columnIndex==6)
	{
		return orderb.getNorgtaxprice()+"";
	}
	else if(columnIndex==7)
	{
		return orderb.getNoriginalcurprice()+"";
	}
	else if(columnIndex==8)
	{
		return orderb.getNmoney()+"";
	}
	else if(columnIndex==9)
	{
		return orderb.getNtaxmny()+"";
	}
	else if(columnIndex==10)
	{
		return orderb.getNtaxpricemny()+"";
	}
	else if(columnIndex==11)
	{
		return orderb.getNaccumarrvnum()+"";
	}
	else if(columnIndex==12)
	{
		return orderb.getNaccumstorenum()+"";
	}
	
	else 
	    return "";
		
    }


    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
    	TOrderB exp = (TOrderB) orderbList.get(rowIndex);
		switch (columnIndex)
		{
		case 5:
			// Parsing goes through toString, so both String and numeric editor values work; text
			// such as "abc" throws NumberFormatException before the bean changes.
			exp.setNordernum(Double.valueOf(aValue.toString()));
			break;
		case 6:
			exp.setNorgtaxprice(Double.parseDouble(aValue.toString()));
			break;
		default:
			break;
		}
		// This is a whole-table event rather than a single-cell update, so listening views re-read
		// every row.
		fireTableDataChanged();
    }

    
    public void addTableModelListener(TableModelListener l)
    {
	super.addTableModelListener(l);
    }

    
    public void removeTableModelListener(TableModelListener l)
    {
	super.removeTableModelListener(l);
    }



	/**
	 * The new list appears at once because the event makes the JTable re-read the row count and
	 * every cell.
	 */
	public void setData(List expressions) {
		this.orderbList = expressions;
		this.fireTableDataChanged();
	}

}
