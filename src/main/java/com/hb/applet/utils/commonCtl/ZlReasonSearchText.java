/*
 * Lets the user pick a reason record in ZlReasonDialog; a confirm or double-click stores it in
 * zlreason and shows its cname. searchccode sends the trimmed text and a type to the server and
 * returns the reply as a List. The ccode and list fields are only read and written through their
 * accessors.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.ZlReasonDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyZlreason;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

public class ZlReasonSearchText extends BaseSearchFieldUI {

	public ZlReasonDialog zlr;
	public YyZlreason zlreason;
	public String ccode;
	public List list;

	/**
	 * Create the panel.
	 */
	public ZlReasonSearchText() {
		btnSearch.addActionListener(new ActionListener() {
			// 点击查询按钮弹出选择对话框
			public void actionPerformed(ActionEvent e) {
				zlr = new ZlReasonDialog(true, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						zlreason = zlr.getSelectedZl();
						setText(zlreason.getCname());
					}
				}, new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (e.getClickCount() == 2) {
							zlreason = zlr.getSelectedZl();
							setText(zlreason.getCname());
						}
					}
				});
				zlr.setVisible(true);
			}
		});
	}

	public List searchccode(int type) {
		// Sends the trimmed text as "ccode" and type as "type" through HttpUtil.getMsg. The reply
		// is cast to List, so any other reply type throws ClassCastException.
		Object getMsg = HttpUtil.getMsg("zlreason/zlreasonAction!selReCode.action", "ccode", getText().trim(), "type", Integer.valueOf(type));
		List list = (List) getMsg;
		return list;
	}

	/**
	 * Only setCcode sets this field.
	 */
	public String getCcode() {
		return ccode;
	}

	public void setCcode(String ccode) {
		this.ccode = ccode;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

}
