/*
 * Table model over inventory records (BdInvbasdoc), whose five titles pair by position with the
 * listed field names in CommonTableModel.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.entity.BdInvbasdoc;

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
	@SuppressWarnings("unchecked")
	public List<BdInvbasdoc> getSelectedList(int[] rows) {
		// Row indices are passed to Tools.getListByRows unchanged, so any view-to-model conversion
		// is up to the caller.
		return Tools.getListByRows(getList(), rows);
	}
}
