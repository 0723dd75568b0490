/*
 * Adds a product search to the base search field. Each click on the search button builds a new
 * ProductDialog and shows it. When the dialog fires its callback, the rows selected in the
 * dialog's table go into the public list. The first row's invcode becomes the field text, or the
 * text is cleared when nothing is selected.
 */
package com.hb.applet.utils.commonCtl.tj;

import com.hb.applet.dialog.tj.ProductDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.commonCtl.BaseSearchFieldUI;
import com.hb.entity.YyTjProduct;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 投价产品查询组件（'查询'按钮）
 */
@SuppressWarnings("serial")
public class ProductSearchText extends BaseSearchFieldUI {
	
	private ProductDialog dialog;
	
	/**
	 * Holds the last selection read from the dialog. It is overwritten by each callback and can
	 * also be replaced through setList.
	 */
	public List<YyTjProduct> list;
	
	public void setList(List<YyTjProduct> list) {
		this.list = list;
	}

	public List<YyTjProduct> getList() {
		return list;
	}
	
	public ProductSearchText() {
		
		btnSearch.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// A new dialog per click means any earlier selection in an old dialog is dropped;
				// the field keeps a reference only to the newest one.
				dialog = new ProductDialog(new ActionListener() {
					
					public void actionPerformed(ActionEvent arg0) {
						
						list = dialog.getMainPanel()
							.getTable().getSelectedList();
						
						// Only the first selected row drives the text, even if several are
						// selected.
						if (!CommonUtil.isEmptyOrNull(list)) {
							
							setText(list.get(0).getInvcode());
							
						} else {
							
							setText(null);
						}
					}
				});
				
				dialog.setVisible(true);
			}
		});
	}
}
