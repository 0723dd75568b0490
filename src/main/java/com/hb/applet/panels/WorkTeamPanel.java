/*
 * Swing panel for maintaining work teams: it loads rows from the server into a table, and a menu
 * bar of clickable labels adds, edits, saves, cancels, deletes, locks and unlocks rows, with a
 * code and name search. The status field drives a small state machine: 0 is browsing, 1 is adding
 * one new row and 2 is editing the selected rows. setStatus and the table selection listener
 * together decide which labels are enabled. Every mouse handler returns early when its label is
 * disabled, so those enable flags are what keep actions from running in the wrong state.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.WorkTeamTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SearchsBean;
import com.hb.entity.YyWorkteams;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class WorkTeamPanel extends JPanel {
	private JTable tbPlate;
	
	private JLabel mnAdd=new JLabel(" 增加");
	private JLabel mnUpdate=new JLabel(" 修改");
	private JLabel mnSave=new JLabel(" 保存");
	private JLabel mnCancel=new JLabel(" 放弃");
	private JLabel mnDel=new JLabel(" 删除");
	
	public JLabel getMnAdd() 
	{
		return mnAdd;
	}
	public JLabel getMnUpdate()
	{
		return mnUpdate;
	}
	public JLabel getMnSave() 
	{
		return mnSave;
	}
	public JLabel getMnCancel()
	{
		return mnCancel;
	}
	public JLabel getMnDel()
	{
		return mnDel;
	}
	
	 public JLabel getIslock()
	{
		return islock;
	}
	public JLabel getUnislock() 
	{
		return Unislock;
	}
	/**
	 * Replaced wholesale by initData and by the search button, so handlers must always read it
	 * through this field rather than keep a reference.
	 */
	private WorkTeamTableModel dataModel;
	/**
	 * Clones of the rows taken when editing starts, in the same order as the edit rows, so cancel
	 * can restore them by position; set to null when adding.
	 */
	private List<YyWorkteams> oldrows;
	/**
	 * 0 browsing, 1 adding, 2 editing; read by the save, cancel and selection handlers to choose
	 * their branch.
	 */
	private int status;
	/**
	 * Create the panel.
	 */
	public WorkTeamPanel() {
		// The button and the labels used here are fields declared further down, but all field
		// initializers run before the constructor body, so they already exist.
		button.setPreferredSize(new Dimension(60, 20));
		//设置字体
		Tools.setFont(new JComponent[]{button,mnAdd,mnUpdate,mnSave,mnCancel,mnDel,
				label_1, lblNewLabel, islock, Unislock},null);
		
		textField_1.setColumns(10);
		textField.setColumns(10);
		setBorder(null);
		setLayout(new BorderLayout(0, 0));
		
		//上部的菜单栏
		JPanel menuBar = new CommonPanelBar();
		
		//向菜单栏中添加图标
		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnSave);
		menuBar.add(mnCancel);
		menuBar.add(mnDel);
		add(menuBar,BorderLayout.NORTH);
		menuBar.add(islock);
		menuBar.add(Unislock);
		menuBar.add(lblNewLabel_1);
		
		//向菜单栏中查询控件
		menuBar.add(lblNewLabel);
		menuBar.add(textField);
		menuBar.add(label_1);
		menuBar.add(textField_1);
		menuBar.add(button);
		
		//修改鼠标事件
		Tools.setCursor(null,new JComponent[]{mnAdd,mnUpdate,mnSave,mnCancel,mnDel});
		
		//中间的功能区
		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		
		tbPlate = new JTable();
		// Placeholder model of twelve blank rows; initData replaces it before the panel is shown.
		tbPlate.setModel(new DefaultTableModel(
				new Object[][] {
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
					{null, null, null, null,null, null, null},
				},
				new String[] {
					"极板编码", "极板型号", "联片数","添加人","添加时间","修改人","修改时间"
				}
			));
		tbPlate.setRowHeight(22);
		scrollPane.setViewportView(tbPlate);

		panel.add(scrollPane);
	//调用初始化数据	
		initData();	
		
	//调用添加事件
		addEvent();
	//设置状态条
		 setStatus(0);
	}
	/**
	 * 初始化表格数据
	 */
	private void initData()
	{
			// The server reply is cast straight to a list of work teams, and the table then shows
			// a WorkTeamTableModel built on it.
			Object getMsg = HttpUtil.getMsg("workteams/WorkteamsAction!getWorkShop.action", null);
			@SuppressWarnings("unchecked") List<YyWorkteams> list = (List<YyWorkteams>) getMsg;
			dataModel = new WorkTeamTableModel(list);
			tbPlate.setModel(dataModel);
			//给表头加样式 并设置为不支持移动
			Render.tableHeaderCell(dataModel,tbPlate,new int[]{1,2},null);
			//给表中单元格设置样式
			Render.addCellRender(dataModel,tbPlate,1,dataModel.getList(),"isused",1);
		
	}
