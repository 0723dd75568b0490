/*
 * Drives the purchase-invoice import screen, which has a header table (getTbH) and a detail table
 * whose model is passed in as the base model. Menu clicks are routed through mouseClicked to
 * search, delete, cancel, import or NC sync. After each action, mouseClicked copies the edited
 * rows, keeps a detail row selected and sets the view status from the clicked component's name.
 * Selecting a header reloads its detail rows from the server, but only while the view status is 0.
 * Each server call goes through HttpUtil.getMsg with an action path and a payload, and the reply
 * is cast to the type each action expects.
 */
package com.hb.applet.controller.po;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.po.InvoiceImportDialog;
import com.hb.applet.panels.po.InvoiceImportPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.MrpXunBatch;
import com.hb.entity.YyPoInvoice;
import com.hb.entity.YyPoInvoiceB;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class InvoiceImportController extends BaseController{
	private InvoiceImportPanel view;
	private YyPoInvoice entityH;
	
	public CommonTableModel getModel(){
		return (CommonTableModel)super.getModel();
	}
	
	public InvoiceImportController(InvoiceImportPanel view,CommonTableModel model){
		this.view = view;
		this.setModel(model);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// If the source is disabled, this throws. The rest of the method is then skipped,
		// including the cursor changes.
		super.mouseClicked(e);
		Component c = (Component)e.getSource();
		// The wait cursor set here is only swapped back to the hand cursor at the end of this
		// method.
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		c.getCursor();
		
		Object o = e.getSource();
		
		if (o == view.getMenuBar().getMnDel()) {
			fun_del();
		} else if (o == view.getMenuBar().getMnCancel()) {
			fun_cancel();
		} else if (o == view.getMenuBar().getBtnSearch()) {
			fun_search();
		} else if(o == view.getMenuBar().getMnImport()){
			fun_import();
		}else if(o == view.getMenuBar().getMnNCSyn()){
			fun_ncsyn();
		}
		// This runs after every click, whichever action matched.
		getModel().setEditeRowIndexs(getBaseModel().getEditedRows());
		
		if(view.getTable().getSelectedRow() < 0 && !CommonUtil.isEmptyOrNull(((CommonTableModel)(view.getTable().getModel())).getList())){
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
		
		// If the clicked component's name yields an integer, that integer becomes the view status.
		// Otherwise the status is left as it was.
		Integer status = Tools.parseIntegerNull(c.getName());
		if(status != null){
			view.setStatus(status);
		}
		
		c.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		Object o = e.getSource();
		
		// In any status other than 0, the detail list is left unchanged when the header selection
		// moves.
		if (o == view.getTbH().getSelectionModel() && view.getStatus() == 0 ) {
			fun_loadBody();
		}
	}



	/**
	 * 查询执行方法
	 */
	private void fun_search() {
		Object getMsg = HttpUtil.getMsg("po/invoiceImport!getListH.action", view.getSearchParams());
		// This cast is unchecked, so the element type is not verified at runtime.
		List<MrpXunBatch> list = (List<MrpXunBatch>)getMsg;
		
		CommonTableModel model = (CommonTableModel)view.getTbH().getModel();
		model.setList(list);
		model.fireTableDataChanged();
		
		//选择第一行，并加载明细
		if(view.getTbH().getRowCount() > 0){
			view.getTbH().getSelectionModel().setSelectionInterval(0, 0);
			fun_loadBody();
		}
	}
	
	/**
	 * 载入明细
	 */
	private void fun_loadBody() {
		int selIndex = view.getTbH().getSelectedRow();
		if(selIndex == -1){
			return;
		}
		CommonTableModel model = (CommonTableModel)view.getTbH().getModel();
		// The selected header row object is sent as the request payload. The returned list
		// replaces the detail rows.
		Object getMsg = HttpUtil.getMsg("po/invoiceImport!getList.action", model.getList().get(selIndex));
		List<YyPoInvoiceB> list = (List<YyPoInvoiceB>)getMsg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
		
		if (view.getTable().getRowCount() > 0) {
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
		
	}
	
	/**
	 * 删除
	 */
	private void fun_del() {
		CommonTableModel model = (CommonTableModel)view.getTbH().getModel();
		
		int[] rows = view.getTbH().getSelectedRows();

		// The deletion payload is built from the selected header rows before the empty-selection
		// check.
		List list = Tools.getListByRows(model.getList(),rows);
		
		if (CommonUtil.isEmptyOrNull(rows)) {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
		
		if(JOptionPane.showConfirmDialog(null,"确认要删除?","提示",JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION){
			return;
		}
		
		Object o = HttpUtil.getMsg("po/invoiceImport!del.action", list);
		
		// Only a non-null Boolean TRUE counts as success. Any other non-null reply type would fail
		// on the cast.
		if (o != null && (Boolean) o) {
			Tools.removeListByRows(model.getList(), rows);
			getModel().setAllrowEdite(false);
			model.fireTableRowsDeleted(rows);
			
			// The detail list is emptied as well, since it belonged to a header that was just
			// removed.
			getModel().getList().clear();
			getModel().fireTableDataChanged();
			
		} else {
			JOptionPane.showMessageDialog(null, "删除失败！");
		}
	}

	/**
	 * 取消
	 */
	private void fun_cancel() {
		// Passing an invalid cell still ends any edit in progress first, because JTable stops the
		// active cell editor before it rejects the position.
		view.getTbH().editCellAt(-1, -1);

		CommonTableModel modelH = (CommonTableModel) view.getTbH().getModel();
		modelH.setEditeRowIndexs(null);
		modelH.fireTableDataChanged();
		
		view.getTable().editCellAt(-1, -1);
		
		CommonTableModel modelB = (CommonTableModel) view.getTable().getModel();
		modelB.setAllrowEdite(false);
		modelB.fireTableDataChanged();
		
		//执行查询
		fun_search();
	}
	
	/**
	 * 导入
	 */
	private void fun_import() {
		InvoiceImportDialog dialog = new InvoiceImportDialog();
		dialog.setVisible(true);
		
		// Only a dialog status of 1 leads to a save. Any other status returns without a request.
		if(dialog.getStatus() == 1){
			//请求服务器端保存
			List list = dialog.getList();
			
			// The header comes from the dialog with its line list attached, and is sent in one
			// save request. It is kept in entityH.
			entityH = dialog.getEntityH();
			entityH.setList(list);

			Object getMsg = HttpUtil.getMsg("po/invoiceImport!save.action", entityH);
			
			// Any non-null reply is treated as a successful import.
			if(getMsg != null){
				fun_search();//刷新列表
				JOptionPane.showMessageDialog(null, "导入成功！");
			}else{
				JOptionPane.showMessageDialog(null, "导入失败！");
			}
		}
		
	}
	/**
	 * 与NC同步
	 */
	private void fun_ncsyn(){
		int selIndex = view.getTbH().getSelectedRow();
		if(selIndex == -1){
			JOptionPane.showMessageDialog(null, "请选择要同步的行！");
			return;
		}
		CommonTableModel model = (CommonTableModel)view.getTbH().getModel();
		YyPoInvoice entity = (YyPoInvoice)model.getList().get(selIndex);
		// A header with synstatus 1 has already been synced and is refused on the client before
		// any request is made.
		if(entity.getSynstatus().intValue() == 1){
			JOptionPane.showMessageDialog(null, "已经生成NC采购发票，请勿重复生成！");
			return ;
		}
		
		Object getMsg = HttpUtil.getMsg("po/invoiceImport!saveNc.action", entity);
		
		if(getMsg != null){
			Integer rs = (Integer)getMsg;
			String rsVal = "";
			// The reply code selects the message: 0 success, 1 invalid data, 2 already generated,
			// 3 error. Any other code shows an empty message. The list is refreshed for every
			// non-null reply.
			switch(rs){
				case 0:
					rsVal = "同步成功！";
					break;
				case 1:
					rsVal = "有无效数据！";
					break;
				case 2:
					rsVal = "已经生成NC采购发票，请勿重复生成！";
					break;
				case 3:
					rsVal = "异常！";
					break;
			}
			JOptionPane.showMessageDialog(null, rsVal);
			fun_search();//刷新列表
		}else{
			JOptionPane.showMessageDialog(null, "保存失败！");
		}
	}
}
