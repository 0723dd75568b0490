/*
 * Provides a fault-reason search field whose button opens a `FaultReasonDialog`. The dialog's
 * action or a double-click stores the chosen `YyFaultreason` in `ftn` and shows its name.
 * `searchfcode` separately queries the server with the field's trimmed text.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.FaultReasonDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyFaultreason;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

public class FaultReasonSearch extends BaseSearchFieldUI{
	public YyFaultreason ftn;
	public FaultReasonDialog fd;
	public String fcode;
	public List list;
	public FaultReasonSearch() {
		this.btnSearch.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				fd=new FaultReasonDialog(true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// The field shows the reason's name, not a code; nothing here keeps the
						// two in step afterwards.
						ftn = fd.getSelectedZl();
						setText(ftn.getFname());
					}
				}, new MouseAdapter() {
					
					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							ftn = fd.getSelectedZl();
							setText(ftn.getFname());
						}
					}
				});
				fd.setVisible(true);
			}
		});
	}
	//多个参数定义数组的值
	public List searchfcode(int type) {
		// Sends the trimmed text as "fcode" and the given type to the server action, and casts the
		// reply to `List`. The result is only returned: neither the `list` field nor `fcode` is
		// updated.
		List list=(List)HttpUtil.getMsg("faultreason/faultreasonAction!selReCode.action",
				"fcode", getText().trim(),"type",type);
		return list;
	}
	public String getFcode() {
		return fcode;
	}
	public void setFcode(String fcode) {
		this.fcode = fcode;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	
}
