/*
 * A Swing panel that lists work-line records from server actions reached through HttpUtil, lets
 * the user add, edit, delete, lock and unlock them, and filters the list by code and name. The
 * `status` field drives a small mode machine: 0 for browsing, 1 for adding one row and 2 for
 * editing selected rows. `setStatus` turns each menu label and the query button on or off for the
 * current mode. The add and update handlers mark rows as edited in the table model. The save
 * handler then sends those rows to the server and puts the returned records in their place, while
 * the cancel handler rolls them back.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.WorkLineTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SearchsBean;
import com.hb.entity.YyWorkline;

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

public class WorkLinePanel extends JPanel 
{
	
	/**
	 * The model is replaced in initData and again on every query, so handlers read it through
	 * dataModel rather than holding a copy.
	 */
	private JTable tbPlate; 
	private JLabel mnAdd;
	private JLabel mnUpdate;
	private JLabel mnSave;
	private JLabel mnCancel;
	private JLabel mnDel;

	
	
	/**
	 * Listeners read this field at click time, so after a query they act on the new model and its
	 * list.
	 */
	private WorkLineTableModel dataModel;
	public JLabel getMnAdd() {
		return mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}

	public JLabel getMnSave() {
		return mnSave;
	}

	public JLabel getMnCancel() {
		return mnCancel;
	}

	public JLabel getMnDel() {
		return mnDel;
	}

	

	public JLabel getIslock() {
		return islock;
	}

	public JLabel getUnislock() {
		return Unislock;
	}

	/**
	 * Clones of the rows under edit, in the same order as the model's edit rows; cancel in status
	 * 2 restores them by position, and adding sets this to null because a new row has nothing to
	 * restore.
	 */
	private List<YyWorkline>oldrows;
		
		
		/**
		 * Changed only through setStatus, which also refreshes which controls are enabled.
		 */
		private int status;
		public WorkLinePanel() 
		{
			
			mnAdd = new JLabel(" 增加");
			mnUpdate = new JLabel(" 修改");
			mnSave = new JLabel(" 保存");
			mnCancel = new JLabel(" 放弃");
			mnDel = new JLabel(" 删除");
			button.setPreferredSize(new Dimension(60, 20));
			// The labels, fields and button declared at the bottom of the class already exist
			// here, because field initializers run before the constructor body.
			Tools.setFont(new JComponent[] { button,mnAdd,mnUpdate,mnSave,mnCancel,mnDel,label_1,label_2,islock,Unislock}, null);

			textField_1.setColumns(10);
			textField.setColumns(10);

			setBorder(null);
			setLayout(new BorderLayout(0, 0));
			
			JPanel menuBar = new CommonPanelBar();
			
			menuBar.add(mnAdd);
			menuBar.add(mnUpdate);
			menuBar.add(mnSave);
			menuBar.add(mnCancel);
			menuBar.add(mnDel);
			add(menuBar, BorderLayout.NORTH);
			menuBar.add(islock);
			menuBar.add(Unislock);
			
			menuBar.add(label);
			menuBar.add(label_1);
			menuBar.add(textField);
			menuBar.add(label_2);

			menuBar.add(textField_1);
			menuBar.add(button);
			
			
			Tools.setCursor(null, new JComponent[] { mnAdd, mnUpdate, mnSave, mnCancel, mnDel });
			
			  
			
			JPanel panel = new JPanel();
			add(panel, BorderLayout.CENTER);
			panel.setLayout(new BorderLayout(0, 0));
			JScrollPane scrollPane = new JScrollPane();
			tbPlate = new JTable();
			// This placeholder model of twelve empty rows and seven headers shows only until
			// initData swaps in the server-backed model a few lines later.
			tbPlate.setModel(new DefaultTableModel(
					new Object[][] { { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, { null, null, null, null, null, null, null },
							{ null, null, null, null, null, null, null }, },
					new String[] { "极板编码", "极板型号", "连片数", "添加人", "添加时间", "修改人", "修改时间" }));

			
			tbPlate.setRowHeight(22);
			scrollPane.setViewportView(tbPlate);
			panel.add(scrollPane);
			
			initData();
			addEvent();
			// Runs after the model is built; with no row selected it leaves only add and query
			// enabled.
			setStatus(0);
			
		}
		
		/**
		 * Casts the server reply to a raw List and wraps it in a WorkLineTableModel, then hands
		 * Render column index 1, the model's list, the field name isused and the value 1.
		 */
		private void initData()
		{
			Object getMsg = HttpUtil.getMsg("workline/worklineAction!getWorkShop.action", null);
			List list=(List)getMsg;
			dataModel = new WorkLineTableModel(list);
			tbPlate.setModel(dataModel);
			// 表格字体样式及尺寸
			Render.tableHeaderCell(dataModel, tbPlate, new int[] { 1 }, null);
			Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(), "isused", 1);
			
			
		}

		private void addEvent() 
		{
			mnAdd.addMouseListener(new MouseAdapter() 
			{
				
				// Appends a blank record with a server-issued code and marks its index as the only
				// edited row; with five rows loaded, the new row is index 5.
				public void mouseClicked(MouseEvent e) 
				{

					if (!mnAdd.isEnabled())
						return;
					
					YyWorkline wt = new YyWorkline();
					// 重新生成插入行编码
					Object getMsg = HttpUtil.getMsg("workline/worklineAction!selNextCode.action", null);
					
					String codes=(String)getMsg;
					wt.setLcode(codes);
					
					dataModel.getList().add(wt);
					dataModel.setEditeRows(new int[]{dataModel.getList().size() - 1});
					dataModel.fireTableDataChanged();
					oldrows = null;
					setStatus(1);
				
				}
			});

			mnUpdate.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (!mnUpdate.isEnabled()) {
						return;
					}
					
					// Only reachable with a selection, because status 0 disables update when no
					// row is selected.
					dataModel.setEditeRows(tbPlate.getSelectedRows());
					oldrows = new ArrayList<>();
					
					for(int index : dataModel.getEditeRows())
					{
						// Clones are stored so that in-place cell edits do not also change the
						// saved copies that cancel restores.
						oldrows.add(dataModel.getList().get(index).clone());
					}
					setStatus(2);
				}
			});
			
			
			mnSave.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					if (!mnSave.isEnabled())
						return;
                  
					if(tbPlate.isEditing()){
						tbPlate.editCellAt(0, 4);
					}
					// In status 1 there is exactly one edited row, the one appended by the add
					// handler.
					if(status == 1)
					{
						int row=dataModel.getEditeRows()[0];
						YyWorkline plate=dataModel.getList().get(row);
						// The creator fields are filled from the logged-in user before validation,
						// so they are set even if the save stops on an empty name.
						plate.setPkCreator(HttpUtil.LOGINUSER.getUsername());
						plate.setCreatorname(HttpUtil.LOGINUSER.getUsername());
						
						if(plate.getLname()==null || plate.getLname().equals(""))
						{
							JOptionPane.showMessageDialog(null, "线路名称不能为空！");
							return;
						}
						
						Object getMsg = HttpUtil.getMsg("workline/worklineAction!add.action", plate);
					     
						// A null reply leaves status 1 and the edited row in place, so the user
						// can fix the row and save again, or cancel.
						if(getMsg != null){
							dataModel.getList().set(row,(YyWorkline)getMsg);
							// 清除编辑行
							dataModel.setEditeRows(null);
						    dataModel.fireTableDataChanged();
							setStatus(0);
						}else{
							JOptionPane.showMessageDialog(null, "添加失败！");
							
						}
					}
					else if(status == 2){
						// Every row is validated before anything is sent; the first empty name
						// shows the warning and the whole save stops.
						int[] rows=dataModel.getEditeRows();
						List<YyWorkline> plates=new ArrayList<>();
						
						List<YyWorkline> list = dataModel.getList();
						for(int row:rows)
						{
							YyWorkline plate=list.get(row);
							if(plate.getLname()==null || plate.getLname().equals(""))
							{
								JOptionPane.showMessageDialog(null, "线路名称不能为空！");
								return;
							}
							plates.add(plate);
						}
						
						Object getMsg = HttpUtil.getMsg("workline/worklineAction!updateList.action", plates);
					    
						if(getMsg!=null){
							List<YyWorkline> rp=(List<YyWorkline>)getMsg;
							// Replies are matched to rows by position: with edited rows {2, 5},
							// reply 0 replaces row 2 and reply 1 replaces row 5.
							for(int i= 0;i<rows.length;i++)
							{
								list.set(rows[i], rp.get(i));
							}
							// 清除编辑行
							dataModel.setEditeRows(null);
							dataModel.fireTableDataChanged();
							setStatus(0);
						}else{
							JOptionPane.showMessageDialog(null, "修改失败！");
							return;
						}
					}
						
				}
			});
			
			mnCancel.addMouseListener(new MouseAdapter()
			{
				
				public void mouseClicked(MouseEvent e)
				{

					if (!mnCancel.isEnabled())
						return;
					
					// Status 1 removes the appended row at its recorded index; status 2 puts back
					// the clones saved when editing began.
					if(status == 1){
						int row=dataModel.getEditeRows()[0];
						dataModel.getList().remove(row);
						dataModel.fireTableDataChanged();
					}
					else if(status == 2){
						int[] rows=dataModel.getEditeRows();
						List<YyWorkline> list = dataModel.getList();
						for(int i=0;i<rows.length;i++)
						{
							list.set(rows[i], oldrows.get(i));
						}
						dataModel.setEditeRows(null);
						dataModel.fireTableDataChanged();
					}
					setStatus(0);
                                        
				}
			});
				
			
			mnDel.addMouseListener(new MouseAdapter()
			{
				
				public void mouseClicked(MouseEvent e)
				{
					if (!mnDel.isEnabled())return;
					// setStatus(0) below runs whether or not the user confirms, so the buttons are
					// re-evaluated either way.
					int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
					if(yn==JOptionPane.YES_OPTION)
					{
						YyWorkline plate=dataModel.getList().get(tbPlate.getSelectedRow());
						HttpUtil.getMsg("workline/worklineAction!del.action", plate);
						
					    // The row is looked up again by the current selection before being removed
					    // from the local list.
					    dataModel.getList().remove(tbPlate.getSelectedRow());
					    dataModel.fireTableDataChanged();
					}
					setStatus(0);
				}
			});
			
			islock.addMouseListener(new MouseAdapter() {
				
				@Override
				public void mouseClicked(MouseEvent e) {
					if (!islock.isEnabled())return;
					int yn = JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
					if(yn==JOptionPane.YES_OPTION)
					{
						YyWorkline plate=dataModel.getList().get(tbPlate.getSelectedRow());
						Object getMsg = HttpUtil.getMsg("workline/worklineAction!updateislock.action",plate);
						
						// Only a non-null reply changes the local flag. Refreshing the table
						// clears the selection, so the same row is selected again, and the
						// selection listener then switches the buttons for a locked row.
						if(getMsg != null){
							plate.setIsused((short)1);
							int rows=tbPlate.getSelectedRow();
							dataModel.fireTableDataChanged();
							tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
							
						  
						}
				
						
					}
					
				}
			});
			
			

			tbPlate.getSelectionModel().addListSelectionListener(new ListSelectionListener() 
			{
				
				public void valueChanged(ListSelectionEvent e)
				{
					// Empty selections, such as those after a data change, turn the row buttons
					// off while browsing.
					if(tbPlate.getSelectedRow()<0)
					{
						if (status == 0)
							Tools.setEnables(false, mnUpdate, mnDel, islock, Unislock);
						return;
					}
					// Outside browse mode a change of selection leaves the buttons alone, so they
					// stay limited to save and cancel while editing.
					if (status == 0) 
					{
						Tools.setEnables(true, mnUpdate, mnDel,islock);
						Tools.setEnables(false,Unislock);
						
						YyWorkline pt = dataModel.getList().get(tbPlate.getSelectedRow());
						// A locked row (isused equal to 1) can only be unlocked; update, delete
						// and lock are turned off for it.
						if(pt.getIsused()==(short)1){
							islock.setEnabled(false);
							mnUpdate.setEnabled(false);
							mnDel.setEnabled(false);
							Unislock.setEnabled(true);
						}
					}
					
				
				}
			});
			
			
			button.addMouseListener(new MouseAdapter() 
			{
				
				
				// The query is enabled only in status 0, so replacing the model never drops rows
				// that are still being added or edited.
				public void mouseClicked(MouseEvent e) 
				{
					if (!button.isEnabled())return;
					SearchsBean s=new SearchsBean();
					// Both criteria are trimmed; each goes into the SearchsBean as it is, even
					// when blank.
					s.setcCode(textField.getText().trim());
					s.setcName(textField_1.getText().trim());
					Object o=HttpUtil.getMsg("workline/worklineAction!sel.action", s);
					
					dataModel = new WorkLineTableModel((List)o);
					tbPlate.setModel(dataModel);
					// 表格字体样式尺寸
					Render.tableHeaderCell(dataModel, tbPlate, new int[] { 1 }, null);
					// The renderers are applied again because they were registered against the
					// model that was just replaced.
					Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(), "isused", 1);
					
					
				}
			});
			
			
			
			Unislock.addMouseListener(new MouseAdapter() {
				
				@Override
				public void mouseClicked(MouseEvent e) {
					if (!Unislock.isEnabled())return;
				     
				// Unlike lock, unlock asks for no confirmation; on a non-null reply it clears
				// isused and re-selects the row in the same way as lock.
				YyWorkline worklines=dataModel.getList().get(tbPlate.getSelectedRow());
				
				Object getMsg = HttpUtil.getMsg("workline/worklineAction!updateUnislock.action", worklines);
				
				if(getMsg!=null){
					worklines.setIsused((short)0);
					int rows=tbPlate.getSelectedRow();
					dataModel.fireTableDataChanged();
					tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
				}
					
				
				
				}
			});

		}

		/**
		 * These components are created at field initialization so the constructor can style and
		 * place them.
		 */
		private final JLabel islock = new JLabel(" 锁定");
		private final JLabel Unislock = new JLabel(" 解锁");
		private final JLabel label_1 = new JLabel("               线路编号");
		
		private final JTextField textField = new JTextField();
		private final JLabel label_2 = new JLabel("线路名称");
		private final JTextField textField_1 = new JTextField();
		private final JButton button = new JButton("查询");

		public JButton getButton() {
			return button;
		}

		private final JLabel label = new JLabel("|");

		/**
		 * 更改编辑状态
		 */
		private void setStatus(int status) {
			// Status 0 ends with only add and query enabled, because the second call turns off the
			// rest. A selection then adds the row actions, and a locked row narrows them to unlock
			// alone. Statuses 1 and 2 share one layout: only save and cancel are enabled.
			this.status = status; // 正常模式
			if (status == 0) {
				Tools.setEnables(true, mnAdd,button,Unislock, mnSave, mnDel,islock);
				Tools.setEnables(false, mnSave, mnCancel, mnUpdate, mnDel,Unislock,islock);
				if(tbPlate.getSelectedRow()>=0){
				Tools.setEnables(true, mnUpdate, mnDel,Unislock,islock);
				YyWorkline pt = dataModel.getList().get(tbPlate.getSelectedRow());
				if(pt.getIsused()==(short)1){
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					Unislock.setEnabled(true);
				}
				}
				
			} // 插入或修改模式
			else if (status == 1) {
				Tools.setEnables(true, mnSave, mnCancel);
				Tools.setEnables(false, mnAdd, mnUpdate, mnDel,button,islock,Unislock);
			} else if (status == 2) {
				Tools.setEnables(true, mnSave, mnCancel);
				Tools.setEnables(false, mnAdd, mnUpdate, mnDel,button,islock,Unislock);
			}

		}
}
