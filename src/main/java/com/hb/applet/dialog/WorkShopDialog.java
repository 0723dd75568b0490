/*
 * Workshop picker that loads YyWorkshop records through HttpUtil.getMsg and shows them in a
 * ShopWordTableModel; getSelectedBdddc maps the dialog's selected index back into that same list.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.ShopWordTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkshop;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * 车间选择
 */
@SuppressWarnings({ "serial", "unchecked" })
public class WorkShopDialog extends ListSelectDialog {
	private List<YyWorkshop> list;

	// ismodel goes straight to ListSelectDialog along with both listeners.
	public WorkShopDialog(boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		super("车间", ismodel, oklistener, doubleclick);
		list = (List<YyWorkshop>) HttpUtil.getMsg("quality/QualityAction!getWorkShop.action", null);
		setModel(new ShopWordTableModel(list));
	}

	public YyWorkshop getSelectedBdddc() {
		// 没有选中时返回空对象
		return selectedIndex() < 0 ? new YyWorkshop() : list.get(selectedIndex());
	}
}
