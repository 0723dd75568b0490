package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.entity.BdInvbasdoc;

import java.util.ArrayList;
import java.util.List;

/**
 * 存货档案表
 */
@SuppressWarnings("serial")
public class BdInvbasTableModel extends CommonTableModel {

	public BdInvbasTableModel(List<BdInvbasdoc> list) {
		super(list, "存货编码,存货名称,规格型号,存货类型,主计量单位", "invcode,invname,invspec,invtype,cassistunit");
	}

	@SuppressWarnings("unchecked")
	public List<BdInvbasdoc> getBdinvbaslist() {
		return getList();
	}

	/**
	 * 取得所选行的存货
	 */
	public List<BdInvbasdoc> getSelectedList(int[] rows) {
		List<BdInvbasdoc> list = new ArrayList<BdInvbasdoc>();
		for (int row : rows) {
			list.add(getBdinvbaslist().get(row));
		}
		return list;
	}
}
