/*
 * Audits allot-order lines in one table. The search button loads lines for the panel's parameters.
 * Save checks quantities and stamps the logged-in user as approver before sending all rows, while
 * audit or unaudit sets the status of the selected rows and sends them. Status changes are applied
 * to the beans first and rolled back if the server does not answer true.
 */
package com.hb.applet.controller.sale;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.sale.SoAllotorderAuditPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.SoAllotorderB;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JOptionPane;

public class SoAllotorderAuditController extends BaseController{
	private SoAllotorderAuditPanel view;
	
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	public SoAllotorderAuditController(SoAllotorderAuditPanel view, CommonTableModel model) {
		this.view=view;
		this.setModel(model);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Called with an invalid cell so that any edit in progress is ended before the rows are
		// read.
		view.getTable().editCellAt(-1, -1);
 
		Object o = e.getSource();
		if (o == view.getMenuBar().getMnSearch()) {
			
		}else if (o == view.getMenuBar().getMnSave()) {
			fun_save();
		}else if (o == view.getMenuBar().getMnAudit()) {
			fun_changStatus(1);
		}else if (o == view.getMenuBar().getMnCancelAudit()) {
			fun_changStatus(0);
		}else if (o == view.getMenuBar().getBtnSearch()) {
			fun_search();
		}
		
	}
	
	/** 
	 * 查询
	 */
	private void fun_search() {
		Object getMsg = HttpUtil.getMsg("so/allotorder!getAuditList.action",view.getParams());
		List<SoAllotorderB> list= (List<SoAllotorderB>) getMsg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
	}

	/** 
	 * 保存
	 */
	private void fun_save() {
		CommonTableModel model = (CommonTableModel) view.getTable().getModel();
		List<SoAllotorderB> list = model.getList();
		for (int i = 0; i < list.size(); i++) {
			SoAllotorderB b = list.get(i);
			// A row fails when getApprovalnum exceeds getOutonhandnum as parsed by
			// Tools.parserDouble; for example 5 against 3 stops the save at that row, which is
			// scrolled to, and nothing is sent.
			if(Tools.parserDouble(b.getApprovalnum())>Tools.parserDouble(b.getOutonhandnum())){
				JOptionPane.showMessageDialog(null, "库存不足！");
				view.getTable().positeRowTo(i);
				return ;
			}
			// The approver id is set row by row during the check, so rows before a failing row
			// already carry it.
			b.setCapproveid(HttpUtil.LOGINUSER.getId());
		}
		Object getMsg = HttpUtil.getMsg("so/allotorder!saveAuditList.action",list);
		if (getMsg != null && (boolean)getMsg) {
			JOptionPane.showMessageDialog(null, "保存成功！");
		} else {
			JOptionPane.showMessageDialog(null, "保存失败！");
		} 
	}
	
	/** 
	 * 审核、弃审
	 */
	private void fun_changStatus(int type){
		// Type 1 means audit and 0 means unaudit; the label feeds every message shown below.
		String msg=type==0?"弃审":"审核";
		List<SoAllotorderB> list = view.getTable().getSelectedList();
		if (CommonUtil.isEmptyOrNull(list)) {
			JOptionPane.showMessageDialog(null, "请选择要"+msg+"的行！");
			return ;
		}
		for (SoAllotorderB b : list) {
			// Audit, but not unaudit, requires every selected row to have an approval number
			// before any status changes.
			if(type==1&&b.getApprovalnum()==null){
				JOptionPane.showMessageDialog(null, "审核数量不能为空！");
				return ;
			}
		}
		// Old statuses are kept by position so that a failed request can restore each bean.
		Integer[] oldStatus = new Integer[list.size()];
		int k = 0;
		for (SoAllotorderB orderB : list) {
			oldStatus[k++] = orderB.getFrowstatus();
			orderB.setFrowstatus(type);
		}
		Object getMsg = HttpUtil.getMsg("so/allotorder!updateStatus.action",list);
		if (getMsg != null && (boolean)getMsg) {
			JOptionPane.showMessageDialog(null, msg+"成功！");
		} else {
			for (int j = 0; j < list.size(); j++) {
				list.get(j).setFrowstatus(oldStatus[j]);
			}
			JOptionPane.showMessageDialog(null, msg+"失败！");
		} 
		// Runs after either outcome: the table shows the new status, or the old one again on failure.
		int[] row = view.getTable().getSelectedRows(); 
		((CommonTableModel) view.getTable().getModel()).fireTableRowsUpdated(row);
	}
}
