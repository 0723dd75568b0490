/*
 * Lets the user pick one production team (YyWorkteams), fetched from the server and shown through
 * WorkTeamTableModel in ListSelectDialog.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.WorkTeamTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkteams;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 生产班组选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class ProudentionTeamDialog extends ListSelectDialog {
	private List<YyWorkteams> list;

	public ProudentionTeamDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("生产班组", ismodel, oklistener, doubleclick);
		// The list is kept so getSelectedwts can index it with model row numbers, so it must be
		// the same list the model wraps.
		list = (List<YyWorkteams>) HttpUtil.getMsg("workteams/WorkteamsAction!getWorkShop.action", null);
		setModel(new WorkTeamTableModel(list));
	}

	public YyWorkteams getSelectedwts() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new YyWorkteams() : list.get(selectedIndex());
	}
}
