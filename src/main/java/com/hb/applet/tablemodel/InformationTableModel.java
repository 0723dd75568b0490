/*
 * Shows YySysInformation records as an eight-column read-only table of message entries. getValueAt
 * turns each record into display values. Related group and user objects are reduced to their group
 * name and login code, and two flag fields become either a label or a blank. getSelectedinfo
 * returns the underlying record for a row index so that callers can act on the chosen entry. The
 * list setters fire no table event.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.YySysInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class InformationTableModel extends AbstractTableModel
{
    public InformationTableModel()
    {
	
    }

    /**
     * Takes a raw List whose elements are later read as YySysInformation, so any other element
     * type fails with a ClassCastException in getValueAt.
     */
    public InformationTableModel(List saleins)
    {
	this.saleins = saleins;
    }

    List<YySysInformation> saleins = new ArrayList<YySysInformation>();
    String[] columnnames = {"信息标题","信息内容","发布范围","发布对象","是否置顶","是否标红","发布时间","信息备注"};

    public String[] getColumnnames()
    {
        return columnnames;
    }

    public void setColumnnames(String[] columnnames)
    {
        this.columnnames = columnnames;
    }

    public List getSaleins()
    {
        return saleins;
    }

    public void setSaleins(List saleins)
    {
        this.saleins = saleins;
    }

    public int getRowCount() 
    {
	return saleins == null ? 0 : saleins.size();
    }

    public int getColumnCount() 
    {
	return columnnames.length;
    }


    public String getColumnName(int columnIndex)
    {
        return columnnames[columnIndex];
    }

    public Class<?> getColumnClass(int columnIndex)
    {
	return String.class;
    }

    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
	return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex) 
    {
	YySysInformation salein = saleins.get(rowIndex);
	// Columns 4 and 5 compare their flag with "0". A "0" gives a blank cell and any other value
	// gives the label, while a null flag throws because equals is called on it.
	if(columnIndex == 0)
	    return salein.getInformationtitle();
	else if(columnIndex == 1)
	    return salein.getInformationcontent();
	else if(columnIndex == 2)
	{
	    // A null group or a null group name both give an empty cell instead of a
	    // NullPointerException.
	    if(salein.getYysysusergroup() != null && salein.getYysysusergroup().getGroupname() != null)
		return salein.getYysysusergroup().getGroupname();
	    else 
		return "";
	}
	else if(columnIndex == 3)
	{
	    // The target user gets the same null handling and is shown by its login code.
	    if(salein.getYysysuser() != null && salein.getYysysuser().getLogincode() != null)
		return salein.getYysysuser().getLogincode();
	    else
		return "";
	}
	else if(columnIndex == 4)
	    return salein.getInformationtop().equals("0")?"":"置顶";
	else if(columnIndex == 5)
	    return salein.getInformationcolor().equals("0")?"":"标红";
	else if(columnIndex == 6)
	{
	    return salein.getInformationtime();
	    }
	else if(columnIndex == 7)
	    return salein.getInformationremark();

	else 
	    return "";
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
	
    }
    
    /**
     * Returns the record at this model row index; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public YySysInformation getSelectedinfo(int rowIndex)
    {
	return saleins.get(rowIndex);
    }

    

}
