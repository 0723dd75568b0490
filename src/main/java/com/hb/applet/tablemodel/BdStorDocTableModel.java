/*
 * Table model over warehouse records (BdStordoc) with code, name and company columns; each title
 * pairs by position with a field name, and getBdstordoclist returns the list behind the rows.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.entity.BdStordoc;

import java.util.List;

/**
 * 仓库档案表
 */
@SuppressWarnings("serial")
public class BdStorDocTableModel extends CommonTableModel {

	public BdStorDocTableModel(List<BdStordoc> list) {
		super(list, "仓库编码,仓库名称,所属公司", "storcode,storname,corpname");
	}

	@SuppressWarnings("unchecked")
	public List<BdStordoc> getBdstordoclist() {
		return getList();
	}
}