/**
 *添加事件	
 */
private void addEvent()
{ 	mnAdd.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent e) {
		//判断按钮的使用状态,如果使用false直接返回
  if (!mnAdd.isEnabled()) {
	  
					return;
				}
				// The new row is appended at the end of the list with the next team code fetched
				// from the server, and its index becomes the only edit row, which save and cancel
				// in state 1 read as getEditeRows()[0].
				YyWorkteams wt = new  YyWorkteams();
				Object getMsg = HttpUtil.getMsg("workteams/WorkteamsAction!selNextCode.action", null);
				String codes = (String)getMsg;
				wt.setTcode(codes);
				dataModel.getList().add(wt);
				dataModel.setEditeRows(new int[]{dataModel.getList().size()-1});
				dataModel.fireTableDataChanged();
				oldrows=null;
				setStatus(1);	
	
	}
});
//添加控件修改事件	
	mnUpdate.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent e) {
	if (mnUpdate.isEnabled()==false) {
			return;
				}
				// All selected rows become editable, and each is cloned into oldrows so cancel can
				// put the untouched objects back.
				dataModel.setEditeRows(tbPlate.getSelectedRows());
				oldrows = new ArrayList<YyWorkteams>();
				for(int row:dataModel.getEditeRows()){
					oldrows.add(dataModel.getList().get(row).clone());
				}
		 setStatus(2);
			}
		});
