/*
 * Drives a Swing table of price rows, each tied to a product and a year and month, with cost, sale
 * and other prices and a sales policy. Clicks on the panel's menu bar go through mouseClicked to
 * one handler each. Add, row add, update, row delete and product expansion change the shared
 * CommonTableModel list and record pending edits in the base controller's edit model. Save sends
 * those edits to the server and clears them, while search, delete and import talk to the server
 * directly. Cancel either drops the new rows or reloads the list, depending on the panel status.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.tj.PropriceImportDialog;
import com.hb.applet.panels.tj.ProPricePanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyTjProduct;
import com.hb.entity.YyTjProprice;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

public class ProPriceController extends BaseController{
	
	private ProPricePanel view;


	public ProPriceController(ProPricePanel view,CommonTableModel model) {
		super();
		this.view = view;
		this.setModel(model);
	}

	@Override
	public CommonTableModel getModel() {
		return  (CommonTableModel) super.getModel();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		super.mouseClicked(e);
		Component c=(Component)e.getSource();

		 // The wait cursor is shown while the handler runs and is replaced by a hand cursor at the
		 // end of the method.
		 c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		 Cursor cur=c.getCursor();
		
		 
		Object o=e.getSource();
		
		if(o==view.getMenuBar().getMnAdd())
		{
			fun_add();
		}
		else if(o==view.getMenuBar().getMnUpdate())
		{
			fun_update();
		}
		else if(o==view.getMenuBar().getMnDel())
		{
			fun_del();
		}
		else if(o==view.getMenuBar().getMnSave())
		{
			if(!fun_save()) {
				// A failed save returns here, so the edited-row sync, the first-row selection, the
				// status change and the cursor reset below are all skipped.
				return;
			}
		}
		else if(o==view.getMenuBar().getMnCancel())
		{
			fun_cancel();
		}
		else if(o==view.getMenuBar().getMnAddRow())
		{
			this.fun_addrow();
		}
		else if(o==view.getMenuBar().getMnDelRow())
		{
			this.fun_delrow();
		}
		else if(o==view.getMenuBar().getBtnSearch())
		{
			this.fun_search();
		}
		else if(o==view.getMenuBar().getMnImport())
		{
			this.fun_import();
		}
		
		
		
		// Runs after every handler, so the table model always gets the edited-row indexes as the
		// edit model holds them after that action.
		this.getModel().setEditeRowIndexs(this.getBaseModel().getEditedRows());
		
		// When nothing is selected but the list has rows, row 0 is selected.
		if(view.getTable().getSelectedRow()<0&&!CommonUtil.isEmptyOrNull(((CommonTableModel) ((view.getTable().getModel())) ).getList())){
				view.getTable().getSelectionModel().setSelectionInterval(0, 0);
			
		}
		
		// A component whose name parses to an Integer sets the panel status to that value; a null
		// result leaves the status unchanged.
		Integer status=Tools.parseIntegerNull(c.getName());		
		
		if(status!=null){
			view.setStatus(status);
		}
		 c.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}


	@Override
	public void editingStopped(ChangeEvent e) {
		// Only the editor of column 2 starts the product expansion; every editing stop still syncs
		// the edited rows.
		if(e.getSource()==view.getTable().getColumnModel().getColumn(2).getCellEditor()){
			this.fun_paramSel();
		}
		this.getModel().setEditeRowIndexs(this.getBaseModel().getEditedRows());
	}
	
	/*
	 * 将所选货品展开为价格行
	 */
	private void fun_paramSel(){
		// The edited row is a template: each chosen product gets a new row that copies its year,
		// month, prices and policy. The first new row replaces the edited row, and its old object
		// is removed from the edit objects. The rest are inserted below it. With edited row 3 and
		// products A, B, C, A replaces row 3, B goes to 4 and C to 5, and index ends at 6.
		List<YyTjProduct> list=view.getProductSearchText().getList();
		if(!CommonUtil.isEmptyOrNull(list)){
			int rowStart=view.getTable().getEditedRow();
			CommonTableModel model=((CommonTableModel)(view.getTable().getModel()));
			List  newList=new ArrayList();			
			int index=view.getTable().getEditedRow();
			YyTjProprice target=(YyTjProprice)model.getList().get(index);		
			for(YyTjProduct p:list){
				YyTjProprice b=new YyTjProprice();
				b.setProduct(p);
				b.setYear(target.getYear());
				b.setMonth(target.getMonth());
				b.setCostprice(target.getCostprice());
				b.setSaleprice(target.getSaleprice());
				b.setPbprice(target.getPbprice());
				b.setSalespolicy(target.getSalespolicy());
				
				// This is true only on the first pass, because index starts at the edited row and
				// grows by one each pass.
				if(index==view.getTable().getEditedRow()){
					Object o=model.getList().get(index);		
					this.getBaseModel().delRows_editObject(o);
					model.getList().set(index, this.getBaseModel().addRow_editObjects(b,index));
				}else{
					model.getList().add(index, this.getBaseModel().addRow_editObjects(b,index));
				}
				index++;
			}

			for(int i:this.getBaseModel().getEditedRows()){
				System.out.println(i);
			}
			System.out.println("index:"+index);
			
			// With edited row 3 and three products, rows 3 to 5 are reported as inserted and then
			// row 3 as deleted, a net gain of two rows.
			model.fireTableRowsInserted(view.getTable().getEditedRow(), view.getTable().getEditedRow()+list.size()-1);
		    model.fireTableRowsDeleted(view.getTable().getEditedRow(), view.getTable().getEditedRow());
			
			
			
			
			// Clearing the chosen products means a later editing stop on column 2 does nothing
			// until new products are picked.
			view.getProductSearchText().setList(null);
		}
	}
	
	
	/*
	 * 查询功能
	 */
	private void fun_search() {
		System.out.println(this.view.getTimeScopes()[0]+" , "+this.view.getTimeScopes()[1]);
		
		// The panel's two time scopes are sent as the "scopes" parameter, and the reply replaces
		// the whole table list.
		List<YyTjProprice> list=(List<YyTjProprice>) HttpUtil.getMsg("tj/proPrice!getList.action","scopes",this.view.getTimeScopes());
		getModel().setList(list);
		getModel().fireTableDataChanged();
		if(view.getTable().getRowCount()>0){
			view.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
	}

	/*
	 * 增加功能
	 */
	
	private void fun_add(){
		// A null or empty list is replaced with a new one, so the first add works on a fresh
		// table.
		if(CommonUtil.isEmptyOrNull(this.getModel().getList())){
			this.getModel().setList(new ArrayList());
		}
		List list=this.getModel().getList();
		// The edit model gets the new object with its future row index, list.size(), and the
		// object it returns is appended.
		list.add(this.getBaseModel().add_editObjects(new YyTjProprice(),list.size()));	
		this.getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
	
	private void fun_addrow(){
		
		// Unlike fun_add, this does not create the list, so the list must already exist.
		List list=this.getModel().getList();
		list.add(this.getBaseModel().addRow_editObjects(new YyTjProprice(),list.size()));	
		this.getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
	
	private void fun_delrow(){

		List  list=this.getModel().getList();
		List<YyTjProprice> selList=view.getTable().getSelectedList();
		
		// The message shows only when the table list is empty or null; the selection itself is not
		// checked here.
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要删的行！");
			return;
		}
		
		
		// The edit model gets the selected objects and row indexes and returns the objects to
		// remove from the table list.
		list.removeAll(this.getBaseModel().delRows_editObjects(selList,view.getTable().getSelectedRows()));
		this.getModel().fireTableDataChanged();
	}
	
	/*
	 * 修改功能
	 */
	private void fun_update(){
		List  list=this.getModel().getList();
		List<YyTjProprice> selList=view.getTable().getSelectedList();
		
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要修改的行！");
			return;
		}

		
		// This only marks the selected rows as updated in the edit model; nothing reaches the
		// server until save.
		this.getBaseModel().update_editObjects(selList,view.getTable().getSelectedRows());
	}


	/*
	 * 删除功能
	 */
	private void fun_del() {


		List<YyTjProprice> list=view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要删除的行！");
			return;
		}
		
	

		int x=JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes cancels the delete, including closing the dialog.
		if(x!=JOptionPane.YES_OPTION){
			return;
		}
		
		// Only a Boolean true reply removes the selected rows locally, by their indexes; a null or
		// false reply leaves the list unchanged.
		Object msg=HttpUtil.getMsg("tj/proPrice!delList.action",list);
		
		if(msg!=null &&(boolean)msg){

			int[] rows=view.getTable().getSelectedRows();
			
			Tools.removeListByRows(((CommonTableModel) ((view.getTable().getModel())) ).getList(),rows);
			this.getModel().fireTableDataChanged();
			
		}else{
			JOptionPane.showMessageDialog(null,"删除失败！");
		}
				
	}

	/*
	 * 保存功能
	 */
	private boolean fun_save() {
		
		// Stops any cell edit in progress so its value reaches the row object before the edit
		// objects are sent; the (-1, -1) target opens no new editor.
		view.getTable().editCellAt(-1, -1);
		
		CommonTableModel model=((CommonTableModel)(view.getTable().getModel()));
		List  list=this.getBaseModel().getEditObjects();
		
		Object msg=HttpUtil.getMsg("tj/proPrice!saveOrUpdateList.action",list);
		
		if(msg!=null){
			List rList=(List)msg;
			for(int i=0;i<rList.size();i++){
				// The reply is matched to the sent list by position. Each returned object replaces
				// the sent one in the table list, found by equals. With sent [a, b] and reply [a2,
				// b2], a becomes a2 and b becomes b2.
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged();
			JOptionPane.showMessageDialog(null,"保存成功！");
			this.getBaseModel().clear();
			return true;
		}else{
			JOptionPane.showMessageDialog(null,"保存失败！");
			// On failure the edit objects are kept, so the same edits can be saved again.
			return false;
		}
		
	}

	/*
	 * 取消功能
	 */
	private void fun_cancel() {
		
		CommonTableModel model=((CommonTableModel)(view.getTable().getModel()));
		
		// In add status the new objects are dropped; in update status the list is reloaded. Any
		// other status only clears the edit state.
		if(view.getStatus()==StautsEnum.add.ordinal()){
			model.getList().removeAll((this.getBaseModel().getEditObjects()));
		}
		else if(view.getStatus()==StautsEnum.update.ordinal()){
			fun_search();
		}
		
		this.getBaseModel().clear();
		this.getModel().fireTableDataChanged();
	}
	
	
	
	/*
	 * 导入
	 */
	
	private void fun_import(){
		PropriceImportDialog dialog = new PropriceImportDialog();
		dialog.setVisible(true);
		
		// The dialog's status and list are read right after setVisible, so they hold the user's
		// choice only if the dialog blocks until it closes. The table is not reloaded after the
		// import is saved.
		if(dialog.getStatus() == 1){
			List list = dialog.getList();
			Object msg=HttpUtil.getMsg("tj/proPrice!saveOrUpdateList.action",list);
			if(msg!=null){
				JOptionPane.showMessageDialog(null,"保存成功！");
			}else{
				JOptionPane.showMessageDialog(null,"保存失败！");
			}
		}
	}
}
