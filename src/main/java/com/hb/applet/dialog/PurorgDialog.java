/*
 * Lets the user pick one purchasing organisation (PurorgBean), fetched from the server and shown
 * as code and name columns in ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.PurorgBean;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 采购组织选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class PurorgDialog extends ListSelectDialog {
	private List<PurorgBean> list;

	public PurorgDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("采购组织", ismodel, oklistener, doubleclick);
		// The list is kept so getSelectedPurorg can index it by model row, so it must be the same
		// list handed to the model.
		list = (List<PurorgBean>) HttpUtil.getMsg("purorgAction.action", null);
		setModel(new CommonTableModel(list, "采购组织编码,采购组织名称", "code,name"));
	}

	public PurorgBean getSelectedPurorg() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new PurorgBean() : list.get(selectedIndex());
	}
}
