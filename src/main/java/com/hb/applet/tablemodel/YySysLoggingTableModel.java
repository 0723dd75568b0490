package com.hb.applet.tablemodel;

import com.hb.entity.YySysLogging;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only list of YySysLogging records.
 */
public class YySysLoggingTableModel extends AbstractTableModel
{
    List<YySysLogging> yysyslogginglist = new ArrayList<YySysLogging>();
    String[] columnnames = {"模块名称","功能名称","操作","用户","客户名称","时间","描述"};

    public YySysLoggingTableModel(List yysyslogginglist)
    {
	this.yysyslogginglist = yysyslogginglist;
    }

    public List getYysyslogginglist()
    {
        return yysyslogginglist;
    }

    public void setYysyslogginglist(List yysyslogginglist)
    {
        this.yysyslogginglist = yysyslogginglist;
    }

    public int getRowCount()
    {
	return yysyslogginglist == null ? 0 : yysyslogginglist.size();
    }

    public int getColumnCount()
    {
	return columnnames.length;
    }

    public String getColumnName(int columnIndex)
    {
        return columnnames[columnIndex];
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
	YySysLogging log = yysyslogginglist.get(rowIndex);
	if(columnIndex == 0)
	    return log.getModulename();
	else if(columnIndex == 1)
	    return log.getFunctionname();
	else if(columnIndex == 2)
	    return log.getOperate();
	else if(columnIndex == 3)
	    return log.getCustomer();
	else if(columnIndex == 4)
	    return log.getUsername();
	else if(columnIndex == 5)
	    return log.getInsertdate();
	else
	    return log.getMemo();
    }
}
