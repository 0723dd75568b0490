/*
 * Table model over YySysLogging records with seven title and field pairs on raw lists.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;

import java.util.List;

/**
 * Read-only list of YySysLogging records.
 */
@SuppressWarnings("serial")
public class YySysLoggingTableModel extends CommonTableModel
{
    public YySysLoggingTableModel(List yysyslogginglist)
    {
	super(yysyslogginglist, "模块名称,功能名称,操作,用户,客户名称,时间,描述", "modulename,functionname,operate,username,customer,insertdate,memo");
    }

    public List getYysyslogginglist()
    {
        return getList();
    }

    public void setYysyslogginglist(List yysyslogginglist)
    {
        // Replaces the rows through CommonTableModel.setList.
        setList(yysyslogginglist);
    }
}
