/*
 * A combo box of work line names for the given workshop and the logged-in user. A blank first
 * entry is prepended so the box can start unselected. A null or empty reply, or no login, leaves
 * the default empty model.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class CmbWorkLine extends JComboBox {

	private static final long serialVersionUID = 1L;

	public CmbWorkLine(String workshop) {
		super();
		initData(workshop);
	}

	private void initData(String workshop) {
		//登录人员登录成功
		if(HttpUtil.LOGINUSER == null){
			return;
		}

		String []arr = (String [])HttpUtil.getMsg("pl/plBaseInfo!getWorklines.action","cj",workshop,"userid",HttpUtil.LOGINUSER.getId());
		if(!CommonUtil.isEmptyOrNull(arr)){
			// Example: reply ["L1", "L2"] gives ["", "L1", "L2"]. Selecting the blank row makes
			// getSelectedVal return "".
			String []narr = new String[arr.length + 1];
			narr[0] = "";
			for(int i = 0; i < arr.length; i ++){
				narr[1 + i] = arr[i];
			}
			setModel(new DefaultComboBoxModel<String>(narr));
		}
	}
	/**
	 * 获得选中的
	 */
	public String getSelectedVal()
	{
		String snm = (String) this.getSelectedItem();
		// Null only when the model is empty.
		return snm;
	}


}
