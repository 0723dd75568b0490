/*
 * Lets the user pick one fault reason (YyFaultreason), fetched from the server and shown through
 * FaultReasonTableModel in ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.FaultReasonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyFaultreason;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 故障原因选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class FaultReasonDialog extends ListSelectDialog {
	private List<YyFaultreason> list;

	public FaultReasonDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("故障原因", ismodel, oklistener, doubleclick);
		// The fetched list is kept so getSelectedZl can index it by model row, so it must be the
		// same list the table model wraps.
		list = (List<YyFaultreason>) HttpUtil.getMsg("faultreason/faultreasonAction!getFaultreason.action", null);
		setModel(new FaultReasonTableModel(list));
	}

	public YyFaultreason getSelectedZl() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new YyFaultreason() : list.get(selectedIndex());
	}
}
