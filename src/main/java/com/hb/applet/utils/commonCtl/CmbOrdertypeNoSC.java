/*
 * Order type combo box without the blank row, which drops one type-0 entry before building the
 * model. The load happens through CmbOrdertype's constructor.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.HttpUtil;
import com.hb.bean.BdOrdertypeBean;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

public class CmbOrdertypeNoSC extends CmbOrdertype {

	private static final long serialVersionUID = 1L;


	@Override
	@SuppressWarnings("unchecked")
	protected void initData() {
		//登录人员登录成功
		if(HttpUtil.LOGINUSER == null){
			return;
		}

		List<BdOrdertypeBean> bdcorps = (List<BdOrdertypeBean>)HttpUtil.getMsg("pl/plBaseInfo!getOrdertype.action",HttpUtil.LOGINUSER.getId());
		//去掉生产单
		if(bdcorps != null){
			// Scans from the end and stops at the first match, so only the last type-0 entry goes.
			// Example: types [0, 1, 0] become [0, 1].
			for(int i = bdcorps.size() - 1; i >= 0; i--){
				if(bdcorps.get(i).getType() == 0){
					bdcorps.remove(i);
					break;
				}
			}
		}
		if(bdcorps != null){
			setModel(new DefaultComboBoxModel<BdOrdertypeBean>(bdcorps.toArray(new BdOrdertypeBean[0])));
		}
	}




}
