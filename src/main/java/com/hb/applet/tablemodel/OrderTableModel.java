/*
 * Shows TOrder header records as a nine-column read-only table by implementing TableModel directly
 * instead of extending AbstractTableModel. The headers come from a built-in nine-name array unless
 * the caller passes its own. getValueAt maps indexes 0 to 8 to one getter each. The listener
 * methods keep nothing, so a change made through setOrderList reaches a JTable only when the table
 * next asks the model for data, for example on repaint.
 */
package com.hb.applet.tablemodel;

import com.hb.bean.TOrder;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class OrderTableModel implements TableModel
{
    List orderList;
    /**
     * Set by every constructor; the names-only and list-and-names constructors take the caller's
     * array as given.
     */
    String[] colnames;
    
    

    public String[] getColnames() {
        return colnames;
    }

    public void setColnames(String[] colnames) {
        this.colnames = colnames;
    }

    public List getOrderList() {
        return orderList;
    }

    public void setOrderList(List orderList) {
        this.orderList = orderList;
    }

    public OrderTableModel()
    {
        colnames = new String[]{"订单编号","订单日期","采购员","制单人","制单时间","最后修订时间","审批人","审批时间","供应商"};
    }

    /**
     * Leaves orderList null, and getRowCount calls size on it without a check, so setOrderList
     * must run before a table reads the model.
     */
    public OrderTableModel(String[] names)
    {
	this.colnames = names;
    }

    public OrderTableModel(List orderList)
    {
	this.orderList = orderList;
	colnames = new String[]{"订单编号","订单日期","采购员","制单人","制单时间","最后修订时间","审批人","审批时间","供应商"};
    }

    public OrderTableModel(List orderList, String[] colnames)
    {
	this.orderList = orderList;
	this.colnames = colnames;
    }

    
    public int getRowCount()
    {
	return orderList.size();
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
	return false;
    }

    
    /**
     * Indexes beyond 8, which occur when a longer header array was passed in, yield an empty
     * string.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
	TOrder order = (TOrder) orderList.get(rowIndex);
	if (columnIndex == 0)
	{
	    return order.getVordercode();
	}
	else if (columnIndex == 1)
	{
	    return order.getDorderdate();
	}
	else if(columnIndex==2)
	{
	    return order.getCemployee();
	}
	else if(columnIndex==3)
	{
	    return order.getCoperator();
	}
	else if(columnIndex==4)
	{
	    return order.getTmaketime();
	}
	else if(columnIndex==5)
	{
	    return order.getTlastmaketime();
	}
	else if(columnIndex==6)
	{
	    return order.getCauditpsn();
	}
	else if(columnIndex==7)
	{
	    return order.getDauditdate();
	}
	else if(columnIndex==8)
	{
	    return order.getCvendorbase();
	}

	else 
	    return "";
		
    }


    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
    }

    
    /**
     * No listener is stored, so this model never announces row or cell changes.
     */
    public void addTableModelListener(TableModelListener l)
    {
    }

    
    public void removeTableModelListener(TableModelListener l)
    {
    }


}
