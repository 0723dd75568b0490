/*
 * A combo box of order types loaded for the logged-in user. When the server returns two or more
 * types, a blank bean is added at the top so the box can show "no type". getSelectedType turns the
 * blank row and a missing selection into -1.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.BdOrdertypeBean;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class CmbOrdertype extends JComboBox {

	private static final long serialVersionUID = 1L;

	public CmbOrdertype() {
		super();
		initData();
	}

	protected void initData() {
		//登录人员登录成功
		if(HttpUtil.LOGINUSER == null){
			return;
		}

		List<BdOrdertypeBean> bdcorps = (List<BdOrdertypeBean>)HttpUtil.getMsg("pl/plBaseInfo!getOrdertype.action",HttpUtil.LOGINUSER.getId());
		// Example: [A, B] becomes [blank, A, B]. A single entry [A] gets no blank row, so A stays
		// selected.
		if(!CommonUtil.isEmptyOrNull(bdcorps) && bdcorps.size() > 1){
			bdcorps.add(0, new BdOrdertypeBean());
		}
		if(bdcorps != null){
			setModel(new DefaultComboBoxModel<BdOrdertypeBean>(bdcorps.toArray(new BdOrdertypeBean[0])));
		}
	}

	/**
	 * 获得选中的
	 */
	public BdOrdertypeBean getSelectedBean()
	{
		BdOrdertypeBean bean=(BdOrdertypeBean) this.getSelectedItem();
		return bean;
	}

	/**
	 * 获得选中的type
	 */
	public Integer getSelectedType()
	{
		BdOrdertypeBean bean=(BdOrdertypeBean) this.getSelectedItem();
		// Returns -1 both when nothing is selected and when the inserted blank bean, whose type is
		// null, is selected.
		return bean == null || bean.getType() == null ? -1 : bean.getType();
	}
}
