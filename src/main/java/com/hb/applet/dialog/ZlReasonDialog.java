/*
 * Quality-reason picker that loads YyZlreason records through HttpUtil.getMsg and shows them in a
 * ZlReasonTableModel; getSelectedZl maps the dialog's selected index back into that same list.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.ZlReasonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyZlreason;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 质量原因选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class ZlReasonDialog extends ListSelectDialog {
	private List<YyZlreason> list;

	// ismodel goes straight to ListSelectDialog along with both listeners.
	public ZlReasonDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("质量原因", ismodel, oklistener, doubleclick);
		list = (List<YyZlreason>) HttpUtil.getMsg("zlreason/zlreasonAction!getZlReason.action", null);
		setModel(new ZlReasonTableModel(list));
	}

	public YyZlreason getSelectedZl() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new YyZlreason() : list.get(selectedIndex());
	}
}
