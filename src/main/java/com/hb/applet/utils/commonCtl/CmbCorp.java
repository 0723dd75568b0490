/*
 * A combo box of corporations, filled once at construction from the server for the logged-in user.
 * If nobody is logged in, or the server replies null, the default empty model stays. The getters
 * read the selected item back as a BdCorpBean.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.utils.HttpUtil;
import com.hb.bean.BdCorpBean;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class CmbCorp extends JComboBox {

	private static final long serialVersionUID = 1L;

	public CmbCorp() {
		super();
		initData();
	}

	/**
	 * Subclasses override this, and it runs from the constructor before any subclass fields are
	 * initialised.
	 */
	protected void initData() {
		//登录人员登录成功
		if(HttpUtil.LOGINUSER == null){
			return;
		}

		List<BdCorpBean> bdcorps = (List<BdCorpBean>)HttpUtil.getMsg("pl/plBaseInfo!getCorpByBom.action",HttpUtil.LOGINUSER.getId());
		if(bdcorps != null){
			setModel(new DefaultComboBoxModel<BdCorpBean>(bdcorps.toArray(new BdCorpBean[0])));
		}
	}

	/**
	 * 获得选中的体系
	 */
	public BdCorpBean getSelectedCorp()
	{
		BdCorpBean bean=(BdCorpBean) this.getSelectedItem();
		return bean;
	}

	/**
	 * 获得选中的体系id
	 */
	public String getSelectedCorpId()
	{
		BdCorpBean bean=(BdCorpBean) this.getSelectedItem();
		// Null when nothing is selected, for example when the list never loaded.
		return bean == null ? null : bean.getPk_corp();
	}
}
