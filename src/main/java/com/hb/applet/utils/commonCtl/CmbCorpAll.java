/*
 * Loads the same corporation action with an empty string in place of the user id, and without
 * checking for a login. CmbCorp's constructor dispatches to this override.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.HttpUtil;
import com.hb.bean.BdCorpBean;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

public class CmbCorpAll extends CmbCorp {

	private static final long serialVersionUID = 1L;

	public CmbCorpAll() {
		super();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void initData() {
		List<BdCorpBean> bdcorps = (List<BdCorpBean>)HttpUtil.getMsg("pl/plBaseInfo!getCorpByBom.action","");
		if(bdcorps != null){
			setModel(new DefaultComboBoxModel<BdCorpBean>(bdcorps.toArray(new BdCorpBean[0])));
		}
	}


}
