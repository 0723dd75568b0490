/*
 * Table model over NcUser records with code, name and company columns; each title pairs by
 * position with a field name, and getUserlist returns the list behind the rows.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.bean.NcUser;

import java.util.List;

/**
 * NC系统用户表
 */
@SuppressWarnings("serial")
public class NcUserTableModel extends CommonTableModel {

	public NcUserTableModel(List<NcUser> list) {
		super(list, "用户编码,用户名称,所属公司", "user_code,user_name,pk_corp");
	}

	@SuppressWarnings("unchecked")
	public List<NcUser> getUserlist() {
		return getList();
	}
}
