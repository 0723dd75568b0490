/*
 * Lets the user pick one production line (YyWorkline), fetched from the server and shown through
 * WorkLineTableModel in ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.WorkLineTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkline;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 生产线选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class ProudentionLineDialog extends ListSelectDialog {
	private List<YyWorkline> list;

	public ProudentionLineDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("生产线", ismodel, oklistener, doubleclick);
		// The list is kept so getSelectedwts can index it with model row numbers, so it must be
		// the same list the model wraps.
		list = (List<YyWorkline>) HttpUtil.getMsg("workline/worklineAction!getWorkShop.action", null);
		setModel(new WorkLineTableModel(list));
	}

	public YyWorkline getSelectedwts() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new YyWorkline() : list.get(selectedIndex());
	}
}