//保存事件
mnSave.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent arg0) {
		

 if (mnSave.isEnabled()==false) {
			return;
				}				
				//如果表格处于编辑状态
				if(tbPlate.isEditing()){
					tbPlate.editCellAt(0, 4);
				}
		//如果处于添加状态
				if(status==1){
				// In add state the single edit row is the row appended by the add handler.
				int row=dataModel.getEditeRows()[0];
				YyWorkteams plate = dataModel.getList().get(row);
				plate.setPkCreator(HttpUtil.LOGINUSER.getUsername());
				plate.setCreatorname(HttpUtil.LOGINUSER.getUsername());
				// Team name and person in charge must be non-empty; a failed check leaves the
				// panel in its current state so the user can correct the row.
				if(plate.getTname()==null||plate.getTname().equals(""))
				{
				JOptionPane.showMessageDialog(null, "班组名称不能为空！");
				return;
				}
				if(plate.getPrincipal()==null||plate.getPrincipal().equals("")){
					JOptionPane.showMessageDialog(null, "负责人不能为空！");
					return;
				}
				Object getMsg = HttpUtil.getMsg("workteams/WorkteamsAction!add.action",plate);
				if(getMsg!=null){
					// The row is replaced with the object the server returned; a null reply keeps
					// state 1 and shows a failure message.
					dataModel.getList().set(row, (YyWorkteams)getMsg);
				dataModel.setEditeRows(null);
				dataModel.fireTableDataChanged();
				setStatus(0);
				}else{
	                JOptionPane.showMessageDialog(null, "添加失败！");
		
				}
			}else if(status==2){
				int[] rows = dataModel.getEditeRows();
				List<YyWorkteams> plates = new ArrayList<YyWorkteams>();
				List<YyWorkteams> list = dataModel.getList();			
					// Validation stops at the first invalid row, so nothing is sent until every
					// edited row passes.
					for (int row : rows) {
						YyWorkteams plate=list.get(row);
						if (plate.getTname() == null || plate.getTname().equals("")) {
							JOptionPane.showMessageDialog(null, "班组名称不能为空！");
							return;
						} else {
							if (plate.getPrincipal() == null || plate.getPrincipal().equals("")) {
								JOptionPane.showMessageDialog(null, "负责人不能为空！");
								return;
							}
							plates.add(plate);
						}
					}	
			Object getMsg = HttpUtil.getMsg("workteams/WorkteamsAction!updateList.action",plates);
			if(getMsg!=null){
				@SuppressWarnings("unchecked")
				List<YyWorkteams> rp = (List<YyWorkteams>) getMsg;
				// The reply list is matched to the edit rows by position: for example, with edit
				// rows [3, 7], reply element 0 replaces row 3 and element 1 replaces row 7.
				for(int i=0;i<rows.length;i++){
					list.set(rows[i], rp.get(i));
				}
				dataModel.setEditeRows(null);
				dataModel.fireTableDataChanged();
				setStatus(0);
			}else{
				JOptionPane.showMessageDialog(null, "修改失败！");
			}
		}
	}
});
//放弃事件	
	mnCancel.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent e) {
		if (mnCancel.isEnabled()==false) {
			return;
				}
			if(status==1){
				// Cancelling an add removes the appended row.
				int row = dataModel.getEditeRows()[0];
				dataModel.getList().remove(row);
				dataModel.fireTableDataChanged();
			}else if(status==2){
				int[] rows = dataModel.getEditeRows();
				List<YyWorkteams> list = dataModel.getList();
				// Restores each clone by position, which relies on oldrows having been filled in
				// the same order as getEditeRows.
				for(int i=0;i<rows.length;i++){
					list.set(rows[i], oldrows.get(i));
				}
				
				dataModel.setEditeRows(null);
				dataModel.fireTableDataChanged();
			
				
			}
			setStatus(0);
		}
	});
//删除事件
mnDel.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent e) {
		if (mnDel.isEnabled()==false) {
			return;
				}
			int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？","提示",JOptionPane.YES_NO_OPTION );
			if(yn==JOptionPane.YES_OPTION){
				// Only the first selected row is deleted, and it is removed from the local list
				// without looking at the server reply.
				YyWorkteams plate = dataModel.getList().get(tbPlate.getSelectedRow());
				HttpUtil.getMsg("workteams/WorkteamsAction!del.action", plate);
				dataModel.getList().remove(tbPlate.getSelectedRow());;
				dataModel.fireTableDataChanged();;
			}	
			setStatus(0);
		}
	});
//表格单击事件
tbPlate.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	public void valueChanged(ListSelectionEvent e) {
		// With no selection the buttons are disabled only while browsing; in add or edit state the
		// save and cancel setup from setStatus is left alone.
		if(tbPlate.getSelectedRow()<0){
				if (status==0) {
					Tools.setEnables(false, mnUpdate,mnDel,islock,Unislock);
				}
				return;
			}
			//如果为未编辑状态
			if (status==0) {
				Tools.setEnables(true, mnUpdate,mnDel,islock);
				Tools.setEnables(false, Unislock);
				YyWorkteams pt = dataModel.getList().get(tbPlate.getSelectedRow());
				// An isused value of 1 marks a locked row: lock, update and delete are turned off
				// and only unlock stays on.
				if(pt.getIsused()==1){
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					Unislock.setEnabled(true);
				}
				}
		}
	});
