/*
 * Lets the user pick one warehouse (BdStordoc) from the list fetched for the logged-in user, shown
 * through BdStorDocTableModel inside ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.BdStorDocTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.BdStordoc;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 仓库选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class BdStorDocDialog extends ListSelectDialog {
	private List<BdStordoc> list;

	public BdStorDocDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("仓库", ismodel, oklistener, doubleclick);
		// The list is fetched with an empty condition and the logged-in user's id. It is kept in a
		// field because getSelectedBdStordoc indexes it with model row numbers, so the model must
		// wrap this same list.
		list = (List<BdStordoc>) HttpUtil.getMsg("storListAction.action", "condition", "", "userid", HttpUtil.LOGINUSER.getId());
		setModel(new BdStorDocTableModel(list));
	}

	public BdStordoc getSelectedBdStordoc() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new BdStordoc() : list.get(selectedIndex());
	}
}
