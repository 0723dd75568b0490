/*
 * Table model over person records (BdPsndoc) with code, name and staff-number columns; each title
 * pairs by position with a field name, and getCemployors returns the list behind the rows.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.entity.BdPsndoc;

import java.util.List;

/**
 * 采购员表
 */
@SuppressWarnings("serial")
public class CemployeeTableModel extends CommonTableModel {

	public CemployeeTableModel(List<BdPsndoc> list) {
		super(list, "人员编码,人员名称,工号", "psncode,psnname,amcode");
	}

	@SuppressWarnings("unchecked")
	public List<BdPsndoc> getCemployors() {
		return getList();
	}
}
