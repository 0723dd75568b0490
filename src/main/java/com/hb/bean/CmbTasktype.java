/*
 * A combo box whose choices come from a server call made once, when the box is built.
 */
package com.hb.bean;

import com.hb.applet.utils.HttpUtil;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * 任务类型
 * @ClassName: CmbTasktype 
 */
public class CmbTasktype extends JComboBox {

	private static final long serialVersionUID = 1L;

	public CmbTasktype() {
		
		// The call's result is cast to String[], so any other non-null return type throws
		// ClassCastException here.
		String[] bdtask = (String[]) HttpUtil.getMsg("pl/plBaseInfo!getTasktype.action");
		
		// If the call returns null, the box keeps its default empty model.
		if(bdtask!=null){
	        ComboBoxModel cmbModel = new DefaultComboBoxModel(bdtask);
	        this.setModel(cmbModel);
		}
	}
}
