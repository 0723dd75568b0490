/*
 * Provides a production-line search field whose button opens a `ProudentionLineDialog`. A chosen
 * `YyWorkline` (by action or double-click) is stored in `wkl`, and its line name is shown.
 * `searchlcode` queries the server separately, using the field's trimmed text.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.ProudentionLineDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyWorkline;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

public class ProudentLineSearchText extends BaseSearchFieldUI {
	public YyWorkline wkl;
	public ProudentionLineDialog prl;
	public String lcode;
	public List list;
	public ProudentLineSearchText() {
		this.btnSearch.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new dialog is built on each click, so `prl` always refers to the most recently
				// opened dialog.
				prl=new ProudentionLineDialog(true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						wkl = prl.getSelectedwts();
						setText(wkl.getLname());
					}
				}, new MouseAdapter() {
					
					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							wkl = prl.getSelectedwts();
							setText(wkl.getLname());
						}
					}
				});
				prl.setVisible(true);
			}
		});
	}
		/**
		 * Sends the trimmed text as "lcode" and the given type to the server action, and casts the
		 * reply to `List`. The result is only returned: the local variable shadows the `list`
		 * field, which stays unchanged, and `lcode` is not touched.
		 */
		public List searchlcode(int type) {
			List list=(List)HttpUtil.getMsg("workline/worklineAction!selLineCode.action",
					"lcode", getText().trim(),"type",type);
			return list;
		}
		public String getLcode() {
			return lcode;
		}
		public void setLcode(String lcode) {
			this.lcode = lcode;
		}
		public List getList() {
			return list;
		}
		public void setList(List list) {
			this.list = list;
		}
}
