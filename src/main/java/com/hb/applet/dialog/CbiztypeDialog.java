/*
 * Lets the user pick one business flow (CbizTypeBean), fetched from the server and shown as code
 * and name columns in ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.CbizTypeBean;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 业务流程选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class CbiztypeDialog extends ListSelectDialog {
	private List<CbizTypeBean> list;

	public CbiztypeDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("业务流程", ismodel, oklistener, doubleclick);
		// The list is kept in a field because getSelectedCbizType indexes it by model row, so it
		// must be the same list handed to the table model.
		list = (List<CbizTypeBean>) HttpUtil.getMsg("cbiztypeAction.action", null);
		setModel(new CommonTableModel(list, "业务流程编码,业务流程名称", "busicode,businame"));
	}

	public CbizTypeBean getSelectedCbizType() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new CbizTypeBean() : list.get(selectedIndex());
	}
}
