/*
 * Maintains products in a table filtered by an inventory-class tree. The constructor calls
 * initCompent, which loads the classes from the server once, offers them as choices in column 5
 * and builds the tree from their levels and codes. Clicks on the menu bar or the tree go through
 * mouseClicked to the add, update, delete, save, cancel, row and search handlers. These change the
 * shared table list and the base controller's edit model. Search reloads the products for the
 * selected tree node.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.tj.ProductPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyTjInvcl;
import com.hb.entity.YyTjProduct;
import com.hb.util.enums.StautsEnum;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ProductController extends BaseController {
	
	private ProductPanel view;
	

	public ProductController(ProductPanel view, CommonTableModel model) {
		super();
		this.view = view;
		this.setModel(model);
		// The classes are fetched during construction, so the view's table and tree must already
		// exist.
		initCompent();
	}

	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		
		super.mouseClicked(e);
		Component c=(Component)e.getSource();

		 // The wait cursor is reset to a hand cursor at the end, except when a failed save returns
		 // early.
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
		else if(o==view.getMenuBar().getMnSearch())
		{
			this.fun_search();
		}
		else if(o==view.getTree())
		{
			// A click on the tree reruns the search with whichever class node is now selected.
			this.fun_search();
		}
		
		// The edited-row indexes are synced after every handler, and row 0 is selected if the list
		// has rows and none is selected.
		this.getModel().setEditeRowIndexs(this.getBaseModel().getEditedRows());
		
		if(view.getTable().getSelectedRow()<0&&!CommonUtil.isEmptyOrNull(((CommonTableModel) ((view.getTable().getModel())) ).getList())){
				view.getTable().getSelectionModel().setSelectionInterval(0, 0);
			
		}
		
		// A numeric component name sets the panel status; a null result keeps the current one.
		Integer status=Tools.parseIntegerNull(c.getName());		
		
		if(status!=null){
			view.setStatus(status);
		}
		 c.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}


	/*
	 * 查询功能
	 */
	private void fun_search() {
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) view.getTree().getLastSelectedPathComponent();
		YyTjProduct pro=new YyTjProduct();
		// With no node or the root (a String) selected, the search runs with no class filter.
		if(selectedNode!=null && selectedNode.getUserObject() instanceof YyTjInvcl){
			pro.setInvcl((YyTjInvcl)selectedNode.getUserObject());
		}
		List<YyTjInvcl> list=(List<YyTjInvcl>) HttpUtil.getMsg("tj/product!getList.action",pro);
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
		if(CommonUtil.isEmptyOrNull(this.getModel().getList())){
			this.getModel().setList(new ArrayList());
		}
		List list=this.getModel().getList();
		// The new product is registered with the edit model at its future row index, and the
		// returned object is appended.
		list.add(this.getBaseModel().add_editObjects(new YyTjProduct(),list.size()));
		
		this.getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
	
	private void fun_addrow(){
		
		List list=this.getModel().getList();
		// This relies on the list already existing, since only fun_add creates it.
		list.add(this.getBaseModel().addRow_editObjects(new YyTjProduct(),list.size()));
		
		this.getModel().fireTableRowsInserted(list.size()-1, list.size()-1);
	}
	
	private void fun_delrow(){
		

		List  list=this.getModel().getList();
		List<YyTjInvcl> selList=view.getTable().getSelectedList();
		
		// Only an empty or null table list shows the message; the selection itself is not checked.
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要删的行！");
			return;
		}
		
		
		// The edit model returns the objects to remove for the selected rows, and those are
		// dropped from the table list.
		list.removeAll(this.getBaseModel().delRows_editObjects(selList,view.getTable().getSelectedRows()));
		this.getModel().fireTableDataChanged();
	}
	
	/*
	 * 修改功能
	 */
	private void fun_update(){
		List  list=this.getModel().getList();
		List<YyTjInvcl> selList=view.getTable().getSelectedList();
		
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要修改的行！");
			return;
		}

		
		// Nothing is sent here; the rows are only marked for the next save.
		this.getBaseModel().update_editObjects(selList,view.getTable().getSelectedRows());
	}


	/*
	 * 删除功能
	 */
	private void fun_del() {


		List<YyTjInvcl> list=view.getTable().getSelectedList();
		if(CommonUtil.isEmptyOrNull(list)){
			JOptionPane.showMessageDialog(null,"请选择要删除的行！");
			return;
		}
		
	

		int x=JOptionPane.showConfirmDialog(null, "确认要删除?", "提示", JOptionPane.YES_NO_OPTION);
		if(x!=JOptionPane.YES_OPTION){
			return;
		}
		
		// A Boolean true reply removes the selected rows by index; null or false keeps them and
		// reports failure.
		Object msg=HttpUtil.getMsg("tj/product!delList.action",list);
		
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
		
		// Ends any open cell edit so its value is in the product object before saving; no new
		// editor opens at (-1, -1).
		view.getTable().editCellAt(-1, -1);
		
		CommonTableModel model=((CommonTableModel)(view.getTable().getModel()));
		List  list=this.getBaseModel().getEditObjects();
		
		Object msg=HttpUtil.getMsg("tj/product!saveOrUpdateList.action",list);
		
		if(msg!=null){
			List rList=(List)msg;
			for(int i=0;i<rList.size();i++){
				// Returned objects replace the sent ones by position. With sent [p, q] and reply
				// [p2, q2], p becomes p2 in the table and q becomes q2, matched by equals.
				Collections.replaceAll(model.getList(), list.get(i), rList.get(i));
			}
			model.fireTableDataChanged();
			JOptionPane.showMessageDialog(null,"保存成功！");
			this.getBaseModel().clear();
			return true;
		}else{
			JOptionPane.showMessageDialog(null,"保存失败！");
			return false;
		}
		
	}

	/*
	 * 取消功能
	 */
	private void fun_cancel() {
		
		CommonTableModel model=((CommonTableModel)(view.getTable().getModel()));
		
		// In add status the new objects are dropped. In update status the list is reloaded from
		// the server, so the edits are dropped. Edit state is always cleared.
		if(view.getStatus()==StautsEnum.add.ordinal()){
			model.getList().removeAll((this.getBaseModel().getEditObjects()));
		}
		else if(view.getStatus()==StautsEnum.update.ordinal()){
			fun_search();
		}
		
		this.getBaseModel().clear();
		model.fireTableDataChanged();
	}

	
	
	private void initCompent() {
		DefaultMutableTreeNode root=new DefaultMutableTreeNode("存货分类");
		// The reply must be a list, since it is used at once for the column editor and the tree.
		List<YyTjInvcl> list=(List<YyTjInvcl>)HttpUtil.getMsg("tj/invcl!getList.action", "");
		
		TableColumnModel columns=view.getTable().getColumnModel();	
		// The combo box in column 5 offers every class object, taken from the list as it is at
		// this moment.
		columns.getColumn(5).setCellEditor(new DefaultCellEditor(new JComboBox(list.toArray())));
		
		 int lenght=list.size();
		 for(int i=0;i<lenght;i++){
			 YyTjInvcl invcl=list.get(i);			 
			 int lev=invcl.getInvclasslev();
			 String classcode=invcl.getInvclasscode();
			 // Only level-1 classes hang under the root; buildTree then attaches their
			 // descendants.
			 if(lev==1){
				 DefaultMutableTreeNode node=new DefaultMutableTreeNode(invcl);
				 root.add(node);
			     buildTree(node, lev,classcode, list);
			 }
		 }
		DefaultTreeModel treemodel=new DefaultTreeModel(root); 
			 
		
		this.view.getTree().setModel(treemodel);
		
		Render.mainTreeRender(this.view.getTree());
		
	}

	// 递归挂接下一级且编码以上级编码开头的分类
	private void buildTree(DefaultMutableTreeNode node, int lev, String code, List list) {

        // Each call scans the whole list. A class joins this node when its level is one more and
        // its code starts with this node's code. Under code "01" at level 1, "0101" at level 2
        // joins, "0201" does not, and "010101" joins "0101" on the next call down.
        int lenght=list.size();
        for(int i=0;i<lenght;i++){
        	YyTjInvcl invcl=(YyTjInvcl)list.get(i);
        	// A node is built for every entry, but only the matching ones are added to the tree.
        	DefaultMutableTreeNode childnode=new DefaultMutableTreeNode(invcl);
        	int nextlev=invcl.getInvclasslev();
		 	String classcode=invcl.getInvclasscode();
		 	if(nextlev==lev+1 && classcode.startsWith(code)){
        		node.add(childnode);
        		buildTree(childnode, nextlev,classcode, list);
        	}
        }
		
	}
}