//锁定事件
islock.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent arg0) {
		if (islock.isEnabled()==false) {
			return;
				}
			int yn=JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？","提示",JOptionPane.YES_NO_OPTION);
			if(yn==JOptionPane.YES_OPTION){
				YyWorkteams plate =dataModel.getList().get(tbPlate.getSelectedRow());
				Object sel = HttpUtil.getMsg("workteams/WorkteamsAction!updateislock.action",plate);
				if(sel!=null){
					// The local row is marked locked only after a non-null server reply.
					plate.setIsused((short)1);
					
					int rows=tbPlate.getSelectedRow();
					// fireTableDataChanged clears the table selection, so the row is selected
					// again, which runs the selection listener and refreshes the buttons for the
					// new lock state.
					dataModel.fireTableDataChanged();
					tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
						
					
				}
			}
		}
	});
//查询事件
button.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent arg0) {	
		if(button.isEnabled()==false){
	    	   return;
		   }
	   			// Both search fields are trimmed before sending; the reply becomes a fresh model,
	   			// so the header and cell renderers are applied again to the new model.
	   			SearchsBean s=new SearchsBean();
	 			s.setcCode(textField.getText().trim());
	 			s.setcName(textField_1.getText().trim());
	 			Object o = HttpUtil.getMsg("workteams/WorkteamsAction!sel.action",s);
				@SuppressWarnings("unchecked")
				List<YyWorkteams> list=(List<YyWorkteams>) o;
				
					dataModel=new WorkTeamTableModel(list);
				tbPlate.setModel(dataModel);
				Render.tableHeaderCell(dataModel,tbPlate,new int[]{1,2},null);
				Render.addCellRender(dataModel,tbPlate,1,dataModel.getList(),"isused",1);
			}
	});
//解锁事件
Unislock.addMouseListener(new MouseAdapter() {
	@Override
	public void mouseClicked(MouseEvent arg0) {
		if (Unislock.isEnabled()==false) {
			return;
				}
			YyWorkteams plate = dataModel.getList().get(tbPlate.getSelectedRow());
			Object updateUnislock = HttpUtil.getMsg("workteams/WorkteamsAction!updateUnislock.action",plate);
			if(updateUnislock!=null){
				// Mirrors the lock handler: clear the flag locally, then reselect the row so the
				// listener re-enables lock, update and delete.
				plate.setIsused((short)0);
				int rows=tbPlate.getSelectedRow();
				dataModel.fireTableDataChanged();
				tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
				
			}
			
			
		}
	});

}
	/**
	 * Declared after the methods, but initialized before the constructor body runs.
	 */
	private final JLabel islock = new JLabel(" 锁定");
	private final JLabel Unislock = new JLabel(" 解锁");
	private final JLabel lblNewLabel = new JLabel("               班组编号");
	private final JTextField textField = new JTextField();
	private final JLabel label_1 = new JLabel("班组名称");
	private final JTextField textField_1 = new JTextField();
	private final JButton button = new JButton("查询");
	public JButton getButton() {
		return button;
	}
	private final JLabel lblNewLabel_1 = new JLabel("|");
	/**
	 * Sets the state and recomputes which labels are enabled; every handler that finishes or
	 * starts an add or edit ends by calling this.
	 */
	private void setStatus(int status) 
	{
		this.status=status;
		if(status==0){
			// The second call overrides the first, so with no selection only add and search end up
			// enabled.
			Tools.setEnables(true, mnAdd,button,Unislock,mnSave,mnDel,islock);
			Tools.setEnables(false, mnSave,mnCancel,mnUpdate,mnDel,Unislock,islock);
			if(tbPlate.getSelectedRow()>=0){
				Tools.setEnables(true, mnUpdate,mnDel,Unislock,islock);
				YyWorkteams pt = dataModel.getList().get(tbPlate.getSelectedRow());
				// For a locked selected row, only unlock stays enabled among the row actions.
				if(pt.getIsused()==1){
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					Unislock.setEnabled(true);
				}
			}
			
		}else if(status==1){
			// Adding and editing allow only save and cancel, so no other action can change the
			// list while edit rows are pending.
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,button,islock,Unislock);
			
		}else if(status==2){
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,button,islock,Unislock);
			
		}
	}
}
