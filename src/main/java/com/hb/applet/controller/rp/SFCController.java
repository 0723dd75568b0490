/*
 * Shows a searched report table: the search button posts the panel's search bean to the server and
 * loads the returned list into the shared model. Export writes the currently loaded list to an
 * Excel file titled with the search date range.
 */
package com.hb.applet.controller.rp;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.rp.SFCPanel;
import com.hb.applet.utils.ExcelSFCTools;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.rp.SFCBean;
import com.hb.bean.search.rp.SFCSearchBean;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.List;

public class SFCController extends BaseController{
	
	private SFCPanel view;
	
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}
	
	public SFCController(SFCPanel view, CommonTableModel tableModel) {
		this.view = view;
		this.setModel(tableModel);
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		
		Component c = (Component) e.getSource();
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		c.getCursor();
		Object o = e.getSource();
		if (o == view.getMenuBar().getBtnSearch()) {// 查询
			fun_search();
		} else if (o == view.getMenuBar().getMnExport()) {// 导出
			fun_export();
		} 
		
		c.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	
	/** 
	 * 查询
	 */
	private void fun_search() {
		// Each search replaces the whole list with the server's answer, cast unchecked to a list
		// of report beans.
		Object getMsg = HttpUtil.getMsg("rp/sfc!getList.action",view.getSearchBean());
		List<SFCBean> list = (List<SFCBean>) getMsg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
	}
	
	/** 
	 * 导出
	 */
	private void fun_export(){
		SFCSearchBean sbean = view.getSearchBean();
		// The title joins the two search dates with 至 and ends in 月报; the export uses the list
		// last loaded, not a fresh search.
		String title=sbean.getDate1()+"至"+sbean.getDate2()+"月报";
		List<SFCBean> list=getModel().getList();
		new ExcelSFCTools().exportSFC(list,title);
		
		
	}
	
}
